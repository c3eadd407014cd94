/*
 * Everything is configured through a ShareController that the builder fills. onCreate calls the
 * controller's init, then builds the title, the cancel button and one equal-width button per
 * ShareButtonBean. Poster rendering starts only when a layout id is set and images are present. A
 * button click goes to the bean's own listener or to the controller's default layout type. dismiss
 * tears down the poster helpers and the controller.
 */
package com.cynolor.app.base.bsnl_share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynolor.app.base.bsnl_share.Utils.poster.CreatePosterUtils;
import com.cynolor.app.base.bsnl_share.Utils.poster.DealPosterUtils;
import com.cynolor.app.base.bsnl_share.bean.ShareButtonBean;

import java.util.List;

/**
 * The share panel: the posters of the chosen layout, a row of share buttons and a cancel button.
 */
public class ShareDialog extends Dialog {
    public final ShareController mController;
    public DealPosterUtils dealPosterUtils;
    public CreatePosterUtils createPosterUtils;

    /**
     * A builder whose show() creates and shows the panel.
     */
    public static ShareBuilder Builder(Context context) {
        // show() is the hook the builder calls; here it shows whatever create() returns, straight
        // away.
        ShareBuilder builder = new ShareBuilder() {
            @Override
            public void show() {
                create().show();
            }
        };
        // The context is stored on the controller. The dialog constructor later passes
        // controller.context to Dialog.
        builder.mController.context = context;
        return builder;
    }

    public ShareDialog(ShareController controller) {
        super(controller.context);
        this.mController = controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharesdk_dialog_share);
        setCanceledOnTouchOutside(mController.mCanceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity together with a full-width, wrap-content layout turns the panel into
            // a sheet along the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // init runs before any controller field is read for the title, the buttons or the posters.
        mController.init();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (mController.titleText != null) {
            tvTitle.setText(mController.titleText);
        }
        tvTitle.setGravity(mController.titleGravity);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (mController.cancelText != null) {
            tvCancel.setText(mController.cancelText);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog.cancel also dismisses, so the overridden dismiss and its cleanup still
                // run.
                cancel();
            }
        });
        LinearLayout layoutButtons = findViewById(R.id.layout_buttons);
        List<ShareButtonBean> buttons = mController.getList();
        if (buttons != null) {
            for (final ShareButtonBean bean : buttons) {
                TextView button = new TextView(getContext());
                button.setText(bean.getName());
                button.setGravity(Gravity.CENTER);
                // The bean's drawable resource is placed above its label. A bean marked
                // disableClick still gets a button, but that button takes no clicks.
                button.setCompoundDrawablesWithIntrinsicBounds(0, bean.getIdRes(), 0, 0);
                button.setEnabled(!bean.isDisableClick());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickButton(bean);
                    }
                });
                // A width of 0 with weight 1 splits the row equally among the buttons.
                layoutButtons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Posters are set up only when a layout id exists and there is at least one image.
        // Otherwise both poster helpers stay null.
        if (!mController.isLayoutIdNull() && !mController.listImags.isEmpty()) {
            dealPosterUtils = new DealPosterUtils(getContext(), mController.savaPath);
            dealPosterUtils.setList(mController.listImags);
            createPosterUtils = new CreatePosterUtils(getContext(), mController);
            createPosterUtils.setBaseDefaultLayoutType(mController.baseDefaultLayoutType);
            createPosterUtils.setViewPosterParent((ViewGroup) findViewById(R.id.layout_poster));
            createPosterUtils.setList(mController.listImags);
            // start is called last, after the helper has its layout type, its parent view and its
            // image list.
            createPosterUtils.start();
        }
    }

    public void onClickButton(ShareButtonBean bean) {
        // The flag is cleared before every click. A handler can set it again to keep the panel
        // open, and that applies to this click only.
        mController.baseDefaultLayoutType.setTemporaryCancelAutoDismiss(false);
        // A button's own listener takes priority; the layout type handles only beans that have
        // none. Both receive null as the second argument.
        if (bean.getListener() != null) {
            bean.getListener().onClick(bean.getShareType(), null);
        } else {
            mController.baseDefaultLayoutType.onClick(bean.getShareType(), null);
        }
        if (bean.isAutoDismiss() && !mController.baseDefaultLayoutType.isTemporaryCancelAutoDismiss()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Cleanup runs after the window is dismissed. The null checks cover panels shown without
        // posters, and the controller is destroyed every time.
        super.dismiss();
        if (createPosterUtils != null) {
            createPosterUtils.destroy();
        }
        if (dealPosterUtils != null) {
            dealPosterUtils.destroy();
        }
        mController.destroy();
    }
}
