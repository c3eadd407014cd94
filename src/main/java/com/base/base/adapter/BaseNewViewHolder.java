/*
 * Base item holder that inflates a layout, binds ButterKnife fields to it and leaves data binding
 * to convert in subclasses. setAdapter stores the owning adapter and then calls initView, so
 * listener setup in subclasses runs after the adapter is known. Click and long-click registrations
 * send the view and the data position to the adapter. Views registered for animation fade in on
 * attach when the adapter allows it for that position, and the adapter's per-position record is
 * cleared on recycle.
 */
package com.base.base.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *  描述：适配器基类
 **/
public abstract class BaseNewViewHolder<T> extends BaseViewHolder {

    public Context context;
    /**
     * Set only by setAdapter, and only when the passed adapter is a BaseNewAdapter; the click,
     * position and animation methods read it.
     */
    private BaseNewAdapter adapter;

    public BaseNewViewHolder(ViewGroup parent, @LayoutRes int layout_id) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout_id, parent, false));
       ButterKnife.bind(this, itemView);
    }

    public BaseNewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 这个方法可以说是一个界面的重中之重了，ItemView的UI设置，以及将要用到的组件的方法全部放在这里
     *
     * @param data 当前position对应的数据
     */
    public abstract void convert(T data, int position);

    //是否已被回收
    public boolean isViewRecycled;

    @CallSuper
    public void onViewIdleFirstWindow() {

    }



    /**
     * Only setData writes this, so getData returns null until then.
     */
    private T t;

    public T getData() {
        return t;
    }

    public void setData(T t) {
        this.t = t;
    }

    /**
     * Listener事件的处理，全部放在这里
     */
    @CallSuper
    public void initView() {
    }

    //重写listener的粒度为holder
    public BaseViewHolder setAdapter(BaseDiscardAdapter adapter) {
        // Any other BaseDiscardAdapter leaves the stored adapter unchanged, but initView still
        // runs.
        if (adapter instanceof BaseNewAdapter) {
            this.adapter = (BaseNewAdapter) adapter;
        }
        initView();
        return this;
    }

    @Override
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        // Does not call super; the listener is installed only when the adapter has an other-item
        // click listener, and the adapter must be set first because it is read without a null
        // check.
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            if (this.adapter.mOnItemOtherClickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is computed at click time, so it follows the holder's
                        // current layout position.
                        adapter.setOnItemOtherClick(view, getCurPosition());
                    }
                });
            }
        }
        return this;
    }

    @Override
    public BaseViewHolder addOnLongClickListener(@IdRes final int viewId) {
        // Any exception from the base registration is swallowed; when the adapter has an
        // other-item long-click listener, the listener set below replaces the one from super on
        // the same view.
        try {
            super.addOnLongClickListener(viewId);
        } catch (Exception e) {
        }
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (!view.isClickable()) {
            view.setClickable(true);
        }
        if (this.adapter.mOnItemOtherLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return adapter.setOnItemOtherLongClick(view, getCurPosition());
                }
            });
        }
        return this;
    }

    public BaseNewAdapter getAdapter() {
        return adapter;
    }

    //获取当前对应的数据的位置
    public int getCurPosition() {
        // Subtracts header rows: with 1 header, layout position 3 gives 2, while a position inside
        // the header range gives 0.
        return getLayoutPosition() >= adapter.getHeaderLayoutCount() ? getLayoutPosition() - adapter.getHeaderLayoutCount() : 0;
    }

    //获取真实的位置，包含header
    public int getRealPosition() {
        return getLayoutPosition();
    }


    /*==============================动画相关====================================*/
    private List<View> showAminView;

    /**
     * Creates the list lazily and keeps duplicates, so a view added twice is animated twice per
     * attach.
     */
    public void addShowAminView(View... values) {
        if (values == null) {
            return;
        }
        if (showAminView == null) {
            showAminView = new ArrayList<>();
        }
        for (int i = 0; i < values.length; i++) {
            showAminView.add(values[i]);
        }
    }

    public void addShowAminIdRes(int... values) {
        if (values == null) {
            return;
        }
        View[] views = new View[values.length];
        for (int i = 0; i < values.length; i++) {
            views[i] = itemView.findViewById(values[i]);
        }
        addShowAminView(views);
    }

    //入场动画
    public AnimatorSet getShowAnimators(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades from transparent to opaque over 1000 ms; the overshoot tension of 0.5 lets the
        // interpolated value briefly pass the end before settling.
        animatorSet.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new OvershootInterpolator(0.5f));
        return animatorSet;
    }

    @CallSuper
    public void onViewAttachedToWindow() {
        // Runs before the null check below, so the adapter must already be set.
        getAdapter().onViewIdleFirstWindow(this, true);
        if (showAminView != null && !showAminView.isEmpty() && getAdapter() != null &&
                getAdapter().isShowAmin(getCurPosition())) {
            // Animates when the adapter is not refreshing, when its first visible item is at index
            // 2 or beyond, or on its first refresh.
            if (!getAdapter().isRefresh() || getAdapter().getFirstVisibleItem() >= 2 ||
                    getAdapter().isFirstRefresh()) {
                //集合中记录
                getAdapter().setShowAmin(getCurPosition(), true);
                for (View vi : showAminView) {
                    getShowAnimators(vi).start();
                }
            }
        }
    }

    @CallSuper
    public void onViewDetachedFromWindow() {
    }

    //界面消失的时候清除
    @CallSuper
    public void onViewRecycled() {
        // Clears the adapter's record for the current data position, undoing the setShowAmin(true)
        // made on attach.
        isViewRecycled = true;
        if (showAminView != null && !showAminView.isEmpty() && getAdapter() != null) {
            getAdapter().setShowAmin(getCurPosition(), false);
        }
    }
}
