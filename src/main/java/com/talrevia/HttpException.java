package com.talrevia;

/**
 * A non-2xx answer.
 */
public class HttpException extends RuntimeException {
    private final Response<?> response;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public Response<?> response() {
        return response;
    }
}
