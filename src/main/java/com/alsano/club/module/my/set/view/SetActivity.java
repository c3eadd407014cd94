/*
 * Adds only a start helper that launches this subclass. Unlike LoginPhoneActivity.start it adds no
 * NEW_TASK flag, so it needs an activity context.
 */
package com.alsano.club.module.my.set.view;

import android.content.Context;
import android.content.Intent;

/**
 * 设置: the settings screen; its views are bound and handled by the screen it extends.
 */
public class SetActivity extends com.alsano.club.module.my.view.SetActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }
}
