package com.talrevia;

/**
 * One HTTP answer: the status and, when the call succeeded, the converted body.
 */
public class Response<T> {
    private final int code;
    private final String message;
    private final T body;

    public Response(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public T body() {
        return body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
