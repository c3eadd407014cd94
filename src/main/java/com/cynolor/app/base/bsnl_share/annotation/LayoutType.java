/*
 * Layout kind constants -1 to -3, grouped by IntDef so lint can check annotated int values.
 */
package com.cynolor.app.base.bsnl_share.annotation;

import androidx.annotation.IntDef;

@IntDef(flag = true, value = {
        LayoutType.TYPE_NULL,
        LayoutType.TYPE_DEFAULT,
        LayoutType.TYPE_IMAGE
})
public @interface LayoutType{
    int TYPE_NULL = -1;

    int TYPE_DEFAULT = -2;

    int TYPE_IMAGE = -3;
}
