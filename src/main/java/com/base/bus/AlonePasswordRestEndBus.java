package com.base.bus;

/**
 * 独立密码重置结束
 */
public class AlonePasswordRestEndBus {
}
