// Stand-in for YImagePicker (com.ypx.imagepicker), written from the app's calls: a picked image,
// copied to a local file whose path getPath() gives.
package com.ypx.imagepicker.bean;

public class ImageItem {
    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
