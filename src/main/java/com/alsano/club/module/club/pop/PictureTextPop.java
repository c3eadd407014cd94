/*
 * Bottom popup that shows a block of text, limits its container to half the screen height and
 * reports show and dismiss to an optional listener. onCreate sets the text, then waits for layout
 * to measure the container and decide on the fade overlay. The listener must be set through
 * setListener before the popup shows for the callbacks to fire.
 */
package com.alsano.club.module.club.pop;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.utils.DisplayUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * <pre>
 *     desc   : 查看文本的
 * </pre>
 */
public class PictureTextPop extends BottomPopupView {
    @BindView(2825)
    public View bg_text_more_alpha;
    @BindView(3535)
    public TextView tv_content;
    @BindView(3121)
    public View layout_10;

    public String text;

    public OnPopActionListener listener;

    public PictureTextPop(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    public void setListener(OnPopActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_picturel_text;
    }

    /**
     * A click on any of the four bound views closes the popup.
     */
    @OnClick({3121, 3141, 3535, 3069})
    public void onClickClose() {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        tv_content.setText(text);
        // post defers the check until after layout, when getHeight returns the measured height
        // instead of 0; for example, on a 2000-pixel screen a 1500-pixel container is cut to 1000
        // and the overlay is shown.
        layout_10.post(new Runnable() {
            @Override
            public void run() {
                // 内容超过半屏时限制高度并显示渐变遮罩
                if (layout_10.getHeight() > DisplayUtils.getScreenHeight(getContext()) / 2) {
                    ViewGroup.LayoutParams layoutParams = layout_10.getLayoutParams();
                    layoutParams.height = DisplayUtils.getScreenHeight(getContext()) / 2;
                    layout_10.setLayoutParams(layoutParams);
                    bg_text_more_alpha.setVisibility(VISIBLE);
                } else {
                    bg_text_more_alpha.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The listener is optional; when it is null the callback is skipped.
        if (listener != null) {
            listener.onPopDismiss();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (listener != null) {
            listener.onShow();
        }
    }

    public interface OnPopActionListener {
        void onPopDismiss();

        void onShow();
    }
}
