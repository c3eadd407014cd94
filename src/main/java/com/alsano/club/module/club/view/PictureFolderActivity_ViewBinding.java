/*
 * Binds the activity's two view fields to the viewPager and indicator views in the layout, failing
 * if either is missing. unbind clears them and drops the activity reference.
 */
package com.alsano.club.module.club.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PictureFolderActivity_ViewBinding implements Unbinder {
    public PictureFolderActivity target;

    @UiThread
    public PictureFolderActivity_ViewBinding(PictureFolderActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureFolderActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.magicIndicator = null;
    }
}
