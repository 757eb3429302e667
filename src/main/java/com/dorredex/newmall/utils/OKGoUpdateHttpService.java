/*
 * Adapts OkHttp to the update library's IUpdateHttpService. asyncGet and asyncPost each build a
 * Request and hand it to send. send enqueues the request on one shared client and forwards either
 * the body text or the IOException to the library's Callback.
 */
package com.dorredex.newmall.utils;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新的网络请求（OkHttp）
 */
public class OKGoUpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public void asyncGet(String url, Callback callBack) {
        send(new Request.Builder().url(url).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Callback callBack) {
        // POST carries an empty form body, because OkHttp requires a body for POST.
        send(new Request.Builder().url(url).post(new FormBody.Builder().build()).build(), callBack);
    }

    private void send(Request request, final Callback callBack) {
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read as text whatever the HTTP status, so error pages also reach
                    // onSuccess.
                    callBack.onSuccess(response.body().string());
                } finally {
                    // Closed in finally so the connection is released even if onSuccess throws.
                    response.close();
                }
            }
        });
    }
}
