/*
 * Presenter for a cloud photo folder screen that loads, groups, selects, renames, deletes and
 * uploads pictures through CloudPictureModel and reports results to the list view. Every method
 * depends on the shared folder field: its sort type picks how a loaded page is split into header
 * rows and beans, and its id, count and cover drive capacity and cover updates after uploads.
 * Loaded pages go through a width step and a grouping step before reaching setListData. The
 * grouping helpers read the last row already in the adapter when appending, so headers continue
 * across page boundaries. Selection state and upload progress are broadcast on RxBus.
 */
package com.alsano.club.module.cloud.presenter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.PinyinUtils;
import com.base.utils.ScreenOutUtils;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.keyboard.InputConfirmDialog;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.module.club.bean.title.PictureTitle;
import com.alsano.club.module.club.bean.title.PictureTitleDate;

import app.cloud.contract.CloudPictureListAdapterView;
import app.cloud.event.FolderHolder;
import app.cloud.event.MarkerHolder;
import app.cloud.model.CloudPictureModel;
import app.common.image.QiniuHelper;
import cloud.melvozo.records.LabelKeyPair;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the framework BasePresenter, so getView() and getModel() are available, with initModel
 * supplying the CloudPictureModel instance.
 */
public class CloudPicturePresenter extends BasePresenter<CloudPictureListAdapterView, CloudPictureModel> implements IPresenter {

    /**
     * Folder currently shown. loadCloudPictures, switchFolder, refreshUseCapacity and the upload
     * completion all dereference it, so setFolder or changeFolder must run before them.
     */
    public UserFolderBean folder;
    /**
     * Stores the folder, persists it through UserUtils and posts a FolderHolder event for other
     * listeners. It then fires UserUtils.request() with an empty subscription, so its result is
     * not used here.
     */
    public void setFolder(UserFolderBean folder) {
        this.folder = folder;
        UserUtils.setFolder(folder);
        RxBus.getDefault().post(new FolderHolder(folder));
        UserUtils.request().compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe();
    }

    /**
     * Returns the model's hidden flag as is.
     */
    public boolean isAvailable() {
        return getModel().isHidden();
    }

