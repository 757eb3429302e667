/*
 * EventBus payload pairing an integer code with optional data of any type. Data stays null when
 * the one-argument constructor is used.
 */
package com.dorredex.common.bean;

/**
 * EventBus 事件：code 见 Constants，data 可选
 */
public class MessageEvent<T> {
    private int code;
    private T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
