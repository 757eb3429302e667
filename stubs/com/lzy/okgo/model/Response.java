package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's com.lzy.okgo.model.Response (OkGo is not served): the failed reply that
 * TradeHttpCallback.onError receives; message is the text shown to the user.
 */
public class Response<T> {
    private final String message;

    public Response(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
