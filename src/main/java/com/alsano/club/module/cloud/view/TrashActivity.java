/*
 * Shows the cloud picture trash list and lets it be browsed, previewed, multi-selected and
 * deleted. Rows come from the presenter page by page through onListLoadPage, using the current
 * table name and the onlyAuthorDeleted flag. currentMode switches between browsing (0) and
 * multi-select (1); setMode rewires the back button, the right-hand title action and the bottom
 * delete bar for each mode. Long press enters selection mode, and the bottom delete button, back
 * press and RxBus OffsetHolder events drive the rest. An OffsetHolder event removes one row by
 * index or, for a negative offset, reloads the whole list.
 */
package com.alsano.club.module.cloud.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.ListData;
import com.base.bean.UserBean;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.adapter.TrashAdapter;
import com.alsano.club.module.cloud.adapter.holder.TrashHolder;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;
import com.alsano.club.module.cloud.presenter.TrashPresenter;
import com.alsano.club.module.club.R2;

import app.cloud.contract.CloudPicturePresenterActions;
import app.cloud.contract.CloudMemberView;
import app.cloud.event.OffsetHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Bound to the presenter through CloudPicturePresenterActions; the presenter calls back into the
 * CloudMemberView methods showUserInfo and showUserList.
 */
public class TrashActivity extends BaseListActivity<CloudPicturePresenterActions, TrashAdapter> implements CloudMemberView {

    @BindView(R2.id.layout_bottom)
    public View layout_bottom;

