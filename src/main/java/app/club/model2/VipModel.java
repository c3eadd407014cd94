/*
 * Carries out membership and gift operations against LeanCloud, returning RxJava observables that
 * chain reads and writes. It checks invite codes, grants a one-time free cloud capacity, redeems
 * activation codes into VIP days, cloud capacity or coupons, and reads or saves the current user
 * and payment settings. Most chains then update the user state cached by UserUtils with the saved
 * data. Failures are thrown as IllegalStateException inside flatMap, so they reach the subscriber
 * through onError.
 */
package app.club.model2;

import cn.leancloud.LCQuery;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.bean.UserBean;
import com.base.utils.CommonUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.ActivationCodeBean;
import com.alsano.club.module.my.bean.CloudConfigBean;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import presenter.contract.PayModel;

public class VipModel extends BaseModel implements PayModel
{
    @Override
    public Observable<BaseHttpResult<UserBean>> checkInviteCode(String inviteCode)
    {
        LCQuery lcQuery = new LCQuery<>(UserBean.class.getSimpleName());
        // An invite code is treated as a user's objectId, so a valid code resolves to that user's
        // record.
        lcQuery.whereEqualTo("objectId", inviteCode);
        return MyLCUtils.findFirstObject(lcQuery, UserBean.class);
    }

    @Override
    public Observable<BaseHttpResult<String>> getVersionName()
    {
        return MyLCUtils.saveCurrentInstallation();
    }

