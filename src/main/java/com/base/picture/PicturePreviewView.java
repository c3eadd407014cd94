/*
 * Shows a list of photos and videos in a drag-to-close paging dialog, with a top bar holding back,
 * title and save. Creating the object runs onCreate, so the static show methods need only
 * construct it. initData builds the dialog with one fragment class per item, and its listener
 * inflates the top bar and turns page and drag events into RxBus posts that the fragments and
 * initListener consume. Page and tool state live in the PicturePreviewUtils singleton, which
 * onDestroy clears when the dialog is dismissed.
 */
package com.base.picture;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.picture.bean.PicturePreview;
import com.base.picture.bus.PictureDetailNextBus;
import com.base.picture.bus.PictureDetailPositionBus;
import com.base.picture.bus.PictureDetailStatusBus;
import com.base.picture.bus.PictureDetailToolsVisibilityBus;
import com.base.picture.contract.IPicturePreviewContract;
import com.base.picture.fragment.PicturePhotoFragment;
import com.base.picture.fragment.PictureVideoFragment;
import com.base.picture.presenter.PicturePreviewPresenter;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.utils.CollectionUtil;
import com.love.housework.module.skin.SkinUtils;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.module.frame.base.view.BaseMvpView;
import com.module.frame.rx.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yanxuwen.dragview.DragViewDialog;
import com.yanxuwen.dragview.listener.Listener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 图片、视频预览:下滑关闭的分页弹窗,顶部返回、标题与保存
 */
public class PicturePreviewView extends BaseMvpView<PicturePreviewPresenter> implements IPicturePreviewContract.View {
    public View ll_top;
    public TextView tv_title;

    private final List<PicturePreview> list;
    /**
     * Source views matched to list by index, used by getCurView; may be null or shorter than list.
     */
    private final List<View> views;
    private final int position;
    public DragViewDialog dragDialog;

    public static void show(PicturePreview picturePreview, View view) {
        show(Collections.singletonList(picturePreview), Collections.singletonList(view), 0);
    }

    public static void show(List<PicturePreview> list, List<View> views, int position) {
        // Does nothing for an empty list or when the current activity is not a FragmentActivity.
        if (CollectionUtil.isEmptyOrNull(list) || !(AppManager.getInstance().currentActivity() instanceof FragmentActivity)) {
            return;
        }
        new PicturePreviewView(list, views, position);
    }

    public PicturePreviewView(List<PicturePreview> list, List<View> views, int position) {
        super();
        this.list = list;
        this.views = views;
        this.position = position;
        // Called here, so construction alone builds and shows the preview.
        onCreate();
    }

    @Override
    public PicturePreviewPresenter initPresenter() {
        return new PicturePreviewPresenter();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        disposables.add(RxBus.getDefault().toObservable(PictureDetailNextBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureDetailNextBus>() {
                    @Override
                    public void accept(PictureDetailNextBus bus) throws Exception {
                        // Moves to the next page only if there is one; on the last page the event
                        // is ignored.
                        if (dragDialog != null && dragDialog.getCurrentItem() + 1 < list.size()) {
                            dragDialog.setCurrentItem(dragDialog.getCurrentItem() + 1);
                        }
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(PictureDetailToolsVisibilityBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureDetailToolsVisibilityBus>() {
                    @Override
                    public void accept(PictureDetailToolsVisibilityBus bus) throws Exception {
                        // The flag is stored even before the top bar exists; ll_top stays null
                        // until the dialog's init inflates it.
                        PicturePreviewUtils.getInstance().isShowTools = bus.isShowTools;
                        if (ll_top != null) {
                            ll_top.setVisibility(bus.isShowTools ? View.VISIBLE : View.GONE);
                        }
                    }
                }));
    }

    @Override
    public void initData() {
        List<Class<? extends Fragment>> fragments = new ArrayList<>();
        for (PicturePreview preview : list) {
            // Video items get the video fragment; photos and null entries get the photo fragment.
            fragments.add(preview != null && preview.isVideo() ? PictureVideoFragment.class : PicturePhotoFragment.class);
        }
        // Set before the dialog is built, then updated on every page change.
        PicturePreviewUtils.getInstance().curPosition = position;
        dragDialog = new DragViewDialog.Builder(AppManager.getInstance().currentActivity())
                .setData(list, fragments)
                .setViewPage2(true)
                .setTransparentView(true)
                .setOffscreenPageLimit(1)
                .setDefaultPosition(position)
                .setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.bg_dialog))
                .isLightStatusBar(!SkinUtils.isUse("skin_night"))
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing the dialog is the only path here to onDestroy and the
                        // singleton reset.
                        onDestroy();
                    }
                })
                .setListener(new Listener<PicturePreview>() {
                    @Override
                    public View getCurView(int position, PicturePreview data) {
                        // Returns null when views is null or the index is out of range.
                        return views != null && position >= 0 && position < views.size() ? views.get(position) : null;
                    }

                    @Override
                    public void init() {
                        super.init();
                        View in = AppManager.getInstance().currentActivity().getLayoutInflater().inflate(R.layout.picture_detail_parent, null);
                        // The top bar is added to the dialog's own parent, so it exists only after
                        // the dialog calls init.
                        dragDialog.getParent().addView(in);
                        ll_top = in.findViewById(R.id.ll_top);
                        tv_title = in.findViewById(R.id.tv_title);
                        in.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickBack();
                            }
                        });
                        in.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickSave();
                            }
                        });
                        // This uses the starting position field, since init has no position of its
                        // own.
                        showTitle(position);
                    }

                    @Override
                    public void onDragStatus(int status) {
                        super.onDragStatus(status);
                        // Every drag status is reposted; status 1 shows the tools, 2 and 4 hide
                        // them, and 3 releases all videos.
                        RxBus.getDefault().post(new PictureDetailStatusBus(status));
                        if (status == 1) {
                            RxBus.getDefault().post(new PictureDetailToolsVisibilityBus(true));
                        } else if (status == 2 || status == 4) {
                            RxBus.getDefault().post(new PictureDetailToolsVisibilityBus(false));
                        } else if (status == 3) {
                            GSYVideoManager.releaseAllVideos();
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Updated before the position event is posted, so subscribers reading the
                        // singleton see the new page.
                        PicturePreviewUtils.getInstance().curPosition = position;
                        RxBus.getDefault().post(new PictureDetailPositionBus(position));
                        showTitle(position);
                    }
                })
                .show();
    }

    private void showTitle(int position) {
        // Skips when the bar is not inflated yet, the index is out of range, or the item is null.
        if (tv_title == null || position < 0 || position >= list.size() || list.get(position) == null) {
            return;
        }
        String title = list.get(position).getTitle();
        tv_title.setText(title == null ? "" : title);
    }

    public void onClickBack() {
        // Ignored when there is no dialog or it is already hidden.
        if (dragDialog == null || dragDialog.isHidden()) {
            return;
        }
        dragDialog.dismiss();
    }

    public void onClickSave() {
        // Falls back to the starting position when no dialog exists, and saves only an index
        // inside the list.
        int current = dragDialog == null ? position : dragDialog.getCurrentItem();
        if (current >= 0 && current < list.size()) {
            getPresenter().save(list.get(current));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PicturePreviewUtils.getInstance().onDestroy();
    }
}
