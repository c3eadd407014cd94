/*
 * Builds PictureBean records from file paths and derives tags, duration and EXIF data for them.
 * createPictureBean fills in basic file facts, then uses getVideoDuration to choose a branch. A
 * duration above zero marks a video and picks a tag from its length; otherwise the image tag comes
 * from the suffix and pixel size. It then moves any folder description kept in FolderDescCache
 * into the bean, and finally readExifInfo adds the shot time and coordinates.
 */
package app.club.picture.util;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Pair;

import com.base.utils.CommonUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileTypeUtils;
import com.base.utils.LogUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PictureBean;

import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.MapCoordinateUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class PictureBeanFactory {
    public static String getImageTag(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        String fileSuffix = FileTypeUtils.getImgSuffix(filePath);
        if (TextUtils.isEmpty(fileSuffix)) {
            return null;
        }

        // GIFs get their tag from the suffix alone, before any bitmap decoding.
        if (Objects.equals(fileSuffix, "gif")) {
            return CommonUtils.getString(R.string.club_tag_img_gif);
        }


        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads width and height without loading pixels. Example:
            // 1080x3000 gives 2700 < 3000, so it is a long image; 1080x2000 gives 2700 > 2000, so
            // there is no tag.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            float w = options.outWidth;
            float h = options.outHeight;

            // 高度超过宽度 2.5 倍视为长图
            if (w * 2.5F < h) {
                return CommonUtils.getString(R.string.club_tag_img_long);
            }
        } catch (Exception e) {

        }

        return null;
    }

    public static long getVideoDuration(String filePath) {
        long duration = 0;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);
            // Any failure here, such as a file the retriever cannot open or a missing duration
            // value, leaves duration at 0, which createPictureBean reads as "not a video".
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)); // 播放时长单位为毫秒
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Released in finally, so the retriever is freed on both the success and the failure
            // paths.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return duration;
    }

    public static String getVideoTag(String filePath, long duration) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        // Durations are in milliseconds: under 300000 (5 minutes) is a short video, and over
        // 2400000 (40 minutes) is a movie. Example: 120000 gives the short-video tag, 3000000
        // gives the movie tag, and 1200000 gives no tag.
        if (duration < 300000L) {
            return CommonUtils.getString(R.string.club_tag_short_video);
        }

        if (duration > 2400000L) {
            return CommonUtils.getString(R.string.club_tag_movie);
        }
        return null;
    }


    public static void readExifInfo(PictureBean pictureBean) {
        if (null == pictureBean) {
            return;
        }
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(pictureBean.getRealPath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the ExifInterface constructor threw, exifInterface is null, and this block and the
        // GPS block each end in their catch, leaving shot time and coordinates unset.
        try {
            String tag = ExifInterface.TAG_DATETIME_ORIGINAL;
            String value = exifInterface.getAttribute(tag);
            String format = "yyyy:MM:dd HH:mm:ss";
            long date = DateUtils.parseDate(value, format);
            // When parseDate returns 0, the file's last-modified time is used as the shot time
            // instead.
            date = date == 0 ? (new File(pictureBean.getRealPath()).lastModified()) : date;
            pictureBean.setShotTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 读取纬度和经度信息
            String tlat = ExifInterface.TAG_GPS_LATITUDE;
            String tlon = ExifInterface.TAG_GPS_LONGITUDE;
            String tll = ExifInterface.TAG_GPS_LATITUDE_REF;
            String tlo = ExifInterface.TAG_GPS_LONGITUDE_REF;

            String latitude = exifInterface.getAttribute(tlat); // 纬度
            String longitude = exifInterface.getAttribute(tlon); // 经度
            String latitudeRef = exifInterface.getAttribute(tll); // 纬度参考（北纬/南纬）
            String longitudeRef = exifInterface.getAttribute(tlo); // 经度参考（东经/西经）

            // DMS strings become decimal degrees and are then converted from WGS84 to BD09; the
            // result array holds latitude at index 0 and longitude at index 1.
            double latitudeInDecimal = MapCoordinateUtils.dmsToDegrees(latitude);
            double longitudeInDecimal = MapCoordinateUtils.dmsToDegrees(longitude);
            double[] bd09 = MapCoordinateUtils.wgs84ToBd09(latitudeInDecimal,longitudeInDecimal);

            Location location = new Location("");
            location.setLatitude(bd09[0]);
            location.setLongitude(bd09[1]);
            pictureBean.setLatitude(location.getLatitude());
            pictureBean.setLongitude(location.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static PictureBean createPictureBean(String pictureDbUrl) {
        return createPictureBeanWithOldParent(pictureDbUrl,null);
    }
    public static PictureBean createPictureBeanWithOldParent(String pictureDbUrl,String oldParent) {
        //图片
        File file = new File(pictureDbUrl);
        PictureBean data = new PictureBean();
        data.setUrl(file.getAbsolutePath());
        data.setOldParentPath(oldParent);
        data.setName(FileNameCodec.decodeName(file.getName()));
        data.setFileTime(file.lastModified());
        data.setSize(FileCommonUtils.getSize(file.getAbsolutePath()));
        data.setFolderId(file.getParent());

        // Probing the file as video decides the branch; a file that is not playable media returns
        // 0 and is treated as an image.
        long duration = getVideoDuration(pictureDbUrl);
        if (duration > 0) {
            data.setMimeType("video/" + FileTypeUtils.getVideoSuffix(pictureDbUrl));
            String videoTag = getVideoTag(pictureDbUrl, duration);
            data.setTag(videoTag);
            data.setDuration(duration);
        } else {
            data.setMimeType("image/" + FileTypeUtils.getImgSuffix(pictureDbUrl));
            String imageTag = getImageTag(pictureDbUrl);
            data.setTag(imageTag);
        }
        // Width and height are read after the mime type is set, and are left unset when
        // getImageSize returns null.
        Pair<Integer, Integer> imageSize = JsonUtils.getImageSize(pictureDbUrl, data.isVideo());
        if (null != imageSize) {
            data.setWidth2(imageSize.first);
            data.setHeight2(imageSize.second);
        }


        //读取描述信息
        String folderDesc = FolderDescCache.getFolderDesc(data.getRealPath());
        if (!TextUtils.isEmpty(folderDesc)) {
            LogUtils.e("dev", "描述迁移");
            data.setDesc(folderDesc);
            // Removing the description after copying it means it moves into the bean once, and
            // later beans for the same path do not pick it up again.
            FolderDescCache.removeFolderDesc(data.getRealPath());
        }

        readExifInfo(data);

        return data;
    }
}
