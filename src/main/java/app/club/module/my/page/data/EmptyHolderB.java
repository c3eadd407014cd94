package app.club.module.my.page.data;

import app.common.module.my.event.coupon.CouponSelectEvent;

/**
 * Describe: 选择模式改变
 */
public class EmptyHolderB extends CouponSelectEvent {
}
