/*
 * Reads metadata from a media file given as a plain file-system path and collects it into an
 * RPictureBean. buildPictureBean drives the process. It decodes the stored file name, records
 * time, size and parent folder, and then probes for a video duration. A positive duration marks
 * the file as a video; otherwise it is treated as an image, and the matching tag, pixel size and
 * EXIF shot time and coordinates follow. Every probe swallows its own failures, so a bad file
 * yields a bean with some fields left unset rather than an exception.
 */
package app.media.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.base.utils.CommonUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileTypeUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.club.picture.util.FileNameCodec;
import app.util.DateUtils;
import app.util.MapCoordinateUtils;

import java.io.File;
import java.io.IOException;

public class PathPictureInfo {

    /**
     * Returns null for an empty path or an unknown suffix, the gif tag for gif files, and
     * otherwise the long-image tag when height exceeds 2.5 × width. For example, 1000 × 2600 gives
     * 2500 < 2600, which is long, while 1000 × 2400 gives null.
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
                BitmapFactory.decodeFile(imageUrl, options);
                if ((options.outWidth * 2.5F) < options.outHeight) {
                    return CommonUtils.getString(R.string.club_tag_img_long);
                }
            } catch (Exception exception) {
            }
            return null;
        }
    }

    /**
     * Returns the duration in milliseconds, or 0 when the retriever cannot open the file or
     * reports no duration (parsing null throws and is caught). buildPictureBean uses a positive
     * result as its video-or-image test.
     */
    public static long getVideoDuration(String videoUrl) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        long duration = 0;

        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoUrl);
            String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //time是视频的时间长度
            duration = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release runs in finally, so the native retriever is freed even when setDataSource
            // throws.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
        }

        return duration;
    }

    /**
     * Durations are in milliseconds. Under 300000 (5 minutes) gives the short-video tag and over
     * 2400000 (40 minutes) gives the movie tag; anything between, such as 600000, gives null.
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
     * @param url
     */
    public static void fillExifInfo(RPictureBean bean, String url) {
        // A null bean is a no-op.
        if (bean == null) {
            return;
        }
        ExifInterface exifInterface = null;
        try {
            // If the file cannot be read, exifInterface stays null, both blocks below end in their
            // catch, and shot time and coordinates keep their previous values.
            exifInterface = new ExifInterface(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            // A parse result of 0 falls back to the file's last-modified time.
            long shotTime = DateUtils.parseDate(dateTime, "yyyy:MM:dd HH:mm:ss");
            bean.setShotTime(shotTime == 0 ? new File(url).lastModified() : shotTime);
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
            // The returned array is used as latitude at index 0 and longitude at index 1.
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
     * 构建文件bean
     *
     * @param url
     * @return
     */
    public static RPictureBean buildPictureBean(String url, String oldUrl) {
        // Order matters. The mime type is set before fillMediaSize, which branches on
        // bean.isVideo(), and fillExifInfo runs last so its shot time and coordinates are added to
        // an otherwise complete bean.
        File file = new File(url);
        RPictureBean bean = new RPictureBean();
        bean.setOldParentPath(oldUrl);
        String name = file.getName();
        name = FileNameCodec.decodeName(name);
        bean.setName(name);
        bean.setFileTime(file.lastModified());
        bean.setSize(FileCommonUtils.getSize(file.getAbsolutePath()));
        bean.setFolderId(file.getParent());
        long videoDuration = getVideoDuration(url);
        if (videoDuration > 0) {
            bean.setMimeType("video/" + FileTypeUtils.getVideoSuffix(url));
            bean.setTag(getVideoTag(url, videoDuration));
            bean.setDuration(videoDuration);
        } else {
            bean.setMimeType("image/" + FileTypeUtils.getImgSuffix(url));
            bean.setTag(getImageTag(url));
        }
        fillMediaSize(bean,url);
        fillExifInfo(bean, url);

        return bean;
    }

    /**
     * Videos take their size from the first decodable frame, giving 0 × 0 when there is none.
     * Images are measured with a bounds-only decode. Any exception leaves width2 and height2
     * unset.
     */
    public static void fillMediaSize(RPictureBean bean,String url) {
        try {
            if (bean.isVideo()) {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(url);
                Bitmap bitmap = metadataRetriever.getFrameAtTime();
                int width = bitmap != null ? bitmap.getWidth() : 0;
                int height = bitmap != null ? bitmap.getHeight() : 0;
                bean.setWidth2(width);
                bean.setHeight2(height);
                // The frame is only needed for its size, so it is recycled at once to free its
                // pixels.
                if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                metadataRetriever.release();
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(url, options);
                int width = options.outWidth;
                int height = options.outHeight;
                bean.setWidth2(width);
                bean.setHeight2(height);
            }
        } catch (Exception e) {
        }
    }

}
