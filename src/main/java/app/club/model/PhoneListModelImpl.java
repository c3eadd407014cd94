/*
 * Keeps the user's phone records in step between the local Room table and the remote LeanCloud
 * store. getData reads the user's active remote rows and finds the local rows whose ids are not
 * among them. It uploads those rows as new objects and returns the remote rows and the uploaded
 * rows in one list. updatePhone deletes the local row and then saves the remote record with status
 * 1. mergeWithLocal also moves a one-time SD-card cache into the database. Every remote step is
 * skipped while logged out, and the results then carry code 0 and local data only.
 */
package app.club.model;

import cn.leancloud.LCQuery;

import com.base.cache.sd.SDCacheSDK;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.third.MyLCUtils;

import app.club.contract.PhoneListModel;
import app.club.dao.PhoneDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneListModelImpl extends BaseModel implements PhoneListModel {

    @Override
    public boolean isPhoneLoaded() {
        // When this returns true, getData returns a result with code 0 and no data list at all.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(7);
    }

    /**
     * Example: remote ids a and b with local ids a and c give beans a and b. mergeWithLocal then
     * returns c, and uploadPhones saves a copy of c. The map adds the saved c, so the final list
     * is a, b, c.
     */
    @Override
    public Observable<BaseHttpResult<List<PhoneBean>>> getData() {
        // The check runs when getData is called, not when the chain is subscribed.
        if (isPhoneLoaded()) {
            BaseHttpResult<List<PhoneBean>> result = new BaseHttpResult<>();
            result.code = 0;
            return Observable.just(result);
        }
        // Gathers the remote rows and then the uploaded ones into one list; it is shared across
        // the chain, so the same rows could be added twice if both sides return them.
        List<PhoneBean> beans = new ArrayList<>();
        // Reads only the first 1000 remote rows, page 0.
        return queryPhones(true, 0, 1000).flatMap(new Function<BaseHttpResult<List<PhoneBean>>, ObservableSource<BaseHttpResult<List<PhoneBean>>>>() {
            @Override
            public ObservableSource<BaseHttpResult<List<PhoneBean>>> apply(@NonNull BaseHttpResult<List<PhoneBean>> result) throws Exception {
                List<PhoneBean> phones = null;
                if (result != null) {
                    if (!CollectionUtil.isEmptyOrNull(result.getData())) {
                        // Remote rows are added before the upload step, so they come first in the
                        // final list.
                        beans.addAll(result.getData());
                    }
                    // Runs even when the remote list is empty, which then uploads every local
                    // phone.
                    phones = mergeWithLocal(result.getData());
                }
                // A null result skips the merge, and the empty list then makes uploadPhones return
                // at once with code 0.
                if (phones == null) {
                    phones = new ArrayList<>();
                }
                return uploadPhones(phones);
            }
        }).map(new Function<BaseHttpResult<List<PhoneBean>>, BaseHttpResult<List<PhoneBean>>>() {
            // The code comes from the upload step: 0 when uploadPhones returned early, otherwise
            // whatever saveAllObjects reports.
            @Override
            public BaseHttpResult<List<PhoneBean>> apply(@NonNull BaseHttpResult<List<PhoneBean>> result) throws Exception {
                if (result != null) {
                    if (!CollectionUtil.isEmptyOrNull(result.getData())) {
                        beans.addAll(result.getData());
                    }
                }
                BaseHttpResult<List<PhoneBean>> result1 = new BaseHttpResult<>();
                // result is used here without a null check, even though the line above checks it.
                result1.code = result.code;
                result1.setData(beans);
                return result1;
            }
        });
    }

    /**
     * Both steps work on the same PhoneBean: the local delete by id happens first, and the status
     * change and remote save follow.
     */
    @Override
    public Observable<BaseHttpResult<Boolean>> updatePhone(final PhoneBean phone) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // Removes the local row first; a failure in the delete is turned into false
                    // instead of an error.
                    PhoneDao phoneDao = AppDatabase.getInstance().getPhoneDao();
                    // The local row is gone before the remote save starts, so it stays deleted
                    // even if that save never completes.
                    phoneDao.delete(phone.getId());
                    e.onNext(Boolean.TRUE);
                } catch (Exception ex) {
                    e.onNext(false);
                }
                // Exactly one value is emitted on either path, so the flatMap below always runs
                // once.
                e.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull Boolean success) throws Exception {
                if (UserUtils.isLogin()) {
                    // Status 1 keeps the record out of queryPhones, which matches only status 0 or
                    // no status, so for the server this update works like a delete.
                    phone.setStatus(1);
                    // Retries the save up to 20000 times with a 300 ms delay.
                    return MyLCUtils.saveObject(phone, phone.getObjectId(), PhoneBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L))
                            .map(new Function<BaseHttpResult<PhoneBean>, BaseHttpResult<Boolean>>() {
                                @Override
                                public BaseHttpResult<Boolean> apply(@NonNull BaseHttpResult<PhoneBean> result) throws Exception {
                                    // Turns the saved object into a Boolean: the code is copied,
                                    // and the data says whether the save returned a bean.
                                    BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                                    result1.code = result.code;
                                    // result.code is read on the line above, so the null check
                                    // here comes too late to prevent a failure.
                                    result1.setData(result != null && result.getData() != null);
                                    return result1;
                                }
                            });
                } else {
                    // Logged out, the remote record is left alone, and the data reports only
                    // whether the local delete succeeded.
                    BaseHttpResult<Boolean> result = new BaseHttpResult();
                    result.code = 0;
                    result.setData(success);
                    return Observable.just(result);
                }
            }
        });
    }

    /**
     * Returns the local rows whose id is absent from phoneBeans, or every local row when
     * phoneBeans is null or empty. For example, local ids a and c against remote ids a and b give
     * [c].
     */
    public final List<PhoneBean> mergeWithLocal(List<PhoneBean> phoneBeans) {
        List<PhoneBean> local = new ArrayList<>();
        // An SD-card cache, when present, takes priority over the database: its entries are moved
        // into the database and the cache is cleared, so the move runs only once.
        List cachedPhones = SDCacheSDK.get("ISDphone_data", List.class);
        //把SD卡缓存中的数据转存到数据库
        PhoneDao phoneDao = AppDatabase.getInstance().getPhoneDao();
        // A non-empty cache list wins even when the database already holds rows.
        if (!CollectionUtil.isEmptyOrNull(cachedPhones)) {
            for (int i = 0; i < cachedPhones.size(); i++) {
                // Entries of any other type are left out of both the returned list and the
                // database.
                if (cachedPhones.get(i) instanceof PhoneBean) {
                    local.add((PhoneBean) cachedPhones.get(i));
                    phoneDao.insert((PhoneBean) cachedPhones.get(i));
                }
            }
            SDCacheSDK.put("ISDphone_data", null);
        } else {
            // The database is read only when the SD cache is empty.
            local = phoneDao.getAll();
        }
        //过滤得到未上传的数据
        if (CollectionUtil.isEmptyOrNull(phoneBeans)) {
            return local;
        } else {
            List<PhoneBean> notUploaded = new ArrayList<>();
            for (PhoneBean locals : local) {
                boolean isFound = false;
                for (PhoneBean phone : phoneBeans) {
                    // Matches by id in a nested loop, O(local × remote); a null local id would
                    // throw.
                    if (locals.getId().equals(phone.getId())) {
                        // The scan goes on after a match; the flag only records that some remote
                        // row shares this id.
                        isFound = true;
                    }
                }
                if (!isFound) {
                    notUploaded.add(locals);
                }
            }
            return notUploaded;
        }
    }

    /**
     * Returns at once with code 0 and the given list, which may be null, when there is nothing to
     * upload or no user is logged in. Otherwise the result is whatever saveAllObjects emits for
     * the prepared copies.
     */
    public Observable<BaseHttpResult<List<PhoneBean>>> uploadPhones(List<PhoneBean> phoneBeans) {
        if (CollectionUtil.isEmptyOrNull(phoneBeans) || !UserUtils.isLogin()) {
            BaseHttpResult<List<PhoneBean>> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(phoneBeans);
            return Observable.just(result);
        } else {
            // Works on a deep copy so the upload values do not alter the caller's beans.
            List<PhoneBean> objects = CopyUtils.deepcopy(phoneBeans);
            for (PhoneBean phone : objects) {
                // Stamping each copy with the current user's id lets queryPhones, which filters on
                // userId, find it later.
                phone.setUserId(UserUtils.getUserId());
                // The objectId is cleared so that each saved copy is created as a new server
                // object.
                phone.setObjectId(null);
            }
            return MyLCUtils.saveAllObjects(objects);
        }
    }

    /**
     * Combines two status sub-queries with OR, then applies the user filter, limit and skip to the
     * combined query.
     */
    public final Observable<BaseHttpResult<List<PhoneBean>>> queryPhones(boolean hasReset, int page, int limit) {
        // When logged out, the result holds code 0 and null data, which getData treats the same as
        // no remote rows.
        if (!UserUtils.isLogin()) {
            BaseHttpResult<List<PhoneBean>> result = new BaseHttpResult<>();
            result.code = 0;
            return Observable.just(result);
        }
        // Both sub-queries name the same class, PhoneBean's simple name.
        LCQuery query1 = new LCQuery<>(PhoneBean.class.getSimpleName());
        query1.whereEqualTo("status", 0);
        LCQuery query2 = new LCQuery<>(PhoneBean.class.getSimpleName());
        query2.whereDoesNotExist("status");
        // Status 0 or missing status counts as active.
        LCQuery mainQuery = LCQuery.or(Arrays.asList(query1, query2));
        //查询当前用户下的
        mainQuery.whereEqualTo("userId", UserUtils.getUserId());
        // limit and skip apply to the combined OR query as a whole, not to each sub-query.
        mainQuery.limit(limit);
        // The page number is zero-based; for example page 2 with limit 1000 skips the first 2000
        // rows.
        mainQuery.skip(page * limit);
        return MyLCUtils.findObjects(mainQuery, PhoneBean.class);
    }
}
