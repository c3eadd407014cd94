/*
 * Presenter for a cloud picture folder screen. Each public request method calls one
 * CloudFolderModel operation, binds it to the lifecycle schedulers, and reports the result to the
 * CloudFolderListView or as a toast. getData is the main path: it loads folders for an optional
 * tag, orders them by a cached sort mode, then inserts FolderTitle section headers, so the adapter
 * holds headers and folders together. createFolder reads that mixed adapter list back to see
 * whether a group-type-3 header exists. moveFolderToTag reports success through an RxBus
 * LabelState event instead of the view.
 */
package com.alsano.club.module.cloud.presenter;

import com.base.bean.IType;
import com.base.bean.ListData;
import com.base.bean.TagFolderBean;
import com.base.bean.UserFolderBean;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.PinyinUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.FolderTitle;

import app.cloud.contract.CloudFolderListView;
import app.cloud.contract.CloudFolderModel;
import app.cloud.event.LabelState;
import app.cloud.model.FolderModel;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CloudPictureFolderTagPresenter extends BasePresenter<CloudFolderListView, CloudFolderModel> implements IPresenter {

    public void createFolder(String title, String tag) {
        getModel().createFolder(title, tag)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException se) {
                        ToastUtils.showShort(se.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserFolderBean> httpResult) {
                        // A null result or null payload is sent into onFailure with a fixed
                        // message and ServerException.UNKNOWN, so the user gets the same toast as
                        // for a server error.
                        if (httpResult != null && httpResult.getData() != null) {
                            // The adapter items are the mixed list built by getData; group type 3
                            // is the header getData adds for the non-common section or for a tag's
                            // folders, so tagState tells the view whether that section is already
                            // on screen.
                            boolean tagState = false;
                            for (Object object : CloudPictureFolderTagPresenter.this.getView().getAdapter().getData()) {
                                if (object instanceof FolderTitle) {
                                    if (((FolderTitle) object).getGroupType() == 3) {
                                        tagState = true;
                                        break;
                                    }
                                }
                            }
                            CloudPictureFolderTagPresenter.this.getView().showFolderEditState(httpResult.getData(),tagState);
                        } else {
                            onFailure(new ServerException("创建失败", ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Fetches the tag list, maps each TagFolderBean to a ListData of tag id and title, and shows
     * it along with folderBean, which is only passed through to the view.
     */
    public void loadFolderTags(final UserFolderBean folderBean) {
        Observable<List<ListData>> tagsObservable = getModel().getTag()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, List<ListData>>() {
                    @Override
                    public List<ListData> apply(BaseHttpResult<List<TagFolderBean>> httpResult) throws Exception {
                        List<ListData> tagList = new ArrayList<>();
                        // A null result or empty data yields an empty list rather than an error,
                        // which onSuccess then reports through onFailure.
                        if (httpResult != null && !CollectionUtil.isEmptyOrNull(httpResult.getData())) {
                            for (TagFolderBean tagBean : httpResult.getData()) {
                                tagList.add(new ListData(tagBean.getTagId(), tagBean.getTitle()));
                            }
                        }
                        return tagList;
                    }
                });
        tagsObservable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<ListData>>(getView(), true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(List<ListData> lists) {
                        if (!CollectionUtil.isEmptyOrNull(lists)) {
                            CloudPictureFolderTagPresenter.this.getView().showFolderList(folderBean, lists);
                        } else {
                            // An empty tag list is treated as a failure, so the user gets a toast
                            // and showFolderList is not called.
                            onFailure("暂无标签");
                        }
                    }
                });
    }

    @Override
    public CloudFolderModel initModel() {
        return new FolderModel();
    }

    /**
     * Deletes by folder id; index is kept only so the view can update that position once the
     * server answers, and the Boolean result is not inspected.
     */
    public void removeFolder(final int index, String folderId) {
        getModel().remove(folderId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        CloudPictureFolderTagPresenter.this.getView().showFolderCount(index);
                    }
                });
    }

    /**
     * The dialog is hidden before the request starts, so it closes even when the call fails; on
     * success the view gets the title that was sent, not a value from the server, even though the
     * model call used is moveFolder.
     */
    public void renameFolder(InputConfirmDialog mDialog, final int pos, String folderId, final String titleName) {
        if (mDialog != null) {
            mDialog.hide();
        }
        getModel().moveFolder(folderId, titleName)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        CloudPictureFolderTagPresenter.this.getView().showFolderName(pos, titleName);
                    }
                });
    }

    /**
     * Passes the folder id and an IType.IFolderType value to queryFolderByType; any successful
     * answer, whatever its Boolean value, makes the view show its empty state.
     */
    public void updateFolderType(String folderId, @IType.IFolderType int type) {
        getModel().queryFolderByType(folderId, type)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        CloudPictureFolderTagPresenter.this.getView().showFolderEmpty();
                    }
                });
    }

    public void moveFolderToTag(final UserFolderBean folderBean, String tag) {
        // The tag id is written into the caller's bean before the request, so the bean keeps the
        // new tag even if the update fails.
        folderBean.setTagId(tag);
        getModel().updateFolder(folderBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException se) {
                        ToastUtils.showShort(se.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserFolderBean> httpResult) {
                        // Success is broadcast as a LabelState on RxBus rather than a direct view
                        // call; a null result becomes an UNKNOWN ServerException carrying the
                        // shared error string.
                        if (httpResult != null) {
                            RxBus.getDefault().post(new LabelState());
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Returns null for null or empty input. With a tagId it copies only folders whose tag id
     * equals it, skipping untagged ones, and orders them by tagSort; without one it copies all and
     * orders by sort. Both orders are descending: values 5, 1, 3 come out 5, 3, 1, and equal
     * values keep input order because Collections.sort is stable. The input list is not reordered.
     */
    public final List<UserFolderBean> filterAndSortFolders(List<UserFolderBean> data, final String tagId) {
        if (CollectionUtil.isEmptyOrNull(data)) {
            return null;
        }
        List<UserFolderBean> list = new ArrayList<>();
        if (tagId != null) {
            for (UserFolderBean folderBean : data) {
                if (folderBean.getTagId() == null) {
                    continue;
                }
                if (folderBean.getTagId().equals(tagId)) {
                    list.add(folderBean);
                }
            }
        } else {
            list.addAll(data);
        }
        Collections.sort(list, new Comparator<UserFolderBean>() {
            @Override
            public int compare(UserFolderBean folderBean1, UserFolderBean folderBean2) {
                if (tagId == null) {
                    if (folderBean1.getSort() == folderBean2.getSort()) {
                        return 0;
                    }
                    return folderBean1.getSort() >= folderBean2.getSort() ? -1 : 1;
                }
                if (folderBean1.getTagSort() == folderBean2.getTagSort()) {
                    return 0;
                }
                return folderBean1.getTagSort() >= folderBean2.getTagSort() ? -1 : 1;
            }

            @Override
            public boolean equals(Object obj) {
                return true;
            }
        });
        return list;
    }

    /**
     * Sorts the given list in place, ascending by PinyinUtils.getFirst of each name, and returns
     * that same list; null or empty input gives null.
     */
    public final List sortFoldersByName(List<UserFolderBean> data) {
        if (CollectionUtil.isEmptyOrNull(data)) {
            return null;
        }
        Collections.sort(data, new Comparator<UserFolderBean>() {
            @Override
            public int compare(UserFolderBean folderBean, UserFolderBean t1) {
                return PinyinUtils.getFirst(folderBean.getName()).compareTo(PinyinUtils.getFirst(t1.getName()));
            }
        });
        return data;
    }

    /**
     * Default ordering for getData: the list passes through unchanged, except that an empty list
     * becomes null.
     */
    public final List nullIfEmptyFolders(List<UserFolderBean> data) {
        return CollectionUtil.isEmptyOrNull(data) ? null : data;
    }

    /**
     * Answers directly from the model's isFolderEmpty check, without a request.
     */
    public boolean isEditing() {
        return getModel().isFolderEmpty();
    }

    /**
     * Loads folders for tagId, where null means no tag filter, then applies two map steps
     * (ordering, then grouping with headers) before sending the list to the view.
     */
    public void getData(final String tagId) {
        Observable<List<UserFolderBean>> folderListObservable = getModel().getData(tagId)
                .map(new Function<List<UserFolderBean>, List<UserFolderBean>>() {
                    @Override
                    public List<UserFolderBean> apply(List<UserFolderBean> folderBeans) throws Exception {
                        // The sort mode is read from CacheSDK under a fixed key: -1 filters by tag
                        // and orders by sort or tagSort, 2 orders by name, and any other value
                        // keeps the model's order.
                        int sort = CacheSDK.get("ICloud_picture_folder_sort_", Integer.class);
                        List list;
                        switch (sort) {
                            case -1:
                                list = filterAndSortFolders(folderBeans, tagId);
                                break;
                            case 2:
                                list = sortFoldersByName(folderBeans);
                                break;
                            default:
                                list = nullIfEmptyFolders(folderBeans);
                                break;
                        }
                        // Each branch returns null for empty input, and an RxJava 2 map function
                        // must not return null, so null becomes an empty list.
                        if (list == null) {
                            list = new ArrayList();
                        }
                        return list;
                    }
                })
                .map(new Function<List<UserFolderBean>, List<UserFolderBean>>() {
                    @Override
                    public List apply(@NonNull List<UserFolderBean> compileBeanList) throws Exception {
                        if (compileBeanList == null)
                            return compileBeanList;
                        // holds section titles as well as folders
                        List list = new ArrayList();
                        if (!CollectionUtil.isEmptyOrNull(compileBeanList)) {
                            // Without a tag, hidden folders are dropped; types 1 and 2 go under a
                            // group-2 header 30dp high and all other types under a group-3 header,
                            // each header added only if its section has folders. Example: visible
                            // types [1, 5, 2] give [header 2, type 1, type 2, header 3, type 5].
                            if (tagId == null) {
                                List<UserFolderBean> tempList = new ArrayList<>();
                                List<UserFolderBean> tagList = new ArrayList<>();
                                for (UserFolderBean compileBean : compileBeanList) {
                                    if (compileBean.isHide()) {
                                        continue;
                                    }
                                    if (compileBean.getType() == 1 || compileBean.getType() == 2) {
                                        tempList.add(compileBean);
                                    } else {
                                        tagList.add(compileBean);
                                    }
                                }
                                if (!CollectionUtil.isEmptyOrNull(tempList)) {
                                    list.add(new FolderTitle(2, "常用", DisplayUtils.dip2px(30)));
                                    list.addAll(tempList);
                                }
                                if (!CollectionUtil.isEmptyOrNull(tagList)) {
                                    list.add(new FolderTitle(3, "更多相册"));
                                    list.addAll(tagList);
                                }
                            } else {
                                // With a tag, one group-3 header precedes all folders, and hidden
                                // folders are kept.
                                list.add(new FolderTitle(3, "我的相册", DisplayUtils.dip2px(30)));
                                list.addAll(compileBeanList);
                            }
                        }
                        return list;
                    }
                });
        folderListObservable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List>(getView(), false) {
                    @Override
                    public void onFailure(String msg) {
                        // Failures go to the view's list error state as a ServerException with
                        // code 500 rather than a toast.
                        CloudPictureFolderTagPresenter.this.getView().onListError(new ServerException(msg, 500));
                    }

                    @Override
                    public void onSuccess(List folderBeans) {
                        // The map steps always yield a list, so an empty result arrives here as an
                        // empty list.
                        CloudPictureFolderTagPresenter.this.getView().setListData(true, folderBeans, true);
                    }
                });
    }
}
