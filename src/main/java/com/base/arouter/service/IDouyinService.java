/*
 * ARouter provider contract with a single start call taking a Context.
 */
package com.base.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 抖音服务
 */
public interface IDouyinService extends IProvider {
    void start(Context context);

}
