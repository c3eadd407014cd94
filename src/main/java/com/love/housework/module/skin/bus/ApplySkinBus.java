package com.love.housework.module.skin.bus;

/**
 * Posted after the skin in use changed, so open screens re-apply their background.
 */
public class ApplySkinBus {
}
