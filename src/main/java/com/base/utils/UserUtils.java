/*
 * Keeps the signed-in user's profile in CacheSDK under the key "user" and the token under "token".
 * Getters here read the cached UserBean on every call and fall back to "", 0, false or null when
 * no user is cached. Folder, alone-password and VIP helpers read or change fields of that bean.
 * The static listCapacity holds storage grants that drive the capacity totals. request,
 * setUseCapacity and setCapacity send the bean through MyLCUtils.saveObject and cache the returned
 * bean when the response carries data. The two capacity syncs throw IllegalStateException when
 * nothing changed, so an unchanged state ends in the observer's onFailure and no save is made.
 */
package com.base.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.arouter.service.ILoginService;
import com.base.bean.AlonePassword;
import com.base.bean.CloudCapacity;
import com.base.bean.IType;
import com.base.bean.TagFolderBean;
import com.base.bean.UserBean;
import com.base.bean.UserExtraConfig;
import com.base.bean.UserFolderBean;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyObserver;
import com.module.frame.app.AppManager;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserUtils {

    /**
     * Static, process-wide list of storage grants shared by setCapacity, which replaces it,
     * addCapacity, which prepends to it, getCapacity, which sums it, and getLatelyExpirationTime,
     * which reorders it in place.
     */
    public static List<CloudCapacity> listCapacity = new ArrayList<>();            //云仓库大小缓存

    public static String getPushId(){
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getPushId();
        }
        return "";
    }

    public static Observable<BaseHttpResult<UserBean>> request() {
        // Saves the cached user with a retry count of 20000.
        return request(20000);
    }

    public static Observable<BaseHttpResult<UserBean>> request(int retryCount) {
        // Needs a cached user, since getUserBean's result is used without a null check. The
        // channel is set on the bean before it is saved.
        final UserBean userBean = getUserBean();
        userBean.setChannel(AppUtils.getChannel());     //更新渠道

        // The save is retried through RetryWithDelay with retryCount as its first argument. The
        // map step caches the returned bean only when the response and its data are non-null, and
        // passes the response on unchanged either way.
        return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                .retryWhen(new RetryWithDelay(retryCount, 300, 0))
                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserBean>>() {
            @Override
            public BaseHttpResult<UserBean> apply(@io.reactivex.annotations.NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                if(userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null){
                    setUserBean(userBeanBaseHttpResult.getData());
                }
                return userBeanBaseHttpResult;
            }
        });
    }


    public static Observable<BaseHttpResult<UserBean>> request(UserBean userBean) {
        // Caches the given bean first so request(int) reads and saves it, then saves with a retry
        // count of 1.
        setUserBean(userBean);

        return request(1);
    }

    public static void setToken(String token) {
        CacheSDK.put("token", token);
    }

    public static String getToken() {
        return CacheSDK.get("token", String.class);
    }

    public static void setUserBean(UserBean userBean) {
        CacheSDK.put("user", userBean);
    }

    public static UserBean getUserBean() {
        return CacheSDK.get("user", UserBean.class);
    }

    public static String getName() {
        // Like the other single-field getters here, reads the cached user on every call and
        // returns "" when none is cached.
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getName();
        }
        return "";
    }

    public static String getHeadUrl() {
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getHeadUrl();
        }
        return "";
    }

    @IType.ISex
    public static int getSex() {
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getSex();
        }
        return 0;
    }

    public static String getSexStr() {
        // 0 gives the male label, 1 the female label and any other code the unknown label; with no
        // cached user getSex returns 0, so the male label comes back.
        switch (getSex()) {
            case 0:
                return "男";
            case 1:
                return "女";
            default:
                break;
        }

        return "未知";
    }

    public static String getPhone() {
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getPhone();
        }
        return "";
    }

    public static String getWx() {
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getWx();
        }
        return "";
    }

    public static String getQQ() {
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getQq();
        }
        return "";
    }

    public static UserFolderBean getFolder(@IType.IFolderType int type) {
        // Linear search for the first folder whose type matches; null when there is no user, no
        // list or no match. The lookups by id and by name below work the same way, using equals on
        // the folder's field.
        final List<UserFolderBean> listFolder = getFolder();
        if (listFolder == null) {
            return null;
        }
        UserFolderBean result = null;
        for (UserFolderBean bean : getFolder()) {
            if (bean.getType() == type) {
                result = bean;
                break;
            }
        }
        return result;
    }

    public static UserFolderBean getFolder(String folderId) {
        final List<UserFolderBean> listFolder = getFolder();
        if (listFolder == null) {
            return null;
        }

        UserFolderBean result = null;
        for (UserFolderBean bean : getFolder()) {
            if (bean.getId().equals(folderId)) {
                result = bean;
                break;
            }
        }
        return result;
    }

    public static UserFolderBean getFolderName(String name) {
        final List<UserFolderBean> listFolder = getFolder();
        if (listFolder == null) {
            return null;
        }
        UserFolderBean result = null;
        for (UserFolderBean bean : getFolder()) {
            if (bean.getName().equals(name)) {
                result = bean;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the cached bean's folder list, or null when no user is cached.
     */
    public static List<UserFolderBean> getFolder(){
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getListFolder();
        }
        return null;
    }

    public static void setFolder(List<UserFolderBean> listFolder) {
        // Needs an existing folder list, as getFolder's result is used without a null check; the
        // old entries are cleared and all given ones appended.
        getFolder().clear();
        getFolder().addAll(listFolder);
    }

    public static void setFolder(UserFolderBean userFolderBean) {
        // Replaces the first folder with the same id at its position; a folder whose id is not in
        // the list is not added, and nothing happens when the list is null or empty.
        if (userFolderBean == null) {
            return;
        }
        if (CollectionUtil.isEmptyOrNull(getFolder())) {
            return;
        }
        //替换对应的文件夹
        for (int i = 0; i < getFolder().size(); i++) {
            if (getFolder().get(i).getId().equals(userFolderBean.getId())) {
                getFolder().set(i, userFolderBean);
                break;
            }
        }
    }

    /**
     * 增加文件夹
     */
    public static void addFolder(UserFolderBean folderBean) {
        if (folderBean == null) {
            return;
        }
        // A fresh list made when the user has none is attached to the user and cached with the new
        // folder.
        List<UserFolderBean> listFolder = getFolder();
        if (listFolder == null) {
            listFolder = new ArrayList<>();
            final UserBean userBean = getUserBean();
            if (userBean != null) {
                userBean.setListFolder(listFolder);
                listFolder.add(folderBean);
                setUserBean(userBean);
                return;
            }
        }
        // With an existing list the folder is appended at the end and setUserBean is not called on
        // this path.
        listFolder.add(folderBean);
    }

    /**
     * 设置文件夹的容量
     */
    public static void setUseCapacity(final UserFolderBean folderBean, final long size) {
        // Folders without an id are skipped, since the match below compares ids.
        if (folderBean == null ||
                TextUtils.isEmpty(folderBean.getId()) ) {
            return;
        }
        final Observable<BaseHttpResult<UserBean>> flatMap = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                // Walks every folder. The one with the same id gets the new size on both the
                // cached copy and the caller's bean, and all counts are summed into the new used
                // total. Example: folders of 10 and 20 with the first set to 15 give isUpdate true
                // and a total of 35; setting it to 10 leaves isUpdate false.
                boolean isUpdate = false;
                UserBean userBean = getUserBean();
                int userUseCapacity = 0;
                if (userBean != null) {
                    if (!CollectionUtil.isEmptyOrNull(userBean.getListFolder())) {
                        for (UserFolderBean bean : userBean.getListFolder()) {
                            if (bean.getId().equals(folderBean.getId())) {
                                if(size != bean.getCount()){
                                    isUpdate = true;
                                    bean.setCount(size);
                                    folderBean.setCount(size);
                                }
                            }
                            userUseCapacity += bean.getCount();
                        }
                    }
                }
                // The used total is written only when a count changed.
                if (isUpdate) {
                    userBean.setUseCapacity(userUseCapacity);
                }
                emitter.onNext(isUpdate);
                emitter.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull Boolean aBoolean) throws Exception {
                // An unchanged count is turned into an error here, so no save is made and the
                // observer's onFailure receives it.
                if (aBoolean) {
                    final UserBean userBean = getUserBean();
                    return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
                } else {
                    throw new IllegalStateException("不需要更新数据");
                }
            }
        });
        flatMap
                .compose(RxSchedulers.<BaseHttpResult<UserBean>>applySchedulers(null))
                .subscribe(new MyObserver<BaseHttpResult<UserBean>>(null, false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBeanBaseHttpResult) {
                        // After a save that returns data, the returned bean replaces the cached
                        // one. The club service, when ArouterUtils finds one, is then sent the
                        // caller's folder, which already carries the new count.
                        if(userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null){
                            setUserBean(userBeanBaseHttpResult.getData());
                            final IClubService clubService = ArouterUtils.getClubService();
                            if(clubService != null){
                                clubService.sendUpdateFolderBus(folderBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.e("yxw", "不需要更新数据");
                    }
                });
    }

    public static boolean isLogin() {
        // Logged in means the cached user has a non-empty object id.
        return !TextUtils.isEmpty(getUserId());
    }

    public static boolean isLogin(boolean showLogin){
        // With showLogin true and no user, starts the login flow from the current activity through
        // the login service found by its ARouter path, and returns false without waiting for the
        // result; otherwise the result is the same as isLogin().
        if(showLogin && !isLogin()){
            final ILoginService loginService = (ILoginService) ARouter.getInstance().build("/Login_Module/S_LoginService").navigation();
            if (loginService != null) {
                loginService.startLogin(AppManager.getInstance().currentActivity());
            }
            return false;
        } else {
            return isLogin();
        }
    }

    public static String getUserId() {
        final UserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getObjectId();
        }
        return "";
    }

    public static boolean isVip() {
        final UserBean userBean = getUserBean();
        // Any negative expiration counts as lifetime VIP; otherwise the timestamp must be later
        // than now, so 0 (not opened) or a past time gives false. Example: an expiration one hour
        // ahead gives true.
        if (userBean != null && isLogin()) {
            if (userBean.getVipExpiration() < 0) {
                return true;
            }
            return userBean.getVipExpiration() > System.currentTimeMillis();
        }
        return false;
    }

    /**
     * 是否永久VIP会员
     * - -1永久有效，已开通 0.未开通
     */
    public static boolean isForeverVip(){
        final UserBean userBean = getUserBean();
        // Only exactly -1 counts as lifetime here, while isVip accepts any negative value.
        return userBean != null && isLogin() && userBean.getVipExpiration() == -1L;
    }

    /**
     * 会员到期说明
     *  - 负数永久有效，已开通 0.未开通 0以上过期时间戳
     */
    public static String getVipExpiration(){
        // Unlike isVip, this does not check isLogin. A negative value gives the lifetime label and
        // 0 the not-opened label. A positive timestamp is formatted as yyyy-MM-dd behind the
        // expired prefix when it is before now, and behind the expiry-time prefix otherwise.
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getVipExpiration() < 0L){
                return "永久";
            } else if(userBean.getVipExpiration() == 0L){
                return "未开通";
            } else if(userBean.getVipExpiration() < System.currentTimeMillis()){
                return "已过期:"+ TimeUtils.getDate(userBean.getVipExpiration(), "yyyy-MM-dd");
            } else {
                return "过期时间:"+ TimeUtils.getDate(userBean.getVipExpiration(), "yyyy-MM-dd");
            }
        }
        return "";
    }

    public static boolean checkAccount() {
        // Needs a cached user; the result comes from UserBean.checkAccount.
        return getUserBean().checkAccount();
    }





    /**
     * 密码连接
     */
    @Deprecated
    public static void setAlonePassword(String password) {
        // The alone-password setters create an empty AlonePassword on first use and do nothing
        // when no user is cached; they change fields on the bean returned by getUserBean.
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getAlonePassword() == null){
                userBean.setAlonePassword(new AlonePassword());
            }
            userBean.getAlonePassword().setPassword(password);
        }
    }

    /**
     * 剩余密码时间
     */
    public static void setRestAloneTime(long time) {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getAlonePassword() == null){
                userBean.setAlonePassword(new AlonePassword());
            }
            userBean.getAlonePassword().setRestTime(time);
        }
    }

    public static long getRestAloneTime() {
        // Returns 0 when there is no user or no AlonePassword yet; getAloneCount and
        // getAlonePassword fall back the same way with 0 and "".
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getAlonePassword() == null){
                return 0;
            }
            return userBean.getAlonePassword().getRestTime();
        }
        return 0;
    }


    /**
     * 获取password次数
     */
    public static int getAloneCount() {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getAlonePassword() == null){
                return 0;
            }
            return userBean.getAlonePassword().getCount();
        }
        return 0;
    }

    /**
     * 设置password的次数
     */
    public static void setAloneCount(int aloneCount) {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getAlonePassword() == null){
                userBean.setAlonePassword(new AlonePassword());
            }
            userBean.getAlonePassword().setCount(aloneCount);
        }
    }

    public static String getAlonePassword() {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            if(userBean.getAlonePassword() == null){
                return "";
            }
            return userBean.getAlonePassword().getPassword();
        }
        return "";
    }

    /**
     * 设置能获取的容量
     */
    public static void setCapacity(List<CloudCapacity> listCapacity) {
        // The shared list is replaced before the sync, so the getCapacity call below already sums
        // the new grants.
        UserUtils.listCapacity = listCapacity;

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                boolean isUpdate = false;
                //同步容量信息
                UserBean userBean = getUserBean();
                long useCapacity = UserUtils.getUseCapacity();
                long capacity = UserUtils.getCapacity();
                if(userBean.getUseCapacity() != useCapacity || userBean.getCapacity() != capacity){
                    userBean.setUseCapacity(useCapacity);
                    userBean.setCapacity(capacity);
                    isUpdate = true;
                }
                emitter.onNext(isUpdate);
                emitter.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@io.reactivex.annotations.NonNull Boolean isUpdate) throws Exception {
                if(isUpdate){
                    final UserBean userBean = getUserBean();
                    return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class);
                } else {
                    throw new IllegalStateException("不需要更新数据");
                }
            }
        }).compose(RxSchedulers.<BaseHttpResult<UserBean>>applySchedulers(null))
                .subscribe(new MyObserver<BaseHttpResult<UserBean>>(null ,false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBeanBaseHttpResult) {
                        if(userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null){
                            setUserBean(userBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.e("yxw", "不需要更新数据");
                    }
                });
    }

    public static void addCapacity(CloudCapacity cloudCapacity) {
        // Inserts the new grant at the front, creating the list if it is null; the user bean is
        // not synced here.
        if(listCapacity == null){
            listCapacity = new ArrayList<>();
        }
        listCapacity.add(0, cloudCapacity);
    }

    /**
     * 获取容量数据
     */
    public static long getCapacity(){
        // Sums the counts of grants whose expiration time is now or later; an empty or null list
        // gives 0. Example: a grant of 100 expiring tomorrow and one of 50 that expired yesterday
        // give 100.
        if(!CollectionUtil.isEmptyOrNull(listCapacity)){
            long capacity = 0;
            final long currentTimeMillis = System.currentTimeMillis();
            for (int i = 0; i < listCapacity.size(); i++) {
                CloudCapacity cloudCapacity = listCapacity.get(i);
                if(cloudCapacity.getExpirationTime() >= currentTimeMillis){
                    capacity += cloudCapacity.getCount();
                }
            }
            return capacity;
        }
        return 0;
    }

    public static long getLatelyExpirationTime() {
        long latelyTime = 0;
        if(!CollectionUtil.isEmptyOrNull(listCapacity)){
            // Sorts the shared list in place by ascending expiration time, so later readers of
            // listCapacity see it in this order.
            Collections.sort(listCapacity, new Comparator<CloudCapacity>() {
                @Override
                public int compare(CloudCapacity o1, CloudCapacity o2) {
                    if(o1.getExpirationTime() == o2.getExpirationTime()){
                        return 0;
                    } else {
                        return o1.getExpirationTime() > o2.getExpirationTime() ? 1 : -1;
                    }
                }

                @Override
                public boolean equals(Object obj) {
                    return true;
                }
            });
            // The first grant that expires strictly after now is the one that runs out soonest. A
            // result of 0 means there is no list or every grant has expired. Example: expirations
            // of yesterday, next week and next month return next week's time.
            for (int i = 0; i < listCapacity.size(); i++) {
                CloudCapacity cloudCapacity = listCapacity.get(i);
                if(cloudCapacity.getExpirationTime() > System.currentTimeMillis()){
                    latelyTime = cloudCapacity.getExpirationTime();
                    break;
                }
            }
        }
        return latelyTime;
    }

    /**
     * 获取用户已使用的容量
     */
    public static long getUseCapacity(){
        // Sum of every folder's count, or 0 with no user or no folders; setUseCapacity computes
        // the same total inline.
        final UserBean userBean = getUserBean();
        int useCapacity = 0;
        if(userBean != null){
            if(!CollectionUtil.isEmptyOrNull(userBean.getListFolder())){
                for (UserFolderBean bean : userBean.getListFolder()) {
                    useCapacity += bean.getCount();
                }
            }
        }
        return useCapacity;
    }

    public static List<TagFolderBean> getFolderTagList() {
        // Returns null, not an empty list, when no user is cached; getExtraConfig and getClockList
        // fall back to null the same way.
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getListFolderTag();
        }
        return null;
    }

    public static void setFolderTagList(List<TagFolderBean> listTag) {
        // Does nothing when no user is cached.
        final UserBean userBean = getUserBean();
        if(userBean != null){
            userBean.setListFolderTag(listTag);
        }
    }

    /**
     * 今天是否还能抽奖
     */
    public static boolean isLuckDraw() {
        // A draw time of 0 means the user has never drawn, so drawing is allowed. Otherwise
        // drawing is allowed only when the last draw is in the past and on a different day from
        // now; a draw earlier today or a future time gives false.
        final UserBean userBean = getUserBean();
        if(userBean != null){
            final long luckDrawTime = userBean.getLuckDrawTime();
            if(luckDrawTime == 0){
                return true;
            } else {
                if(luckDrawTime < System.currentTimeMillis()){
                    //判断是否同一天
                    if(!TimeUtils.isSameDay(luckDrawTime, System.currentTimeMillis())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static UserExtraConfig getExtraConfig() {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getExtraConfig();
        }
        return null;
    }

    public static boolean isLockPicture() {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.isLockPicture();
        }
        return false;
    }

    public static List<Long> getClockList() {
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getClockList();
        }
        return null;
    }

    public static String getDeviceId(){
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getDeviceId();
        }
        return "";
    }

    public static int getInviteCount(){
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getInviteCount();
        }
        return 0;
    }

    public static String getInviter(){
        final UserBean userBean = getUserBean();
        if(userBean != null){
            return userBean.getInviter();
        }
        return "";
    }

}
