/*
 * Envelope for replies carrying one object. T is bound by the reply type declared where the call
 * is made, and the field names match the JSON keys exactly.
 */
package com.landavan.smarthome.base;

/**
 * 接口统一响应：{"Success":true,"Code":0,"Message":"...","Data":{...}}
 */
public class BaseModuleInstead<T> {

    private boolean Success;
    private int Code;
    private String Message;
    /**
     * Null when the reply carries no Data key.
     */
    private T Data;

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

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
