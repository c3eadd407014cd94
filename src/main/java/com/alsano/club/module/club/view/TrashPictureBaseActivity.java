/*
 * Shared base for trash picture lists. Items show in a four-column grid loaded in pages of 100,
 * and the screen switches between mode 0, plain browsing where a tap opens an item, and mode 1,
 * selection where taps toggle each bean's select flag and a bottom bar slides up with recovery and
 * delete buttons. A long press selects the pressed item and enters mode 1; the cross button or
 * back returns to defaultMode. Page loads are forwarded to the presenter, while subclasses supply
 * openDetail and the two dialogs the bottom buttons open.
 */
package com.alsano.club.module.club.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.PictureBaseBean;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.module.base.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.TrashPictureBaseAdapter;
import com.alsano.club.module.club.adapter.holder.picture.TrashPictureBaseHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.club.contract.PictureListView2;
import app.club.contract.SelectPresenter;

import java.util.List;

public abstract class TrashPictureBaseActivity<T extends SelectPresenter, A extends TrashPictureBaseAdapter, B extends PictureBaseBean> extends BaseListActivity<T, A> implements PictureListView2 {
    /**
     * Bottom bar holding the recovery and delete buttons; it is slid in and out by changing its
     * translationY.
     */
    @BindView(R2.id.layout_bottom)
    public View layout_bottom;

    /**
     * Latest animator made by each hide or show call, kept so the opposite call and onDestroy can
     * cancel it.
     */
    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;

    /**
     * Current mode, 0 or 1; defaultMode is set to 0 in initView and is the mode that back presses
     * and OffsetHolder events return to.
     */
    public int mode;
    public int defaultMode;

    /**
     * Inflated once in initView, then attached or removed as an adapter footer in setListData.
     */
    public View emptyView;

