/*
 * Bottom sheet that lists the user's visible folders and moves the selected cloud pictures into
 * the folder that is tapped. showMovePop, or moveOne for a single picture, builds the popup and
 * calls setupFolders, which fills the adapter and sets the click handler. A tap runs moveFiles,
 * which saves each selected picture with the new folder id, counts the saves that returned data,
 * then shifts both folders' counts by that number and dismisses. The view passed to setupFolders
 * is kept in a field, so setupFolders must run before a move starts.
 */
package com.alsano.club.module.cloud.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.PictureBaseBean;
import com.base.bean.UserFolderBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.adapter.CloudPictureMoveAdapter;
import com.alsano.club.module.cloud.adapter.holder.pop.CloudPictureMovePopHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.third.MyLCUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.cloud.event.SelectionHolder;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class CloudPictureMovePop extends BottomPopupView {

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Created in the constructor so that setupFolders can fill it before show(); onCreate only
     * binds it to recyclerview.
     */
    public CloudPictureMoveAdapter folderAdapter;

    /**
     * Screen that opened the popup, set by setupFolders. It is the loading and error view of the
     * save observer and the lifecycle source returned by getLifecycleProvider.
     */
    public IView view;
    @BindView(R2.id.tv_title)
    public TextView tv_title;

    public CloudPictureMovePop(@NonNull Context context) {
        super(context);
        folderAdapter = new CloudPictureMoveAdapter();
    }

    /**
     * 移动picture(s)
     */
    public static void showMovePop(Context context, IView view, String currentFolderId, List beans) {
        // A null or empty list shows a toast and opens nothing.
        if (CollectionUtil.isEmptyOrNull(beans)) {
            ToastUtils.showShort("请选择图片或者视频");
            return;
        }
        // The popup is destroyed on dismiss and dragging is off, so each move builds a new
        // instance.
        CloudPictureMovePop movePop = (CloudPictureMovePop) new XPopup.Builder(context)
                .hasShadowBg(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new CloudPictureMovePop(context));
        // Data and the click handler are set before show(); this is why folderAdapter cannot wait
        // for onCreate.
        movePop.setupFolders(view, currentFolderId, beans);
        movePop.show();
    }

    /**
     * 移动一个picture
     */
    public static void moveOne(Context context, IView view, String currentFolderId, CloudPictureBean cloudPictureBean) {
        // Wraps one picture in a list so it takes the same path as a multi-selection.
        List<Object> beans = new ArrayList<>();
        PictureBaseBean cloudPictureBean1 = null;
        try {
            // Works on a deep copy so that marking it selected leaves the caller's bean untouched;
            // if copying fails the copy stays null and no popup is shown.
            cloudPictureBean1 = (CloudPictureBean) CopyUtils.deepcopy(cloudPictureBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cloudPictureBean1 == null) {
            return;
        }
        // moveFiles saves only beans whose select flag is set, so the copy has to be marked.
        cloudPictureBean1.setSelect(true);
        beans.add(cloudPictureBean1);
        showMovePop(context, view, currentFolderId, beans);
    }

    public final void moveFiles(List beans, String selectedFolderId, String id) {
        // The list is deep-copied inside the stream, so the sort, title and folder changes below
        // never reach the beans held by the caller or the adapter.
        Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<Object>> emitter) throws Exception {
                emitter.onNext((List<Object>) CopyUtils.deepcopy(beans));
                emitter.onComplete();
            }
        }).flatMap(new Function<List<Object>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(@io.reactivex.annotations.NonNull List<Object> objects) throws Exception {
                return Observable.fromIterable(objects);
            }
        }).filter(new Predicate<Object>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull Object object) throws Exception {
                // Entries that are not CloudPictureBean are dropped here, and unselected pictures
                // are dropped by the next filter, so only selected pictures are saved.
                if (object instanceof CloudPictureBean) {
                    return true;
                }
                return false;
            }
        }).map(new Function<Object, CloudPictureBean>() {
            @Override
            public CloudPictureBean apply(@io.reactivex.annotations.NonNull Object object) throws Exception {
                if (object instanceof CloudPictureBean) {
                    return (CloudPictureBean) object;
                }
                return null;
            }
        }).filter(new Predicate<CloudPictureBean>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull CloudPictureBean bean) throws Exception {
                return bean != null ? bean.isSelect() : false;
            }
        }).flatMap(new Function<CloudPictureBean, ObservableSource<BaseHttpResult<CloudPictureBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<CloudPictureBean>> apply(@io.reactivex.annotations.NonNull CloudPictureBean bean) throws Exception {
                //排序位置重置为0
                bean.setSort(0);
                //重置名称为空
                bean.setTitle("");
                bean.setFolderId(id);//设置目标文件夹id
                // Saves the changed bean under its own objectId, one save per selected picture.
                return MyLCUtils.saveObject(bean, bean.getObjectId(), CloudPictureBean.class);
            }
        }).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<CloudPictureBean>(CloudPictureMovePop.this.view, true) {
                    // Number of saves that returned data. Example: 3 pictures selected and 2 saves
                    // returned data give 2, so onComplete lowers the source folder's count by 2
                    // and raises the target's by 2.
                    int count = 0;

                    @Override
                    public void onFailure(ServerException e) {
                        // The message depends on how many items were passed in, not on how many
                        // were selected or failed.
                        if (CollectionUtil.getSize(beans) == 1) {
                            ToastUtils.showShort("移动失败");
                        } else {
                            ToastUtils.showShort("部分移动失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Tags the target folder, then posts SelectionHolder on RxBus for
                        // listeners of the current selection.
                        TemporaryTagManager.createMoveTag(id);
                        RxBus.getDefault().post(new SelectionHolder());
                        UserFolderBean folder = UserUtils.getFolder(selectedFolderId);
                        if (folder != null) {
                            // Example: a source folder count of 10 with 3 moved is stored as 7; a
                            // folder id that UserUtils cannot find is skipped.
                            UserUtils.setUseCapacity(folder, folder.getCount() - count);
                        }

                        UserFolderBean folder2 = UserUtils.getFolder(id);
                        if (folder2 != null) {
                            UserUtils.setUseCapacity(folder2, folder2.getCount() + count);
                        }
                        CloudPictureMovePop.this.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<CloudPictureBean> t) {
                        if (t != null && t.getData() != null) {
                            // Tags each saved picture's URL, alongside the folder tag made in
                            // onComplete.
                            TemporaryTagManager.createMoveTag(t.getData().getUrl());
                            count++;
                        }
                    }
                });
    }

    public final void setupFolders(IView view, String selectedFolderId, List<CloudPictureBean> beans) {
        folderAdapter.setFolderName(selectedFolderId);
        CloudPictureMovePop.this.view = view;
        List<UserFolderBean> projectionUserFolderAllBeans = new ArrayList<>();
        // Hidden folders are left out, so they cannot be picked as a target.
        for (UserFolderBean folder : UserUtils.getFolder()) {
            if (!folder.isHide()) {
                projectionUserFolderAllBeans.add(folder);
            }
        }
        folderAdapter.setNewData(projectionUserFolderAllBeans);
        folderAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<CloudPictureMovePopHolder, UserFolderBean>() {
            @Override
            public void onItemClick(CloudPictureMovePopHolder cloudPictureMovePopHolder, UserFolderBean userFolderAllBean) {
                // Tapping the folder the pictures are already in does nothing; a null current id
                // lets every folder start a move.
                if (selectedFolderId != null && selectedFolderId.equals(userFolderAllBean.getId())) {
                    return;
                }
                moveFiles(beans, selectedFolderId, userFolderAllBean.getId());
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_picture_folder;
    }

    /**
     * Returns the stored view only when it implements LifecycleProvider and null otherwise;
     * moveFiles hands this result to applySchedulers.
     */
    @SuppressWarnings("unchecked")
    public <T> LifecycleProvider<T> getLifecycleProvider() {
        if (view != null && view instanceof LifecycleProvider) {
            return (LifecycleProvider<T>) view;
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are bound first because recyclerview and tv_title are used right after; the
        // adapter already holds its data from setupFolders.
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        folderAdapter.bindToRecyclerView(recyclerview);
        tv_title.setText("请选择移动位置(只能云相册目录)");
    }
}
