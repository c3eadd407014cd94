/*
 * Binds tv_size for PictureSizeHolder on top of the parent binding and clears it on unbind. The
 * parent constructor runs first, so inherited fields are set before tv_size. unbind clears tv_size
 * before delegating to the parent.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;


public class PictureSizeHolder_ViewBinding extends PictureNormalHolder_ViewBinding {

    public PictureSizeHolder target;

    @UiThread
    public PictureSizeHolder_ViewBinding(PictureSizeHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    }

    @Override
    public void unbind() {
        PictureSizeHolder target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_size = null;

        super.unbind();
    }
}
