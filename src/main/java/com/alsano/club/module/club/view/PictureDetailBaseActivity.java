/*
 * Generic pager over a list of pictures and videos: a RecyclerView with a PagerSnapHelper shows
 * one item per page, laid out vertically or horizontally according to a cached preference.
 * getIntent reads the starting bean from the intent and the full list from a temporary cache.
 * onListLoadPage passes that cached list to the presenter, and on a clean load setListData asks
 * the presenter to show the starting item by its id. initListener subscribes to RxBus events for
 * login, video speed and titles. It also routes item clicks through a lock check before
 * handleItemAction. openDownloadedItem and onDescConfirmed are empty hooks for subclasses.
 */
package com.alsano.club.module.club.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.IMyService;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ConfigBean;
import com.base.bean.LockBean;
import com.base.bean.PictureBaseBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.VideoSpeedBus;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.callback.EmptyCallback;
import com.base.listener.OnSuccessListener;
import com.base.lock.LockUtils;
import com.base.pop.CommonPop;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.base.video.DouyinGSYVideoPlayer;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.base.widget.share.bean.ShareDefaultBean;
import com.cynolor.app.base.bsnl_share.ShareDialog;
import com.jaeger.library.StatusBarUtil;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailVideoHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.club.picture.util.FilePasswordManager;
import app.club.contract.PictureDetailListView;
import app.club.contract.PictureDetailPresenter2;
import app.cloud.event.TextHolder;
import club.oblenex.menu.VideoOperationMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * 描述：图片详情界面
 */
public abstract class PictureDetailBaseActivity<T extends PictureDetailPresenter2, A extends BaseNewAdapter, B extends PictureBaseBean> extends BaseListActivity<T, A> implements PictureDetailListView {
    /**
     * Intent extra key under which the starting bean arrives as a Serializable.
     */
    public static String EXTRA_DATA_KEY = "data";

    /**
     * Created lazily in getManager and reused afterwards.
     */
    public LinearLayoutManager layoutManager;
    public PictureBaseBean pictureBean;  // 进来的图片信息
    /**
     * Raw list read from the temporary cache and passed unchanged to the presenter on every page
     * load.
     */
    public List tempPictureList;     //数据保存

    /********************************************************************************************************
     ***********倍速**********/
    public static void applyVideoSpeed(PictureDetailBaseActivity mActivity, float speed) {
        // Static entry point used by the speed bus subscriber to reach the private setter of the
        // given activity.
        mActivity.setCurrentVideoSpeed(speed);
    }

