/*
 * Connects a LockPop's passcode pad to its handlers. The constructor finds each required view,
 * stores every one on the target as a field, and attaches listeners that forward to the target.
 * Unlike the calculator binding, each digit has its own no-argument handler (onClick0 to
 * onClick9), so the handler knows the digit from which method runs. The four v_password views are
 * stored but get no listener. Views with listeners are also kept here so unbind can detach them,
 * and unbind may run only once.
 */
package com.base.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.base.R;

public class LockPop_ViewBinding implements Unbinder {
    /**
     * The popup being bound; set to null by unbind so a second call can be detected.
     */
    private LockPop target;

    /**
     * These View fields duplicate views the target also holds, so unbind can still reach each view
     * after the target's fields are cleared.
     */
    private View tvForgetView;

    private View fingerprintView;

    private View layout1View;

    private View layout2View;

    private View layout3View;

    private View layout4View;

    private View layout5View;

    private View layout6View;

    private View layout7View;

    private View layout8View;

    private View layout9View;

    private View layout0View;

    private View layoutDelView;

    /**
     * Uses the popup itself as the root searched for views.
     */
    @UiThread
    public LockPop_ViewBinding(LockPop target) {
        this(target, target);
    }

    @UiThread
    public LockPop_ViewBinding(final LockPop target, View source) {
        this.target = target;

        // Required lookups throw IllegalStateException naming the field when an id is missing from
        // source, so a layout change fails here at bind time.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClickForget'");
        target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForget();
            }
        });
        // The four password indicator views are plain View fields and get no listener here.
        target.v_password_1 = Utils.findRequiredView(source, R.id.v_password_1, "field 'v_password_1'");
        target.v_password_2 = Utils.findRequiredView(source, R.id.v_password_2, "field 'v_password_2'");
        target.v_password_3 = Utils.findRequiredView(source, R.id.v_password_3, "field 'v_password_3'");
        target.v_password_4 = Utils.findRequiredView(source, R.id.v_password_4, "field 'v_password_4'");
        // The fingerprint view is wired for a long press only; a plain tap on it triggers nothing
        // through this binding.
        view = Utils.findRequiredView(source, R.id.iv_fingerprint, "field 'iv_fingerprint' and method 'onClickFingerprint'");
        target.iv_fingerprint = view;
        fingerprintView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.onClickFingerprint();
                // Returning true consumes the long press, so no click follows on release.
                return true;
            }
        });
        // Each digit pad maps one-to-one to its own handler, layout_1 to onClick1 and so on
        // through layout_0 to onClick0.
        view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout_1' and method 'onClick1'");
        target.layout_1 = view;
        layout1View = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout_2' and method 'onClick2'");
        target.layout_2 = view;
        layout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_3, "field 'layout_3' and method 'onClick3'");
        target.layout_3 = view;
        layout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick3();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout_4' and method 'onClick4'");
        target.layout_4 = view;
        layout4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick4();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_5, "field 'layout_5' and method 'onClick5'");
        target.layout_5 = view;
        layout5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick5();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_6, "field 'layout_6' and method 'onClick6'");
        target.layout_6 = view;
        layout6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick6();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_7, "field 'layout_7' and method 'onClick7'");
        target.layout_7 = view;
        layout7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick7();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_8, "field 'layout_8' and method 'onClick8'");
        target.layout_8 = view;
        layout8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick8();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_9, "field 'layout_9' and method 'onClick9'");
        target.layout_9 = view;
        layout9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick9();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_0, "field 'layout_0' and method 'onClick0'");
        target.layout_0 = view;
        layout0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick0();
            }
        });
        // The delete pad calls onClickDel with no argument, unlike the calculator's delete key,
        // which passes its TextView.
        view = Utils.findRequiredView(source, R.id.layout_del, "field 'layout_del' and method 'onClickDel'");
        target.layout_del = view;
        layoutDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is kept in a local because its field is cleared before the views are
        // released.
        LockPop target = this.target;
        // A repeated unbind fails fast here instead of reaching listener fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen target view fields are nulled, so the popup no longer holds its views after
        // unbind.
        target.iv_bg = null;
        target.tv_title = null;
        target.tv_forget = null;
        target.v_password_1 = null;
        target.v_password_2 = null;
        target.v_password_3 = null;
        target.v_password_4 = null;
        target.iv_fingerprint = null;
        target.layout_1 = null;
        target.layout_2 = null;
        target.layout_3 = null;
        target.layout_4 = null;
        target.layout_5 = null;
        target.layout_6 = null;
        target.layout_7 = null;
        target.layout_8 = null;
        target.layout_9 = null;
        target.layout_0 = null;
        target.layout_del = null;

        // Listeners are removed through the binding's own references, since the target fields were
        // just cleared; the fingerprint view has only a long-click listener, so that is the one
        // removed.
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        fingerprintView.setOnLongClickListener(null);
        fingerprintView = null;
        layout1View.setOnClickListener(null);
        layout1View = null;
        layout2View.setOnClickListener(null);
        layout2View = null;
        layout3View.setOnClickListener(null);
        layout3View = null;
        layout4View.setOnClickListener(null);
        layout4View = null;
        layout5View.setOnClickListener(null);
        layout5View = null;
        layout6View.setOnClickListener(null);
        layout6View = null;
        layout7View.setOnClickListener(null);
        layout7View = null;
        layout8View.setOnClickListener(null);
        layout8View = null;
        layout9View.setOnClickListener(null);
        layout9View = null;
        layout0View.setOnClickListener(null);
        layout0View = null;
        layoutDelView.setOnClickListener(null);
        layoutDelView = null;
    }
}
