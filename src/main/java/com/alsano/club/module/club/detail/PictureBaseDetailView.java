/*
 * Shows a full-screen, draggable pager of pictures over a list and keeps a top and bottom tool
 * overlay in step with it. initData asks the presenter to load data for detailKey, and
 * showTemporary builds a DragViewDialog from the Temporary lists, inflates the subclass layout
 * over it and binds the overlay views. Page changes update the shared current index in
 * PicturePreviewUtils, the date and name labels and the subclass hook. RxBus events slide the
 * overlays in and out or step to the next page. Subclasses supply the overlay layout, the list
 * view each page is matched to, and the page hook.
 */
package com.alsano.club.module.club.detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.cache.CacheSDK;
import com.base.picture.bus.PictureDetailNextBus;
import com.base.picture.bus.PictureDetailPositionBus;
import com.base.picture.bus.PictureDetailStatusBus;
import com.base.picture.bus.PictureDetailToolsVisibilityBus;
import com.base.picture.utils.PicturePreviewUtils;
import com.base.pop.CommonPop;
import com.base.utils.DisplayUtils;
import com.base.utils.TimeUtils;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.app.AppManager;
import com.module.frame.base.view.BaseMvpView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.pop.GestureGuidePop;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.yanxuwen.dragview.DragViewDialog;
import com.yanxuwen.dragview.listener.Listener;

import app.picture.model.PictureItem;
import app.picture.contract.PicturePresenter2;
import app.picture.contract.PictureView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import skin.support.content.res.SkinCompatResources;

/**
 * APP 内图片预览上层操作部分实现。
 */
public abstract class PictureBaseDetailView<P extends PicturePresenter2, B extends PictureBaseBean> extends BaseMvpView<P> implements PictureView {
    /**
     * Filled only after the dialog's init inflates and binds the overlay, so it is null before
     * then and after unbind.
     */
    @BindView(R.id.ll_bottom)
    public View ll_bottom;
    @BindView(R.id.ll_top)
    public View ll_top;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    /**
     * Key handed to the presenter in initData to choose the picture set; the subclass constructor
     * sets it.
     */
    public String detailKey;

    /**
     * Built in showTemporary and still null if no FragmentActivity was in front, which onClickBack
     * and onPictureNext check for.
     */
    public DragViewDialog dragDialog = null;
    /**
     * List adapter behind the dialog. getCurView scans its visible holders for the view a page is
     * matched to, and the presenter receives it for loading and position lookups.
     */
    public BaseNewAdapter adapter;
    public ObjectAnimator showBottomAnimator;
    public ObjectAnimator hideBottomAnimator;
    /**
     * Distance that moves ll_bottom fully out of view: its height plus bottomMargin, computed
     * after layout in init.
     */
    public int hiddenBottomOffset;
    /**
     * Lift above the navigation bar; zero when no navigation bar exists.
     */
    public int bottomMargin;
    public ObjectAnimator hideTopAnimator;
    public ObjectAnimator showTopAnimator;
    /**
     * Last value from showPosition; subclasses pass it with the current bean to their delete and
     * recover actions.
     */
    public int position;
    /**
     * Source of the pages; onDestroy clears it, after which getCurrentBean and getBeanAt return
     * null.
     */
    public Temporary temporaryData;

    @Override
    public void showPosition(int position) {
        this.position = position;
    }

