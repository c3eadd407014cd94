/*
 * Carries a message and an int code separately from Throwable's own message. handleException maps
 * any error onto this type, keeping a ServerException as it is and otherwise choosing the code by
 * exception type. getMessage is overridden, so setMessage changes what callers read.
 */
package com.module.frame.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * Error passed to the views: a message and a code (888 = empty result).
 */
public class ServerException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;
    public static final int EMPTY = 888;

    private int code;
    private String message;

    public ServerException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    public ServerException(Throwable throwable, int code) {
        super(throwable);
        // Copies the cause's message so that getMessage shows it; a null cause gives a null
        // message.
        this.message = throwable != null ? throwable.getMessage() : null;
        this.code = code;
    }

    public static ServerException empty() {
        return new ServerException("", EMPTY);
    }

    public static ServerException handleException(Throwable e) {
        if (e instanceof ServerException) {
            return (ServerException) e;
        }
        ServerException ex;
        // The branches are checked in order and the first match wins; for example, a
        // SocketTimeoutException gets TIMEOUT_ERROR with the timeout text, and anything unmatched
        // falls to UNKNOWN.
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ServerException(e, PARSE_ERROR);
            ex.setMessage("解析错误");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ServerException(e, TIMEOUT_ERROR);
            ex.setMessage("请求超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ServerException(e, NETWORK_ERROR);
            ex.setMessage("网络连接失败，请检查网络");
        } else {
            ex = new ServerException(e, UNKNOWN);
            // The fallback text is used only when the cause carried no message of its own.
            if (ex.getMessage() == null) {
                ex.setMessage("未知错误");
            }
        }
        return ex;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
