/*
 * Creates an img folder in the app's internal files directory and stores its absolute path in
 * SDPATH, which stays null until createRootPath runs.
 */
package com.dorredex.common.utils;

import com.dorredex.common.CommonAppContext;

import java.io.File;

/**
 * 应用文件目录
 */
public class FileUtils {
    private static final FileUtils INSTANCE = new FileUtils();
    public static String SDPATH;

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    public void createRootPath() {
        File dir = new File(CommonAppContext.getContext().getFilesDir(), "img");
        dir.mkdirs();
        SDPATH = dir.getAbsolutePath();
    }
}
