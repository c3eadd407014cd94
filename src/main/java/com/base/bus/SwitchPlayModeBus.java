package com.base.bus;

/**
 * 切换播放内核
 */
public class SwitchPlayModeBus {
}
