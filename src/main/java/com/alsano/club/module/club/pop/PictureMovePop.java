/*
 * Bottom popup that moves the selected pictures or videos into another folder, chosen from a
 * folder list read from the app database. showMovePop, or showMovePopForBean for a single item,
 * builds the popup, and setupPopData then stores the IView, wires the folder-click handler and
 * queries the folders through RxSchedulers.applySchedulers. Tapping any folder other than
 * selectedPath runs moveFiles, which moves each file on disk, updates its database row and calls
 * PictureFolderUtils.updateFolderType with +1 for the target and -1 for the origin, then posts
 * SelectionHolder and LabelState on RxBus and dismisses. The view field is shared by both queries
 * as lifecycle provider source and observer host.
 */
package com.alsano.club.module.club.pop;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.base.adapter.BaseNewAdapter;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.base.mvp.IView;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.adapter.holder.PictureMoveAdapter;
import com.alsano.club.module.club.adapter.holder.picture.PictureMovePopHolder;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.cloud.event.LabelState;
import app.cloud.event.SelectionHolder;
import app.club.picture.util.PictureFolderUtils;
import app.club.picture.util.TemporaryTagManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片移动Pop
 */
public class PictureMovePop extends BottomPopupView {

    @BindView(3218)
    public RecyclerView recyclerview;
    @BindView(3438)
    public TextView tv_title;
    public PictureMoveAdapter adapter = new PictureMoveAdapter();
    /**
     * Set only by setupPopData; until then it is null and getLifecycleProvider returns null.
     */
    public IView view;

    /**
     * Stores nothing beyond the context; without a later setupPopData call the list stays empty
     * and taps do nothing.
     */
    public PictureMovePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_picture_folder;
    }

    public <T> LifecycleProvider<T> getLifecycleProvider() {
        if (view != null && view instanceof LifecycleProvider) {
            return (LifecycleProvider) view;
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        tv_title.setText("请选择移动位置(只能加密目录)");
    }

    /**
     * 仅移动一张图片
     *
     * @param selectedPath 选中的文件夹
     */
    public static void showMovePopForBean(final Context context, final IView iView, final String selectedPath, PictureBean bean) {
        // Wraps the single bean in a one-element list so one item and many items go through the
        // same move path.
        final List<PictureBean> beans = new ArrayList<>();
        beans.add(bean);
        showMovePop(context, iView, selectedPath, beans);
    }

    /**
     * 普通移动的逻辑
     */
    public static void showMovePop(final Context context, final IView iView, final String selectedPath, final List<? extends PictureBean> beans) {
        // An empty or null selection shows a toast and no popup is built.
        if (CollectionUtil.isEmptyOrNull(beans)) {
            ToastUtils.showShort("请选择图片或者视频");
            return;
        }
        PictureMovePop movePop = (PictureMovePop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new PictureMovePop(context));
        // setupPopData runs before show, so the view field, the click listener and the folder
        // query are in place before the list can be tapped.
        movePop.setupPopData(iView, selectedPath, beans);
        movePop.show();
    }

    /**
     * 移动文件
     */
    public final void moveFiles(final List<? extends PictureBean> beans, final String targetFolder) {
        // Each bean maps to one Boolean in order, so the observer gets one onSuccess per file and
        // a single onComplete after the last one.
        Observable.fromIterable(beans)
                .map(new Function<PictureBean, Boolean>() {
                    @Override
                    public Boolean apply(PictureBean pictureItem) throws Exception {
                        String name = FileUtils.getFileName(pictureItem.getRealPath());
                        String targetPath = targetFolder + File.separator + name;
                        // targetPath joins targetFolder and the file name with the platform
                        // separator; the origin folder is the parent of the current path, for
                        // example /a/b for /a/b/x.jpg, and is read before setUrl changes the bean.
                        String originFolder = new File(pictureItem.getRealPath()).getParent();
                        boolean result = FileUtils.moveFile(pictureItem.getRealPath(), targetPath);
                        // The database update, move tag and folder updates run only when the file
                        // move succeeded; a failed move leaves the bean unchanged and emits false.
                        if (result) {
                            pictureItem.setUrl(targetPath);
                            pictureItem.setFolderId(targetFolder);
                            // The tag uses getUrl after setUrl, so it refers to the file's new
                            // location.
                            TemporaryTagManager.createMoveTag(pictureItem.getUrl());
                            AppDatabase.getInstance().getPictureDao().update(pictureItem);
                            //更新目标文件夹和原文件夹
                            PictureFolderUtils.updateFolderType(targetFolder, 1);
                            // Called once per moved file, so moving three files into one folder
                            // applies +1 to the target three times and -1 to each file's origin.
                            PictureFolderUtils.updateFolderType(originFolder, -1);
                        }
                        return result;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(view, true) {
                    @Override
                    public void onSuccess(Boolean bean) {
                        // A toast appears once for each file that failed to move; successful files
                        // show nothing.
                        if (!bean) {
                            ToastUtils.showShort("移动失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs once after every file has been processed without an exception, so
                        // listeners refresh and the popup closes even when some individual moves
                        // returned false.
                        TemporaryTagManager.createMoveTag(targetFolder);
                        RxBus.getDefault().post(new SelectionHolder());
                        RxBus.getDefault().post(new LabelState());
                        PictureMovePop.this.dismiss();
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });


    }

    /**
     * 初始化文件夹数据
     */
    public final void setupPopData(final IView iView, final String selectedPath, final List<? extends PictureBean> beans) {
        // selectedPath goes to the adapter and is also captured by the click handler, which
        // ignores taps on that same folder.
        adapter.setSelectedPath(selectedPath);
        view = iView;
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PictureMovePopHolder, PictureFolderBean>() {
            @Override
            public void onItemClick(PictureMovePopHolder holder, PictureFolderBean bean) {
                // Compares against getPath but moves into getRealPath; a null selectedPath
                // excludes no folder.
                if (selectedPath != null && selectedPath.equals(bean.getPath())) {
                    //选择原来的文件，什么也不做
                    return;
                }
                moveFiles(beans, bean.getRealPath());
            }
        });


        // Emits the whole folder list once and completes; the database query runs inside
        // subscribe, on whatever thread applySchedulers subscribes on.
        Observable.create(new ObservableOnSubscribe<List<PictureFolderBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PictureFolderBean>> e) throws Exception {
                //从数据库查询数据
                e.onNext(AppDatabase.getInstance().getPictureFolderDao().getAllFolders());
                e.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers(this.<List<PictureFolderBean>>getLifecycleProvider()))
                .subscribe(new MyObserver<List<PictureFolderBean>>(iView, true) {
                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(List<PictureFolderBean> bean) {
                        // An empty or null list is reported through onFailure with the generic
                        // unknown-error string, so the user sees a toast and the adapter gets no
                        // data.
                        if (!CollectionUtil.isEmptyOrNull(bean)) {
                            adapter.setNewData(bean);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });

    }


}
