/*
 * Shared envelope that reply classes extend, each adding its own Data field. Gson fills these
 * private fields by name, so the capitalised names must match the JSON keys.
 */
package com.landavan.smarthome.base;

/**
 * 旧接口的响应基类：Success/Code/Message 三个字段。
 * Code 为 0 表示成功。数据字段 Data 由各子类自己声明（类型各不相同），这里不声明，
 * 以免 Gson 解析时父子类出现同名字段。
 */
public class BaseModel<T> {

    private boolean Success;
    /**
     * Stays 0 when the key is missing, which then reads as success.
     */
    private int Code;
    private String Message;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
