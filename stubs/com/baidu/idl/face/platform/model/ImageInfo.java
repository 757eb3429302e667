// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls: a captured face image (base64).
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private String base64;

    public String getBase64() {
        return base64;
    }
}
