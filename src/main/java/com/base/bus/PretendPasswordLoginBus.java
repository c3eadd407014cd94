package com.base.bus;

/**
 * 伪装密码登录
 */
public class PretendPasswordLoginBus {
}
