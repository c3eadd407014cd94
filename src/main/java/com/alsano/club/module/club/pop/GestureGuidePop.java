/*
 * Shows the viewer gesture guide once by checking and then setting the "IClubgesture_guide" flag
 * in CacheSDK. The pop has a single button that closes it.
 */
package com.alsano.club.module.club.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.cache.CacheSDK;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.alsano.club.module.club.R;

/**
 * Shows once how to drag and pinch in the picture viewer; the "IClubgesture_guide" flag keeps it
 * from showing again until it is cleared.
 */
public class GestureGuidePop extends CenterPopupView {

    public GestureGuidePop(@NonNull Context context) {
        super(context);
    }

    public static void show(Context context) {
        // A missing entry comes back as null, which counts as not yet shown.
        Boolean shown = CacheSDK.get("IClubgesture_guide", Boolean.class);
        if (shown != null && shown) {
            return;
        }
        // The flag is written before the pop appears, so it counts as shown even if it is closed
        // at once.
        CacheSDK.put("IClubgesture_guide", true);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(new GestureGuidePop(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_gesture_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The submit button only closes the pop.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
