package com.base.bus;

/**
 * 用户信息已修改
 */
public class ModifyUserBus {
}
