package com.base.bean;

import androidx.annotation.Keep;

/**
 * <p>状态定义</p>
 */
@Keep
public interface IStatus {
}
