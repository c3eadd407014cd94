/*
 * Wraps SwipeRefreshLayout behind RefreshLayoutProxy. Disabling refresh maps to setEnabled, and
 * the load-more, over-scroll and no-more-data calls do nothing. With nest handling on, a downward
 * drag that is mostly vertical disables horizontal handling in the parent through
 * ParentDisableUtils. The parent is re-enabled on ACTION_UP or when refreshing stops.
 * onNestRecyclerview keeps refresh disabled while a list scrolls and enables it only when the list
 * rests at its top.
 */
package com.base.base.adapter.proxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.utils.ParentDisableUtils;

/**
 * 描述: 刷新代理布局
 */
public class RefreshLayout extends SwipeRefreshLayout implements RefreshLayoutProxy {
    /**
     * Raw coordinates of the last ACTION_DOWN, -1 before any down.
     */
    private int lastX = -1;
    private int lastY = -1;
    /**
     * Set once a downward drag passes the threshold; whoever clears it also re-enables the parent.
     */
    public boolean isMoveSpinner = false;
    private boolean isNestDeal;

    public RefreshLayout(@NonNull Context context) {
        super(context);
    }

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(final RefreshLayoutProxy.OnRefreshListener listener) {
        // Adapts the proxy listener to the platform listener; with a null listener a refresh only
        // shows the spinner.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefreshing();
                }
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Only stopping a refresh restores the parent, so a drag that started a refresh keeps it
        // disabled until completion or finger-up.
        if (!refreshing) {
            if (isMoveSpinner) {
                isMoveSpinner = false;
                setDisable(false);
            }
        }
    }

    @Override
    public void setDisableRefresh(boolean isDisable) {
        // setEnabled(false) also makes onInterceptTouchEvent skip its drag tracking.
        setEnabled(!isDisable);
    }

    @Override
    public void setDisableLoadMore(boolean isDisable) {

    }

    @Override
    public void refreshComplete(boolean isSuccess) {
        setRefreshing(false);
    }

    @Override
    public void setEnableOverScroll(boolean isEnable) {

    }

    @Override
    public int getDurationToCloseHeader() {
        // No delay before closing the header.
        return 0;
    }

    @Override
    public void setEnableNoMoreData(boolean isEn) {

    }

    //是否处理嵌套滑动
    public void setNestDeal(boolean nestDeal) {
        isNestDeal = nestDeal;
    }

    //处理是否禁用这个刷新布局
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnabled() && isNestDeal) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) ev.getRawX();
                    lastY = (int) ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = Math.abs((int) ev.getRawX() - lastX);
                    int moveY = Math.abs((int) ev.getRawY() - lastY);
                    // Example: down at y=100, move to y=115 and x+5: the 15 px drop passes 10 and
                    // sets the flag, and 15 > 5 disables the parent. Upward moves never set the
                    // flag.
                    if (ev.getRawY() - lastY > 10) {
                        isMoveSpinner = true;
                        if (moveY > moveX) {
                            setDisable(true);
                        }
                    }
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    //设置父容器是否可接收事件
    public void setDisable(boolean disable) {
        // Passes the direct parent and the flag to ParentDisableUtils.setHorizontalParentDisable.
        ParentDisableUtils.setHorizontalParentDisable(getParent(), disable);
    }

    @Override
    public void onNestRecyclerview(RecyclerView view) {
        if (view == null) {
            return;
        }
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //滚动时禁用刷新，停在顶部时再启用
                setDisableRefresh(true);
                // A list resting away from its top leaves refresh disabled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) {
                      setDisableRefresh(false);
                    } else if (!recyclerView.canScrollVertically(1)) {

                    }
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Finger-up ends the drag, so the parent is re-enabled even if no refresh started.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (isMoveSpinner) {
                isMoveSpinner = false;
                setDisable(false);
            }
        }
        return super.onTouchEvent(ev);
    }
}
