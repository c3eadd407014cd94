/*
 * ButterKnife-style binding that looks up the activity's ViewPager2 and MagicIndicator in the
 * source view and assigns them to its fields. unbind clears both fields.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CloudPictureFolderActivity_ViewBinding implements Unbinder {
  public CloudPictureFolderActivity target;

  @UiThread
  public CloudPictureFolderActivity_ViewBinding(CloudPictureFolderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing or has the wrong type, and names the
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPictureFolderActivity target = this.target;
    // Unbinding a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
  }
}
