/*
 * Loads images into ImageViews through Glide with fixed option sets, and clears Glide's caches.
 * Each load passes its source through getUrl, which rewrites String sources with
 * CommonUtils.formatCdn and passes other models such as resource ids, files or URIs through
 * unchanged. The load overloads, loadOverride, and the five-argument and false-branch loadNet turn
 * off disk caching, while the three-argument loadNet, the single-drawable loadNet, load2 and
 * loadBg use DiskCacheStrategy.ALL. Most fade in over 300 ms, and loadOverride and the blur
 * loaders over 150 ms. The cache-clearing methods are instance methods, unlike the static loaders.
 */
package com.base.utils;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.base.R;
import com.module.frame.glide.GlideApp;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 请勿在activity destroy之后调用Glide
 */
public class GlideUtils {

    public static Object getUrl(Object url) {
        return url instanceof String ? CommonUtils.formatCdn((String) url) : url;
    }

    public static void load(Context context, ImageView imageView, Object url) {
        // default_logo serves as both placeholder and error image; with both caches skipped, each
        // call decodes from the source again.
        GlideApp.with(context).load(getUrl(url))
                .error(R.drawable.default_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_logo)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void load(Context context, ImageView imageView, Object url, @DrawableRes int error) {
        // Takes the caller's error drawable and sets no placeholder, so nothing is shown while
        // loading.
        GlideApp.with(context).load(getUrl(url))
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }


    public static void load(Context context, ImageView imageView, Object url, boolean placeholder) {
        // A null url returns before Glide touches the view, so whatever the view showed stays;
        // placeholder true hands off to the three-argument load.
        if (url == null) {
            return;
        }
        if (placeholder) {
           load(context,imageView,url);
        } else {
            GlideApp.with(context).load(getUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
        }
    }

    /**
     * Same as the previous overload, except that the caller decides whether the memory cache is
     * used; disk caching stays off.
     */
    public static void load(Context context, ImageView imageView, Object url, boolean placeholder, boolean skipMemoryCache) {
        if (url == null) {
            return;
        }
        if (placeholder) {
            GlideApp.with(context).load(getUrl(url))
                    .error(R.drawable.default_logo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(skipMemoryCache)
                    .placeholder(R.drawable.default_logo)
                    .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
        } else {
            GlideApp.with(context).load(getUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(skipMemoryCache)
                    .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
        }
    }

    public static void loadOverride(Context context, ImageView imageView, Object url, boolean skipMemoryCache, int width, int height) {
        GlideApp.with(context).load(getUrl(url))
                .error(R.drawable.default_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(skipMemoryCache)
                .placeholder(R.drawable.default_logo)
               .override(width,height)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void loadNet(Context context, ImageView imageView, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // Caller-chosen placeholder and error drawables; the memory cache stays on because
        // skipMemoryCache is not set.
        GlideApp.with(context).load(getUrl(url))
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void loadNet(Context context, ImageView imageView, String url, boolean placeholder) {
        // True hands off to the three-argument loadNet, which also switches disk caching to ALL;
        // false keeps NONE and sets only an error drawable.
        if (placeholder) {
            loadNet(context, imageView, url);
        } else {
            GlideApp.with(context).load(getUrl(url))
                    .error(R.drawable.default_logo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
        }
    }

    public static void loadNet(Context context, ImageView imageView, String url) {
        GlideApp.with(context).load(getUrl(url))
                .error(R.drawable.default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_logo)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void loadNet(Context context, ImageView imageView, String url,@DrawableRes int placeholder) {
        // One drawable is used as both placeholder and error image.
        GlideApp.with(context).load(getUrl(url))
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void load2(Context context, ImageView imageView, Object url) {
        // Same options as the three-argument loadNet, but it accepts any model, not only a String.
        GlideApp.with(context).load(getUrl(url))
                .error(R.drawable.default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_logo)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void loadBg(Context context, ImageView imageView, String url) {
        // Disk-cached, with an error drawable and no placeholder.
        GlideApp.with(context).load(getUrl(url))
                .error(R.drawable.default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void loadBlur(Context context, ImageView imageView, Object url) {
        GlideApp.with(context).load(getUrl(url))
                .apply(bitmapTransform(new BlurTransformation(25, 8)))
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public static void loadBlur(Context context, ImageView imageView, Object url, int blur, int sampling) {
        // A larger sampling shrinks the image more before the blur, which is cheaper but coarser.
        GlideApp.with(context).load(getUrl(url))
                .apply(bitmapTransform(new BlurTransformation(blur, sampling)))
                .transition(withCrossFade(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build())).into(imageView);
    }

    public void clearImageAllCache(Context context) {
        // Disk clearing may run on a background thread, so memory clearing can finish first.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
    }

    public void clearImageDiskCache(final Context context) {
        try {
            // Glide requires clearDiskCache off the main thread, so on the main thread it runs on
            // a new thread; elsewhere it runs synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearImageMemoryCache(Context context) {
        try {
            // Called from another thread, nothing is cleared and no error is raised.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
