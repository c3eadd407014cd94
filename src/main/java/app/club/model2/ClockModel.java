/*
 * Records daily clock-ins for the current user and trades them for VIP time. fetchUserId reads a
 * time URL (system property clock.timeUrl, else the server URL), connects to it, and stores the
 * response's Date header in the shared serverTime field. fetchUser and fetchUserPage use
 * serverTime as the current time and fall back to the device clock while it is 0 or negative.
 * fetchUser appends one clock-in timestamp to a deep copy of the cached user, and fetchUserPage
 * consumes dayCount clock-ins to set a VIP expiration. Both save the resulting user through
 * MyLCUtils.saveObject, so calling fetchUserId first gives them the server's time.
 */
package app.club.model2;

import presenter.contract.UserModel;

import com.base.bean.UserBean;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.UserUtils;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.net.URL;
import java.net.URLConnection;

/**
 * 用户的model
 */
public class ClockModel extends BaseModel implements UserModel {
    /**
     * Milliseconds set by fetchServerTime. It stays 0 until that runs, and URLConnection.getDate
     * also returns 0 when the response has no Date header; both cases fall back to
     * System.currentTimeMillis.
     */
    public long serverTime;

    private void addClockIn(boolean isRefresh, ObservableEmitter<UserBean> e) throws Exception {
        // Works on a deep copy, so the cached user bean is not modified by this method.
        UserBean copy = (UserBean) CopyUtils.deepcopy(UserUtils.getUserBean());
        if (null == copy.getClockList()) {
            copy.setClockList(Lists.<Long>newArrayList());
        }
        // With isRefresh false the earlier clock-ins are dropped first, so the list restarts with
        // only the new entry; with true the timestamp is appended, e.g. three stored entries
        // become four.
        if (!isRefresh) {
            copy.getClockList().clear();
        }
        copy.getClockList().add(serverTime <= 0 ? System.currentTimeMillis() : serverTime);
        e.onNext(copy);
        e.onComplete();
    }

    private BaseHttpResult fetchServerTime(String s) throws Exception {
        URL      url = new URL(s);//取得资源对象
        URLConnection uc = url.openConnection();//生成连接对象
        uc.connect(); //发出连接
        serverTime = uc.getDate(); //取得网站日期时间
        BaseHttpResult result = new BaseHttpResult();
        result.code = 0;
        result.setData(serverTime);
        return result;
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> fetchUser(boolean b) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> e) throws Exception {
                addClockIn(b, e);
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean userBean) throws Exception {
                // Saves under the user's existing objectId, so the stored record is updated rather
                // than a new one created.
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        });
    }

    private void useClocksForVip(int dayCount, int vipDate, ObservableEmitter<UserBean> e) throws Exception {
        UserBean userBean = UserUtils.getUserBean();
        // Needs at least dayCount recorded clock-ins and a user who is not already VIP. Either
        // failure throws, and Observable.create turns the throw into onError, so nothing is saved.
        if (CollectionUtil.getSize(userBean.getClockList()) < dayCount) {
            throw new IllegalStateException("打卡天数还不够");
        } else if (UserUtils.isVip()) {
            throw new IllegalStateException("当前已经是VIP了");
        } else {
            userBean.setVipSource(5);
            long time = serverTime <= 0 ? System.currentTimeMillis() : serverTime;
            if (vipDate >= 0) {
                // vipDate is in days: e.g. 7 adds 7 * 86,400,000 = 604,800,000 ms to the current
                // time. The 24L keeps the product in long arithmetic, so large day counts do not
                // wrap around as int.
                userBean.setVipExpiration(time + vipDate * 24L * 3600 * 1000);
            } else {
                // A negative vipDate leaves the expiration untouched and sets vipSource to -1
                // instead of 5.
                userBean.setVipSource(-1);
            }
        }

        if (CollectionUtil.getSize(userBean.getClockList()) >= dayCount) {
            // Clears a subList view, which removes the oldest dayCount entries from the backing
            // list, e.g. 10 entries with dayCount 7 leave the last 3. Unlike addClockIn, this
            // edits the bean returned by UserUtils in place rather than a copy.
            userBean.getClockList().subList(0, dayCount).clear();
        } else {
            userBean.getClockList().clear();
        }
        e.onNext(userBean);
        e.onComplete();

    }

    @Override
    public Observable<BaseHttpResult<UserBean>> fetchUserPage(final int dayCount, final int vipDate) {
        return Observable.create(new ObservableOnSubscribe<UserBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UserBean> e) throws Exception {
                useClocksForVip(dayCount, vipDate, e);
            }
        }).flatMap(new Function<UserBean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull UserBean userBean) throws Exception {
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Long>> fetchUserId() {
        // The system property clock.timeUrl, when set, replaces the default server URL for the
        // time request.
        return Observable.just(System.getProperty("clock.timeUrl", MyLCUtils.serverUrl())).map(new Function<String, BaseHttpResult<Long>>() {
            @Override
            public BaseHttpResult<Long> apply(@NonNull String s) throws Exception {
                // fetchServerTime opens a blocking connection inside map, so it runs on the
                // subscribing thread, and a connection failure reaches the subscriber as onError.
                return fetchServerTime(s);
            }
        });
    }
}
