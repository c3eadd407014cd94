/*
 * Keeps a static map from url string to listener. intercept runs the request and, only when a
 * listener is registered for that exact url, returns the response with its body wrapped in
 * GlideProgressResponseBody.
 */
package com.module.frame.glide.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps image responses so the listener registered for the url gets the download progress.
 */
public class GlideProgressInterceptor implements Interceptor {

    static final Map<String, GlideProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, GlideProgressListener listener) {
        // Null keys or values are skipped because ConcurrentHashMap rejects them; a second
        // listener for the same url replaces the first.
        if (url != null && listener != null) {
            LISTENER_MAP.put(url, listener);
        }
    }

    public static void removeListener(String url) {
        if (url != null) {
            LISTENER_MAP.remove(url);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The key is the full request url string, so it must match the registered string exactly,
        // query included.
        String url = request.url().toString();
        if (response.body() == null || !LISTENER_MAP.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new GlideProgressResponseBody(url, response.body())).build();
    }
}
