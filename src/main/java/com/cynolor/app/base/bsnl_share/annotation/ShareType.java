/*
 * Share action codes -1 through -7, one per button kind from TYPE_WX to TYPE_CANCEL; IntDef lets
 * lint flag other ints wherever ShareType annotates a value.
 */
package com.cynolor.app.base.bsnl_share.annotation;

import androidx.annotation.IntDef;

@IntDef(flag = true, value = {
        ShareType.TYPE_WX,
        ShareType.TYPE_FRIENDS,
        ShareType.TYPE_SAVE,
        ShareType.TYPE_QQ,
        ShareType.TYPE_Qzone,
        ShareType.TYPE_POSTER,
        ShareType.TYPE_CANCEL
})
public @interface ShareType {
    int TYPE_WX = -1;

    int TYPE_FRIENDS = -2;

    int TYPE_SAVE = -3;

    int TYPE_QQ = -4;

    int TYPE_Qzone = -5;

    int TYPE_POSTER = -6;

    int TYPE_CANCEL = -7;
}
