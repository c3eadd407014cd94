/*
 * Holds the removable storage's single config row as a Room entity and also as one shared
 * in-memory value. RemovableServiceImpl.getLocalConfig reads the row, or inserts a default one,
 * and installs it with setInstance; other code then reads it through getInstance. The setters
 * change only this object, and nothing in this class writes back to the database.
 */
package com.alsano.club.module.removable.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.base.dao.converter.ListIntegerConverters;

import java.io.Serializable;
import java.util.List;

/**
 * Local config kept on the removable storage: file password, its reset time and lock count.
 */
@Keep
@Entity(tableName = "LocalConfigBean")
public class RLocalConfigBean implements Serializable {
    /**
     * Shared current config. It is not a column because Room does not persist static fields.
     */
    private static RLocalConfigBean instance;

    /**
     * An insert with id 0 makes Room assign a new id, so a freshly built bean only gets its real
     * id once it is read back.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;

    private String lockPassword;
    private boolean lockPicture;

    private String alonePassword;
    private String pretendPassword;
    private String retrievePhone;
    private long alonePasswordRestTime;
    private int alonePasswordCount;

    /**
     * Room cannot store a List column directly, so ListIntegerConverters turns it into a storable
     * value and back.
     */
    @TypeConverters(ListIntegerConverters.class)
    private List<Integer> listPretendType;

    /**
     * Before setInstance has run, this creates a default bean and keeps it: null strings, zero
     * counts, false lock flag and id 0. Callers therefore read defaults until the stored row is
     * loaded.
     */
    @NonNull
    public static RLocalConfigBean getInstance() {
        if (instance == null) {
            instance = new RLocalConfigBean();
        }
        return instance;
    }

    /**
     * Replaces the shared value outright. Passing null makes the next getInstance build a fresh
     * default bean.
     */
    public static void setInstance(RLocalConfigBean bean) {
        instance = bean;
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
        return lockPicture;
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
