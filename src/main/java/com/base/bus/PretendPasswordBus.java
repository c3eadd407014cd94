package com.base.bus;

/**
 * 伪装密码已修改
 */
public class PretendPasswordBus {
}
