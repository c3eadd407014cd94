/*
 * Holds one cloud picture or video with its deletion contact details and time, owner, folder and
 * status, and maps it to a storage class whose name is sharded by the last digit of the current
 * user's id. A positive duration marks it as a video, and that choice picks the tag path: videos
 * are tagged by length, images by MIME type and aspect ratio. An unset shot time falls back to the
 * file time.
 */
package com.alsano.club.module.cloud.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.base.bean.MimeType;
import com.base.bean.PictureBaseBean;
import com.base.utils.CommonUtils;
import com.base.utils.UserUtils;
import com.alsano.club.module.club.R;

import app.result.ObjectRecord;

import java.io.Serializable;

@Keep
public class CloudPictureBean extends PictureBaseBean implements ObjectRecord, Serializable {
    private String objectId;
    /**
     * 文件Id
     */
    private String fileKey;

    private String delPhone;

    private String delQQ;

    private String delWx;

    private long delTime;

    private String userId;


    private String folderId;

    private int status;

    @Override
    public String getClassName() {
        String userId = UserUtils.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "CloudPicture";
        }
        // Takes the last character of the user id: an id ending in 7 gives "CloudPicture_7", while
        // a non-digit ending fails parsing and falls back to the plain name.
        String lastStr = userId.substring(userId.length() - 1, userId.length());
        try {
            return "CloudPicture" + "_" + Integer.parseInt(lastStr);
        } catch (Exception e) {
            return "CloudPicture";
        }
    }

    @Override
    public String getId() {
        return objectId;
    }


    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getDelPhone() {
        return delPhone;
    }

    public void setDelPhone(String delPhone) {
        this.delPhone = delPhone;
    }

    public String getDelQQ() {
        return delQQ;
    }

    public void setDelQQ(String delQQ) {
        this.delQQ = delQQ;
    }

    public String getDelWx() {
        return delWx;
    }

    public void setDelWx(String delWx) {
        this.delWx = delWx;
    }

    public long getDelTime() {
        return delTime;
    }

    public void setDelTime(long delTime) {
        this.delTime = delTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public boolean isVideo() {
        // Any positive duration counts as a video; zero or a negative value means an image.
        return getDuration() > 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public long getShotTime() {
        // A shot time of zero is treated as unknown, so the file time is returned instead.
        if (super.getShotTime() == 0) {
            return getFileTime();
        }
        return super.getShotTime();
    }

    @Override
    public boolean isRealLock() {
        // Returns the inherited lock flag directly, with no other condition applied.
        return isLock;
    }

    /**
     * 视频按时长、图片按类型和宽高返回tag
     */
    @Override
    public String getTag() {
        if (isVideo()) {
            return getVideoTag();
        }
        return getImgTag();
    }

    /**
     * gif 或 高度超过宽度2.5倍的长图
     */
    private String getImgTag() {
        if (getMimeType().equalsIgnoreCase(MimeType.GIF.toString())) {
            return CommonUtils.getString(R.string.club_tag_img_gif);
        } else {
            try {
                // Width and height are stored as strings, so a missing or non-numeric value throws
                // and ends up with no tag.
                int w = Integer.parseInt(getWidth());
                int h = Integer.parseInt(getHeight());
                // Float comparison: 400x1001 counts as long since 1000 < 1001, while 400x1000 does
                // not.
                if (w * 2.5f < h) {
                    return CommonUtils.getString(R.string.club_tag_img_long);
                }
            } catch (Exception e) {
                // 宽高无法解析时不显示tag
            }
        }

        return null;
    }

    /**
     * 视频 不足5min无tag，超过40min为电影
     */
    private String getVideoTag() {
        // Durations are in milliseconds: under 300000 gives no tag, over 2400000 gives the movie
        // tag, and anything in between also returns null.
        if (getDuration() < (5 * 60 * 1000)) {
            return null;
        }

        if (getDuration() > (40 * 60 * 1000)) {
            return CommonUtils.getString(R.string.club_tag_movie);
        }

        return null;
    }
}
