/*
 * Each with overload first calls get. On its first use in the process, get replaces Glide's loader
 * for GlideUrl with one backed by an OkHttp client carrying GlideProgressInterceptor. The overload
 * then hands off to Glide.with.
 */
package com.module.frame.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.module.frame.glide.interceptor.GlideProgressInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Entry to Glide whose network loads go through an OkHttp client reporting download progress.
 */
public final class GlideApp {

    /**
     * Volatile, so the check outside the lock sees a write made by another thread.
     */
    private static volatile boolean registered;

    private GlideApp() {
    }

    public static Glide get(Context context) {
        Glide glide = Glide.get(context);
        // Double-checked, so the replacement happens once even if two threads call get at the same
        // time.
        if (!registered) {
            synchronized (GlideApp.class) {
                if (!registered) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new GlideProgressInterceptor())
                            .build();
                    // replace drops the loaders already registered for this model and data pair,
                    // so every network image load uses this client.
                    glide.getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
                    registered = true;
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        get(context);
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        get(activity);
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        get(fragment.requireContext());
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        get(view.getContext());
        return Glide.with(view);
    }
}
