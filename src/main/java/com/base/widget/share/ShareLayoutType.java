/*
 * Annotation holding the two int layout-type constants, itself marked with LayoutType.
 */
package com.base.widget.share;

import com.cynolor.app.base.bsnl_share.annotation.LayoutType;

//分享布局类型
@LayoutType
public @interface ShareLayoutType {
    int TYPE_NORMAL = 0;
    int TYPE_DEFAULT = 1;
}
