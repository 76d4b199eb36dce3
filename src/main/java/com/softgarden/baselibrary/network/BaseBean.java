/*
 * Plain response envelope filled by deserialization; it has no setters.
 */
package com.softgarden.baselibrary.network;

/**
 * 接口统一返回格式：code（1 为成功）、msg、data。
 */
public class BaseBean<T> {

    public static final int CODE_SUCCESS = 1;

    /**
     * An int defaults to 0, so a response without a code counts as a failure.
     */
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
