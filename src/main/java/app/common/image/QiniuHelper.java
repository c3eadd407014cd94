/*
 * Wraps Qiniu uploads and builds processed image URLs for files stored under QiniuAuth.domain.
 * uploadFile gets a signed token from QiniuAuth.createUploadToken, then hands the file to an
 * UploadManager built from buildConfiguration. It reports progress, cancellation and the parsed
 * result through an UploadCallback. The URL helpers append imageView2 or vframe queries only to
 * http or https URLs on that domain and return other URLs unchanged, so the domain must be set
 * first.
 */
package app.common.image;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.alsano.club.third.qiniu.QiniuRerun;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.util.JsonUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

public class QiniuHelper {

    /**
     * Base class with no-op hooks, so callers override only the ones they need; the SDK polls
     * getCancelled through the cancellation signal to stop a running upload.
     */
    public static class UploadCallback {

        /**
         * volatile, so a value written on one thread is seen by the upload thread that polls it.
         */
        public volatile boolean cancelled = false;

        public boolean getCancelled() {
            return cancelled;
        }

        public void onSuccess(final QiniuRerun rerun) {

        }

        public void onProgress(String key, double percent) {

        }

        public void onFailure() {

        }
    }

    /**
     * 构建上传配置。
     *
     * @return 上传配置
     */
    public static Configuration buildConfiguration() {
        // The host comes from the qiniu.upHost system property and defaults to a local address;
        // its scheme is stripped for the SDK host fields and decides whether HTTPS is used.
        String upHost = System.getProperty("qiniu.upHost", "http://127.0.0.1:8701");
        // Config's fields are static, so these assignments affect every Qiniu client in the
        // process, not just the returned configuration.
        Config.preQueryHost = upHost.replaceFirst("^https?://", "");
        Config.isUpload = false;
        // Both timeouts are 90 seconds, and FixedZone pins every upload to the single configured
        // host.
        Configuration config = new Configuration.Builder()
                .connectTimeout(90) // 链接超时
                .useHttps(upHost.startsWith("https://")) // 是否使用https上传域名
                .responseTimeout(90) // 服务器响应超时
                .zone(new FixedZone(new String[]{upHost.replaceFirst("^https?://", "")}))
                .build();
        return config;
    }

    /**
     * 根据完整的url路径还原文件的服务器路径
     *
     * @param url url
     * @return path
     */
    public static String removeDomain(String url) {
        return !TextUtils.isEmpty(url) ? url.replace("http://" + QiniuAuth.domain + File.separator, "") : null;
    }

    /**
     * 根据文件的服务器路径返回完整的url
     *
     * @param path path
     * @return url
     */
    public static String addDomain(String path) {
        return !TextUtils.isEmpty(path) ? "http://" + QiniuAuth.domain + File.separator + path : null;
    }

    /**
     * 设置文件的质量。
     *
     * @param url     url
     * @param quality 质量，范围1~100
     * @return 七牛链接
     */
    public static String withQuality(String url, @IntRange(from = 1, to = 100) int quality) {
        if (url == null) return null;
        if (url.startsWith("http://" + QiniuAuth.domain) || url.startsWith("https://" + QiniuAuth.domain)) {
            // For example, quality 80 appends "?imageView2/1/q/80".
            return url + String.format("?imageView2/1/q/%d", quality);
        } else {
            return url;
        }
    }

    /**
     * 设置文件的质量,质量默认设置为10。
     *
     * @param url url
     * @return 七牛链接
     */
    public static String withDefaultQuality(String url) {
        // Uses a fixed quality of 10 on the 1–100 scale.
        return withQuality(url, 10);
    }

    /**
     * 设置图片大小。
     *
     * @param url url
     * @param w   宽度
     * @param h   高度
     * @return 七牛链接
     */
    public static String withSize(String url, int w, int h) {
        if (url == null) return null;
        if (url.startsWith("http://" + QiniuAuth.domain) || url.startsWith("https://" + QiniuAuth.domain)) {
            // For example, w 200 and h 150 append "?imageView2/1/w/200/h/150"; in mode 1 Qiniu
            // scales and center-crops the image to fill that box.
            return url + String.format("?imageView2/1/w/%d/h/%d", w, h);
        } else {
            return url;
        }
    }

