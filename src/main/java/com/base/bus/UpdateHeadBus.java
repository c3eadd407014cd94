package com.base.bus;

/**
 * 头像已更新
 */
public class UpdateHeadBus {
}
