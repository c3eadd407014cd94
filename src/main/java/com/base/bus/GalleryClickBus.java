package com.base.bus;

/**
 * 画廊图片点击
 */
public class GalleryClickBus {
}
