/*
 * Holds one serializable message record: text fields, author and user ids, vote counts, a status
 * and jump code, and a nested object bean. It meets the ObjectRecord contract through the objectId
 * accessors and getClassName. The two button-label getters and getObject supply a default instead
 * of an empty or null field value. Every other getter returns its field exactly as stored.
 */
package com.alsano.club.module.msg.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.base.bean.MsgObjectBean;
import com.base.utils.CommonUtils;
import com.alsano.club.module.msg.R;

import app.result.ObjectRecord;

import java.io.Serializable;

@Keep
public class MsgBean implements Serializable, ObjectRecord {

    private String author;
    private String btnName;
    private String btnNameDisabled;
    private String content;
    private int jump;
    private String message;
    /**
     * Stays null until setObject assigns it or getObject first runs; after setObject(null), the
     * next getObject call builds a fresh empty bean.
     */
    private MsgObjectBean object;
    private String objectId;
    private boolean isHot;
    private boolean isVideo;
    private int opposeNum;
    private int status;
    private int supportNum;
    private String title;
    private String url;
    private String userId;
    private String userName;

    public String getAuthor() {
        return author;
    }

    public String getBtnName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the go_to
        // resource string; a label of " " is not empty and is returned unchanged.
        if (TextUtils.isEmpty(btnName)) {
            return CommonUtils.getString(R.string.go_to);
        }
        return btnName;
    }

    public String getBtnNameDisabled() {
        // Same fallback rule as getBtnName, but the default here is the cancel resource string.
        if (TextUtils.isEmpty(btnNameDisabled)) {
            return CommonUtils.getString(R.string.cancel);
        }
        return btnNameDisabled;
    }

    public String getContent() {
        return content;
    }

    public int getJump() {
        return jump;
    }

    public String getMessage() {
        return message;
    }

    public MsgObjectBean getObject() {
        // The new bean is stored back in the field, so later calls return the same instance and
        // edits to it persist; this getter therefore changes state on its first call.
        if (object == null) {
            object = new MsgObjectBean();
        }
        return object;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public int getOpposeNum() {
        return opposeNum;
    }


    public int getStatus() {
        return status;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setBtnNameDisabled(String btnNameDisabled) {
        this.btnNameDisabled = btnNameDisabled;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(MsgObjectBean object) {
        this.object = object;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOpposeNum(int opposeNum) {
        this.opposeNum = opposeNum;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