    /**
     * Mode restored on back press and after each OffsetHolder event; initView sets it to 0, the
     * browsing mode.
     */
    public int defaultMode;
    /**
     * Table queried by onListLoadPage; the table switch menu replaces it with defaultTableName or
     * defaultTableName plus an index suffix.
     */
    public String currentTableName;
    /**
     * Static and non-final, so every instance shares it and all table names in the switch menu are
     * built from it.
     */
    public static String defaultTableName = "CloudPicture";
    /**
     * Stays false unless the user confirms the startup dialog in initView; it is passed to every
     * loadPictureList call.
     */
    public boolean onlyAuthorDeleted;
    /**
     * Compared with defaultMode to decide whether back press and OffsetHolder events first leave
     * selection mode.
     */
    public int currentMode;
    /**
     * Kept so the opposite animation and onDestroy can cancel it; it stays null until the bar is
     * first hidden.
     */
    public ObjectAnimator hideBottomAnimator;
    public ObjectAnimator showBottomAnimator;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TrashActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_trash;
    }

    @Override
    public TrashAdapter createAdapter() {
        return new TrashAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        // The table name has to be set before reload, because reload ends up in onListLoadPage,
        // which reads it.
        currentTableName = defaultTableName;
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The subscription is added to the base class's disposables; the handler runs on the main
        // thread because it changes the adapter and the mode.
        disposables.add(RxBus.getDefault().toObservable(OffsetHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offsetHolder -> {
                    if (offsetHolder == null) return;
                    if (currentMode != defaultMode) {
                        setMode(defaultMode);
                    }
                    // a negative offset means the whole list has to be reloaded
                    if (offsetHolder.getOffset() >= 0) {
                        // Removes the row at that index; if that was the last row, the empty state
                        // is shown instead of a blank list.
                        getAdapter().remove(offsetHolder.getOffset());
                        if (getAdapter().getData().size() == 0) {
                            showEmpty();
                        }
                    } else {
                        refresh();
                    }
                }));
        // Long press vibrates for 100 ms, marks the pressed item selected and switches to mode 1,
        // which makes the adapter editable and slides the bottom bar in.
        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener<TrashHolder, CloudTrashPictureBean>() {
            @Override
            public boolean onItemLongClick(TrashHolder trashHolder, CloudTrashPictureBean bean) {
                Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(100);
                bean.setSelect(true);
                setMode(1);
                return true;
            }
        });
        // Only clicks on the layout_img child open the preview; it takes the item's real URL,
        // description and video flag and is anchored to the holder's image view.
        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<TrashHolder, CloudTrashPictureBean>() {
            @Override
            public void onItemOtherClick(TrashHolder trashHolder, View view, CloudTrashPictureBean bean) {
                if (R.id.layout_img == view.getId()) {
                    PicturePreviewView.show(new PicturePreview(bean.getRealUrl(), bean.getDesc(), bean.isVideo()), trashHolder.iv_img);
                }
            }
        });
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<TrashHolder, CloudTrashPictureBean>() {
            @Override
            public void onItemClick(TrashHolder trashHolder, CloudTrashPictureBean bean) {
                // When checkRecord is true a tap only flips the item's selection and redraws that
                // row; otherwise it opens a two-entry action menu.
                if (getAdapter().checkRecord()) {
                    bean.setSelect(!bean.isSelect());
                    trashHolder.updateSelection(bean.isSelect());
                } else {
                    List<ListData> list = new ArrayList<>();
                    list.add(new ListData(1, "查看用户的活跃状态", true));
                    list.add(new ListData(2, "执行删除", true));
                    ListPop.show(getContext(), list, new ListPop.Listener() {
                        @Override
                        public void onClick(ListData listData) {
                            // Type 1 sends the item's userId and status to renamePicture; type 2
                            // passes the item and the holder's current position to
                            // onPictureClicked.
                            switch (listData.getType()) {
                                case 1:
                                    getPresenter().renamePicture(bean.getUserId(), bean.getStatus());
                                    break;
                                case 2:
                                    getPresenter().onPictureClicked(bean, trashHolder.getCurPosition());
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_trash_title);
        defaultMode = 0;
        // setMode(0) runs here so the screen starts in browsing mode with the bottom bar hidden.
        setMode(defaultMode);
        String confirmText = "确定";
        String cancelText = "取消";
        // Confirming sets onlyAuthorDeleted and refreshes; cancelling leaves the flag false, so
        // the list is not filtered.
        new CommonPop.Builder(this)
                .setContent("是否只显示作者删除")
                .setConfirmButton(confirmText)
                .setCancelButton(cancelText)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onlyAuthorDeleted = true;
                        refresh();
                    }

                }).show();
    }

    @Override
    public CloudPicturePresenterActions initPresenter() {
        return new TrashPresenter();
    }

    /**
     * On confirm, the presenter gets the adapter's whole loaded data list, not a list narrowed to
     * selected items.
     */
    public void showDeleteConfirm() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_del_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.del)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 执行删除操作
                        getPresenter().deletePictures(getAdapter().getData());
                    }
                }).show();
    }

    public final void showSelectAllButton() {
        setRightText(R.string.all_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast only warns that more pages exist; setSelectAll(true) still runs, so
                // only rows already loaded can be affected.
                if (getAdapter().isNextLoadEnable()) {
                    ToastUtils.showLong("您当前全选数据为分页数据，如要全部数据，请上拉全部加载出来后点击全选");
                }
                getPresenter().setSelectAll(true);
            }
        });
    }

    /**
     * Sex 0 is shown as boy and any other value as girl; the confirm button copies the user's
     * objectId to the clipboard.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        List<String> list = new ArrayList<>();
        list.add("姓名：" + userBean.getName());
        list.add("性别：" + (userBean.getSex() == 0 ? "男孩" : "女孩"));
        list.add("开始使用时间：：" + userBean.getCreatedAt());
        list.add("最近活跃时间：" + userBean.getUpdatedAt());
        list.add("VIP状态：" + getVipStatus(userBean));
        list.add("拥有容量(大概)：" + userBean.getCapacity());
        list.add("已使用容量：" + userBean.getUseCapacity());
        new CommonPop.Builder(getContext())
                .setTitle("用户信息")
                .setContentGravity(Gravity.LEFT)
                .setConfirmButton("复制userId")
                .setContent(StringUtils.join(list, "\n"))
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.copyToClipBoard(getContext(), userBean.getObjectId());
                        ToastUtils.showShort("复制成功");
                    }
                }).show();
    }

    /**
     * Builds the VIP label from vipExpiration: negative means permanent, 0 means not activated,
     * and a positive millisecond time is compared with now. For example, -1 gives "永久", 0 gives
     * "未开通", and a time already past gives "已过期" followed by its yyyy-MM-dd date. A null user
     * yields an empty string.
     */
    public static String getVipStatus(UserBean userBean) {
        String str = "";
        if (null != userBean) {
            if (userBean.getVipExpiration() < 0) {
                str = "永久";
            } else if (userBean.getVipExpiration() == 0) {
                str = "未开通";
            } else {
                if (userBean.getVipExpiration() < System.currentTimeMillis()) {
                    str = "已过期" + ":" + TimeUtils.getDate(userBean.getVipExpiration(), "yyyy-MM-dd");
                } else {
                    str = "过期时间" + ":" + TimeUtils.getDate(userBean.getVipExpiration(), "yyyy-MM-dd");
                }
            }
        }
        return str;
    }

    // mode 0: normal browsing, mode 1: multi-select with the bottom bar shown
    public void setMode(int mode) {
        // The right-hand text is made visible first because mode 1 needs it for select-all; mode 0
        // hides it again right after.
        currentMode = mode;
        setRightTextVisibility(View.VISIBLE);
        if (mode == 0) {
            hideBottomBar();
            getAdapter().setEditMode(false);
            // Leaving selection mode clears select-all through the presenter, so selections do not
            // carry over into browsing.
            getPresenter().setSelectAll(false);
            setRightTextVisibility(View.GONE);
            setBackBtn(R.drawable.icon_back_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Lists the default table plus indices 0 to 9, each checked if it matches the current
            // table. Picking type 3 sets "CloudPicture_3", and type -1 returns to
            // defaultTableName, before the list reloads.
            setRightText("切换数据库", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ListData> list = new ArrayList<>();
                    list.add(new ListData(-1, "CloudPicture", getTableName().equals("CloudPicture")));
                    list.add(new ListData(0, "CloudPicture_0", getTableName().equals("CloudPicture_0")));
                    list.add(new ListData(1, "CloudPicture_1", getTableName().equals("CloudPicture_1")));
                    list.add(new ListData(2, "CloudPicture_2", getTableName().equals("CloudPicture_2")));
                    list.add(new ListData(3, "CloudPicture_3", getTableName().equals("CloudPicture_3")));
                    list.add(new ListData(4, "CloudPicture_4", getTableName().equals("CloudPicture_4")));
                    list.add(new ListData(5, "CloudPicture_5", getTableName().equals("CloudPicture_5")));
                    list.add(new ListData(6, "CloudPicture_6", getTableName().equals("CloudPicture_6")));
                    list.add(new ListData(7, "CloudPicture_7", getTableName().equals("CloudPicture_7")));
                    list.add(new ListData(8, "CloudPicture_8", getTableName().equals("CloudPicture_8")));
                    list.add(new ListData(9, "CloudPicture_9", getTableName().equals("CloudPicture_9")));
                    ListPop.show(getContext(), list, new ListPop.Listener() {
                        @Override
                        public void onClick(ListData listData) {
                            if (listData.getType() == -1) {
                                setTableName(defaultTableName);
                            } else
                                setTableName(defaultTableName + "_" + listData.getType());
                            reload();
                        }
                    });
                }
            });
        } else if (mode == 1) {
            // Selection mode shows the delete bar, hides the right button, turns back into a cross
            // that returns to mode 0, and offers select-all.
            showBottomBar();
            getAdapter().setEditMode(true);
            setRightBtnVisibility(View.GONE);
            setBackBtn(com.alsano.club.module.club.R.drawable.ic_cross, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMode(0);
                }
            });
            showSelectAllButton();
        }
    }

    public final void showBottomBar() {
        // The animation starts from the current translation, so it continues smoothly from
        // wherever an interrupted hide animation left the bar.
        float start = layout_bottom.getTranslationY();
        float end = 0;
        showBottomAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY", start, end);
        // Starting this animation cancels any running hide animation, so the two never drive
        // translationY at the same time.
        showBottomAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != hideBottomAnimator)
                    hideBottomAnimator.cancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showBottomAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showBottomAnimator.setDuration(300);
        showBottomAnimator.start();
    }

    public final void hideBottomBar() {
        float start = layout_bottom.getTranslationY();
        // Hidden means pushed 60 dp below its resting position, converted to pixels for the
        // current screen density.
        float end = DisplayUtils.dip2px(60.0F);
        hideBottomAnimator = ObjectAnimator.ofFloat(layout_bottom, "translationY", start, end);
        hideBottomAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != showBottomAnimator)
                    showBottomAnimator.cancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideBottomAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        hideBottomAnimator.setDuration(300);
        hideBottomAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back only leaves selection and shows a toast; the activity is
        // finished only from the default mode.
        if (currentMode != defaultMode) {
            setMode(defaultMode);
            ToastUtils.showShort("取消勾选");
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R2.id.tv_del})
    public void onClickDel() {
        showDeleteConfirm();
    }

    private String getTableName() {
        return currentTableName;
    }

    /**
     * The returned name is not used by any caller in this class.
     */
    private String setTableName(String tableName) {
        this.currentTableName = tableName;
        return currentTableName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both animators stops them from animating layout_bottom after the activity is
        // destroyed.
        if (null != hideBottomAnimator) hideBottomAnimator.cancel();
        if (null != showBottomAnimator) showBottomAnimator.cancel();
    }

    /**
     * The last argument is 0 whenever isRefresh or isLoadMore is true and the current item count
     * only when both are false. With 20 rows loaded and both flags false, the offset is 20.
     */
    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int pageIndex, int pageSize) {
        // BaseNewAdapter passes isLoadMore = true for a refresh, so a refresh starts at offset 0
        // and a load-more at the current item count.
        getPresenter().loadPictureList(onlyAuthorDeleted, getTableName(), isLoadMore, pageIndex, pageSize, isRefresh || isLoadMore ? 0 : getAdapter().getData().size());
    }

    /**
     * The presenter reports whether everything is selected; if so the right-hand text becomes
     * deselect-all, otherwise it goes back to the select-all action.
     */
    @Override
    public void showUserList(boolean allSelected, int status) {
        if (allSelected) {
            setRightText(R.string.all_no_select, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPresenter().setSelectAll(false);
                }
            });
        } else {
            showSelectAllButton();
        }
    }
}
