/*
 * Builds RPictureBean entries for media addressed as document paths that DocumentsUtils resolves
 * to a DocumentFile, reading contents through content URIs and the application context.
 * buildPictureBean creates a fresh bean, and buildUriBean refreshes the URL, name and folder of an
 * existing one. Type detection works as in the path-based variant: a positive video duration means
 * video, otherwise image. Bounds decoding first tries the string as a file path, then falls back
 * to a content-resolver stream, so both path and URI strings can be measured.
 */
package app.media.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;
import androidx.documentfile.provider.DocumentFile;

import com.base.base.BaseApplication;
import com.base.utils.CommonUtils;
import com.base.utils.FileTypeUtils;
import com.base.utils.LogUtils;
import com.base.utils.documents.DocumentsUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.club.picture.util.FileNameCodec;
import app.util.DateUtils;
import app.util.MapCoordinateUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UriPictureInfo {
    /**
     * Applies the same rule as the path variant, null or gif tag or long image when height > 2.5 ×
     * width, but measures through decodeBounds so content URI strings also work.
     */
    public static String getImageTag(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        final String suffix = FileTypeUtils.getImgSuffix(imageUrl);
        if (TextUtils.isEmpty(suffix)) {
            return null;
        }
        if (suffix.equals("gif")) {
            return CommonUtils.getString(R.string.club_tag_img_gif);
        } else {
            //判断是否是长图
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                //options.inJustDecodeBounds = true：最大的作用就是在不为bitmap分配内存空间的情况下，只看解码边界。
                options.inJustDecodeBounds = true;
                decodeBounds(imageUrl, options);
                if ((options.outWidth * 2.5F) < options.outHeight) {
                    return CommonUtils.getString(R.string.club_tag_img_long);
                }
            } catch (Exception exception) {
            }
            return null;
        }
    }

    /**
     * Opens the URI with the application context. The inner finally releases the retriever whether
     * or not reading succeeds, and any failure, including a missing duration, yields 0.
     */
    public static long getVideoDuration(Uri videoUri) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        long duration = 0;

        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(BaseApplication.getContext(), videoUri);
                String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                //time是视频的时间长度
                duration = Long.parseLong(time);
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return duration;
    }

    /**
     * Same thresholds in milliseconds: below 300000 is short video, above 2400000 is movie.
     * buildPictureBean passes the URI string here, so the emptiness check applies to that string.
     */
    public static String getVideoTag(String videoUrl, long videoDuration) {
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }
        if (videoDuration < 300000L) {
            return CommonUtils.getString(R.string.club_tag_short_video);
        }
        if (videoDuration > 2400000L) {
            return CommonUtils.getString(R.string.club_tag_movie);
        }
        return null;
    }

    /**
     * 填充拍照时间 经纬度
     *
     * @param bean
     */
    public static void fillExifInfo(RPictureBean bean) {
        // Reads EXIF through a stream from bean.getRealPath(). The InputStream constructor of
        // android.media.ExifInterface exists only from API 24 (N), so on older versions, or when
        // no stream opens, exifInterface stays null and both blocks below end in their catch.
        if (bean == null) {
            return;
        }
        ExifInterface exifInterface = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream inputStream = DocumentsUtils.getInputStream(bean.getRealPath());
                if (inputStream != null) {
                    try {
                        exifInterface = new ExifInterface(inputStream);
                    } finally {
                        // ExifInterface parses the stream while it is being constructed, so the
                        // stream can be closed straight away and attributes are read from the
                        // object afterwards.
                        inputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            long shotTime = DateUtils.parseDate(dateTime, "yyyy:MM:dd HH:mm:ss");
            // A shot time of 0 falls back to the last-modified time of the real path as a
            // java.io.File.
            bean.setShotTime(shotTime == 0 ? new File(bean.getRealPath()).lastModified() : shotTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String longitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String latitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String longitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

            double latitudex = MapCoordinateUtils.dmsToDegrees(latitude);//wgs84纬度
            double longitudex = MapCoordinateUtils.dmsToDegrees(longitude);//wgs84经度
            double[] las;//存储转换以后的百度经纬度
            // Index 0 is taken as latitude and index 1 as longitude.
            las = MapCoordinateUtils.wgs84ToBd09(latitudex, longitudex);

            Location location = new Location("");//provider
            location.setLatitude(las[0]);//纬度
            location.setLongitude(las[1]);//经度
            bean.setLatitude(location.getLatitude());
            bean.setLongitude(location.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the passed bean in place and returns that same instance. If the path resolves to no
     * DocumentFile, it logs the path and returns null, leaving the bean unchanged.
     */
    public static RPictureBean buildUriBean(RPictureBean bean, String path) {
        DocumentFile documentFile = DocumentsUtils.getDocumentFile(path);
        if (documentFile == null) {
            LogUtils.e("获取异常" + path);
            return null;
        }
        //填充 Uri位置信息
        bean.setUrl(path);
        //名称用旧的
        String name = documentFile.getName();
        name = FileNameCodec.decodeName(name);
        bean.setName(name);
        File file = new File(path);
        bean.setFolderId(file.getParent());
        bean.getRealUrl();
        return bean;
    }

    /**
     * Does blocking I/O (retriever, bitmap bounds, EXIF stream), hence the worker-thread
     * annotation. Returns null when the path has no DocumentFile. The stored url is the given
     * path, while every probe uses the document's content URI.
     */
    public static @WorkerThread
    RPictureBean buildPictureBean(String path, String oldParentPath) {
        DocumentFile documentFile = DocumentsUtils.getDocumentFile(path);
        if (documentFile == null) {
            return null;
        }
        RPictureBean bean = new RPictureBean();
        Uri fileUri = documentFile.getUri();
        bean.setUrl(path);
        bean.setOldParentPath(oldParentPath);
        String name = documentFile.getName();
        name = FileNameCodec.decodeName(name);
        bean.setName(name);
        bean.setFileTime(documentFile.lastModified());
        bean.setSize(DocumentsUtils.getSize(documentFile));
        File file = new File(path);
        bean.setFolderId(file.getParent());

        long videoDuration = getVideoDuration(fileUri);
        if (videoDuration > 0) {
            // The suffix is taken from the URI string, not the path, so it depends on how the
            // document URI ends.
            bean.setMimeType("video/" + FileTypeUtils.getVideoSuffix(fileUri.toString()));
            bean.setTag(getVideoTag(fileUri.toString(), videoDuration));
            bean.setDuration(videoDuration);
        } else {
            bean.setMimeType("image/" + FileTypeUtils.getImgSuffix(fileUri.toString()));
            bean.setTag(getImageTag(fileUri.toString()));
        }
        fillMediaSize(bean, fileUri.toString());
        fillExifInfo(bean);
        bean.getRealUrl();
        return bean;
    }

    /**
     * Same measurements as the path variant, but videos are opened by parsing the string as a Uri,
     * and the retriever is released in finally even if frame extraction throws.
     */
    public static void fillMediaSize(RPictureBean bean, String url) {
        try {
            if (bean.isVideo()) {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                try {
                    metadataRetriever.setDataSource(BaseApplication.getContext(), Uri.parse(url));
                    Bitmap bitmap = metadataRetriever.getFrameAtTime();
                    int width = bitmap != null ? bitmap.getWidth() : 0;
                    int height = bitmap != null ? bitmap.getHeight() : 0;
                    bean.setWidth2(width);
                    bean.setHeight2(height);
                    if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                } finally {
                    metadataRetriever.release();
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                decodeBounds(url, options);
                int width = options.outWidth;
                int height = options.outHeight;
                bean.setWidth2(width);
                bean.setHeight2(height);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tries the string as a file path first. A non-positive outWidth means that decode failed, so
     * it retries through the content resolver. Try-with-resources closes the stream, and a failed
     * retry is swallowed, leaving options as the file decode set them.
     */
    private static void decodeBounds(String url, BitmapFactory.Options options) {
        BitmapFactory.decodeFile(url, options);
        if (options.outWidth <= 0) {
            try (InputStream in = BaseApplication.getContext().getContentResolver().openInputStream(Uri.parse(url))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
            }
        }
    }

}
