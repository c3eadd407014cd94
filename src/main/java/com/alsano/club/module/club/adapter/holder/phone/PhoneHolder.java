/*
 * Fills one contact row from a PhoneBean: name, phone number, an avatar and an optional lock
 * overlay. The avatar is a web image, a local file image, or, when neither is usable, the name's
 * first character on a random background color. That color is chosen once in initView and stored
 * in headerColor, which convert only reads.
 */
package com.alsano.club.module.club.adapter.holder.phone;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PhoneBean;

import java.io.File;
import java.util.Random;

public class PhoneHolder extends BaseNewViewHolder<PhoneBean> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3586)
    public TextView tv_phone;

    @BindView(3081)
    public ImageView iv_header;

    @BindView(3557)
    public TextView tv_header;

    @BindView(3154)
    public View layout_header;

    @BindView(3158)
    public View layout_lock;

    @BindView(3085)
    public ImageView iv_image_lock;

    /**
     * Set in initView and only read in convert, so rebinding a reused holder keeps the same avatar
     * background.
     */
    public int headerColor;

    public PhoneHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_phone);
    }

    @Override
    public void convert(PhoneBean binder, int position) {
        tv_name.setText(binder.getName());
        tv_phone.setText(binder.getPhone());
        boolean existWebUrl = false;
        boolean noLocal = false;
        if (!TextUtils.isEmpty(binder.getHeadUrl())) {
            // The head URL counts as a web address only if it passes both URL checks. Anything
            // else is treated as a file path.
            existWebUrl = URLUtil.isValidUrl(binder.getHeadUrl()) && Patterns.WEB_URL.matcher(binder.getHeadUrl()).matches();
            // noLocal becomes true when the value is neither a web URL nor an existing file, and
            // also when the head URL is empty.
            noLocal = !existWebUrl && !new File(binder.getHeadUrl()).exists();
        } else {
            noLocal = true;
        }

        if (!noLocal) {
            // The background is made transparent behind a real image, so the random letter color
            // does not show around it.
            layout_header.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            if (existWebUrl) {
                GlideUtils.loadNet(iv_header.getContext(), iv_header, binder.getHeadUrl());
            } else {
                GlideUtils.load(iv_header.getContext(), iv_header, binder.getHeadUrl());
            }
            iv_header.setVisibility(View.VISIBLE);
            tv_header.setVisibility(View.GONE);
        } else {
            iv_header.setVisibility(View.GONE);
            tv_header.setVisibility(View.VISIBLE);
            // Takes the first character of the name, or nothing when the name is empty.
            tv_header.setText(TextUtils.isEmpty(binder.getName()) ? "" : binder.getName().substring(0, 1));
            // An empty name leaves the avatar blank but still colored.
            layout_header.setBackgroundColor(headerColor);
        }

        if (binder.isLock()){
            // Locked entries load a fixed remote image, blurred, behind the lock overlay. Unlocked
            // entries hide the overlay, so a reused row does not keep it.
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, "http://cdn.club.example/模糊图.jpg");
            layout_lock.setVisibility(View.VISIBLE);
        }else {
            layout_lock.setVisibility(View.GONE);
        }
    }

    public int randomColor() {
        Random random = new Random();
        // Each channel is drawn from 0 to 199, so a result such as rgb(12, 150, 199) never has a
        // channel at 200 or above.
        return Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200));
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base setup, giving this holder its avatar color before any convert call
        // reads it.
        headerColor = randomColor();
    }
}
