/*
 * HttpClient calls onReply or onFailure from a network thread. Both hand off through the shared
 * main-looper handler, so onSuccess and onError run on the main thread.
 */
package com.dorredex.common.http;

import android.os.Handler;
import android.os.Looper;

import com.dorredex.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：按子类的泛型参数（JsonBean<X>）解析返回；code 为 1 时在主线程回调 onSuccess，
 * 其他情况（失败码、解析失败、网络不通）回调 onError。
 */
public abstract class TradeHttpCallback<T> {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(T t);

    /**
     * 默认提示服务器返回的 msg
     */
    public void onError(Response<T> response) {
        ToastUtil.show(response.message());
    }

    public boolean showLoadingDialog() {
        return false;
    }

    /**
     * 在网络线程调用：解析 body 后切回主线程
     */
    void onReply(String body) {
        String msg = "数据解析失败";
        try {
            // Any RuntimeException from here on ends in onFailure with whatever msg was read so
            // far. Examples are a non-object body, a missing code, or a subclass without a type
            // argument.
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (json.has("msg") && !json.get("msg").isJsonNull()) {
                msg = json.get("msg").getAsString();
            }
            if (json.get("code").getAsInt() == 1) {
                // The whole object is parsed, not just data. For example, new
                // TradeHttpCallback<JsonBean<String>>() yields a JsonBean holding both msg and
                // data.
                Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                final T t = new Gson().fromJson(json, type);
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(t);
                    }
                });
                return;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // For example, {"code":0,"msg":"x"} reaches onError with x.
        onFailure(msg);
    }

    void onFailure(final String msg) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(new Response<T>(msg));
            }
        });
    }
}
