package com.base.bus;

/**
 * 本地配置已重新获取
 */
public class RequestLocalConfigBus {
}
