// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
