/*
 * Keeps saved web links in step between the local web table reached through AppDatabase, an older
 * list in the SD cache and the remote store queried with LCQuery. getData fetches the signed-in
 * user's live records and uses mergeLocalWebs to find the local ones the server lacks. It uploads
 * those with uploadWebites and returns both sets. loadWeb, updateWeb and saveWeb each change the
 * local table first and then mirror the change remotely, but only when a user is signed in.
 * saveWeb deletes the local row and marks the remote one with status 1, which queryWebPage then
 * excludes.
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
import com.alsano.club.module.club.bean.WebBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.third.MyLCUtils;

import app.club.dao.WebDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebModel extends BaseModel implements app.club.contract.WebModel {

    /**
     * 把SD卡缓存的网址迁移到数据库，返回服务器上没有的本地网址
     */
    public final List<WebBean> mergeLocalWebs(List<WebBean> webBeans) {
        // The list comes from the migrated SD cache entries when any exist; existing table rows
        // are then not read. Otherwise it is every row of the web table.
        List<WebBean> beans = new ArrayList<>();
        List<WebBean> locals = SDCacheSDK.get("ISDweb_data", List.class);
        WebDao webDao = AppDatabase.getInstance().getWebDao();
        if (CollectionUtil.isEmptyOrNull(locals)) {
            beans = webDao.getAll();
        } else {
            for (int i = 0; i < locals.size(); i++) {
                // The raw cached List may hold other types; only WebBean elements are kept and
                // inserted.
                if (locals.get(i) instanceof WebBean) {
                    beans.add(locals.get(i));
                    webDao.insert(locals.get(i));
                }
            }
            // Emptying the cache key makes the migration happen once; later calls read the table
            // instead.
            SDCacheSDK.put("ISDweb_data", null);
        }
        // A null or empty server list leaves every local record in place. Otherwise records are
        // matched on getId only. For example, local [x, y] against server [y] returns [x].
        if (!CollectionUtil.isEmptyOrNull(webBeans)) {
            List<WebBean> exceptBeans = new ArrayList<>();
            for (WebBean bean : beans) {
                boolean exist = false;
                for (WebBean webBean : webBeans) {
                    if (bean.getId().equals(webBean.getId())) {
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
     * When no user is signed in, this returns code 0 with no data and runs no query. Otherwise
     * skip is page times limit, so page 0 with a limit of 1000 reads the first 1000 matches.
     */
    public final Observable<BaseHttpResult<List<WebBean>>> queryWebPage(boolean useCache, int page, int limit) {
        if (!UserUtils.isLogin()) {
            BaseHttpResult<List<WebBean>> result = new BaseHttpResult<>();
            result.code = 0;
            return Observable.just(result);
        } else {
            LCQuery whereQuery = new LCQuery(WebBean.class.getSimpleName());
            whereQuery.whereEqualTo("status", 0);
            LCQuery whereQuery1 = new LCQuery(WebBean.class.getSimpleName());
            whereQuery1.whereDoesNotExist("status");
            // Matches records with status 0 or no status. Records marked 1 by saveWeb match
            // neither branch.
            LCQuery query = LCQuery.or(Arrays.asList(whereQuery, whereQuery1));
            // Applied to the combined query, so both OR branches are limited to the current user.
            query.whereEqualTo("userId", UserUtils.getUserId());
            query.limit(limit);
            query.skip(page * limit);
            return MyLCUtils.findObjects(query, WebBean.class);
        }
    }

    /**
     * Only a non-empty list with a signed-in user is uploaded; any other case echoes the input
     * back with code 0.
     */
    public Observable<BaseHttpResult<List<WebBean>>> uploadWebites(List<WebBean> webBeans) {
        if (!CollectionUtil.isEmptyOrNull(webBeans) && UserUtils.isLogin()) {
            // The deep copy leaves the caller's beans untouched. A null objectId makes each copy
            // save as a new remote object owned by the current user.
            List<WebBean> uploadBeans = CopyUtils.deepcopy(webBeans);
            for (WebBean bean : uploadBeans) {
                bean.setUserId(UserUtils.getUserId());
                bean.setObjectId(null);
            }
            return MyLCUtils.saveAllObjects(uploadBeans);
        } else {
            BaseHttpResult<List<WebBean>> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(webBeans);
            return Observable.just(result);
        }
    }


    @Override
    public Observable<BaseHttpResult<WebBean>> loadWeb(String name, String url) {
        // The new record is inserted locally before any remote call, so it stays in the table
        // whatever the remote step returns.
        return Observable.create(new ObservableOnSubscribe<WebBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<WebBean> emitter) throws Exception {
                WebDao webDao = AppDatabase.getInstance().getWebDao();
                WebBean webBean = new WebBean();
                // The id is the current time in milliseconds, written as a decimal string.
                webBean.setId(System.currentTimeMillis() + "");
                webBean.setName(name);
                webBean.setUrl(url);
                webDao.insert(webBean);
                emitter.onNext(webBean);
                emitter.onComplete();
            }
        }).flatMap(new Function<WebBean, ObservableSource<BaseHttpResult<WebBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<WebBean>> apply(@NonNull WebBean webBean) throws Exception {
                if (UserUtils.isLogin()) {
                    webBean.setUserId(UserUtils.getUserId());
                    // A null objectId saves the bean as a new remote object stamped with the
                    // current user. When no user is signed in, the local bean is returned with
                    // code 0.
                    return MyLCUtils.saveObject(webBean, null, WebBean.class);
                } else {
                    BaseHttpResult<WebBean> result = new BaseHttpResult<>();
                    result.code = 0;
                    result.setData(webBean);
                    return Observable.just(result);
                }

            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> saveWeb(WebBean webBean) {
        // Removes the record instead of storing it. The local row is deleted by id, and a failed
        // delete becomes FALSE so the remote step still runs.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    AppDatabase.getInstance().getWebDao().delete(webBean.getId());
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
                // to status 1 and saved under its objectId with RetryWithDelay, which hides it
                // from queryWebPage.
                if (UserUtils.isLogin()) {
                    webBean.setStatus(1);
                    return MyLCUtils.saveObject(webBean, webBean.getObjectId(), WebBean.class).retryWhen(new RetryWithDelay(20 * 1000, 300, 0)).map(new Function<BaseHttpResult<WebBean>, BaseHttpResult<Boolean>>() {
                        @Override
                        public BaseHttpResult<Boolean> apply(@NonNull BaseHttpResult<WebBean> result) throws Exception {
                            BaseHttpResult<Boolean> result1 = new BaseHttpResult<>();
                            result1.code = result.code;
                            // TRUE only when the remote save returned data.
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
    public Observable<BaseHttpResult<WebBean>> updateWeb(WebBean webBean, String name, String url) {
        return Observable.create(new ObservableOnSubscribe<WebBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<WebBean> emitter) throws Exception {
                // The table row is updated by id first; the same bean object is then changed in
                // place, so the caller's instance shows the new name and url.
                AppDatabase.getInstance().getWebDao().update(webBean.getId(), name, url);
                webBean.setName(name);
                webBean.setUrl(url);
                emitter.onNext(webBean);
                emitter.onComplete();
            }
        }).flatMap(new Function<WebBean, ObservableSource<BaseHttpResult<WebBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<WebBean>> apply(@NonNull WebBean webBean) throws Exception {
                if (UserUtils.isLogin()) {
                    webBean.setUserId(UserUtils.getUserId());
                    // Unlike loadWeb, this passes the bean's existing objectId when saving.
                    return MyLCUtils.saveObject(webBean, webBean.getObjectId(), WebBean.class);
                } else {
                    BaseHttpResult<WebBean> result = new BaseHttpResult<>();
                    result.code = 0;
                    result.setData(webBean);
                    return Observable.just(result);
                }

            }
        });
    }

    @Override
    public boolean isEditable() {
        // Both PretendPasswordUtils checks must hold; when they do, getData skips the whole sync.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(6);
    }

    @Override
    public Observable<BaseHttpResult<List<WebBean>>> getData() {
        // Returns code 0 with no data when isEditable is true, touching neither the server nor the
        // table.
        if (isEditable()) {
            BaseHttpResult<List<WebBean>> result = new BaseHttpResult<>();
            result.code = 0;
            return Observable.just(result);
        } else {
            // Shared by this call's flatMap and map steps: server records go in first, then the
            // uploaded copies.
            List<WebBean> paramsBeans = new ArrayList<>();
            return queryWebPage(true, 0, 1000)
                    .flatMap(new Function<BaseHttpResult<List<WebBean>>, ObservableSource<BaseHttpResult<List<WebBean>>>>() {
                        @Override
                        public ObservableSource<BaseHttpResult<List<WebBean>>> apply(@NonNull BaseHttpResult<List<WebBean>> result) throws Exception {
                            List<WebBean> exceptBeans = null;
                            if (result != null) {
                                if (!CollectionUtil.isEmptyOrNull(result.getData())) {
                                    paramsBeans.addAll(result.getData());
                                }
                                // Called even when the server list is empty or null. When no user
                                // is signed in, this yields every local record, which
                                // uploadWebites echoes back as the final list.
                                exceptBeans = mergeLocalWebs(result.getData());
                            }
                            // A null result skips the merge, so an empty list goes to
                            // uploadWebites and comes back with code 0.
                            if (exceptBeans == null) {
                                exceptBeans = new ArrayList<>();
                            }
                            return uploadWebites(exceptBeans);
                        }
                    })
                    .map(new Function<BaseHttpResult<List<WebBean>>, BaseHttpResult<List<WebBean>>>() {
                        @Override
                        public BaseHttpResult<List<WebBean>> apply(@NonNull BaseHttpResult<List<WebBean>> result) throws Exception {
                            if (result != null && !CollectionUtil.isEmptyOrNull(result.getData())) {
                                paramsBeans.addAll(result.getData());
                            }
                            BaseHttpResult<List<WebBean>> result1 = new BaseHttpResult<>();
                            // The code is the upload step's. Example: server [a] and local [a, b]
                            // upload [b] and return [a, copy of b].
                            result1.code = result.code;
                            result1.setData(paramsBeans);
                            return result1;
                        }
                    });
        }
    }

}