    /**
     * 获取当前查看的图片。
     */
    public B getCurrentBean() {
        // Reads the page index from PicturePreviewUtils rather than this.position, so it follows
        // the pager only once onPageSelected has stored the index. Any failure, such as a cleared
        // temporaryData or an index past the list end, gives null.
        try {
            return (B) temporaryData.listData.get(PicturePreviewUtils.getInstance().curPosition).data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showTemporary(Temporary temporaryData) {
        // A null result leaves any earlier dialog and data as they were.
        if (temporaryData == null) {
            return;
        }
        // The dialog needs a FragmentActivity in front; otherwise nothing is stored and no dialog
        // opens.
        if (AppManager.getInstance().currentActivity() instanceof FragmentActivity) {
            this.temporaryData = temporaryData;
            // Opens at temporaryData.position, vertical when the cached viewpage_vertical flag is
            // true, keeps one page off screen on each side, and uses a light status bar unless the
            // night skin is in use.
            dragDialog = new DragViewDialog.Builder(AppManager.getInstance().currentActivity())
                    .setData(temporaryData.listData, temporaryData.fragmentClassList)
                    .setViewPage2(true)
                    .setOrientation(CacheSDK.get("viewpage_vertical", Boolean.class) ? ViewPager2.ORIENTATION_VERTICAL : ViewPager2.ORIENTATION_HORIZONTAL)
                    .setTransparentView(true)
                    .setOffscreenPageLimit(1)
                    .setDefaultPosition(temporaryData.position)
                    .setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.bg_dialog))
                    .isLightStatusBar(!SkinUtils.isUse("skin_night"))
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissal tears down the shared preview state and drops
                            // temporaryData.
                            onDestroy();
                        }
                    })
                    .setListener(new Listener<DetailDataBean>() {
                        @Override
                        public View getCurView(int position, DetailDataBean data) {
                            // Matches the page to a list cell by bean id, searching only the
                            // adapter's visible rows. It returns null when the item is scrolled
                            // off or no visible holder holds a PictureBaseBean with that id.
                            int firstVisibleItem = adapter.getFirstVisibleItem(), lastVisibleItem = adapter.getLastVisibleItem();
                            View localViewHolder = null;
                            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                BaseNewViewHolder viewHolder = adapter.getViewHolder(i);
                                if (viewHolder == null || viewHolder.getData() == null) {
                                    continue;
                                }
                                if (!(viewHolder.getData() instanceof PictureBaseBean)) {
                                    continue;
                                }
                                PictureBaseBean baseEncryptBean = (PictureBaseBean) viewHolder.getData();
                                if (baseEncryptBean.getId().equals(data.data.getId())) {
                                    localViewHolder = getTargetView(viewHolder);
                                    break;
                                }
                            }
                            return localViewHolder;
                        }


                        @Override
                        public void init() {
                            super.init();
                            // Inflated with no parent and added to the dialog's parent, so the
                            // overlay draws above the pager. Binding at this point fills
                            // ll_bottom, ll_top and both labels.
                            View in = AppManager.getInstance().currentActivity().getLayoutInflater().inflate(getDetailLayoutId(), null);
                            dragDialog.getParent().addView(in);//设置到所以View之上
                            ButterKnife.bind(PictureBaseDetailView.this, in);
                            // Posted so it runs after layout, when ll_bottom has a real height.
                            // Example: a height of 120 px, a navigation bar of 126 px and
                            // dip2px(7) giving 21 px make bottomMargin 105 and hiddenBottomOffset
                            // 225, so the bar starts just out of view.
                            ll_bottom.post(new Runnable() {
                                @Override
                                public void run() {
                                    //判断是否存在导航栏
                                    bottomMargin = DisplayUtils.isNavigationBarExist(getActivity()) ? (DisplayUtils.getNavigationHeight(getContext()) - DisplayUtils.dip2px(7)) : 0;
                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams();
                                    params.bottomMargin = bottomMargin;
                                    ll_bottom.setLayoutParams(params);
                                    hiddenBottomOffset = ll_bottom.getHeight() + bottomMargin;
                                    ll_bottom.setTranslationY(hiddenBottomOffset);
                                }
                            });
                        }

                        @Override
                        public void onDragStatus(int status) {
                            super.onDragStatus(status);
                            // Every status is posted on the bus first. Statuses 2 and 4 then hide
                            // the tools, 1 shows them along with the gesture guide and the
                            // explanation pop, and 3 releases all videos.
                            RxBus.getDefault().post(new PictureDetailStatusBus(status));
                            switch (status) {
                                case 2:
                                case 4:
                                    RxBus.getDefault().post(new PictureDetailToolsVisibilityBus(false));
                                    break;
                                case 1:
                                    RxBus.getDefault().post(new PictureDetailToolsVisibilityBus(true));
                                    GestureGuidePop.show(getContext());
                                    //第一次进入弹出使用说明
                                    new CommonPop.Builder(getContext())
                                            .setTitle(R.string.club_picture_explain_title)
                                            .setContent(R.string.club_picture_explain_content)
                                            .setContentGravity(Gravity.LEFT)
                                            .setCanceledOnTouchOutside(false)
                                            .setCacheStr("IClubpicture_detail_explain").show(300);
                                    break;
                                case 3:
                                    GSYVideoManager.releaseAllVideos();
                                    break;
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            RxBus.getDefault().post(new PictureDetailPositionBus(position));
                            // Stored before getCurrentBean is called, because that method reads
                            // this index.
                            PicturePreviewUtils.getInstance().curPosition = position;
                            if (getCurrentBean() == null) {
                                return;
                            }
                            //更新位置
                            getPresenter().findPosition(adapter, getCurrentBean().getId());
                            // getBeanAt(position) reads the same entry that getCurrentBean just
                            // checked, because curPosition was set to position above.
                            tv_time.setText(TimeUtils.getDate(getBeanAt(position).getFileTime(), "yyyy年MM月dd日"));
                            tv_name.setText(getBeanAt(position).getDesc());
                            ll_bottom.setVisibility(View.VISIBLE);
                            PictureBaseDetailView.this.onPageChanged(position);
                        }
                    })
                    .show();


        }
    }

    /**
     * Same lookup as getCurrentBean but at a given index; gives null on any failure.
     */
    public B getBeanAt(int position) {
        try {
            return (B) temporaryData.listData.get(position).data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overlay layout inflated over the pager; it must contain every id the binding looks up, or
     * binding fails.
     */
    public abstract @LayoutRes
    int getDetailLayoutId();

    /**
     * Called at the end of each onPageSelected that found a bean.
     */
    public abstract void onPageChanged(int position);

    /**
     * Returns the view inside a list holder that getCurView reports for a matching page.
     */
    public abstract View getTargetView(BaseNewViewHolder viewHolder);

    /**
     * 切换到下一张图片
     */
    private void onPictureNext(PictureDetailNextBus next) throws Exception {
        if (next == null) {
            return;
        }
        // Advances the pager one item from its current position.
        if (dragDialog != null) {
            dragDialog.setCurrentItem(dragDialog.getCurrentItem() + 1);
        }
    }

    private void onToolsVisibilityChanged(PictureDetailToolsVisibilityBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // Both bars move together, and each bar's newest animator decides its direction.
        if (bus.isShowTools) {
            showTopView();
            showBottomView();
        } else {
            hideTopView();
            hideBottomView();
        }
    }

    /**
     * 图片处理事件
     */
    private void onPictureEvent(PictureItem pictureItem) throws Exception {
        // Events without data are dropped; the rest go to the presenter with their position and
        // file type.
        if (pictureItem == null || pictureItem.getData() == null) {
            return;
        }
        getPresenter().updateSize(pictureItem.getData(), pictureItem.getPosition(), pictureItem.getFileType());
    }

    @Override
    public void initListener() {
        // Each subscription is kept in disposables and delivers on the main thread, because the
        // handlers change views.
        disposables.add(RxBus.getDefault().toObservable(PictureDetailNextBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureDetailNextBus>() {
                    @Override
                    public void accept(PictureDetailNextBus pictureNext) throws Exception {
                        onPictureNext(pictureNext);
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(PictureDetailToolsVisibilityBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureDetailToolsVisibilityBus>() {
                    @Override
                    public void accept(PictureDetailToolsVisibilityBus bus) throws Exception {
                        onToolsVisibilityChanged(bus);
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(PictureItem.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PictureItem>() {
                    @Override
                    public void accept(PictureItem pictureItem) throws Exception {
                        onPictureEvent(pictureItem);
                    }
                }));
        // Player states 5 and 2 show and hide the bottom bar. The null checks cover states that
        // arrive before the overlay is bound or after it is cleared.
        PicturePreviewUtils.getInstance().addGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                switch (state) {
                    case 5:
                        if (ll_bottom != null) {
                            ll_bottom.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        if (ll_bottom != null) {
                            ll_bottom.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClickBack() {
        // Does nothing when no dialog was built or it is already hidden.
        if (dragDialog == null || dragDialog.isHidden()) {
            return;
        }
        dragDialog.dismiss();
    }

    @OnClick({R.id.tv_name})
    public void onClickName() {
        // Shows the full label text in a left-aligned notice pop.
        new CommonPop.Builder(getContext())
                .setContent(tv_name.getText())
                .setNotice(true)
                .setContentGravity(Gravity.LEFT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared preview state before dropping temporaryData.
        PicturePreviewUtils.getInstance().onDestroy();
        temporaryData = null;
    }

    public final void showBottomView() {
        // A call made while a show is running is ignored, and starting cancels a running hide. The
        // slide starts from the bar's current offset, so interrupting a hide reverses it from
        // where it stopped.
        if (showBottomAnimator != null && showBottomAnimator.isRunning()) {
            return;
        }
        showBottomAnimator = ObjectAnimator.ofFloat(ll_bottom, "translationY", new float[]{ll_bottom.getTranslationY(), 0.0f});
        showBottomAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator paramAnonymousAnimator) {
                if (PictureBaseDetailView.this.hideBottomAnimator != null) {
                    PictureBaseDetailView.this.hideBottomAnimator.cancel();
                }
            }

            public void onAnimationEnd(Animator paramAnonymousAnimator) {
                PictureBaseDetailView.this.showBottomAnimator.cancel();
            }

            public void onAnimationCancel(Animator paramAnonymousAnimator) {
            }

            public void onAnimationRepeat(Animator paramAnonymousAnimator) {
            }
        });
        showBottomAnimator.setDuration(200L);
        showBottomAnimator.start();
    }


    public final void hideBottomView() {
        if (hideBottomAnimator != null && hideBottomAnimator.isRunning()) {
            return;
        }
        // Mirrors showBottomView but ends at hiddenBottomOffset, which is still zero if init's
        // posted step has not run yet.
        hideBottomAnimator = ObjectAnimator.ofFloat(ll_bottom, "translationY", new float[]{ll_bottom.getTranslationY(), hiddenBottomOffset});
        hideBottomAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator paramAnonymousAnimator) {
                if (PictureBaseDetailView.this.showBottomAnimator != null) {
                    PictureBaseDetailView.this.showBottomAnimator.cancel();
                }
            }

            public void onAnimationEnd(Animator paramAnonymousAnimator) {
                PictureBaseDetailView.this.hideBottomAnimator.cancel();
            }

            public void onAnimationCancel(Animator paramAnonymousAnimator) {
            }

            public void onAnimationRepeat(Animator paramAnonymousAnimator) {
            }
        });
        hideBottomAnimator.setDuration(200L);
        hideBottomAnimator.start();
    }


    public final void hideTopView() {
        if (hideTopAnimator != null && hideTopAnimator.isRunning()) {
            return;
        }
        // Moves the top bar up a fixed 100 dp and clears the shared isShowTools flag only when the
        // slide ends.
        hideTopAnimator = ObjectAnimator.ofFloat(ll_top, "translationY", new float[]{ll_top.getTranslationY(), DisplayUtils.dip2px(-100)});
        hideTopAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator paramAnonymousAnimator) {
                if (PictureBaseDetailView.this.showTopAnimator != null) {
                    PictureBaseDetailView.this.showTopAnimator.cancel();
                }
            }

            public void onAnimationEnd(Animator paramAnonymousAnimator) {
                PictureBaseDetailView.this.hideTopAnimator.cancel();
                PicturePreviewUtils.getInstance().isShowTools = false;
            }

            public void onAnimationCancel(Animator paramAnonymousAnimator) {
            }

            public void onAnimationRepeat(Animator paramAnonymousAnimator) {
            }
        });
        hideTopAnimator.setDuration(200L);
        hideTopAnimator.start();
    }

    public final void showTopView() {
        if (showTopAnimator != null && showTopAnimator.isRunning()) {
            return;
        }
        // Sets isShowTools only when the slide completes, so a show that is cut short leaves the
        // flag unchanged.
        showTopAnimator = ObjectAnimator.ofFloat(ll_top, "translationY", new float[]{ll_top.getTranslationY(), 0.0f});
        showTopAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator paramAnonymousAnimator) {
                if (PictureBaseDetailView.this.hideTopAnimator != null) {
                    PictureBaseDetailView.this.hideTopAnimator.cancel();
                }
            }

            public void onAnimationEnd(Animator paramAnonymousAnimator) {
                PictureBaseDetailView.this.showTopAnimator.cancel();
                PicturePreviewUtils.getInstance().isShowTools = true;
            }

            public void onAnimationCancel(Animator paramAnonymousAnimator) {
            }

            public void onAnimationRepeat(Animator paramAnonymousAnimator) {
            }
        });
        showTopAnimator.setDuration(200L);
        showTopAnimator.start();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //获取图片集合
        getPresenter().loadTemporary(adapter, detailKey);
    }
}
