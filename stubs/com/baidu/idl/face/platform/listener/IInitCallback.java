// Stand-in for Baidu face liveness (com.baidu.idl.face.platform), written from the app's calls.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
