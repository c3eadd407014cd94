/*
 * Wraps one CouponBean in a public, mutable field that the constructor sets.
 */
package app.club.module.my.page.data;

import com.alsano.club.module.my.bean.CouponBean;

public class CouponHolder {

    public CouponBean coupon;

    public CouponHolder(CouponBean couponBean) {
        this.coupon = couponBean;
    }
}
