/*
 * Carries the three onActivityResult arguments as public fields, so a subscriber can handle a
 * result received elsewhere; data may be null.
 */
package com.base.bus;

import android.content.Intent;

/**
 * onActivityResult 转发
 */
public class ActivityResultBus {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public ActivityResultBus(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
