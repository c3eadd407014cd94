/*
 * Keeps account records in step between three places: the local account table reached through
 * AppDatabase, an older list held in the SD cache, and the remote store queried with LCQuery.
 * getData drives the sync. It fetches the signed-in user's live records and passes them to
 * mergeLocalAccounts to find the local records the server lacks. It sends those through
 * uploadAccounts and returns the server records together with the uploaded copies. submitAccount
 * removes one record locally and, when a user is signed in, marks the remote copy with status 1,
 * which queryAccountPage no longer matches.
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
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.third.MyLCUtils;

import app.club.dao.AccountDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountModel extends BaseModel implements app.club.contract.AccountModel {

    /**
     * 把SD卡缓存的账号迁移到数据库，返回服务器上没有的本地账号
     */
    public final List<AccountBean> mergeLocalAccounts(List<AccountBean> accountBeans) {
        // The list comes from one of two sources. When the SD cache holds entries, only those
        // migrated entries are used and existing table rows are not read. Otherwise every row of
        // the account table is taken.
        List<AccountBean> beans = new ArrayList<>();
        List<AccountBean> locals = SDCacheSDK.get("ISDaccount_data", List.class);
        AccountDao accountDao = AppDatabase.getInstance().getAccountDao();
        if (CollectionUtil.isEmptyOrNull(locals)) {
            beans = accountDao.getAll();
        } else {
            for (int i = 0; i < locals.size(); i++) {
                // The cached list is read as a raw List, so any element that is not an AccountBean
                // is skipped instead of being cast.
                if (locals.get(i) instanceof AccountBean) {
                    beans.add(locals.get(i));
                    accountDao.insert(locals.get(i));
                }
            }
            // Clearing the cache key after the inserts makes the migration happen once; the next
            // call finds the cache empty and reads the table instead.
            SDCacheSDK.put("ISDaccount_data", null);
        }
        // With a null or empty server list nothing is filtered, so every local record comes back.
        // Otherwise records are matched by getId only. For example, locals [a, b, c] checked
        // against server ids [b] yield [a, c].
        if (!CollectionUtil.isEmptyOrNull(accountBeans)) {
            List<AccountBean> exceptBeans = new ArrayList<>();
            for (AccountBean bean : beans) {
                boolean exist = false;
                for (AccountBean accountBean : accountBeans) {
                    if (bean.getId().equals(accountBean.getId())) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    exceptBeans.add(bean);
                }
            }
            beans = exceptBeans;
        }
        return beans;
    }

    /**
     * When no user is signed in, this returns a code-0 result with no data set and runs no query.
     * Otherwise it reads one page: skip is page times limit, so page 2 with a limit of 50 starts
     * at the 101st record.
     */
    public final Observable<BaseHttpResult<List<AccountBean>>> queryAccountPage(boolean useCache, int page, int limit) {
        if (!UserUtils.isLogin()) {
            BaseHttpResult<List<AccountBean>> result = new BaseHttpResult<>();
            result.code = 0;
            return Observable.just(result);
        } else {
            LCQuery whereQuery = new LCQuery(AccountBean.class.getSimpleName());
            whereQuery.whereEqualTo("status", 0);
            LCQuery whereQuery1 = new LCQuery(AccountBean.class.getSimpleName());
            whereQuery1.whereDoesNotExist("status");
            // The OR matches records whose status is 0 or missing. A record saved with status 1 by
            // submitAccount fails both branches and drops out.
            LCQuery query = LCQuery.or(Arrays.asList(whereQuery, whereQuery1));
            // The userId condition is added to the combined query, so it applies to both OR
            // branches.
            query.whereEqualTo("userId", UserUtils.getUserId());
            query.limit(limit);
            query.skip(page * limit);
            return MyLCUtils.findObjects(query, AccountBean.class);
        }
    }


    /**
     * Uploads only when the list is non-empty and a user is signed in. Otherwise the input list is
     * echoed back with code 0, so getData still receives it as the result.
     */
    public Observable<BaseHttpResult<List<AccountBean>>> uploadAccounts(List<AccountBean> accountBeans) {
        if (!CollectionUtil.isEmptyOrNull(accountBeans) && UserUtils.isLogin()) {
            // Works on a deep copy, so the caller's beans keep their userId and objectId. Clearing
            // objectId makes each copy save as a new remote object stamped with the current user.
            List<AccountBean> uploadBeans = CopyUtils.deepcopy(accountBeans);
            for (AccountBean bean : uploadBeans) {
                bean.setUserId(UserUtils.getUserId());
                bean.setObjectId(null);
            }
            return MyLCUtils.saveAllObjects(uploadBeans);
        } else {
            BaseHttpResult<List<AccountBean>> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(accountBeans);
            return Observable.just(result);
        }
    }

    @Override
    public boolean isLoaded() {
        // Both PretendPasswordUtils checks must hold; when they do, getData skips syncing
        // entirely.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(7);
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> submitAccount(AccountBean bean) {
        // The local delete runs on subscription. A failure is turned into FALSE instead of an
        // error, so the remote step still runs.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    AppDatabase.getInstance().getAccountDao().delete(bean.getId());
                    emitter.onNext(Boolean.TRUE);
                } catch (Exception e) {
                    emitter.onNext(Boolean.FALSE);
                }
                emitter.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull Boolean aBoolean) throws Exception {
                // When a user is signed in, the local outcome is ignored. The caller's bean is set
                // to status 1, saved under its existing objectId and retried through
                // RetryWithDelay. The result is TRUE only when the save returned data. When no
                // user is signed in, the local delete outcome is returned with code 0.
                if (UserUtils.isLogin()) {
                    bean.setStatus(1);
                    return MyLCUtils.saveObject(bean, bean.getObjectId(), AccountBean.class).retryWhen(new RetryWithDelay(20 * 1000, 300, 0)).map(new Function<BaseHttpResult<AccountBean>, BaseHttpResult<Boolean>>() {
                        @Override
                        public BaseHttpResult<Boolean> apply(@NonNull BaseHttpResult<AccountBean> result) throws Exception {
                            BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                            result1.code = result.code;
                            result1.setData(result != null && result.getData() != null);
                            return result1;
                        }
                    });
                } else {
                    BaseHttpResult<Boolean> result = new BaseHttpResult<>();
                    result.code = 0;
                    result.setData(aBoolean);
                    return Observable.just(result);
                }
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<List<AccountBean>>> getData() {
        // When isLoaded is true, this returns code 0 with no data and touches neither the server
        // nor the table.
        if (isLoaded()) {
            BaseHttpResult<List<AccountBean>> result = new BaseHttpResult<>();
            result.code = 0;
            return Observable.just(result);
        } else {
            // Shared by the flatMap and map steps of this one call. Server records are added first
            // and uploaded copies after them.
            List<AccountBean> paramsBeans = new ArrayList<>();
            // Only page 0 with a limit of 1000 is read, so mergeLocalAccounts compares against at
            // most 1000 server records.
            return queryAccountPage(true, 0, 1000)
                    .flatMap(new Function<BaseHttpResult<List<AccountBean>>, ObservableSource<BaseHttpResult<List<AccountBean>>>>() {
                        @Override
                        public ObservableSource<BaseHttpResult<List<AccountBean>>> apply(@NonNull BaseHttpResult<List<AccountBean>> result) throws Exception {
                            List<AccountBean> exceptBeans = null;
                            if (result != null) {
                                if (!CollectionUtil.isEmptyOrNull(result.getData())) {
                                    paramsBeans.addAll(result.getData());
                                }
                                // Called even when the server list is empty or null. When no user
                                // is signed in, this returns every local record, uploadAccounts
                                // echoes them back, and the final list is just the local records.
                                exceptBeans = mergeLocalAccounts(result.getData());
                            }
                            // A null result skips the merge, so an empty list is uploaded and
                            // uploadAccounts answers it with code 0.
                            if (exceptBeans == null) {
                                exceptBeans = new ArrayList<>();
                            }
                            return uploadAccounts(exceptBeans);
                        }
                    })
                    .map(new Function<BaseHttpResult<List<AccountBean>>, BaseHttpResult<List<AccountBean>>>() {
                        @Override
                        public BaseHttpResult<List<AccountBean>> apply(@NonNull BaseHttpResult<List<AccountBean>> result) throws Exception {
                            if (result != null && !CollectionUtil.isEmptyOrNull(result.getData())) {
                                paramsBeans.addAll(result.getData());
                            }
                            BaseHttpResult<List<AccountBean>> result1 = new BaseHttpResult<>();
                            // The code comes from the upload step. Example: server [a, b] and
                            // local [b, c] give an upload of [c] and a final list of [a, b, copy
                            // of c].
                            result1.code = result.code;
                            result1.setData(paramsBeans);
                            return result1;
                        }
                    });
        }
    }

}
