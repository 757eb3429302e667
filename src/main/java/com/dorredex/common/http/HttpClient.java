/*
 * Singleton around one OkHttpClient. posts, gets and upload each build a request through
 * request(), which joins HOST and the relative path and adds the token header. send then enqueues
 * the call asynchronously. send creates the client on first use if init was never called. The raw
 * body goes to the callback's onReply, and a connection failure goes to onFailure with a fixed
 * message. Both run on an OkHttp worker thread, and TradeHttpCallback moves results to the main
 * thread.
 */
package com.dorredex.common.http;

import android.text.TextUtils;

import com.dorredex.common.CommonAppConfig;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求：CommonAppConfig.HOST + 相对路径，每个请求带登录 token 请求头
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private OkHttpClient mOkHttpClient;

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Calling init again replaces the existing client.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 表单 POST，params 可为 null，值为 null 的参数不发送
     */
    public <T> void posts(String url, Map<String, String> params, TradeHttpCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        // For example, {a=1, b=null} yields a body of just a=1.
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    body.add(e.getKey(), e.getValue());
                }
            }
        }
        send(request(url).post(body.build()), callback);
    }

    /**
     * GET，参数放在查询串
     */
    public <T> void gets(String url, Map<String, String> params, TradeHttpCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException when HOST plus url is not a valid http or
        // https URL.
        HttpUrl.Builder httpUrl = HttpUrl.get(CommonAppConfig.HOST + url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    httpUrl.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        // This url replaces the one set by request(url), keeping its token header but adding the
        // query string.
        send(request(url).url(httpUrl.build()), callback);
    }

    /**
     * 上传文件（multipart，字段 file）
     */
    public <T> void upload(String url, File file, TradeHttpCallback<T> callback) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("image/jpeg"), file))
                .build();
        send(request(url).post(body), callback);
    }

    private Request.Builder request(String url) {
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.getUid();// 从存储载入 uid/token
        String token = config.getToken();
        Request.Builder builder = new Request.Builder().url(CommonAppConfig.HOST + url);
        // Requests made while no token is stored carry no token header.
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return builder;
    }

    private <T> void send(Request.Builder request, final TradeHttpCallback<T> callback) {
        if (mOkHttpClient == null) {
            init();
        }
        mOkHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException, including a timeout, maps to this one message.
                callback.onFailure("网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The HTTP status code is not checked; success or failure is decided from the body
                // in onReply.
                String body = response.body().string();
                response.close();
                callback.onReply(body);
            }
        });
    }
}
