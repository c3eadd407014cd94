/*
 * User security settings, kept both as a Room entity and in the cache under ICache.LOCAL_CONFIG.
 * getInstance reads the cached copy or builds a new one. request takes the cached instance, writes
 * it to the database with retries, and then caches it again. The Observable that request returns
 * does nothing until it is subscribed.
 */
package com.base.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.base.cache.CacheSDK;
import com.base.dao.ConfigAppDatabase;
import com.base.dao.converter.ListIntegerConverters;
import com.base.utils.UserUtils;
import com.module.frame.rx.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.List;

@Keep
@Entity
public class LocalConfigBean implements Serializable {
    /**
     * Room assigns the id when it is 0 on insert; the update in request matches rows by this key.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;

    private String lockPassword;//锁屏密码
    private boolean lockPicture;//加密封面

    private String alonePassword;//独立密码
    private String pretendPassword;//伪装密码
    private String retrievePhone;//找回密码
    private long alonePasswordRestTime;//独立密码重置时间
    private int alonePasswordCount;//独立密码可输入次数

    /**
     * Room cannot store a List directly, so ListIntegerConverters maps it to a column value.
     */
    @TypeConverters(ListIntegerConverters.class)
    private List<Integer> listPretendType;//伪装列表
    private long createTime;


    public LocalConfigBean() {
        // Every instance built through this constructor starts with the current time in
        // milliseconds.
        setCreateTime(System.currentTimeMillis());
    }

    @NonNull
    public static LocalConfigBean getInstance() {
        LocalConfigBean localConfig = CacheSDK.get(IType.ICache.LOCAL_CONFIG, LocalConfigBean.class);
        if (localConfig == null) {
            localConfig = new LocalConfigBean();
        }
        return localConfig;
    }

    public static Observable<Boolean> request() {
        // Defaults to 20000 retries, passed as the first RetryWithDelay argument.
        return request(20000);
    }

    public static Observable<Boolean> request(int maxRetries) {
        // just evaluates getInstance when request is called, not when the Observable is
        // subscribed, so the state saved is the cache as it stood at that call.
        return Observable.just(getInstance())
                .map(localConfigBean -> {
                    // A failing update throws inside map, which sends the error to retryWhen;
                    // RetryWithDelay then decides whether to resubscribe, and a resubscription
                    // emits the same instance again.
                    ConfigAppDatabase.getInstance().LocalConfigDao().update(localConfigBean);
                    return true;
                })
                .retryWhen(new RetryWithDelay(maxRetries, 300L, 0L))
                .map((Function<Boolean, Boolean>) aBoolean -> {
                    if (aBoolean) {
                        // Reached only after a successful update; it reads the cache again through
                        // getInstance and stores that object, not the one just saved.
                        CacheSDK.put(IType.ICache.LOCAL_CONFIG, getInstance());
                    }
                    return aBoolean;
                });
    }

    public String getAlonePassword() {
        return alonePassword;
    }

    public int getAlonePasswordCount() {
        return alonePasswordCount;
    }

    public long getAlonePasswordRestTime() {
        return alonePasswordRestTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Integer> getListPretendType() {
        return listPretendType;
    }

    public String getLockPassword() {
        return lockPassword;
    }

    public String getPretendPassword() {
        return pretendPassword;
    }

    public String getRetrievePhone() {
        return retrievePhone;
    }

    public int get_id() {
        return _id;
    }

    public boolean isLockPicture() {
        // Returns false for non-VIP users whatever the stored flag says; the field itself is left
        // unchanged, so it applies again once the user is VIP.
        return UserUtils.isVip() && lockPicture;
    }

    public void setAlonePassword(String alonePassword) {
        this.alonePassword = alonePassword;
    }

    public void setAlonePasswordCount(int alonePasswordCount) {
        this.alonePasswordCount = alonePasswordCount;
    }

    public void setAlonePasswordRestTime(long alonePasswordRestTime) {
        this.alonePasswordRestTime = alonePasswordRestTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setListPretendType(List<Integer> listPretendType) {
        this.listPretendType = listPretendType;
    }

    public void setLockPassword(String lockPassword) {
        this.lockPassword = lockPassword;
    }

    public void setLockPicture(boolean lockPicture) {
        this.lockPicture = lockPicture;
    }

    public void setPretendPassword(String pretendPassword) {
        this.pretendPassword = pretendPassword;
    }

    public void setRetrievePhone(String retrievePhone) {
        this.retrievePhone = retrievePhone;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
