/*
 * Hides a floating button while a RecyclerView scrolls and brings it back one second after
 * scrolling stops. The constructor attaches a scroll listener whose state changes drive
 * hideFABAnimation and showFABAnimation. The listener keeps the latest state, so the delayed show
 * can check that it still applies. setRecyclerView moves that listener from one list to another.
 */
package com.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滑动，悬浮按钮隐藏与显示的操作
 */
public class ScrollUtils {

    /**
     * 是否禁用浮空按钮的展示与隐藏
     */
    private boolean disableFloatButton = false;

    /**
     * 展现
     */
    private boolean visible = true;
    /**
     * 距离
     */
    private int distance;

    /**
     * 悬浮按钮
     */
    private View actionButton;

    private Context context;

    private RecyclerView recyclerViewCur;

    /**
     * Field initialisers, scrollListener among them, run before this constructor body, so
     * setRecyclerView can attach the listener here.
     */
    public ScrollUtils(Context context, View actionButton, RecyclerView recyclerView) {
        this.context = context;
        this.actionButton = actionButton;
        setRecyclerView(recyclerView);
    }

    //创建 Handler 对象
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Adds up vertical movement only in the direction that would flip the button, and toggles the
     * button once the total passes the touch slop. The check runs before dy is added, so the flip
     * happens on the call after the threshold is crossed. For example, while the button is
     * visible, steps of dy 5 add up until the total passes the slop, then the next call hides the
     * button and resets distance to 0.
     */
    private void scrolled(int dx, int dy, View recyclerView) {
        if (disableFloatButton) {
            if (recyclerView != null && recyclerView instanceof RecyclerView) {
                try {
                    ((RecyclerView) recyclerView).removeOnScrollListener(scrollListener);
                } catch (Exception e) {
                }
            } else if (recyclerView != null && recyclerView instanceof ScrollView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ScrollView) recyclerView).setOnScrollChangeListener(null);
            }
            return;
        }
        if (distance < -ViewConfiguration.getTouchSlop() && !visible) {//显示
            showFABAnimation(actionButton);
            distance = 0;
            visible = true;
        } else if (distance > ViewConfiguration.getTouchSlop() && visible) {//隐藏
            hideFABAnimation(actionButton);
            distance = 0;
            visible = false;
        }

        if (dy > 0 && visible || dy < 0 && !visible) {
            distance += dy;
        }

    }

    /**
     * 设置滑动监听
     */
    public void setRecyclerView(RecyclerView recyclerViewCur) {
        // Detaching first keeps one listener from driving the button from two lists at once.
        if (this.recyclerViewCur != null) {
            this.recyclerViewCur.removeOnScrollListener(scrollListener);
        }
        this.recyclerViewCur = recyclerViewCur;
        // With no button or no list the listener is not attached, so nothing animates.
        if (actionButton == null || recyclerViewCur == null) {
            return;
        }
        recyclerViewCur.addOnScrollListener(scrollListener);
    }

    /**
     * 滑动触发事件
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // The latest scroll state, read by the delayed show so it is skipped if scrolling resumed
        // within the second.
        public int state;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (disableFloatButton) {//是否禁用悬浮按钮
                // With the button feature disabled, the listener removes itself on its next state
                // change.
                recyclerView.removeOnScrollListener(this);
                return;
            }
            this.state = newState;
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Clearing pending work first leaves only one delayed show after repeated idle
                    // states; this clears every callback on the shared public handler, not just
                    // this one.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                                    showFABAnimation(actionButton);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }, 1000);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    hideFABAnimation(actionButton);
                    // Cancels a pending show, so a drag that starts within the second keeps the
                    // button hidden.
                    handler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * 隐藏悬浮按钮的动画
     */
    public void hideFABAnimation(final View view) {
        if (view == null) {
            return;
        }
        // Fades and shrinks the button to zero over 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 0.0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f))
                .setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (view != null) {
                    // INVISIBLE rather than GONE keeps the button's layout space.
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator.start();
    }

    /**
     * 显示悬浮按钮的动画
     */
    public void showFABAnimation(final View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f))
                .setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (view != null) {
                    // Made visible at the start, so the grow-and-fade-in is seen from its first
                    // frame.
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

}
