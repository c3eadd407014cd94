/*
 * Connects EmojiPop's view fields to views found by id in the popup, sends iv_emoji clicks to
 * onClickEmoji, and undoes both in unbind.
 */
package com.base.emoji.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EmojiPop_ViewBinding implements Unbinder {
    private EmojiPop target;

    private View emojiView;

    @UiThread
    public EmojiPop_ViewBinding(EmojiPop target) {
        // The popup is its own view root, so it is both the target and the source of lookups.
        this(target, target);
    }

    @UiThread
    public EmojiPop_ViewBinding(final EmojiPop target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout and names the field in the
        // message.
        target.layout_head = Utils.findRequiredView(source, R.id.layout_head, "field 'layout_head'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'onClickEmoji'");
        target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
        // The clicked view is kept so unbind can remove its listener.
        emojiView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap toggles the
        // mode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEmoji();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmojiPop target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields leaves the popup holding no view references after unbinding.
        target.layout_head = null;
        target.iv_emoji = null;
        target.viewPager = null;
        target.magicIndicator = null;

        emojiView.setOnClickListener(null);
        emojiView = null;
    }
}