    @Override
    public void finish() {
        super.finish();
        // Playback is released after finish, so no GSY player keeps running once the screen
        // leaves.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Built lazily once and reused, so repeated calls return the same four-column grid.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(getContext(), 4);
        }
        return layoutManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_trash_picture;
    }

    @Override
    public void initData() {
        super.initData();
        // reload() starts the first page load, which arrives in onListLoadPage.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<TrashPictureBaseHolder, B>() {
            @Override
            public void onItemClick(TrashPictureBaseHolder holder, B bean) {
                // When checkRecord() is true, a tap flips the bean's select flag and repaints that
                // holder instead of opening the item.
                if (getAdapter().checkRecord()) {
                    bean.setSelect(!bean.isSelect());
                    holder.updateCheckState(bean.isSelect());
                } else {
                    openDetail(bean);
                }
            }
        });
        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener<TrashPictureBaseHolder, B>() {
            @Override
            public boolean onItemLongClick(TrashPictureBaseHolder holder, B bean) {
                ((Vibrator) getContext().getSystemService(VIBRATOR_SERVICE)).vibrate(100L);
                bean.setSelect(true);
                setMode(1);
                return true;
            }
        });
    }

    public abstract void openDetail(B bean);

    @Override
    public void initView() {
        super.initView();
        // Pages start at 0 and hold 100 items; these values reach the presenter through
        // onListLoadPage.
        getAdapter().setStartPage(0);
        getAdapter().setPageSize(100);

        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);


        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        // Keeps the empty view's side and bottom padding but sets its top padding to 50dp.
        emptyView.setPadding(emptyView.getPaddingLeft(), DisplayUtils.dip2px(50.0F), emptyView.getPaddingRight(), emptyView.getPaddingBottom());


        // setMode uses the adapter and presenter, so it runs after super.initView; mode 0 here
        // hides the bottom bar and the right text from the start.
        defaultMode = 0;
        setMode(defaultMode);
    }


    // 0: normal browsing, 1: multi-select with the bottom action bar shown
    public void setMode(int mode) {
        this.mode = mode;
        // The right text is shown first for any mode. Case 0 hides it again, and a value other
        // than 0 or 1 only stores the mode and shows it.
        setRightTextVisibility(View.VISIBLE);
        switch (mode) {
            case 1:
                showBottomLayout();
                getAdapter().setEditing(true);
                setRightBtnVisibility(View.GONE);
                // In select mode the back button becomes a cross that returns to mode 0 rather
                // than closing the screen.
                setBackBtn(R.drawable.ic_cross, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMode(0);
                    }
                });
                break;
            case 0:
                hideBottomLayout();
                getAdapter().setEditing(false);
                // Passes false to setRefreshing, the same call the deselect-all button makes in
                // showFooter.
                getPresenter().setRefreshing(false);
                setRightTextVisibility(View.GONE);
                setBackBtn(R.drawable.icon_back_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
        }
    }

    public final void hideBottomLayout() {
        // Slides from wherever the bar is now down to 60dp over 300 ms, so a hide started mid-show
        // continues from the current spot.
        hideAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY", layout_bottom.getTranslationY(), DisplayUtils.dip2px(60.0F));
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Starting the hide cancels a running show animation, so the two don't fight over
                // translationY.
                if (showAnimator != null) {
                    showAnimator.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.setDuration(300);
        hideAnimator.start();
    }

    public final void showBottomLayout() {
        // Mirror of hideBottomLayout: slides from the current spot back to 0 and cancels a running
        // hide when it starts.
        showAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY", layout_bottom.getTranslationY(), 0.0F);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (hideAnimator != null) {
                    hideAnimator.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        showAnimator.setDuration(300);
        showAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // In select mode, back only leaves the mode and shows a "取消勾选" toast; the screen closes
        // only from the default mode.
        if (mode != defaultMode) {
            setMode(defaultMode);
            ToastUtils.showShort("取消勾选");
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R2.id.tv_recovery)
    public void onClickRecovery() {
        // Bound to tv_recovery by the generated binding; the subclass decides what the dialog
        // does.
        showRecoveryDialog();
    }

    public abstract void showRecoveryDialog();

    @OnClick(R2.id.tv_del)
    public void onClickDel() {
        showDeleteDialog();
    }

    public abstract void showDeleteDialog();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever animators exist, so none keeps moving layout_bottom after destroy.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoad, int page, int pageSize) {
        // isRefresh is not forwarded; the presenter gets isLoad, page and pageSize, and count() is
        // requested again with every page.
        getPresenter().loadPage(isLoad, page, pageSize);
        getPresenter().count();
    }

    @Override
    public void setListData(boolean refresh, List datas, boolean canLoadMore) {
        // A refresh that returns nothing removes the empty-view footer, and a refresh with data
        // adds it when no footer is attached. Later pages leave the footer untouched.
        if (refresh && CollectionUtil.isEmptyOrNull(datas)) {
            if (getAdapter().getFooterLayoutCount() > 0) {
                getAdapter().removeFooterView(emptyView);
            }
        } else {
            if (refresh && getAdapter().getFooterLayoutCount() == 0) {
                getAdapter().setFooterView(emptyView);
            }
        }
        // Footer handling is done before the base class applies the data.
        super.setListData(refresh, datas, canLoadMore);
    }

    @Override
    public void showFooter(boolean isSelectAll, int selectCount) {
        // isSelectAll picks the button: all_no_select calls setRefreshing(false), otherwise
        // all_select calls setRefreshing(true).
        if (isSelectAll) {
            setRightText(R.string.all_no_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().setRefreshing(false);
                }
            });
        } else {
            setRightText(R.string.all_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While more pages can still load, a long toast warns that select-all covers
                    // only the loaded pages and asks the user to load everything first.
                    if (getAdapter().isNextLoadEnable()) {
                        ToastUtils.showLong("您当前全选数据为分页数据，如要全部数据，请上拉全部加载出来后点击全选");
                    }
                    getPresenter().setRefreshing(true);
                }
            });
        }
    }


}
