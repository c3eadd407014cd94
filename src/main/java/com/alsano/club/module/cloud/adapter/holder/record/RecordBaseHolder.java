/*
 * Renders the shared top of a record entry: avatar and name, the relative publish time, content
 * text with tag and emoji spans, and an optional lock overlay. Subclasses call super.convert and
 * super.initView before adding their own media area, so everything here runs ahead of their code.
 * Clicks on the lock layer and on the more button reach the adapter through addOnClickListener.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.text.SpannableString;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.emoji.EmojiUtils;
import com.base.utils.GlideUtils;
import com.base.utils.JingContentUtils;
import com.base.utils.UserUtils;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.RecordBean;

public class RecordBaseHolder extends BaseNewViewHolder<RecordBean> {

    @BindView(R2.id.iv_header)
    public ImageView iv_header;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_content)
    public TextView tv_content;
    @BindView(R2.id.tv_time)
    public TextView tv_time;

    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    public RecordBaseHolder(ViewGroup parent) {
        super(parent, R.layout.cloud_item_base_record);
    }

    @Override
    public void convert(RecordBean item, int position) {
        // The avatar and name come from UserUtils, not from the item, so every row shows the same
        // user.
        GlideUtils.loadNet(iv_header.getContext(), iv_header, UserUtils.getHeadUrl());
        tv_name.setText(UserUtils.getName());
        // getPublishTime must be non-null. Its millisecond value becomes text relative to now,
        // such as "5 minutes ago".
        tv_time.setText(DateUtils.getRelativeTimeSpanString(item.getPublishTime().getTime()).toString());
        bindContent();
        if (item.isLock()) {
            // A locked record shows a blurred image from a constant address under the lock layer,
            // not its own media.
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, "http://cdn.blur.example/\u6a21\u7cca\u56fe.jpg");
            layout_lock.setVisibility(View.VISIBLE);
        } else {
            layout_lock.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the bound item through getData rather than a parameter, so it works only after data is
     * set. Both span helpers ignore their return values, so only changes made to the passed
     * SpannableString reach the TextView.
     */
    public final void bindContent() {
        String content = getData().getContent();
        SpannableString spannableString = new SpannableString(content);
        JingContentUtils.getJingContent(spannableString);
        EmojiUtils.getEmotionContent(context, spannableString);
        tv_content.setText(spannableString);
    }

    @Override
    public void initView() {
        super.initView();
        addOnClickListener(R.id.layout_lock);
        addOnClickListener(R.id.iv_more);
    }
}
