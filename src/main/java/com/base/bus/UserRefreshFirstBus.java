package com.base.bus;

/**
 * 用户信息首次刷新
 */
public class UserRefreshFirstBus {
}
