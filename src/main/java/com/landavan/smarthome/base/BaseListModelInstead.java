/*
 * Gson target for list replies. The capitalised field names match the JSON keys one to one, so
 * renaming a field breaks parsing.
 */
package com.landavan.smarthome.base;

import java.util.List;

/**
 * 列表接口统一响应：{"Success":true,"Message":"...","Data":[...]}
 */
public class BaseListModelInstead<T> {

    private boolean Success;
    private String Message;
    /**
     * Null when the reply has no Data key, so callers must check it before iterating.
     */
    private List<T> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<T> getData() {
        return Data;
    }

    public void setData(List<T> data) {
        Data = data;
    }
}
