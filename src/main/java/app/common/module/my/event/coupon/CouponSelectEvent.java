package app.common.module.my.event.coupon;

/**
 * Posted when the coupon list enters or leaves select mode.
 */
public class CouponSelectEvent {
}
