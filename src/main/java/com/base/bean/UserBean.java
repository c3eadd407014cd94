/*
 * Holds one user's account record: profile and login fields, vip expiry and source, storage
 * capacity and usage, invite data, folder and tag-folder lists, a separate password object and
 * extra settings. Most members are plain accessors, but three add behaviour. checkAccount compares
 * the stored device id with the token from UserUtils, and isLockPicture gates the stored lock flag
 * on UserUtils.isVip(). getExtraConfig creates its settings object on first use, so it never
 * returns null.
 */
package com.base.bean;

import androidx.annotation.Keep;

import com.base.utils.UserUtils;

import app.result.ObjectRecord;

import java.io.Serializable;
import java.util.List;

@Keep
public class UserBean implements Serializable, ObjectRecord {
    /**
     * Raw stored flag, read only through isLockPicture, which also requires vip status, so the
     * stored value and the reported value can differ.
     */
    private boolean lockPicture;
    private boolean isFreeCapacity;
    /**
     * Four long values that stay 0 until set; this class does no arithmetic on them and never
     * compares useCapacity with capacity.
     */
    private long vipExpiration, useCapacity, capacity, luckDrawTime;
    private @IType.IVipSource
    int vipSource;
    private String name, headUrl, phone, deviceId, loginType, objectId,
            wx, qq, channel, pushId, updatedAt, createdAt, inviter;
    @IType.ISex
    private int sex;

    /**
     * clockList, listFolder and listFolderTag are stored and returned by reference and are null
     * until set, so callers must check for null before iterating.
     */
    private List<Long> clockList;

    private int inviteCount;

    private AlonePassword alonePassword;

    private List<UserFolderBean> listFolder;
    private List<TagFolderBean> listFolderTag;

    /**
     * May be null after deserialization without this field or after setExtraConfig(null);
     * getExtraConfig covers both cases by creating an empty one.
     */
    private UserExtraConfig extraConfig;

    /**
     * Calls equals on getDeviceId(), so deviceId must be set first or a NullPointerException is
     * thrown, while a null token just yields false. Example: deviceId "a" with token "a" gives
     * true, and with token "b" gives false.
     */
    public boolean checkAccount() {
        return getDeviceId().equals(UserUtils.getToken());
    }

    public AlonePassword getAlonePassword() {
        return alonePassword;
    }

    public long getCapacity() {
        return capacity;
    }

    public String getChannel() {
        return channel;
    }

    public List<Long> getClockList() {
        return clockList;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Replaces a null extraConfig with a new UserExtraConfig and keeps it, so repeated calls
     * return the same instance and changes made through it stay on this user.
     */
    public UserExtraConfig getExtraConfig() {
        if (extraConfig == null) {
            extraConfig = new UserExtraConfig();
        }
        return extraConfig;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getInviter() {
        return inviter;
    }

    public List<UserFolderBean> getListFolder() {
        return listFolder;
    }

    public List<TagFolderBean> getListFolderTag() {
        return listFolderTag;
    }

    public String getLoginType() {
        return loginType;
    }

    public long getLuckDrawTime() {
        return luckDrawTime;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushId() {
        return pushId;
    }

    public String getQq() {
        return qq;
    }

    public int getSex() {
        return sex;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUseCapacity() {
        return useCapacity;
    }

    public long getVipExpiration() {
        return vipExpiration;
    }

    public @IType.IVipSource
    int getVipSource() {
        return vipSource;
    }

    public String getWx() {
        return wx;
    }

    public boolean isFreeCapacity() {
        return isFreeCapacity;
    }

    /**
     * Example: a stored flag of true with UserUtils.isVip() false gives false, and once isVip()
     * returns true the same stored flag gives true without the setter being called again.
     */
    public boolean isLockPicture() {
        // 只有会员且开启锁定时才锁定图片
        return UserUtils.isVip() && lockPicture;
    }

    public void setAlonePassword(AlonePassword alonePassword) {
        this.alonePassword = alonePassword;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClockList(List<Long> clockList) {
        this.clockList = clockList;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtraConfig(UserExtraConfig extraConfig) {
        this.extraConfig = extraConfig;
    }

    public void setFreeCapacity(boolean freeCapacity) {
        isFreeCapacity = freeCapacity;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setListFolder(List<UserFolderBean> listFolder) {
        this.listFolder = listFolder;
    }

    public void setListFolderTag(List<TagFolderBean> listFolderTag) {
        this.listFolderTag = listFolderTag;
    }

    /**
     * Stores the raw choice even for non-vip users; it takes effect only when isLockPicture sees
     * vip status.
     */
    public void setLockPicture(boolean lockPicture) {
        this.lockPicture = lockPicture;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setLuckDrawTime(long luckDrawTime) {
        this.luckDrawTime = luckDrawTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUseCapacity(long useCapacity) {
        this.useCapacity = useCapacity;
    }

    public void setVipExpiration(long vipExpiration) {
        this.vipExpiration = vipExpiration;
    }

    public void setVipSource(@IType.IVipSource int vipSource) {
        this.vipSource = vipSource;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
