package com.alsano.club.third.bean.push;

import androidx.annotation.Keep;

/**
 * 描述：- 推送类型
 */
@Keep
public @interface IPushType {
}
