/*
 * Bottom popup that lists the device's local media folders and, when one is tapped, loads every
 * image or video in that folder and posts the list on RxBus as a LocalMediaHolder for other
 * screens to import. onCreate binds the views, installs the folder-click handler and only then
 * calls loadFolders, so the click listener is in place before any folder data arrives. The owning
 * BaseActivity is stored so the click callback can hide its loading indicator, and the IView is
 * stored for getLifecycleProvider. showImportPop is the entry point that builds the popup through
 * XPopup and shows it.
 */
package com.alsano.club.module.club.pop;

import com.alsano.club.module.club.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.base.BaseActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.utils.CollectionUtil;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.base.mvp.IView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.PictureImportAdapter;
import com.alsano.club.module.club.adapter.holder.picture.PictureImportHolder;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.cloud.event.LocalMediaHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 从导入资源
 */
public class PictureImportPop extends BottomPopupView {

    @BindView(3218)
    public RecyclerView recyclerview;
    @BindView(3438)
    public TextView tv_title;
    /**
     * Media filter passed as chooseMode to the folder query; onCreate sets it again to the same
     * value before loadFolders reads it.
     */
    public int mediaType = PictureMimeType.ofAll();
    public PictureImportAdapter importAdapter = new PictureImportAdapter();
    /**
     * Kept so the media-load callback can call hideLoading on the owning screen once the folder
     * contents are loaded.
     */
    public BaseActivity activity;
    public IView view;

    public PictureImportPop(@NonNull BaseActivity context, IView iView) {
        super(context);
        this.activity = context;
        this.view = iView;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_picture_folder;
    }

    /**
     * Returns the IView as an RxLifecycle provider when it implements one, otherwise null; the
     * unchecked cast lets each caller choose the event type T.
     */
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
        importAdapter.bindToRecyclerView(recyclerview);
        mediaType = PictureMimeType.ofAll();
        tv_title.setText("请选择文件夹【批量导入图片/视频】");
        importAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PictureImportHolder, LocalMediaFolder>() {
            @Override
            public void onItemClick(PictureImportHolder holder, final LocalMediaFolder folder) {
                // When no folder object is given, -1 is passed as the bucket id; otherwise the
                // folder's own bucket id selects which folder the loader reads.
                long bucketId = -1L;
                if (folder != null) {
                    bucketId = folder.getBucketId();
                }
                // Page 1 with Integer.MAX_VALUE as both page size and limit asks for the whole
                // folder in a single page, so the callback receives every item at once.
                new LocalMediaPageLoader(getContext(), PictureSelectionConfig.getInstance()).loadPageMediaData(bucketId, 1, Integer.MAX_VALUE, Integer.MAX_VALUE, new OnQueryDataResultListener<LocalMedia>() {
                    @Override
                    public void onComplete(List<LocalMedia> list, int i, boolean b) {
                        // Order matters: hide loading, post the list to RxBus subscribers, then
                        // dismiss; the popup is destroyed on dismiss, so the later size check only
                        // uses the captured list and folder.
                        PictureImportPop.getActivity(PictureImportPop.this).hideLoading();
                        RxBus.getDefault().post(new LocalMediaHolder(list));
                        PictureImportPop.this.dismiss();
                        //如果读取的长度不一致
                        if (CollectionUtil.getSize(list) != folder.getImageNum()) {
                            // Example: a folder that reports 12 images but yields 11 loaded items
                            // shows this warning, while the 11 items have already been posted
                            // above.
                            ToastUtils.showLong("该目录下含有图片损坏，无法全部导入进去");
                        }
                    }
                });
            }
        });
        // Called last so the adapter's click listener is already set when the folder list is
        // delivered.
        loadFolders();
    }

    /**
     * Static accessor that the anonymous callback uses to reach the stored activity.
     */
    public static BaseActivity getActivity(PictureImportPop pictureImportPop) {
        return pictureImportPop.activity;
    }

    /**
     * 加载文件夹
     */
    public final void loadFolders() {
        // The folder query reads this config: chooseMode comes from mediaType, GIFs are included
        // and invalid files are filtered out.
        PictureSelectionConfig config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = mediaType;
        config.isGif = true;
        config.isFilterInvalidFile = true;
        new LocalMediaPageLoader(getContext(), config).loadAllMedia(new OnQueryDataResultListener<LocalMediaFolder>() {
            @Override
            public void onComplete(List<LocalMediaFolder> list, int i, boolean b) {
                // The result is copied into a new list before it reaches the adapter, so the
                // adapter holds its own list rather than the loader's.
                List<LocalMediaFolder> localMediaFolders = new ArrayList<>();
                localMediaFolders.addAll(list);
                importAdapter.setNewData(localMediaFolders);
            }
        });
    }


    /**
     * 打开相册导入
     */
    public static void showImportPop(BaseActivity activity, IView iView) {
        // Shadowed background, dragging disabled, and the view destroyed on dismiss, so every call
        // builds a new popup whose onCreate reloads the folders.
        PictureImportPop movePop = (PictureImportPop) new XPopup.Builder(activity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new PictureImportPop(activity, iView));
        movePop.show();
    }


}
