/*
 * Anchored dropdown menu built on AttachPopupView: onCreate binds the RecyclerView and attaches
 * baseNewAdapter, and setData supplies the rows and the click callback. An empty or null list
 * dismisses instead of filling the menu. A tap forwards the holder and bean to the caller and then
 * closes the popup, which slides in from the side facing its anchor.
 */
package com.base.pop;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.utils.CollectionUtil;
import com.base.utils.RecycleViewUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.module.base.R;
import com.module.base.R2;

import java.util.List;

public class MenuMorePop extends AttachPopupView {
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    public MenuMorePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_menu_more;
    }

    public interface OnItemClickListener {

        void onItemClick(MenuMoreHolder holder, MenuMoreBean bean);
    }


    @Override
    public void doAttach() {
        super.doAttach();
        // Alpha zero makes the attach container fully transparent, so only the list's own
        // background shows.
        attachPopupContainer.setBackgroundColor(0x00000000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        baseNewAdapter.bindToRecyclerView(recyclerview);
    }

    public void setData(List<MenuMoreBean> list, OnItemClickListener onItemClickListener) {
        // Nothing to show, so the popup closes and the adapter keeps its previous data and
        // listener.
        if (CollectionUtil.isEmptyOrNull(list)) {
            dismiss();
            return;
        }
        baseNewAdapter.setNewData(list);
        baseNewAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MenuMoreHolder, MenuMoreBean>() {
            @Override
            public void onItemClick(MenuMoreHolder holder, MenuMoreBean bean) {
                // The caller is notified before dismiss, the opposite order from ListPop.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, bean);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Slides over 500 ms, from the bottom when isShowUp is true and from the top otherwise.
        return new TranslateAnimator(getPopupImplView(), 500,
                isShowUp ? PopupAnimation.TranslateFromBottom : PopupAnimation.TranslateFromTop);
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    /**
     * Public and created with the instance, so it exists before onCreate; every row gets a
     * MenuMoreHolder whatever the viewType.
     */
    public BaseNewAdapter baseNewAdapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new MenuMoreHolder(parent);
        }
    };
}
