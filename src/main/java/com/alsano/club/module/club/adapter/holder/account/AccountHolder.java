/*
 * Binds one account row: the account name, a header that is either a loaded image or a one-letter
 * badge on a colored background, and a blurred overlay for locked accounts. convert picks the
 * header mode from headUrl. initView fixes the badge color once per holder, so a recycled holder
 * keeps its color for every account it shows.
 */
package com.alsano.club.module.club.adapter.holder.account;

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
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.AccountBean;

import java.io.File;
import java.util.Random;

public class AccountHolder extends BaseNewViewHolder<AccountBean> {
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.iv_header)
    public ImageView iv_header;
    @BindView(R2.id.tv_header)
    public TextView tv_header;
    @BindView(R2.id.layout_header)
    public View layout_header;

    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;
    /**
     * Chosen in initView, not on each bind, so the badge color stays the same when this holder is
     * reused for another account.
     */
    public int headerColor;


    public AccountHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_account);
    }

    @Override
    public void convert(AccountBean data, int position) {
        tv_name.setText(data.getName());
        boolean isLocalHead = false;
        boolean isNetHead = false;
        if (!TextUtils.isEmpty(data.getHeadUrl())) {
            // A head URL counts as remote only when both URLUtil and the WEB_URL pattern accept
            // it; a plain file path, for example, fails both and falls through to the file check
            // below.
            if (URLUtil.isValidUrl(data.getHeadUrl()) && Patterns.WEB_URL.matcher(data.getHeadUrl()).matches()) {
                isNetHead = true;
            }
            // Despite its name, isLocalHead means an image can be shown at all: it is true for a
            // remote URL or for a path to an existing file, and an empty headUrl leaves both flags
            // false.
            isLocalHead = isNetHead || new File(data.getHeadUrl()).exists();
        }

        if (isLocalHead) {
            // Clears the badge color so it does not show behind the loaded image.
            layout_header.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            if (isNetHead) {
                GlideUtils.loadNet(iv_header.getContext(), iv_header, data.getHeadUrl());
            } else {
                GlideUtils.load(iv_header.getContext(), iv_header, data.getHeadUrl());
            }
            iv_header.setVisibility(View.VISIBLE);
            tv_header.setVisibility(View.GONE);
        } else {
            iv_header.setVisibility(View.GONE);
            tv_header.setVisibility(View.VISIBLE);
            // An empty name leaves the badge blank, because substring(0, 1) needs at least one character.
            tv_header.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName().substring(0, 1));
            layout_header.setBackgroundColor(headerColor);
        }


        if (data.isLock()) {
            // Locked rows load a fixed remote image through the blur loader under the lock layer.
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, "http://cdn.media-host.example/模糊图.jpg");
            layout_lock.setVisibility(View.VISIBLE);
        } else {
            layout_lock.setVisibility(View.GONE);
        }
    }

    public int randomColor() {
        Random random = new Random();
        // Each channel is drawn from 0 to 199, so (199, 199, 199) is the lightest color possible
        // and pure white never appears.
        int red = random.nextInt(200);
        int green = random.nextInt(200);
        int blue = random.nextInt(200);
        return Color.rgb(red, green, blue);
    }

    @Override
    public void initView() {
        super.initView();
        headerColor = randomColor();
    }

}
