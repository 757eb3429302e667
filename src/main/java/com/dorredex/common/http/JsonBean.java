package com.dorredex.common.http;

/**
 * 接口返回：{"code": 1 成功/其他失败, "msg": 提示, "data": 数据}
 */
public class JsonBean<T> {
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
