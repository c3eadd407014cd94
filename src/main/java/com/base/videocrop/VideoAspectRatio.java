/*
 * Aspect ratio option for the video crop screen that adds a selected flag to the uCrop ratio
 * model, so the ratio list can highlight one chosen entry.
 */
package com.base.videocrop;

import android.os.Parcel;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.AspectRatio;

@Keep
public class VideoAspectRatio extends AspectRatio {
    /**
     * Not written to or read from a Parcel, so it is false after unparcelling.
     */
    private boolean isSelect;

    public VideoAspectRatio(@Nullable String axisRatioX, float ratioX, float ratioY, boolean isSelect) {
        super(axisRatioX, ratioX, ratioY);
        setSelect(isSelect);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Reads only the superclass fields, so the restored ratio is always unselected.
     */
    public VideoAspectRatio(Parcel in) {
        super(in);
    }
}
