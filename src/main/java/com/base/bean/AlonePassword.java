/*
 * Serializable record of a separate password with an int count and a long rest time; the getters
 * and setters do no checks, so an unset record holds null, 0 and 0.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * <p>独立密码</p>
 */
@Keep
public class AlonePassword implements Serializable {
    private String password;
    private int count;
    private long restTime;

    public int getCount() {
        return count;
    }

    public String getPassword() {
        return password;
    }

    public long getRestTime() {
        return restTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }
}
