/*
 * ARouter provider contract with a single startTest call taking a Context.
 */
package com.base.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 测试服务
 */
public interface ITestService extends IProvider {

    void startTest(Context context);
}