    /**
     * Sends the new cover to the server for the current folder. On a response with data, it stores
     * the returned user and posts a LabelKeyPair of folder id and cover. It then finds the folder
     * with the same id in the returned folder list and shows it. A response with null data is
     * routed into onFailure. Toasts, success or error, appear only when isShowToast is true, which
     * lets uploadImages call this silently.
     */
    public void switchFolder(String cover, boolean isShowToast) {
        getModel().setFolderCover(cover)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), isShowToast) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> response) {
                        if (response == null || response.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        } else {
                            UserUtils.setUserBean(response.getData());
                            RxBus.getDefault().post(new LabelKeyPair(folder.getId(), cover));
                            if (isShowToast) {
                                ToastUtils.showShort("设置成功");
                            }
                            if (!CollectionUtil.isEmptyOrNull(response.getData().getListFolder())) {
                                for (UserFolderBean data : response.getData().getListFolder()) {
                                    // Matching is by id because the returned list holds fresh
                                    // folder objects, not the instance held in the folder field.
                                    if (data.getId().equals(folder.getId())) {
                                        getView().showFolder(data);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        if (isShowToast) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike setFolder, this only updates the presenter and the model: nothing is persisted
     * through UserUtils and no event is posted.
     */
    public void changeFolder(UserFolderBean folder) {
        this.folder = folder;
        getModel().setFolder(folder);
    }

    /**
     * Loads one page, sets the column width on refresh, groups the page by the folder's sort type
     * and hands rows to the view. The second map step returns the built rows paired with the raw
     * server item count.
     */
    public void loadCloudPictures(boolean showLoading, boolean isPullRefresh, int creation, int pageSize) {
        int sortType = folder.getSortType();
        // Sort type 2 requests offset 0 and up to 1000 items in one page. addPinyinTitles sorts
        // only the list it receives and never looks at rows already in the adapter, so grouping
        // needs the items in a single response.
        if (sortType == 2) {
            creation = 0;
            pageSize = 1000;
        }
        final int pageSize1 = pageSize;
        final boolean isRefresh = isPullRefresh;
        getModel().loadPictures(creation, pageSize1)
                //设置宽度
                .map(new Function<BaseHttpResult<List<CloudPictureBean>>, BaseHttpResult<List<CloudPictureBean>>>() {
                    @Override
                    public BaseHttpResult<List<CloudPictureBean>> apply(@NonNull BaseHttpResult<List<CloudPictureBean>> response) throws Exception {
                        // Width is measured only on refresh, giving four columns inside the
                        // padding. For example, a 1080px wide list with 24px padding on each side
                        // gives (1080 - 24 - 24) / 4 = 258px per item.
                        if (isRefresh) {
                            int width = (getView().getRecyclerView2().getWidth() - getView().getRecyclerView2().getPaddingLeft() - getView().getRecyclerView2().getPaddingRight()) / 4;
                            getView().getAdapter().setItemWidth(width);
                        }
                        return response;
                    }
                })
                .map(new Function<BaseHttpResult<List<CloudPictureBean>>, Pair<List, Integer>>() {
            @Override
            public Pair<List, Integer> apply(@NonNull BaseHttpResult<List<CloudPictureBean>> response) throws Exception {
                List<CloudPictureBean> data = null;
                if (response != null) {
                    data = response.getData();
                }
                List<CloudPictureBean> pictureTitles;
                // Unknown sort types fall to the default and are grouped by file date, the same as
                // type 0.
                switch (sortType) {
                    default:
                        pictureTitles = addDateTitles(isRefresh, data);
                        break;
                    case -1:
                        pictureTitles = addTitles(isRefresh, data);
                        break;
                    case 0:
                        pictureTitles = addDateTitles(isRefresh, data);
                        break;
                    case 1:
                        pictureTitles = addShotTimeTitles(isRefresh, data);
                        break;
                    case 2:
                        pictureTitles = addPinyinTitles(data);
                        break;
                    case 3:
                        pictureTitles = assignItemTypes(data);
                        break;
                    case 4:
                        pictureTitles = addSizeTitles(isRefresh, data);
                        break;
                }
                // The grouping helpers return null for an empty page, and an empty list is
                // substituted here so the Pair always carries a list.
                if (pictureTitles == null) {
                    pictureTitles = new ArrayList<>();
                }
                // The second value is the server's item count, not the row count, so inserted
                // headers do not affect end-of-list detection.
                return new Pair<>(pictureTitles, CollectionUtil.getSize(data));
            }
        })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Pair<List, Integer>>(getView(), showLoading) {
                    @Override
                    public void onSuccess(Pair<List, Integer> response) {
                        if (response != null && response.first != null) {
                            // The last flag is true when fewer items than requested came back. For
                            // example, pageSize 20 with 15 items returned means no more pages.
                            getView().setListData(isRefresh, response.first, response.second < pageSize1);
                        } else {
                            getView().setListData(isRefresh, null, true);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failures reach the view as a ServerException with code 500, whatever the
                        // original cause was.
                        getView().onListError(new ServerException(message, 500));
                    }
                });
    }

    /**
     * Renames on the server and passes the dialog and view holder back to the view's
     * showRenameDialog, together with the bean the server returned. A missing bean is treated as
     * an unknown error and shown as a toast.
     */
    public void renamePicture(InputConfirmDialog dialog, BaseNewViewHolder holder, CloudPictureBean bean, String newName) {
        getModel().renamePicture(bean, newName)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CloudPictureBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<CloudPictureBean> response) {
                        if (response == null || response.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        } else {
                            getView().showRenameDialog(dialog, holder, response.getData());
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Counts pictures in folderId on the server and records the count with the presenter's current
     * folder. A null response and any failure are both ignored.
     */
    public void refreshUseCapacity(String folderId) {
        getModel().countPictures(folderId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Integer>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<Integer> response) {
                        if (response != null) {
                            UserUtils.setUseCapacity(folder, response.getData());
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {

                    }
                });
    }

    /**
     * 删除单张照片
     */
    public void delete(final int position, final CloudPictureBean pictureBean) {
        // The bean is marked selected before the request and reset in onFailure, so a failed
        // delete leaves it unselected.
        pictureBean.setSelect(true);
        List list = new ArrayList<>();
        list.add(pictureBean);
        getModel().delete(list)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(Boolean response) {
                    }

                    @Override
                    public void onFailure(String message) {
                        pictureBean.setSelect(false);
                        ToastUtils.showShort("删除失败");
                    }

                    // RxJava ends a stream with either onError or onComplete, never both. So the
                    // success toast and removal of the row at position happen only when the delete
                    // finished without error.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ToastUtils.showShort("删除成功");
                        getView().delete(position);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 删除照片
     */
    public void delete(final List pictureBean) {
        // Deletes the given beans in one model call. The error path shows only a partial-failure
        // toast and does not refresh. A clean finish refreshes the whole list instead of removing
        // single rows.
        getModel().delete(pictureBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(Boolean response) {
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort("有部分删除失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ToastUtils.showShort("删除成功");
                        getView().refreshList();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Warns the user not to interact while the delete is running. This fires
                        // as soon as the request is subscribed.
                        ToastUtils.showShort("正在删除中，请勿操作");
                    }
                });
    }

    /**
     * 大小排序
     */
    public final String getSizeCategory(CloudPictureBean bean) {
        // Buckets by comparing FileCommonUtils.FormetFileSize results. It checks unit argument 2
        // above 500, then unit argument 2 above 100, then unit argument 1 above 100; anything else
        // falls to the last bucket. The order matters because each branch only catches what the
        // previous one missed. addSizeTitles uses the returned label both as the header text and
        // to detect group changes.
        if (FileCommonUtils.FormetFileSize(bean.getSize(), 2) > 500) {
            return "超大文件";
        } else if (FileCommonUtils.FormetFileSize(bean.getSize(), 2) > 100) {
            return "大文件";
        } else if (FileCommonUtils.FormetFileSize(bean.getSize(), 1) > 100) {
            return "普通大小";
        }  else {
            return "小文件";
        }
    }

    /**
     * 初始化model
     */
    @Override
    public CloudPictureModel initModel() {
        return new CloudPictureModel();
    }

    /**
     * 上传视频加图片的dialog
     */
    public final void showUploadDialog() {
        // When ScreenOutUtils reports the screen-off feature as open, the text becomes a
        // two-point, left-aligned notice asking the user to keep the screen on.
        int gravity = Gravity.CENTER;
        String text = "正在上传中，请耐心等待";
        if (ScreenOutUtils.isOpen()) {
            gravity = Gravity.LEFT;
            text = "1、正在上传中，请耐心等待。\n2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断";
        }
        // The dialog cannot be cancelled or dismissed by touch and is not dismissed here.
        // uploadImages posts UpdateBus events for start, progress and finish.
        new UpdateDialog.Builder(getView().getContext())
                .setTitle("云相册上传")
                .setContentGravity(gravity)
                .setContent(text)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create()
                .show();
    }

    /**
     * Uploads all images concurrently and merges their results. Each success is converted into a
     * list row in onSuccess. Completion then updates capacity and, for a folder without a cover,
     * sets one from an uploaded file.
     */
    public void uploadImages(final List<UploadImgBean> list, final boolean isHidden) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            ToastUtils.showShort("请选择图片");
            return;
        }
        showUploadDialog();
        final int count = CollectionUtil.getSize(list);
        final Map<String, Double> progressMap = new HashMap<>();
        final List<CloudPictureBean> beans = new ArrayList<>();
                List<Observable<BaseHttpResult<CloudPictureBean>>> observables = new ArrayList<>();
                final long createSec = System.currentTimeMillis();
                for (int i = 0; i < list.size(); i++) {
                    UploadImgBean image = list.get(i);
                    Observable<BaseHttpResult<CloudPictureBean>> observable =
                            getModel().uploadImage(image, UserUtils.getUserId() + "_" + System.currentTimeMillis() + "_" + i, isHidden, createSec + i, new QiniuHelper.UploadCallback() {
                                @Override
                                public void onProgress(String key, double progress) {
                                    super.onProgress(key, progress);
                                    // Progress is kept per upload key, and the total is the sum
                                    // over keys divided by the file count. For example, with 4
                                    // files where one reports 1.0 and another 0.5, the sum is 1.5
                                    // and the posted value is 1.5 / 4 * 100 = 37.5. Keys not yet
                                    // reported count as zero.
                                    progressMap.put(key, progress);
                                    double sum = 0;
                                    for (Map.Entry<String, Double> entry : progressMap.entrySet()) {
                                        sum += entry.getValue();
                                    }
                                    UpdateBus bus = new UpdateBus((float) sum / (float) count * 100f, 1);
                                    RxBus.getDefault().post(bus);
                                }
                            });
                    observables.add(observable);
                }
                // mergeDelayError lets every upload run to its end even if one fails, and reports
                // the error only after the others finish.
                Observable.mergeDelayError(observables).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                        .subscribe(new MyBaseObserver<CloudPictureBean>(getView(), false) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                ToastUtils.showLong("上传完成，正确排序，需要重新刷新");
                                RxBus.getDefault().post(new UpdateBus(100f, 2));
                                if (!CollectionUtil.isEmptyOrNull(beans)) {
                                    // Capacity is increased by the number of successful uploads,
                                    // not by the number attempted.
                                    UserUtils.setUseCapacity(folder, folder.getCount() + beans.size());
                                }
                                // Only a folder with an empty cover gets one. Because onSuccess
                                // inserts at index 0, beans.get(0) is the last upload to succeed.
                                // Videos use a frame URL and images an aspect-sized URL, both
                                // 200dp wide, and switchFolder is called without toasts.
                                boolean isFirst = TextUtils.isEmpty(folder.getCover());
                                if (isFirst && !CollectionUtil.isEmptyOrNull(beans)) {
                                    CloudPictureBean bean = beans.get(0);
                                    if (bean.isVideo()) {
                                        switchFolder(QiniuHelper.withFrameWidth(bean.getRealUrl(), DisplayUtils.dip2px(200)), false);
                                    } else {
                                        switchFolder(QiniuHelper.withAspectSize(bean.getRealUrl(), DisplayUtils.dip2px(200), bean.getWidth2(), bean.getHeight2()), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ServerException e) {
                                ToastUtils.showShort(e.getMessage());
                                // Calling onComplete from the error path means the finish steps
                                // still run after a failed batch: the 100% bus event, the capacity
                                // update and the cover choice.
                                onComplete();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // Posts a zero-progress UpdateBus when the merged upload starts.
                                RxBus.getDefault().post(new UpdateBus(0, 0));
                            }

                            @Override
                            public void onSuccess(BaseHttpResult<CloudPictureBean> response) {
                                if (response == null || response.getData() == null) {
                                    onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                                } else {
                                    // Gives the new bean the item type that the grouping helper
                                    // for the folder's sort type would assign. For example, types
                                    // 0 and 1 get 1002 like addDateTitles and addShotTimeTitles.
                                    // Sort types not listed keep the bean's item type unchanged.
                                    int sortType = folder.getSortType();
                                    CloudPictureBean bean = response.getData();
                                    switch (sortType) {
                                        case 0:
                                        case 1:
                                            bean.setItemType(1002);
                                            break;
                                        case -1:
                                            bean.setItemType(1005);
                                            break;
                                        case 2:
                                            bean.setItemType(1003);
                                            break;
                                        case 3:
                                            bean.setItemType(1000);
                                            break;
                                        case 4:
                                            bean.setItemType(1004);
                                            break;
                                    }
                                    beans.add(0, bean);
                                    getView().onPictureSelected(bean);
                                }
                            }
                        });
    }

    /**
     * Runs synchronously on the calling thread, since no schedulers are applied. It sets the flag
     * on every PictureBaseBean row and leaves header rows untouched. It then posts MarkerHolder
     * and recomputes the selection summary.
     */
    public void selectAll(boolean isAll) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
                    for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
                        Object item = getView().getAdapter().getData().get(i);
                        if (item instanceof PictureBaseBean) {
                            ((PictureBaseBean) item).setSelect(isAll);
                        }
                    }
                }
                e.onNext(true);
                e.onComplete();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                RxBus.getDefault().post(new MarkerHolder());
                refreshSelectState();
            }
        });
    }

    /**
     * Counts selected PictureBaseBean rows and decides whether all of them are selected, then
     * calls showSelection with both. Header rows are skipped. For example, 3 pictures and 2
     * headers with all 3 pictures selected gives (true, 3). Empty adapter data gives false, while
     * data holding only non-picture rows gives (true, 0).
     */
    public void refreshSelectState() {
        Observable.create(new ObservableOnSubscribe<Pair<Boolean, Integer>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Pair<Boolean, Integer>> e) throws Exception {
                boolean checkAll = true;
                int count = 0;
                if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
                    for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
                        Object item = getView().getAdapter().getData().get(i);
                        if (item instanceof PictureBaseBean) {
                            if (((PictureBaseBean) item).isSelect()) {
                                count++;
                            } else {
                                checkAll = false;
                            }
                        }
                    }
                } else {
                    checkAll = false;
                }
                e.onNext(new Pair<>(checkAll, count));
                e.onComplete();
            }
        }).subscribe(new Consumer<Pair<Boolean, Integer>>() {
            @Override
            public void accept(Pair<Boolean, Integer> booleanIntegerPair) throws Exception {
                getView().showSelection(booleanIntegerPair.first, booleanIntegerPair.second);
            }
        });
    }

    /**
     * Used for sort type -1. Starts a PictureTitle header whenever the bean's title differs from
     * the previous one; beans with a null title get no header. When appending, the previous title
     * is taken from the last adapter row, so a page continuing the same title adds no duplicate
     * header. For example, titles A, A, B produce header A, bean, bean, header B, bean. Returns
     * null for an empty list.
     */
    public final List addTitles(boolean isRefresh, List<CloudPictureBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return null;
        }
        List result = new ArrayList();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            String lastDate = null;
            List<MultiItemEntity> old = getView().getAdapter().getData();
            if (!isRefresh) {
                if (!CollectionUtil.isEmptyOrNull(old)) {
                    if (old.get(old.size() - 1) instanceof CloudPictureBean) {
                        lastDate = ((CloudPictureBean) old.get(old.size() - 1)).getTitle();
                    }
                }
            }
            for (CloudPictureBean bean : list) {
                String date = bean.getTitle();
                bean.setItemType(1005);
                if (lastDate == null && date != null) {
                    result.add(new PictureTitle(date));
                } else if (lastDate != null && date != null && !lastDate.equals(date)) {
                    result.add(new PictureTitle(date));
                }
                result.add(bean);
                lastDate = bean.getTitle();
            }
        } else {
            result.addAll(list);
        }
        return result;
    }

    /**
     * 添加日期标题
     */
    public final List addDateTitles(boolean isRefresh, List<CloudPictureBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return null;
        }
        List result = new ArrayList();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            CloudPictureBean lastBean = null;
            List<MultiItemEntity> old = getView().getAdapter().getData();
            if (!isRefresh) {
                if (!CollectionUtil.isEmptyOrNull(old)) {
                    if (old.get(old.size() - 1) instanceof CloudPictureBean) {
                        lastBean = (CloudPictureBean) old.get(old.size() - 1);
                    }
                }
            }
            for (CloudPictureBean bean : list) {
                bean.setItemType(1002);
                if (lastBean == null) {
                    result.add(new PictureTitleDate(bean.getFileTime()));
                } else if (!TimeUtils.isSameDay(lastBean.getFileTime(), bean.getFileTime())) {
                    result.add(new PictureTitleDate(bean.getFileTime()));
                }
                result.add(bean);
                lastBean = bean;
            }
        } else {
            result.addAll(list);
        }
        return result;
    }

    /**
     * 添加日期标题
     */
    public final List addShotTimeTitles(boolean isRefresh, List<CloudPictureBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return null;
        }
        List result = new ArrayList();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            CloudPictureBean lastBean = null;
            List<MultiItemEntity> old = getView().getAdapter().getData();
            if (!isRefresh) {
                if (!CollectionUtil.isEmptyOrNull(old)) {
                    if (old.get(old.size() - 1) instanceof CloudPictureBean) {
                        lastBean = (CloudPictureBean) old.get(old.size() - 1);
                    }
                }
            }
            for (CloudPictureBean bean : list) {
                bean.setItemType(1002);
                if (lastBean == null) {
                    result.add(new PictureTitleDate(bean.getShotTime()));
                } else if (!TimeUtils.isSameDay(lastBean.getShotTime(), bean.getShotTime())) {
                    result.add(new PictureTitleDate(bean.getShotTime()));
                }
                result.add(bean);
                lastBean = bean;
            }
        } else {
            result.addAll(list);
        }
        return result;
    }

    /**
     * 添加拼音标题
     */
    public final List addPinyinTitles(List<CloudPictureBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return null;
        }
        Collections.sort(list, new Comparator<CloudPictureBean>() {
            @Override
            public int compare(CloudPictureBean o1, CloudPictureBean o2) {
                return PinyinUtils.getFirst(o1.getName()).compareTo(PinyinUtils.getFirst(o2.getName()));
            }
        });
        List result = new ArrayList();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            List<CloudPictureBean> symbol = new ArrayList<>();
            CloudPictureBean lastBean = null;
            for (CloudPictureBean bean : list) {
                bean.setItemType(1003);
                String first = PinyinUtils.getFirst(bean.getName());
                if (first.equals("#")) {
                    symbol.add(bean);
                } else {
                    if (lastBean == null) {
                        result.add(new PictureTitle(first));
                    } else if (!PinyinUtils.getFirst(lastBean.getName()).equals(PinyinUtils.getFirst(bean.getName()))) {
                        result.add(new PictureTitle(first));
                    }
                    result.add(bean);
                    lastBean = bean;
                }
            }
            if (!CollectionUtil.isEmptyOrNull(symbol)) {
                result.add(new PictureTitle("#"));
                result.addAll(symbol);
            }
        } else {
            result.addAll(list);
        }
        return result;
    }

    /**
     * 设置item类型，区分显示不同的模板效果
     */
    public final List assignItemTypes(List<CloudPictureBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return null;
        }
        List result = new ArrayList();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                CloudPictureBean bean = list.get(i);
                if (i == 1) {
                    bean.setItemType(1001);
                } else {
                    bean.setItemType(1000);
                }
                result.add(bean);
            }
        } else {
            result.addAll(list);
        }
        return result;
    }

    /**
     * 添加大小标题
     */
    public final List addSizeTitles(boolean isRefresh, List<CloudPictureBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return null;
        }
        List result = new ArrayList();
        if (!CollectionUtil.isEmptyOrNull(list)) {
            String lastCategory = null;
            List<MultiItemEntity> old = getView().getAdapter().getData();
            if (!isRefresh) {
                if (!CollectionUtil.isEmptyOrNull(old)) {
                    if (old.get(old.size() - 1) instanceof CloudPictureBean) {
                        lastCategory = getSizeCategory((CloudPictureBean) old.get(old.size() - 1));
                    }
                }
            }
            for (CloudPictureBean bean : list) {
                String category = getSizeCategory(bean);
                bean.setItemType(1004);
                if (TextUtils.isEmpty(lastCategory) && !TextUtils.isEmpty(category)) {
                    result.add(new PictureTitle(category));
                } else if (!TextUtils.isEmpty(lastCategory) && !TextUtils.isEmpty(category) && !lastCategory.equals(category)) {
                    result.add(new PictureTitle(category));
                }
                result.add(bean);
                lastCategory = getSizeCategory(bean);
            }
        } else {
            result.addAll(list);
        }
        return result;
    }
}
