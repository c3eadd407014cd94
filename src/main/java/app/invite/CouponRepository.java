/*
 * Wraps the cloud-storage calls behind the invite reward flow. It saves a coupon for a user, looks
 * up coupon configs by type and users by object id, and finds logged-off records matching the
 * current user's WeChat, QQ or phone. bindInviter and rewardInviter chain these calls with RxJava
 * flatMap, so each step starts only after the previous one emits. A thrown IllegalStateException
 * ends the chain as an error. bindInviter checks logged-off records, stores the inviter on a copy
 * of the current user, then grants the "invitees" coupon. rewardInviter raises the inviter's
 * inviteCount and grants the "invite" coupon.
 */
package app.invite;

import cn.leancloud.LCQuery;

import com.base.bean.UserBean;
import com.base.utils.CommonUtils;
import com.base.utils.CopyUtils;
import com.base.utils.UserUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;
import com.alsano.club.module.my.bean.LogOffUserBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Arrays;

public class CouponRepository {

    /**
     * 给指定用户发放一张优惠券
     */
    public Observable<BaseHttpResult<CouponBean>> sendCouponToUser(String id, CouponBean coupon) {
        // The passed coupon object itself is changed. When it comes from a config result, that
        // same instance now carries this user id.
        coupon.setUserId(id);
        // On error, retryWhen resubscribes through RetryWithDelay, so a failed save can run again
        // before the error reaches the subscriber.
        return MyLCUtils.saveNewObject(coupon, CouponBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L));
    }

    /**
     * 绑定邀请人
     */
    public Observable<BaseHttpResult<CouponBean>> bindInviter(String inviterId) {
        return queryLogOffUsers()
                .flatMap(new Function<BaseHttpResult<LogOffUserBean>, ObservableSource<BaseHttpResult<UserBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull BaseHttpResult<LogOffUserBean> logOff) throws Exception {
                        // A null wrapper is treated as an unknown error, using the shared resource
                        // string.
                        if (logOff == null) {
                            throw new IllegalStateException(CommonUtils.getString(R.string.error_unknow));
                        }
                        //查询到注销过的鬼魂账号，而且绑定过邀请人（已经填入邀请人id视为绑定过），不允许再绑定
                        if (logOff.getData() != null) {
                            // Non-null data means a logged-off record matched one of the current
                            // user's identities and already has an inviter, so this account may
                            // not bind again.
                            throw new IllegalStateException("您的账号已经绑定过了，并且注销了，无法继续绑定");
                        } else {
                            // The copy keeps the cached user from changing before the server
                            // accepts the save. InviteBindPresenter sets the local inviter only
                            // after the whole chain succeeds.
                            UserBean user = (UserBean) CopyUtils.deepcopy(UserUtils.getUserBean());
                            user.setInviter(inviterId);
                            return MyLCUtils.saveObject(user, user.getObjectId(), UserBean.class);
                        }
                    }
                })
                .flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<CouponConfigBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CouponConfigBean>> apply(@NonNull BaseHttpResult<UserBean> result) throws Exception {
                        // The save result is not inspected. Only its successful emission lets the
                        // chain go on to fetch the invitee coupon config.
                        return queryCouponConfig("invitees");
                    }
                })
                .flatMap(new Function<BaseHttpResult<CouponConfigBean>, ObservableSource<BaseHttpResult<CouponBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CouponBean>> apply(@NonNull BaseHttpResult<CouponConfigBean> result) throws Exception {
                        // Any missing layer (wrapper, data or coupon) fails the whole bind with a
                        // customer-service message, even though the inviter was already saved.
                        if (result == null || result.getData() == null || result.getData().getCoupon() == null) {
                            throw new IllegalStateException("优惠劵发放失败，请联系客服");
                        }
                        // The current user, who is the invitee, receives the configured coupon.
                        return sendCouponToUser(UserUtils.getUserId(), result.getData().getCoupon());
                    }
                });
    }

    /**
     * 查找一个优惠劵配置
     */
    public Observable<BaseHttpResult<CouponConfigBean>> queryCouponConfig(String task) {
        // The queried class name is the simple class name, so renaming CouponConfigBean changes
        // which records are read.
        LCQuery query = new LCQuery<>(CouponConfigBean.class.getSimpleName());
        // task matches the config's type field: "invitees" for the newly bound user and "invite"
        // for the inviter.
        query.whereEqualTo("type", task);
        return MyLCUtils.findFirstObject(query, CouponConfigBean.class)
                .retryWhen(new RetryWithDelay(20000, 300L, 0L));
    }

    /**
     * 查找邀请人
     */
    public Observable<BaseHttpResult<UserBean>> queryUserById(String id) {
        LCQuery query = new LCQuery<>(UserBean.class.getSimpleName());
        query.whereEqualTo("objectId", id);
        // Unlike the config lookup there is no retryWhen here, so a failed lookup goes straight to
        // the subscriber.
        return MyLCUtils.findFirstObject(query, UserBean.class);
    }

    /**
     * 被邀请成功后，奖励邀请人
     */
    public Observable<BaseHttpResult<CouponBean>> rewardInviter(UserBean user) {
        // Saves the inviter with inviteCount incremented by 1. Only after that emits is the
        // inviter's coupon config fetched.
        return MyLCUtils.saveObjectWithIncrement(user, user.getObjectId(), UserBean.class, "inviteCount", 1)
                .flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<CouponConfigBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CouponConfigBean>> apply(@NonNull BaseHttpResult<UserBean> result) throws Exception {
                        return queryCouponConfig("invite");
                    }
                })
                .flatMap(new Function<BaseHttpResult<CouponConfigBean>, ObservableSource<BaseHttpResult<CouponBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CouponBean>> apply(@NonNull BaseHttpResult<CouponConfigBean> result) throws Exception {
                        if (result == null || result.getData() == null || result.getData().getCoupon() == null) {
                            throw new IllegalStateException("邀请人优惠劵发放失败，请联系客服");
                        }
                        // The coupon goes to the inviter's objectId, not to the current user.
                        return sendCouponToUser(user.getObjectId(), result.getData().getCoupon());
                    }
                });
    }

    /**
     * 查找注销过且绑定过邀请人的用户（按微信、QQ、手机号匹配）
     */
    public Observable<BaseHttpResult<LogOffUserBean>> queryLogOffUsers() {
        // Three queries on the same id field, one each for the WeChat, QQ and phone identity. They
        // are OR-ed below, so any one match counts.
        LCQuery queryId = new LCQuery<>(LogOffUserBean.class.getSimpleName());
        queryId.whereEqualTo("id", UserUtils.getWx());
        LCQuery queryId2 = new LCQuery<>(LogOffUserBean.class.getSimpleName());
        queryId2.whereEqualTo("id", UserUtils.getQQ());
        LCQuery queryId3 = new LCQuery<>(LogOffUserBean.class.getSimpleName());
        queryId3.whereEqualTo("id", UserUtils.getPhone());
        LCQuery query = LCQuery.or(Arrays.asList(queryId, queryId2, queryId3));

        // Both constraints apply to the combined OR query, leaving only records whose inviter is
        // neither null nor empty.
        query.whereNotEqualTo("inviter", null);
        query.whereNotEqualTo("inviter", "");
        // A result with null data means no matching record, which bindInviter treats as allowed to
        // bind.
        return MyLCUtils.findFirstObject(query, LogOffUserBean.class);
    }

}
