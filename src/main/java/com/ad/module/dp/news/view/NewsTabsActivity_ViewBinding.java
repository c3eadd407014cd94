/*
 * Finds the view pager and the tab indicator by id and assigns them to the activity's public
 * fields; unbind sets those fields back to null, and a second unbind throws.
 */
package com.ad.module.dp.news.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.module.resources.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsTabsActivity_ViewBinding implements Unbinder {
    private NewsTabsActivity target;

    @UiThread
    public NewsTabsActivity_ViewBinding(NewsTabsActivity target) {
        // The window's decor view is the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsTabsActivity_ViewBinding(NewsTabsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the message names the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsTabsActivity target = this.target;
        // target is cleared below, so a repeated unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.magicIndicator = null;
    }
}