    /**
     * 设置适应宽度图片大小。
     *
     * @param url        url
     * @param targetW    目标宽度
     * @param sourceW    图片的原始宽度
     * @param sourceH    图片的原始高度
     * @return 七牛链接
     */
    public static String withAspectSize(String url, int targetW, int sourceW, int sourceH) {
        // A zero source side would make the ratio undefined, because BigDecimal division by zero
        // throws, so the URL gets only the default quality.
        if (sourceW == 0 || sourceH == 0)
            return withDefaultQuality(url);

        BigDecimal a = new BigDecimal(String.valueOf(targetW));
        BigDecimal b = new BigDecimal(String.valueOf(sourceW));
        BigDecimal c = new BigDecimal(String.valueOf(sourceH));

        // The height keeps the source aspect ratio: targetW/sourceW to 15 decimals, times sourceH,
        // truncated by intValue; for example, target 300 with a 1200x800 source gives 0.25*800 =
        // 200.
        BigDecimal d = a.divide(b, 15, RoundingMode.HALF_UP).multiply(c);
        return withSize(url, targetW, d.intValue());
    }

    /**
     * 设置适应宽度图片大小。
     *
     * @param url    url
     * @param width  原始宽度
     * @param height 原始高度
     * @return 七牛链接
     */
    public static String withSizeStrings(String url, int targetWidth, String width, String height) {
        try {
            // A non-numeric or null width or height makes parseInt throw NumberFormatException,
            // which leaves the URL as given.
            url = withAspectSize(url, targetWidth, Integer.parseInt(width), Integer.parseInt(height));
        } catch (NumberFormatException ignore) { }
        return url;
    }

    /**
     * 取视频的第一帧作为图片。
     *
     * @param url url
     * @return 七牛链接
     */
    public static String withFirstFrame(String url) {
        if (url == null) return null;
        if (url.startsWith("http://" + QiniuAuth.domain) || url.startsWith("https://" + QiniuAuth.domain)) {
            // Grabs the frame at offset 0 seconds of a stored video as a JPEG.
            return url + "?vframe/jpg/offset/0";
        } else {
            return url;
        }
    }

    /**
     * 取视频的第一帧作为图片并设置宽度。
     *
     * @param url url
     * @param w   目标宽度
     * @return 七牛链接
     */
    public static String withFrameWidth(String url, int w) {
        if (url == null) return null;
        if (url.startsWith("http://" + QiniuAuth.domain) || url.startsWith("https://" + QiniuAuth.domain)) {
            // Same frame grab, scaled to width w; for example, w 320 appends
            // "?vframe/jpg/offset/0/w/320".
            return url + String.format("?vframe/jpg/offset/0/w/%d", w);
        } else {
            return url;
        }
    }

    /**
     * 上传资源。
     * @param path 本地文件路径
     * @param duration 时长
     * @param key 资源路径
     * @param callback 返回回调
     */
    public static void uploadFile(String path, long duration, String key, final UploadCallback callback) {
        // The token's deadline is 3600 seconds from now, and building it reads the file's EXIF
        // data before the upload starts.
        String qiniuToken = QiniuAuth.createUploadToken(path, duration, 3600);
        // No custom params, no MIME type and no CRC check, then the progress and cancel hooks,
        // both of which tolerate a null callback.
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (callback != null)
                    callback.onProgress(key, percent);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return callback != null ? callback.getCancelled() : false;
            }
        });
        // A new UploadManager is built on each call, so each upload re-applies
        // buildConfiguration's global Config settings.
        UploadManager uploadManager = new UploadManager(buildConfiguration());
        uploadManager.put(path, key, qiniuToken, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                QiniuRerun qiniuRerun = null;
                if (callback != null) {
                    // On success, the JSON response is parsed into QiniuRerun; with a null
                    // callback the result is dropped.
                    if (info.isOK()) {
                        qiniuRerun = JsonUtils.fromJson(response.toString(), QiniuRerun.class);
                        callback.onSuccess(qiniuRerun);
                    } else {
                        callback.onFailure();
                    }
                }
            }
        }, options);
    }
}
