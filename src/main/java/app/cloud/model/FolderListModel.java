/*
 * Reads the current user's record from the cloud, takes its folder list, filters and orders it by
 * tag, and turns it into a display list with FolderTitle headers between groups. submitFiles takes
 * such a list back after it has been reordered. It writes new sort values from each folder's
 * position, sets each folder's type from the header above it, and saves each folder through
 * UserUtils. It then asks UserUtils for a fresh user record. The two methods share one header
 * convention: a FolderTitle with group type 2 marks the common group, so submitFiles expects the
 * layout that getData builds.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.bus.LoginTopBus;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudPictureTask;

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

public class FolderListModel extends BaseModel implements CloudPictureTask {

    @Override
    public boolean isLoading() {
        // When this holds, getData skips the query and returns an empty list.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    /**
     * Static form of filterFolders, used from inside the getData chain.
     */
    public static List filterFoldersByTag(FolderListModel model, List targets, String tagId) {
        return model.filterFolders(targets, tagId);
    }

    @Override
    public Observable<BaseHttpResult<List>> getData(final String tagId) {
        // Looks up the user record whose objectId is the current user id; the query is built even
        // when the early return below skips it.
        LCQuery query = new LCQuery<>(UserBean.class.getSimpleName());
        query.whereEqualTo("objectId", UserUtils.getUserId());
        if (isLoading()) {
            BaseHttpResult<List> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(new ArrayList());
            return Observable.just(result);
        }
        return MyLCUtils.findFirstObject(query, UserBean.class)
                .map(new Function<BaseHttpResult<UserBean>, BaseHttpResult<UserBean>>() {
                    @Override
                    public BaseHttpResult<UserBean> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        // A failed account check only posts a LoginTopBus event; the result still
                        // flows on unchanged.
                        if (!UserUtils.checkAccount()) {
                            RxBus.getDefault().post(new LoginTopBus());
                        }
                        return userBeanBaseHttpResult;
                    }
                })
                .map(new Function<BaseHttpResult<UserBean>, List<UserFolderBean>>() {
                    @Override
                    public List<UserFolderBean> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        // The fetched user is stored before any success check, so a failed reply
                        // stores its data as it is.
                        UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                        // An unsuccessful reply, a missing user or an empty folder list all become
                        // an empty list here.
                        if (userBeanBaseHttpResult.isSuccessFul() && userBeanBaseHttpResult.getData() != null && !CollectionUtil.isEmptyOrNull(userBeanBaseHttpResult.getData().getListFolder())) {
                            return userBeanBaseHttpResult.getData().getListFolder();
                        }
                        return new ArrayList<>();
                    }
                }).map(new Function<List<UserFolderBean>, List<UserFolderBean>>() {
                    @Override
                    public List<UserFolderBean> apply(List<UserFolderBean> userFolderBeans) throws Exception {
                        // filterFolders answers null for a null or empty input; that case is
                        // swapped for an empty list.
                        List<UserFolderBean> filtered = filterFoldersByTag(FolderListModel.this, userFolderBeans, tagId);
                        // map must not emit null
                        return filtered == null ? new ArrayList<>() : filtered;
                    }
                })
                .map(new Function<List<UserFolderBean>, BaseHttpResult<List>>() {
                    @Override
                    public BaseHttpResult<List> apply(@NonNull List<UserFolderBean> userFolderBeans) throws Exception {
                        BaseHttpResult<List> result1 = new BaseHttpResult<>();
                        result1.code = 0;
                        if (userFolderBeans == null) {
                            return result1;
                        }
                        List<Object> list = new ArrayList<>();
                        // An empty folder list yields a success result with an empty list and no
                        // headers.
                        if (!CollectionUtil.isEmptyOrNull(userFolderBeans)) {
                            // Without a tag, the visible folders split into two groups. Types 1
                            // and 2 go under a 常用 header with group type 2, and all others go
                            // under 更多相册 with group type 3. A group with no folders gets no
                            // header. For example, visible types [1, 3, 2] give [header 2, type 1,
                            // type 2, header 3, type 3].
                            if (tagId == null) {
                                //加个标题 常用分类
                                List<UserFolderBean> commons = new ArrayList<>();
                                List<UserFolderBean> folders = new ArrayList<>();
                                for (UserFolderBean userFolderBean : userFolderBeans) {
                                    //非隐藏项
                                    if (!userFolderBean.isHide()) {
                                        if (userFolderBean.getType() == 1 || userFolderBean.getType() == 2) {
                                            commons.add(userFolderBean);
                                        } else {
                                            folders.add(userFolderBean);
                                        }
                                    }
                                }
                                if (!CollectionUtil.isEmptyOrNull(commons)) {
                                    list.add(new FolderTitle(2, "常用", DisplayUtils.dip2px(30f)));
                                    list.addAll(commons);
                                }
                                if (!CollectionUtil.isEmptyOrNull(folders)) {
                                    list.add(new FolderTitle(3, "更多相册"));
                                    list.addAll(folders);
                                }
                            } else {
                                // With a tag, there is one header followed by every filtered
                                // folder, hidden ones included, in tag order.
                                list.add(new FolderTitle(3, "我的相册", DisplayUtils.dip2px(30f)));
                                list.addAll(userFolderBeans);
                            }
                        }
                        result1.setData(list);
                        return result1;
                    }
                });
    }

    public final List<UserFolderBean> filterFolders(List<UserFolderBean> userFolderBeans, final String tagId) {
        // Returns null, not an empty list, for null or empty input.
        if (CollectionUtil.isEmptyOrNull(userFolderBeans)) {
            return null;
        }
        List<UserFolderBean> result = new ArrayList<>();
        if (tagId != null) {
            for (UserFolderBean userFolderBean : userFolderBeans) {
                // Exact match on tag id; folders without a tag id never match.
                if (userFolderBean.getTagId() != null && userFolderBean.getTagId().equals(tagId)) {
                    result.add(userFolderBean);
                }
            }
        } else {
            result.addAll(userFolderBeans);
        }
        // Sorts highest value first: by sort without a tag, by tagSort with one. For example, sort
        // values 5, 9, 7 come out as 9, 7, 5.
        Collections.sort(result, new Comparator<UserFolderBean>() {
            @Override
            public int compare(UserFolderBean userFolderBean, UserFolderBean userFolderBean1) {
                if (tagId == null) {
                    if (userFolderBean.getSort() == userFolderBean1.getSort()) {
                        return 0;
                    }
                    return userFolderBean.getSort() >= userFolderBean1.getSort() ? -1 : 1;
                }
                if (userFolderBean.getTagSort() == userFolderBean1.getTagSort()) {
                    return 0;
                }
                return userFolderBean.getTagSort() >= userFolderBean1.getTagSort() ? -1 : 1;
            }

            @Override
            public boolean equals(Object o) {
                return true;
            }
        });
        return result;
    }

    @Override
    public Observable<Boolean> submitFiles(final String tagId, final List list) {
        return Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(ObservableEmitter<List> e) throws Exception {
                // Index i of the whole list, headers counted, gives Integer.MAX_VALUE - i. The
                // first entry gets the highest value, so the descending sort in filterFolders
                // returns the same order. For [header, A, B, header, C], A gets MAX_VALUE - 1, B
                // gets MAX_VALUE - 2 and C gets MAX_VALUE - 4; the gaps left by headers do not
                // change the order. Only one field is written: sort without a tag, tagSort with
                // one. The passed objects are changed in place.
                for (int i = 0; i < list.size(); i++) {
                    Object object = list.get(i);
                    if (object instanceof UserFolderBean) {
                        if (tagId == null) {
                            ((UserFolderBean) object).setSort(Integer.MAX_VALUE - i);
                        } else {
                            ((UserFolderBean) object).setTagSort(Integer.MAX_VALUE - i);
                        }
                    }
                }
                e.onNext(list);
                e.onComplete();
            }
        }).map(new Function<List, List<UserFolderBean>>() {
            @Override
            public List<UserFolderBean> apply(List targets) throws Exception {
                List<UserFolderBean> result = new ArrayList<>();
                boolean isCurrency = false;
                // With a tag, only the folders are kept, and their types stay as they were.
                if (tagId != null) {
                    for (int i = 0; i < targets.size(); i++) {
                        Object objectObject = targets.get(i);
                        if (objectObject instanceof UserFolderBean) {
                            result.add((UserFolderBean) objectObject);
                        }
                    }
                    return result;
                }
                //开始检查是否已经出现常用分类标题
                for (int i = 0; i < targets.size(); i++) {
                    Object object = targets.get(i);
                    if (object instanceof FolderTitle) {
                        if (((FolderTitle) object).getGroupType() == 2) {
                            //显示文案 常用
                            isCurrency = true;
                        } else {
                            //显示 更多分类
                            isCurrency = false;
                        }
                    } else if (object instanceof UserFolderBean) {
                        if (isCurrency) {
                            ((UserFolderBean) object).setType(2);
                        } else {
                            ((UserFolderBean) object).setType(3);
                        }
                        result.add((UserFolderBean) object);
                    }
                }
                return result;
            }
        }).map(new Function<List<UserFolderBean>, Boolean>() {
            @Override
            public Boolean apply(List<UserFolderBean> userFolderBeans) throws Exception {
                if (!CollectionUtil.isEmptyOrNull(userFolderBeans)) {
                    // Each folder is saved one at a time through UserUtils.setFolder.
                    for (UserFolderBean userFolderBean : userFolderBeans) {
                        //执行同步保存下文件夹列表
                        UserUtils.setFolder(userFolderBean);
                    }
                }
                // Always true, even for an empty list, so the next step always requests the user
                // record.
                return true;
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // The fetched record is discarded and only true is emitted; an error this
                    // request emits ends the chain.
                    return UserUtils.request(1).map(new Function<BaseHttpResult<UserBean>, Boolean>() {
                        @Override
                        public Boolean apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                            return true;
                        }
                    });
                }
                return Observable.just(true);
            }
        });
    }
}