    /**
     * Same pattern as the subclass's speed change. A non-video first item makes the cast throw,
     * which is swallowed.
     */
    private void setCurrentVideoSpeed(float speed) {
        try {
            BaseNewViewHolder holder = getAdapter().getViewHolder(getAdapter().getFirstVisibleItem());
            PictureDetailVideoHolder pictureDetailVideoHolder = (PictureDetailVideoHolder) holder;
            pictureDetailVideoHolder.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*********************************************************************************************************
     * ***********下载完成*************/
    @Override
    public void showDialog(boolean video, final String path, final String title) {
        // Tells the user whether the download went to videos or pictures and names the folder
        // title.
        String content = video ? "已存放至 视频->" + title : "已存放至 图片->" + title;
        new CommonPop.Builder(getContext())
                .setTitle("下载完成")
                .setContent(content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.go_to_look)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only the parent directory of the downloaded file is passed on, so
                            // the hook opens the folder rather than the file.
                            File file = new File(path);
                            openDownloadedItem(video, file.getParent(), title);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .show();
    }

    /**
     * Empty here. It is called only from the confirm button of the download-finished popup.
     */
    public void openDownloadedItem(boolean video, String path, String title) {
    }

    @Override
    public LinearLayoutManager getManager() {
        // Built once. The cached "picture_browse" value 0 selects vertical and 1 selects
        // horizontal. Any other value keeps the orientation that RecycleViewUtil.getLinear set.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getLinear(this);
            int state = CacheSDK.get("picture_browse", Integer.class);
            switch (state) {
                case 0: {   //默认为垂直滑动
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    break;
                }
                case 1: {   //默认为水平滑动
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    break;
                }
            }
        }
        return layoutManager;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        pictureBean = (PictureBaseBean) intent.getSerializableExtra(EXTRA_DATA_KEY);
        // Holds the whole list to page through, which is shared with the screen that opened this
        // one through the temporary cache.
        tempPictureList = CacheTemporarySDK.getTemporary("IClub_Templocal_picture_data", List.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_picture_detail;
    }

    /**
     * Dispatches clicks by view id, and ids not listed here are ignored. The edit dialog starts
     * with the current description. Download shows a progress dialog that cannot be cancelled or
     * dismissed by touch, then asks the presenter to load the item.
     */
    public void handleItemAction(final PictureDetailBaseHolder holder, View view, final B item) {
        if (view.getId() == R.id.layout_write_desc) {           //编辑描述
            new InputConfirmDialog.Builder(getContext())
                    .setTitle(R.string.club_write_desc)
                    .setEditHint(R.string.club_write_desc_hint)
                    .setEditText(item.getDesc())
                    .setSingleLine(false)
                    .setConfirmButton(R.string.confirm)
                    .setCancelButton(R.string.cancel)
                    .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                        @Override
                        public void onClick(final InputConfirmDialog fDialog, final String desc) {
                            // Passes the dialog along so the override can hide it once the
                            // description is saved.
                            onDescConfirmed(fDialog, holder, item, desc);
                        }
                    })
                    .show();
        } else if (view.getId() == R.id.layout_tool) {          //视频相关操作
            if (holder instanceof PictureDetailVideoHolder) {
                // The operations menu opens only for a video holder.
                VideoOperationMenu.showOperationMenu(getContext(), item.getRealUrl());
            }
        } else if (view.getId() == R.id.layout_share) {         //分享
            ShareDialog.Builder(getContext())
                    .setLayoutType(1)
                    .setLayoutData(ShareDefaultBean.convert(ConfigBean.getInstance().getQrCode(),
                            ConfigBean.getInstance().getPoster(),
                            ConfigBean.getInstance().getSlogan(),
                            getString(R.string.app_name)))
                    .show();
        } else if (view.getId() == R.id.layout_download) {      //下载
            String title = "图片下载";
            if (item.isVideo()) {
                // For example, a video item gets the video title and any other item keeps the
                // picture title.
                title = "视频下载";
            }
            UpdateDialog dialog = new UpdateDialog.Builder(getContext())
                    .setTitle(title)
                    .setContent("正在下载中，请耐心等待。")
                    .setAutoDismiss(false)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .showProgress(true)
                    .create();
            dialog.show();

            getPresenter().onPictureLoaded(item);
        } else if (view.getId() == R.id.iv_header) {
            // If navigation yields no service, the header click does nothing.
            IMyService myService = (IMyService) ARouter.getInstance().build("/My_Module/S_MyService").navigation();
            if (myService != null) {    //跳入个人信息
                myService.startUserInfoActivity(getContext());
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load as soon as the screen's data is set up.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The login event re-evaluates whether the empty state or a reload is needed.
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(bus -> refreshOnLogin(bus)));
        disposables.add(RxBus.getDefault().toObservable(VideoSpeedBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoSpeedBus>() {
            @Override
            public void accept(VideoSpeedBus speedBus) throws Exception {
                if (speedBus == null) {
                    return;
                }
                // Speed events apply only when this activity is the one AppManager reports as
                // current, so a detail screen in the back stack ignores them.
                if (AppManager.getInstance().currentActivity() != getActivity()) {
                    return;
                }
                applyVideoSpeed(PictureDetailBaseActivity.this, speedBus.getSpeed());
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(TextHolder.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TextHolder>() {
            @Override
            public void accept(TextHolder textHolder) throws Exception {
                if (textHolder == null) {
                    return;
                }
                // Any posted text becomes the screen title.
                setMyTitle(textHolder.getText());
            }
        }));

        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<PictureDetailBaseHolder, B>() {
            @Override
            public void onItemOtherClick(PictureDetailBaseHolder detailBaseHolder, View view, final B data) {
                // A locked item accepts only the lock view, which asks for the password. On
                // success the item is marked temporarily decoded and its row is rebound. Any other
                // click shows a toast and goes no further.
                if (data instanceof LockBean && data.isLock()) {
                    if (view.getId() == R.id.layout_lock) {
                        FilePasswordManager.verifyPassword(getContext(), 0, new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object bean) {
                                data.setTemporaryDeCode(true);
                                getAdapter().notifyItemChanged(detailBaseHolder.getCurPosition());
                            }
                        });
                    } else {
                        ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                    }
                    return;
                }
                handleItemAction(detailBaseHolder, view, data);
            }
        });
    }

    /**
     * With no data, the empty state is shown. If data exists but the empty state is still showing,
     * the list is reloaded. Otherwise nothing changes.
     */
    private void refreshOnLogin(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        if (getPresenter().isEmpty()) {
            showEmpty();
        } else if (loadService.getCurrentCallback() == EmptyCallback.class) {
            reload();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setBackResource(R.drawable.video_back);
        layout_title.setBackgroundResource(R.color.transparent);
        tv_title.setTextColor(getContext().getResources().getColor(R.color.white));
        // Snaps so that each swipe settles on exactly one item.
        new PagerSnapHelper().attachToRecyclerView(recyclerview);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling for code 1: restore speed, then restart the first visible video.
        // PictureDetailActivity replaces this path without calling super.
        if (1 == resultCode) {
            long seekPosition = data.getLongExtra("seekTo", 0);
            float speed = data.getFloatExtra("speed", 1f);

            setCurrentVideoSpeed(speed);
            BaseNewViewHolder holder = getAdapter().getViewHolder(getAdapter().getFirstVisibleItem());
            if (!(holder instanceof PictureDetailVideoHolder)) {
                return;
            }

            final DouyinGSYVideoPlayer player = ((PictureDetailVideoHolder) holder).player;
            player.onVideoReset();

            // While the lock screen shows, the video is prepared but left paused, and no seek
            // happens.
            if (LockUtils.isShow()) {
                player.startPlayLogic();
                player.onVideoPause();
            } else {
                player.startPlayLogic();
                player.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        player.seekTo(seekPosition);
                    }
                });
            }
        }
        // Code 2 restarts the first visible video and leaves it paused without seeking. A
        // non-video first item ends the method.
        if (2 == resultCode) {
            BaseNewViewHolder holder = getAdapter().getViewHolder(getAdapter().getFirstVisibleItem());

            if (!(holder instanceof PictureDetailVideoHolder)) {
                return;
            }
            final DouyinGSYVideoPlayer player = ((PictureDetailVideoHolder) holder).player;
            player.onVideoReset();
            player.startPlayLogic();
            player.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player when the screen goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onListLoadPage(boolean clean, boolean init, int page, int pagesize) {
        // The page arguments are ignored, so every call hands over the same cached list.
        getPresenter().onDataLoaded(tempPictureList);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the GSY video manager whenever the screen leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void setListData(boolean clean, List data, boolean loadMore) {
        super.setListData(clean, data, loadMore);
        // Only a clean load jumps to the item the screen was opened with, matched by objectId.
        if (clean) {
            getPresenter().showPictures(recyclerview, pictureBean.getObjectId());
        }
    }

    /**
     * 默认沉浸式
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Sets dark status bar mode on top of the base immersive style.
        StatusBarUtil.setDarkMode(this);
    }


    /**
     * Empty here. The edit dialog's confirm button calls it with the typed text.
     */
    public void onDescConfirmed(InputConfirmDialog dialog, PictureDetailBaseHolder holder, B bean, String desc) {
    }


}