    @Override
    public Observable<BaseHttpResult<List<CloudCapacity>>> getCloudCapacities()
    {
        // The free grant is tried only for a known user whose freeCapacity flag is still false.
        // With no user, or with the flag already set, this goes straight to listing the current
        // capacities.
        if (UserUtils.getUserBean() != null && !UserUtils.getUserBean().isFreeCapacity())
        {
            LCQuery query = new LCQuery<>(CloudConfigBean.class.getSimpleName());
            query.whereEqualTo("type", "new");
            return MyLCUtils.findFirstObject(query, CloudConfigBean.class)
                    .flatMap(new Function<BaseHttpResult<CloudConfigBean>, ObservableSource<BaseHttpResult<CloudCapacity>>>()
                    {
                        @Override
                        public ObservableSource<BaseHttpResult<CloudCapacity>> apply(@NonNull BaseHttpResult<CloudConfigBean> cloudConfigBeanBaseHttpResult) throws Exception
                        {
                            // If no config of type new exists, the chain errors with the
                            // unknown-error string and the list is never fetched.
                            if (cloudConfigBeanBaseHttpResult != null && cloudConfigBeanBaseHttpResult.getData() != null)
                            {
                                // The config's capacity is stamped with the same rule as
                                // CloudModel.prepareCapacity: the explicit day count when
                                // positive, otherwise duration × 30. For example, day 7 gives an
                                // expiry of now + 604,800,000 ms.
                                CloudCapacity capacity = cloudConfigBeanBaseHttpResult.getData().getCapacity();
                                capacity.setBuyTime(System.currentTimeMillis());
                                int day;
                                if (capacity.getDay() > 0)
                                {
                                    day = capacity.getDay();
                                } else
                                {
                                    day = capacity.getDuration() * 30;
                                }
                                capacity.setExpirationTime(System.currentTimeMillis() + day * 86400000L);
                                capacity.setUserId(UserUtils.getUserId());
                                return MyLCUtils.saveNewObject(capacity, CloudCapacity.class).retryWhen(new RetryWithDelay(20000, 300L, 0L));
                            } else
                            {
                                throw new IllegalStateException(CommonUtils.getString(R.string.error_unknow));
                            }
                        }
                    }).flatMap(new Function<BaseHttpResult<CloudCapacity>, ObservableSource<BaseHttpResult<UserBean>>>()
                    {
                        @Override
                        public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull BaseHttpResult<CloudCapacity> cloudCapacityBaseHttpResult) throws Exception
                        {
                            // The flag is set only after the capacity is saved. Once the user save
                            // succeeds, the cached user is replaced by the server's copy, so later
                            // calls skip the grant.
                            UserBean userBean = UserUtils.getUserBean();
                            userBean.setFreeCapacity(true);
                            return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L)).map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserBean>>()
                            {
                                @Override
                                public BaseHttpResult<UserBean> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception
                                {
                                    UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                                    return userBeanBaseHttpResult;
                                }
                            });
                        }
                    }).flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<List<CloudCapacity>>>>()
                    {
                        @Override
                        public ObservableSource<BaseHttpResult<List<CloudCapacity>>> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception
                        {
                            // The list is read after both writes, so it includes the capacity that
                            // was just granted.
                            return listCloudCapacity();
                        }
                    });
        }
        return listCloudCapacity();
    }

    @Override
    public Observable<BaseHttpResult<ActivationCodeBean>> activationCode(String code)
    {
        // The code is looked up as an objectId. Redemption then runs in two steps: grant the gift,
        // then record the use on the code.
        LCQuery query = new LCQuery<>(ActivationCodeBean.class.getSimpleName());
        query.whereEqualTo("objectId", code);
        return MyLCUtils.findFirstObject(query, ActivationCodeBean.class)
                .flatMap(new Function<BaseHttpResult<ActivationCodeBean>, ObservableSource<BaseHttpResult<ActivationCodeBean>>>()
                {
                    @Override
                    public ObservableSource<BaseHttpResult<ActivationCodeBean>> apply(BaseHttpResult<ActivationCodeBean> activationCodeBeanBaseHttpResult) throws Exception
                    {
                        // Checks run in a fixed order, and each failure throws a user-facing
                        // message. The code must exist, have a count above 0, and not already list
                        // this user among its users. The gift is then chosen by priority: a
                        // nonzero vipDay wins over cloud, and cloud wins over coupon, so a code
                        // that carries several gifts grants only the first.
                        if (activationCodeBeanBaseHttpResult != null && activationCodeBeanBaseHttpResult.getData() != null)
                        {
                            ActivationCodeBean codeBean = activationCodeBeanBaseHttpResult.getData();
                            if (codeBean.getCount() > 0)
                            {
                                // getUsers must return a list, since contains is called on it
                                // directly.
                                if (!codeBean.getUsers().contains(UserUtils.getUserId()))
                                {
                                    if (codeBean.getVipDay() != 0)
                                    {
                                        return activateVip(activationCodeBeanBaseHttpResult);
                                    } else if (codeBean.getCloud() != null)
                                    {
                                        return activateCloud(activationCodeBeanBaseHttpResult);
                                    } else if (codeBean.getCoupon() != null)
                                    {
                                        return activateCoupon(activationCodeBeanBaseHttpResult);
                                    } else
                                    {
                                        throw new IllegalStateException("该激活码没有设置礼品，请联系客服");
                                    }
                                } else
                                {
                                    throw new IllegalStateException("该激活码您已经兑换过了，无法继续兑换，请更换激活码。");
                                }
                            } else
                            {
                                throw new IllegalStateException("该激活码数量已经被抢光，请下次再来。");
                            }
                        } else
                        {
                            throw new IllegalStateException("请输入正确的激活码。");
                        }
                    }
                }).flatMap(new Function<BaseHttpResult<ActivationCodeBean>, ObservableSource<BaseHttpResult<ActivationCodeBean>>>()
                {
                    @Override
                    public ObservableSource<BaseHttpResult<ActivationCodeBean>> apply(BaseHttpResult<ActivationCodeBean> activationCodeBeanBaseHttpResult) throws Exception
                    {
                        // Runs only after the gift was saved. The user id is appended locally, and
                        // the save lowers count by 1 through an increment of -1 instead of writing
                        // a computed value.
                        ActivationCodeBean codeBean = activationCodeBeanBaseHttpResult.getData();
                        codeBean.getUsers().add(UserUtils.getUserId());
                        return MyLCUtils.saveObjectWithIncrement(codeBean, codeBean.getObjectId(), ActivationCodeBean.class, "count", -1);
                    }
                });

    }

    public final Observable<BaseHttpResult<ActivationCodeBean>> activateCoupon(final BaseHttpResult<ActivationCodeBean> activationBaseHttpResult)
    {
        // The coupon stored on the code gets the current start time and owner and is then saved as
        // a new object.
        CouponBean couponBean = activationBaseHttpResult.getData().getCoupon();
        couponBean.setStartTime(System.currentTimeMillis());
        couponBean.setUserId(UserUtils.getUserId());

        return MyLCUtils.saveNewObject(couponBean, CouponBean.class)
                .map(new Function<BaseHttpResult<CouponBean>, BaseHttpResult<ActivationCodeBean>>()
                {
                    @Override
                    public BaseHttpResult<ActivationCodeBean> apply(BaseHttpResult<CouponBean> couponBeanBaseHttpResult) throws Exception
                    {
                        // The coupon result is dropped and the activation result is passed on,
                        // because the next step needs the code bean to record the use.
                        return activationBaseHttpResult;
                    }
                });
    }

    public final Observable<BaseHttpResult<ActivationCodeBean>> activateCloud(final BaseHttpResult<ActivationCodeBean> activationBaseHttpResult)
    {
        CloudCapacity capacity = activationBaseHttpResult.getData().getCloud();
        // Uses the same term rule as getCloudCapacities: duration 2 with day 0 gives 60 days, so
        // expiry is now + 5,184,000,000 ms.
        capacity.setBuyTime(System.currentTimeMillis());
        int day;
        if (capacity.getDay() > 0)
        {
            day = capacity.getDay();
        } else
        {
            day = capacity.getDuration() * 30;
        }
        capacity.setExpirationTime(System.currentTimeMillis() + day * 86400000L);
        capacity.setUserId(UserUtils.getUserId());
        return MyLCUtils.saveNewObject(capacity, CloudCapacity.class)
                .map(new Function<BaseHttpResult<CloudCapacity>, BaseHttpResult<ActivationCodeBean>>()
                {
                    @Override
                    public BaseHttpResult<ActivationCodeBean> apply(BaseHttpResult<CloudCapacity> cloudCapacityBaseHttpResult) throws Exception
                    {
                        // The saved capacity is also added to the cached user state through
                        // UserUtils.addCapacity.
                        UserUtils.addCapacity(cloudCapacityBaseHttpResult.getData());
                        return activationBaseHttpResult;
                    }
                });
    }

    public final Observable<BaseHttpResult<ActivationCodeBean>> activateVip(final BaseHttpResult<ActivationCodeBean> activationBaseHttpResult)
    {
        // A user who is already a permanent VIP cannot redeem VIP days. The exception is thrown
        // while the flatMap function runs, so it still ends as onError.
        if (!UserUtils.isForeverVip())
        {
            UserBean userBean = UserUtils.getUserBean();
            // The cached user bean is changed directly, before the save is attempted.
            userBean.setVipSource(4);
            int vipDay = activationBaseHttpResult.getData().getVipDay();
            // Non-negative days extend from the stored expiry, or from now when the stored value
            // is 0. For example, a stored 0 and vipDay 30 give now + 2,592,000,000 ms. A negative
            // vipDay stores -1 instead.
            if (vipDay >= 0)
            {
                long vipExpiration = UserUtils.getUserBean().getVipExpiration();
                if (vipExpiration == 0)
                {
                    vipExpiration = System.currentTimeMillis();
                }
                userBean.setVipExpiration(vipExpiration + vipDay * 86400000L);
            } else
            {
                userBean.setVipExpiration(-1L);
            }
            return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                    .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<ActivationCodeBean>>()
                    {
                        @Override
                        public BaseHttpResult<ActivationCodeBean> apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception
                        {
                            // The cached user is replaced with the saved copy returned by the
                            // server.
                            UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                            return activationBaseHttpResult;
                        }
                    });
        } else
        {
            throw new IllegalStateException("您当前是永久VIP，无法继续添加VIP");
        }
    }


    public Observable<BaseHttpResult<List<CloudCapacity>>> listCloudCapacity()
    {
        // Returns the current user's capacities whose expirationTime is at or after now, so
        // expired ones are left out; no limit or order is set.
        LCQuery query = new LCQuery<>(CloudCapacity.class.getSimpleName());
        query.whereGreaterThanOrEqualTo("expirationTime", System.currentTimeMillis());
        query.whereEqualTo("userId", UserUtils.getUserId());
        return MyLCUtils.findObjects(query, CloudCapacity.class);
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> updateUser(UserBean userBean)
    {
        // Saves the given user under its own objectId. Unlike the activation paths, it does not
        // update the cached user.
        return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
    }

    @Override
    public Observable<BaseHttpResult<PayBean>> getPayInfo()
    {
        // Same lookup as CloudModel.getPayInfo: the first PayBean whose hide flag is false.
        LCQuery query = new LCQuery<>(PayBean.class.getSimpleName());
        query.whereEqualTo("hide", false);
        return MyLCUtils.findFirstObject(query, PayBean.class);
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> fetchCurrentUser()
    {
        LCQuery query = new LCQuery<>(UserBean.class.getSimpleName());
        // Fetches the server's copy of the user whose id UserUtils holds; the result is not
        // written into the cache here.
        query.whereEqualTo("objectId", UserUtils.getUserId());
        return MyLCUtils.findFirstObject(query, UserBean.class);
    }

}
