/*
 * Routes video URLs through a lazily built HttpProxyCacheServer that stores files in the app's
 * "video" cache directory. Preloading reads each proxied stream to its end on a background pool so
 * the proxy fills its cache. isVideo decides by the URL's file extension and falls back to the
 * MIME type from FileCommonUtils. Cover frames are loaded as a Bitmap through Glide and written as
 * a JPEG by saveBitmap.
 */
package com.base.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.base.base.BaseApplication;
import com.base.bean.MimeType;
import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUtils {

    /**
     * volatile so that threads reading it through getProxy see a fully built server.
     */
    private static volatile HttpProxyCacheServer proxy;

    /**
     * 获取缓存proxy
     */
    public static HttpProxyCacheServer getProxy(){
        // Double-checked locking: the unlocked check skips the lock after the first build, and the
        // check inside the lock keeps two threads from both building a proxy.
        if(proxy == null){
            synchronized (VideoUtils.class){
                if(proxy == null){
                    proxy = newProxy();
                }
            }
        }
        return proxy;
    }

    public static String getUrl(String path){
        // The path goes through CommonUtils.formatCdn first, then is mapped to the local proxy
        // address, so players read through the cache.
        path = CommonUtils.formatCdn(path);
        return getProxy().getProxyUrl(path);
    }

    public static Bitmap getVideoCover(String videoUrl){
        Bitmap bitmap = null;
        // Blocks the calling thread until Glide has loaded the bitmap; a failed or interrupted
        // load is logged and null is returned.
        Future<Bitmap> submit = Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(videoUrl)
                .submit();
        try {
            bitmap = submit.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String getVideoCoverStr(String videoUrl, String format){
        // Returns null when no cover could be loaded or saved; format is used by saveBitmap as the
        // target directory.
        final Bitmap videoCover = getVideoCover(videoUrl);
        return saveBitmap(videoCover, format, false);
    }

    private static HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(BaseApplication.getContext())
                .cacheDirectory(FileUtils.getInAppCache(BaseApplication.getContext(), "video"))
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }
    /**
     * 判断视频地址是否是这些类型
     */
    public static boolean isVideo(String path) {
        //判断是否是URL
        boolean isValidUrl = false;
        try {
            // Both the platform URL check and the WEB_URL pattern must accept the path before its
            // extension is read.
            isValidUrl = URLUtil.isValidUrl(path) && Patterns.WEB_URL.matcher(path).matches();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isValidUrl) {
            String parseSuffix = null;
            try {
                // parseSuffix throws when the file name has no dot; that is caught here and leads
                // to false.
                parseSuffix = parseSuffix(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty or unreadable extension returns false at once, without trying the MIME
            // check below.
            if (TextUtils.isEmpty(parseSuffix)) {
                return false;
            }
            if ("mpeg".equalsIgnoreCase(parseSuffix) ||
                    "mp4".equalsIgnoreCase(parseSuffix) ||
                    "mov".equalsIgnoreCase(parseSuffix) ||
                    "3gp".equalsIgnoreCase(parseSuffix) ||
                    "3g2".equalsIgnoreCase(parseSuffix) ||
                    "mkv".equalsIgnoreCase(parseSuffix) ||
                    "webm".equalsIgnoreCase(parseSuffix) ||
                    "ts".equalsIgnoreCase(parseSuffix) ||
                    "avi".equalsIgnoreCase(parseSuffix)) {
                return true;
            }
        }

        // Reached for non-URL paths and for URLs whose extension is not in the list above; a null
        // MIME type gives false.
        String mimeType = FileCommonUtils.getMimeType(path);
        if (mimeType == null) {
            return false;
        }
        if (mimeType.equalsIgnoreCase(MimeType.MPEG.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.MP4.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.QUICKTIME.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.THREEGPP.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.THREEGPP2.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.MKV.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.WEBM.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.TS.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.WMV.toString()) ||
                mimeType.equalsIgnoreCase(MimeType.AVI.toString())) {
            return true;
        }
        return false;
    }

    /**
     * 是否是该格式
     */
    public static boolean isVideoType(String mimeType) {
        // Compares exactly and case-sensitively against each type from MimeType.ofVideo, unlike
        // isVideo, which ignores case.
        if (mimeType == null) {
            return false;
        }
        boolean compatible = false;
        for (MimeType type : MimeType.ofVideo()) {
            if (type.toString().equals(mimeType)) {
                compatible = true;
                break;
            }
        }
        return compatible;
    }

    private static String parseSuffix(String path) {
        // Takes the last "/" segment, drops anything from "?" onward when the path contains one,
        // and returns the piece after the first dot. Example: ".../clip.mp4?t=1" gives "clip.mp4"
        // and then "mp4", while "a.b.mp4" gives "b".
        String regEx = "\\S*[?]\\S*";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(path);
        String[] split = path.toString().split("/");
        String fileName = split[split.length - 1];
        if (matcher.find()) {
            String s = fileName.split("\\?")[0];
            return s.split("\\.")[1];
        } else {
            return fileName.split("\\.")[1];
        }
    }

    /**
     * 预加载
     */
    public static void preloadingVideo(final String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        preloadingVideo(paths);
    }

    /**
     * 保存图片到指定目录
     */
    public static String saveBitmap(Bitmap bmp, String format, boolean notice) {
        if(bmp == null){
            return null;
        }
        // Nothing is written unless external storage is mounted; null is returned then, for a null
        // bitmap, and on an IOException.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果外部储存可用
            try {
                // The file is named after the current time in milliseconds inside the directory
                // given as format, e.g. <format>/<millis>.jpg, and is written as JPEG at quality
                // 100.
                String name = String.valueOf(System.currentTimeMillis());
                File appDir = new File(format + File.separator + name + ".jpg");
                if (!appDir.exists()) {
                    appDir.getParentFile().mkdirs();
                    appDir.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(appDir);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // With notice true, the saved file is passed to FileCommonUtils.onNotice.
                if(notice){
                    FileCommonUtils.onNotice(appDir);
                }
                return appDir.getPath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 预加载
     */
    private static void startPreloadingVideo(final String path) {
        InputStream open = null;
        try {
            // Opening the proxied URL makes the proxy download and cache the video. The bytes read
            // are thrown away, and the loop ends only at end of stream; IO errors are logged.
            final String url = VideoUtils.getUrl(path);
            open = new URL(url).openStream();

            byte[] buffer = new byte[1024 * 5];// 读取数据以写入缓存
            while (open.read(buffer) != -1) {
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 预缓存
     */
    public static void preloadingVideo(final List<String> paths) {
        // A null or empty list does nothing.
        if (CollectionUtil.isEmptyOrNull(paths)) {
            return;
        }

        // Paths are preloaded one after another on a ThreadPoolManager thread, with a 200 ms pause
        // between them; an interrupt during a pause stops the remaining paths.
        ThreadPoolManager.getInstance(true)
                .execute(new FutureTask<String>(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (int i = 0; i < paths.size(); i++) {
                                String path = paths.get(i);
                                startPreloadingVideo(path);
                                Thread.sleep(200);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }, null)
                , 0L);
    }
}
