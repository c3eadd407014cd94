/*
 * Handles buying VIP and the data shown on the VIP screen. It saves a VIP activation on the
 * current user, then may grant cloud capacity, then may mark a coupon used. It also saves payment
 * records, loads purchasable plans and pay settings through LCQuery, and builds a fixed
 * free-versus-VIP comparison table. payVip chains its saves with flatMap, so each step starts only
 * after the one before it emits, and an error skips all later steps. getVipList ORs several type
 * queries together and then drops expired daily plans on the client, using cached deadlines.
 */
package app.club.model2;

import androidx.annotation.ColorRes;

import cn.leancloud.LCQuery;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.bean.UserBean;
import com.base.cache.CacheSDK;
import com.base.utils.AppUtils;
import com.base.utils.CommonUtils;
import com.base.utils.UserUtils;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.VipConfigBean;
import com.alsano.club.module.my.bean.VipContentBean;
import com.alsano.club.module.my.bean.VipPayRecordBean;
import com.alsano.club.module.my.bean.VipTitleBean;
import com.alsano.club.third.MyLCUtils;

import presenter.contract.VipModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class VipModel2 extends BaseModel implements VipModel {

    @Override
    public Observable<BaseHttpResult> payVip(final VipConfigBean bean, final CouponBean couponBean) {
        // vipSource and the expiration are set on this bean before the save, so both are part of
        // the object passed to saveObject.
        final UserBean userBean = UserUtils.getUserBean();
        //充值的渠道
        userBean.setVipSource(1);
        //1.更新时间
        if (bean.getDay() > 0) {
            // The 24L keeps the math in long. For a 30-day plan, 30*24*60*60*1000 = 2,592,000,000
            // ms, which is past Integer.MAX_VALUE and would overflow as an int. The result is
            // added to the current time.
            userBean.setVipExpiration(bean.getDay() * 24L * 60 * 60 * 1000 + System.currentTimeMillis());
        } else {
            // A non-positive day count stores -1 instead of a timestamp.
            userBean.setVipExpiration(-1L);
        }
        return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                //2.配置云容量
                .flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<CloudCapacity>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CloudCapacity>> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        // The server's copy of the user replaces the local one only after the save
                        // succeeded. A null result or null data throws, which ends the chain, so
                        // no capacity is granted and no coupon is used.
                        if (userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null) {
                            UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                            final CloudCapacity cloudCapacity = bean.getCloudCapacity();
                            // A count of 0 means this plan grants no cloud capacity. The code then
                            // falls through to the placeholder result below.
                            if (cloudCapacity != null && cloudCapacity.getCount() != 0) {
                                cloudCapacity.setBuyTime(System.currentTimeMillis());
                                int day = 0;
                                if (cloudCapacity.getDay() > 0) {
                                    day = cloudCapacity.getDay();
                                } else {
                                    // If no day count is given, the duration is counted in 30-day
                                    // months. For example, a duration of 3 gives 90 days.
                                    day = cloudCapacity.getDuration() * 30;
                                }
                                // With the 24L multiplier, 90 days adds 7,776,000,000 ms to the
                                // current time. buyTime and expirationTime come from two separate
                                // currentTimeMillis calls, so they can differ by a few
                                // milliseconds.
                                cloudCapacity.setExpirationTime(System.currentTimeMillis() + day * 24L * 60 * 60 * 1000);
                                cloudCapacity.setUserId(UserUtils.getUserId());
                                // A failed capacity save is resubscribed according to
                                // RetryWithDelay before any error reaches the coupon step.
                                return MyLCUtils.saveNewObject(cloudCapacity, CloudCapacity.class)
                                        .retryWhen(new RetryWithDelay(20000, 300L, 0L));
                            }
                        } else {
                            throw new IllegalStateException(CommonUtils.getString(R.string.error_unknow));
                        }
                        // This placeholder with code 0 makes sure the next flatMap always gets one
                        // item. Its data is null, and the coupon step ignores it anyway.
                        BaseHttpResult baseHttpResult = new BaseHttpResult();
                        baseHttpResult.code = 0;
                        return Observable.just(baseHttpResult);
                    }
                })
                //3.处理优惠券
                .flatMap(new Function<BaseHttpResult<CloudCapacity>, ObservableSource<BaseHttpResult<CouponBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<CouponBean>> apply(BaseHttpResult<CloudCapacity> couponBeanBaseHttpResult) throws Exception {
                        // The previous result is never read here. With no coupon, another code-0
                        // placeholder ends the chain with success.
                        if (couponBean == null) {
                            BaseHttpResult baseHttpResult = new BaseHttpResult();
                            baseHttpResult.code = 0;
                            return Observable.just(baseHttpResult);
                        } else {
                            // The coupon is flagged only after the user save and the capacity save
                            // both emitted. If either failed, the coupon is left unused.
                            couponBean.setUse(true);
                            return MyLCUtils.saveObject(couponBean, couponBean.getObjectId(), CouponBean.class)
                                    .retryWhen(new RetryWithDelay(20000, 300L, 0L));
                        }
                    }
                });
    }

    /**
     * 保存支付记录
     *
     * @param payChannel 支付方式  0 微信   1 支付宝
     */
    @Override
    public Observable<BaseHttpResult<VipPayRecordBean>> getVipRecord(VipConfigBean bean, int payChannel) {
        final VipPayRecordBean payRecordBean = new VipPayRecordBean();
        payRecordBean.setUserId(UserUtils.getUserId());
        payRecordBean.setUserName(UserUtils.getName());
        payRecordBean.setBean(bean);
        payRecordBean.setChannel(AppUtils.getChannel());
        // Every payChannel other than 0 is recorded with the second label, not only 1.
        payRecordBean.setPayType(payChannel == 0 ? "微信" : "支付宝");
        return MyLCUtils.saveObject(payRecordBean, payRecordBean.getObjectId(), VipPayRecordBean.class);
    }

    @Override
    public Observable<BaseHttpResult<List<VipConfigBean>>> getVipList() {
        // The list is raw because it collects untyped LCQuery instances for LCQuery.or.
        List queries = Lists.newArrayList();
        //0.普通的query查询
        final LCQuery query0 = new LCQuery<>(VipConfigBean.class.getSimpleName());
        // Type 0 plans are always part of the result.
        query0.whereEqualTo("type", 0);
        queries.add(query0);
        // New-user plans (type 1) are added only while the extra config's newUserVipTime is still
        // in the future and the user is not VIP. Because this branch comes first, type 2 plans are
        // not queried while it applies.
        if (UserUtils.getExtraConfig().getNewUserVipTime() > System.currentTimeMillis() &&
                !UserUtils.isVip()) {
            //1.新人礼过期时间大于当前时间，且不是vip
            final LCQuery query1 = new LCQuery<>(VipConfigBean.class.getSimpleName());
            query1.whereEqualTo("type", 1);
            queries.add(query1);
        } else if (!UserUtils.isVip() && CacheSDK.get("IMyvip_act", Boolean.class)) {
            //2.判断活动时间是否大于当前时间或者开启每次领取
            final LCQuery query1 = new LCQuery<>(VipConfigBean.class.getSimpleName());
            // This first type-2 alternative keeps only activity plans whose actEndTime has not
            // passed.
            query1.whereEqualTo("type", 2);
            query1.whereGreaterThanOrEqualTo("actEndTime", System.currentTimeMillis());
            queries.add(query1);
            // This second type-2 alternative matches plans by isEveryDay and not by end time.
            // Those plans are filtered later by removeExpiredConfigs.
            final LCQuery query2 = new LCQuery<>(VipConfigBean.class.getSimpleName());
            query2.whereEqualTo("type", 2);
            query2.whereGreaterThanOrEqualTo("isEveryDay", true);
            queries.add(query2);
        }
        // The hide and sort conditions are applied to the combined OR query, so they hold for
        // every alternative. For example, a hidden type 0 plan is excluded, and all results come
        // back ordered by sort.
        final LCQuery query = LCQuery.or(queries);
        query.whereEqualTo("hide", false);
        query.addAscendingOrder("sort");
        return MyLCUtils.findObjects(query, VipConfigBean.class)
                .map(new Function<BaseHttpResult<List<VipConfigBean>>, BaseHttpResult<List<VipConfigBean>>>() {
                    @Override
                    public BaseHttpResult<List<VipConfigBean>> apply(@NonNull BaseHttpResult<List<VipConfigBean>> baseHttpResult) throws Exception {
                        // Filtering happens after the fetch, so expired daily plans are removed
                        // from the same list object the query returned.
                        baseHttpResult.setData(removeExpiredConfigs(baseHttpResult.getData()));
                        return baseHttpResult;
                    }
                });
    }


    /**
     * 移除过期的配置设置
     */
    public final List<VipConfigBean> removeExpiredConfigs(List<VipConfigBean> list) {
        // The loop walks backwards so that removing index i never shifts an element that has not
        // been visited yet. In a list of 3, removing index 2 still leaves index 1 valid. An empty
        // list skips the loop and is returned unchanged.
        for (int i = list.size() - 1; i > -1; i--) {
            VipConfigBean bean = list.get(i);
            if (bean.isEveryDay()) {
                // Each daily plan has its own deadline, cached under a key that ends in its
                // getCacheStr value. Plans that are not daily are never checked or removed.
                long beanTime = CacheSDK.get("IMyvip_act_time_" + bean.getCacheStr(), Long.class);
                if (System.currentTimeMillis() > beanTime) {
                    list.remove(i);
                }
            }
        }
        return list;
    }

    /**
     * 加密图片
     * 无限制  无限制
     */
    public final VipContentBean buildPlainContent(String title, String vipContent, String vipContent1) {
        // Builds a body row (isTitle false) with the three column texts and no colour resources
        // set.
        return buildContent(false, title, vipContent, vipContent1);
    }

    public final VipContentBean buildColoredContent(String title, String vipContent, String vipContent1, @ColorRes int colorRes1, @ColorRes int colorRes2, @ColorRes int colorRes3) {
        // Builds a body row with a colour resource for each of the three columns.
        return buildColoredTitledContent(false, title, vipContent, vipContent1, colorRes1, colorRes2, colorRes3);
    }

    /**
     * name1, name2 and name3 hold the feature, free and VIP columns in the order they are passed.
     * isTitle marks the header row.
     */
    public final VipContentBean buildContent(boolean isTitle, String title, String vipContent, String vipContent1) {
        VipContentBean bean = new VipContentBean();
        bean.setTitle(isTitle);
        bean.setName1(title);
        bean.setName2(vipContent);
        bean.setName3(vipContent1);
        return bean;
    }

    public final VipContentBean buildColoredTitledContent(boolean isTitle, String title, String vipContent, String vipContent1, @ColorRes int colorRes1, @ColorRes int colorRes2, @ColorRes int colorRes3) {
        // Fills the text through buildContent, then adds one colour resource per column in the
        // same order.
        VipContentBean bean = buildContent(isTitle, title, vipContent, vipContent1);
        bean.setColorRes1(colorRes1);
        bean.setColorRes2(colorRes2);
        bean.setColorRes3(colorRes3);
        return bean;
    }

    @Override
    public Observable<List> getData() {
        // The list is rebuilt on every subscription, emitted once, and then completed. It mixes
        // VipTitleBean and VipContentBean items, which is why it is a raw List.
        return Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List> e) throws Exception {
                List list = new ArrayList<>();
                list.add(new VipTitleBean("权益对比"));
                // This is the only row built with isTitle true. It is the column header under the
                // first section title.
                list.add(buildContent(true, "功能", "免费版", "会员版"));
                list.add(buildPlainContent("加密图片", "无限制", "无限制"));
                list.add(buildPlainContent("加密视频", "无限制", "无限制"));
                // The colour arguments are 0, 0 and a red resource, so only the VIP column gets a
                // colour.
                list.add(buildColoredContent("云相册", "赠送100张/3月", "具体在顶部查看",
                        0, 0, R.color.bg_red2));
                list.add(buildPlainContent("加密电话", "无限制", "无限制"));
                list.add(buildPlainContent("加密网址", "无限制", "无限制"));
                list.add(buildPlainContent("加密账号", "无限制", "无限制"));
                list.add(buildPlainContent("我的应用", "无限制", "无限制"));
                list.add(buildColoredContent("工具·视频提起", "3次/天", "无限制",
                        0, 0, R.color.bg_red2));
                list.add(buildColoredContent("工具·区域裁剪", "3次/天", "无限制",
                        0, 0, R.color.bg_red2));
                list.add(buildColoredContent("工具·视频转GIF", "3次/天", "无限制",
                        0, 0, R.color.bg_red2));
                list.add(buildColoredContent("工具·视频剪切", "3次/天", "无限制",
                        0, 0, R.color.bg_red2));
                list.add(buildColoredContent("工具·视频倒放", "3次/天", "无限制",
                        0, 0, R.color.bg_red2));

                list.add(buildPlainContent("指纹解锁", "支持", "支持"));
                list.add(buildPlainContent("熄屏切换", "支持", "支持"));
                list.add(buildPlainContent("更换图标", "支持", "支持"));
                list.add(buildColoredContent("更换图标-高仿计算器", "不支持", "支持",
                        0, 0, R.color.bg_red2));
                list.add(buildColoredContent("广告", "概率显示", "无", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("假密码", "部分限制", "无限制", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("记录点滴", "无限制", "支持视频图片混合",
                        0, 0, R.color.bg_red2));
                list.add(buildPlainContent("加密电话·云端备份", "无限制", "无限制"));
                list.add(buildPlainContent("加密网址·云端备份", "无限制", "无限制"));
                list.add(buildPlainContent("加密账号·云端备份", "无限制", "无限制"));

                list.add(buildColoredContent("文件密码", "限制3张", "无限制",
                        0, 0, R.color.bg_red2));
                list.add(buildColoredContent("主题", "部分限制", "无限制", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("背景图", "不支持", "支持", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("自动夜间模式", "部分限制", "无限制", 0, 0, R.color.bg_red2));

                list.add(buildColoredContent("目录自定义排序", "不支持", "支持", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("图片自定义排序", "不支持", "支持", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("目录标签", "仅限2个", "无限制", 0, 0, R.color.bg_red2));

                list.add(buildColoredContent("云相册目录标签", "仅限2个", "无限制", 0, 0, R.color.bg_red2));
                list.add(buildColoredContent("扩展相册", "不支持", "支持", 0, 0, R.color.bg_red2));
                // This starts a second section with its own title, holding features whose status
                // is the same in both columns.
                list.add(new VipTitleBean("后续开发"));
                list.add(buildPlainContent("图片标签", "待开发", "待开发"));
                list.add(buildPlainContent("图片搜索", "待开发", "待开发"));

                // The whole table is delivered as a single onNext and then completed.
                e.onNext(list);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<PayBean>> getPayInfo() {
        // Only the hide condition is set and no sort order, so findFirstObject may return any one
        // of several visible PayBean objects.
        final LCQuery query = new LCQuery(PayBean.class.getSimpleName());
        query.whereEqualTo("hide", false);
        return MyLCUtils.findFirstObject(query, PayBean.class);
    }
}
