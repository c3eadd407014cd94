/*
 * Fetches a web page on a background thread, pulls a video address out of its HTML and reports it,
 * or an error text, on the main thread. One shared instance handles one parse at a time. init
 * starts a new session by bumping a counter and clearing the listener and any stored outcome.
 * startParse captures that session, and results from an older session are dropped. Every outcome
 * is stored, so a listener set later receives it at once, and setting a listener again before the
 * next init replays it.
 */
package com.alsano.club.module.club.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the page behind a shared video link and hands the video address found in it to the
 * listener; a result that arrives before a listener is set is kept until one is.
 */
public class ParseWebUrlHelper {
    private static final ParseWebUrlHelper INSTANCE = new ParseWebUrlHelper();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private OnParseListener listener;
    private String result;
    private String error;
    /**
     * Bumped by each init. A parse delivers only if the value it captured still matches, so a slow
     * request for an earlier link cannot overwrite the current one.
     */
    private int session;

    public static ParseWebUrlHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Activity activity, String url) {
        this.url = url;
        this.session++;
        this.listener = null;
        this.result = null;
        this.error = null;
    }

    public void startParse() {
        final String target;
        final int current;
        // Takes a snapshot under the lock, so the thread uses the url and session as they were
        // when the parse began even if init runs meanwhile.
        synchronized (this) {
            target = url;
            current = session;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the response on every path. An invalid url, a network
                // failure or a page address HttpUrl rejects all land in the catch.
                try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
                    String video = response.isSuccessful() && response.body() != null
                            ? findVideo(response.body().string(), target) : null;
                    if (video != null) {
                        deliverFor(current, video, null);
                    } else if (response.isSuccessful()) {
                        deliverFor(current, null, "未找到视频");
                    } else {
                        deliverFor(current, null, "解析失败:" + response.code());
                    }
                } catch (Exception e) {
                    deliverFor(current, null, "解析失败");
                }
            }
        }).start();
    }

    /**
     * The src of the page's first video tag, else the first address of a video file; relative
     * addresses resolve against the page.
     */
    static String findVideo(String html, String pageUrl) {
        // First try: the src attribute of a video tag, in either quote style.
        Matcher matcher = Pattern.compile("<video[^>]*\\ssrc=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        if (!matcher.find()) {
            // Fallback: a quoted or parenthesised absolute or scheme-relative address ending in
            // mp4, m3u8, mov or webm, with an optional query.
            matcher = Pattern.compile("[\"'(]((?:https?:)?//[^\"'()\\s]+?\\.(?:mp4|m3u8|mov|webm)(?:\\?[^\"'()\\s]*)?)[\"')]",
                    Pattern.CASE_INSENSITIVE).matcher(html);
            if (!matcher.find()) {
                return null;
            }
        }
        // Escaped ampersands in query strings are restored first. A relative path such as /m/a.mp4
        // takes the page's scheme and host, and a //host/a.mp4 address takes the page's scheme.
        HttpUrl address = HttpUrl.get(pageUrl).resolve(matcher.group(1).replace("&amp;", "&"));
        return address == null ? null : address.toString();
    }

    public synchronized void setOnParseListener(OnParseListener listener) {
        this.listener = listener;
        // Replays an outcome that arrived while no listener was set.
        if (result != null || error != null) {
            deliver(result, error);
        }
    }

    private synchronized void deliverFor(int from, String html, String message) {
        if (from == session) {
            deliver(html, message);
        }
    }

    private synchronized void deliver(final String html, final String message) {
        result = html;
        error = message;
        // The listener is read under the lock and the callback is posted to the main looper, so
        // listeners always run on the UI thread.
        final OnParseListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (html != null) {
                    target.onSuccess(html);
                } else {
                    target.onError(message);
                }
            }
        });
    }

    public interface OnParseListener {
        void onSuccess(String string);

        void onError(String error);
    }
}
