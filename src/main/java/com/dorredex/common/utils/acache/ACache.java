/*
 * Maps each key to a file of the same name in an ACache folder under the app cache directory. put
 * overwrites the whole file as UTF-8, and getAsString reads it back. Write errors are printed and
 * dropped, and read errors return null.
 */
package com.dorredex.common.utils.acache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 简单磁盘缓存：每个 key 一个文件
 */
public class ACache {
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // mkdirs does nothing when the folder exists, so every get call can build a fresh
        // instance.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(new File(mDir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 无缓存时返回 null
     */
    public String getAsString(String key) {
        File file = new File(mDir, key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int n = 0;
            // read may return fewer bytes than requested, so it loops until the buffer fills or
            // the stream ends early.
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) break;
                n += r;
            }
            // Decodes only the n bytes actually read, in case the file shrank after its length was
            // taken.
            return new String(buf, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
