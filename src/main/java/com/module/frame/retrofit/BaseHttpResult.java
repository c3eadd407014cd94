/*
 * Plain holder with public fields and matching accessors. isSuccessFul checks only code, so a code
 * of 1 is a failure even when data is set, and code 0 succeeds even when data is null.
 */
package com.module.frame.retrofit;

import java.io.Serializable;

/**
 * Result of a request: code 0 means success, msg the server's message, data the payload.
 */
public class BaseHttpResult<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public boolean isSuccessFul() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
