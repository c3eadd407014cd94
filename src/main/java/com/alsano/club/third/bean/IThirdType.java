package com.alsano.club.third.bean;

import androidx.annotation.Keep;

/**
 * 描述：- 第三方类型
 */
@Keep
public @interface IThirdType {
}
