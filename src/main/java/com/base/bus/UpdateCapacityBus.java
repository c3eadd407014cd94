package com.base.bus;

/**
 * 云空间容量已更新
 */
public class UpdateCapacityBus {
}
