/*
 * Renders one message row in a list. convert fills the title, content, message visibility and jump
 * button from a MsgBean; updateStatus then restyles the row by the bean's status code, and
 * updateVoteCounts writes the formatted support and oppose counts. updateStatus first restores
 * shared defaults, because a holder is reused for different rows. initView registers the support,
 * oppose and jump views as click targets, so taps on them go through the base holder's click
 * handling.
 */
package com.alsano.club.module.msg.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ConfigBean;
import com.base.utils.StringUtils;
import com.base.utils.TimeUtils;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.R2;
import com.alsano.club.module.msg.bean.MsgBean;

public class MsgHolder extends BaseNewViewHolder<MsgBean> {
    /**
     * MsgHolder_ViewBinding fills these fields, so they are null before binding and again after
     * unbind.
     */
    @BindView(R2.id.v_status)
    public View v_status;
    @BindView(R2.id.tv_status)
    public TextView tv_status;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_content)
    public TextView tv_content;
    @BindView(R2.id.tv_message)
    public TextView tv_message;
    @BindView(R2.id.tv_oppose)
    public TextView tv_oppose;
    @BindView(R2.id.tv_support)
    public TextView tv_support;
    @BindView(R2.id.v_mask)
    public View v_mask;
    @BindView(R2.id.tv_jump)
    public TextView tv_jump;



    public MsgHolder(ViewGroup parent){
        super(parent, R.layout.msg_item_msg);
    }

    @Override
    public void convert(MsgBean item, int position) {
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContent());
        // The message line shows only when getMessage() is non-empty; TextUtils.isEmpty treats
        // null and "" alike.
        tv_message.setVisibility(TextUtils.isEmpty(item.getMessage()) ? View.GONE : View.VISIBLE);
        // A jump value of 0 means no button; any other value shows it, labelled with getBtnName().
        tv_jump.setVisibility(item.getJump() == 0 ? View.GONE : View.VISIBLE);
        tv_jump.setText(item.getBtnName());
        // updateStatus runs after the jump label is set, so the status-7 daily-task branch can
        // replace that label.
        updateStatus(item);
        // The counts are read through getData(), not from item, so the holder's current data must
        // be this same bean when convert runs.
        updateVoteCounts();
    }

    /**
     * The first lines reset what earlier bindings may have changed: background, title
     * visibility, mask, vote button visibility, and jump button enablement and background.
     * Without them a recycled row keeps a previous
     * status's look. Text color and title style are not reset.
     */
    public final void updateStatus(MsgBean item){
        v_status.setBackgroundResource(R.color.bg_black);
        tv_title.setVisibility(View.VISIBLE);
        v_mask.setVisibility(View.GONE);
        tv_jump.setEnabled(true);
        tv_oppose.setVisibility(View.VISIBLE);
        tv_support.setVisibility(View.VISIBLE);
        tv_jump.setBackgroundResource(R.color.bg_msg_right_btn);
        // Each status sets the label and the colour of v_status. Statuses 3 and 4 also show the
        // mask, and statuses 5 to 7 restyle the title.
        switch (item.getStatus()){
            case 0:
                tv_status.setText(R.string.msg_status_prepare);
                v_status.setBackgroundResource(R.color.bg_green);
                // Vote buttons are hidden but keep their space. The reset above shows them again
                // for other statuses.
                tv_oppose.setVisibility(View.INVISIBLE);
                tv_support.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv_status.setText(R.string.msg_status_vote);
                v_status.setBackgroundResource(R.color.bg_green);
                tv_status.setTextColor(context.getResources().getColor(R.color.bg_black));
                break;
            case 2:
                tv_status.setText(R.string.msg_status_start);
                v_status.setBackgroundResource(R.color.bg_red);
                tv_status.setTextColor(context.getResources().getColor(R.color.bg_black));
                break;
            case 3:
                tv_status.setText(R.string.msg_status_end);
                v_mask.setVisibility(View.VISIBLE);
                v_status.setBackgroundResource(R.color.bg_gray);
                tv_status.setTextColor(context.getResources().getColor(R.color.bg_gray));
                tv_status.setTextColor(context.getResources().getColor(R.color.bg_gray));
                break;
            case 4:
                tv_status.setText(R.string.msg_status_discard);
                v_mask.setVisibility(View.VISIBLE);
                v_status.setBackgroundResource(R.color.bg_gray);
                tv_status.setTextColor(context.getResources().getColor(R.color.bg_gray));
                tv_status.setTextColor(context.getResources().getColor(R.color.bg_gray));
                break;
            case 5:
                tv_status.setText(R.string.msg_status_notice);
                v_status.setBackgroundResource(R.color.bg_blue);
                TextViewCompat.setTextAppearance(tv_title, R.style.TextItemTitle);
                break;
            case 6:
                tv_status.setText(R.string.msg_status_activity);
                v_status.setBackgroundResource(R.color.bg_red);
                TextViewCompat.setTextAppearance(tv_title, R.style.TextItemTitle);
                break;
            case 7:
                v_status.setBackgroundResource(R.color.bg_red);
                // Status 7 moves the title into the status label and hides tv_title. The style set
                // on the next line applies to the hidden view.
                tv_status.setText(item.getTitle());
                tv_title.setVisibility(View.GONE);
                TextViewCompat.setTextAppearance(tv_title, R.style.TextItemTitle);
                // jump type 17: daily task button, disabled once the day's task time has passed
                if(item.getJump() == 17){
                    // The time elapsed since TimeUtils.getToday(), in milliseconds, is compared
                    // with the configured daily task time. For example, if getToday() was 10 hours
                    // ago, the elapsed time is 36,000,000; with a configured 28,800,000 the button
                    // is disabled. Equal values keep it enabled, because the test is strictly
                    // greater.
                    if(System.currentTimeMillis() - TimeUtils.getToday() > ConfigBean.getInstance().getSwitchConfig().getDailyTaskTime()){
                        tv_jump.setBackgroundResource(R.color.disabled);
                        tv_jump.setEnabled(false);
                        tv_jump.setText(item.getBtnNameDisabled());
                    }else{
                        tv_jump.setBackgroundResource(R.color.bg_msg_right_btn);
                        tv_jump.setEnabled(true);
                        tv_jump.setText(item.getBtnName());
                    }
                }
                break;
        }
    }

    public void updateVoteCounts(){
        // String.format fills the resource's placeholder with the count as formatted by
        // StringUtils.formatNumber. Both buttons get text even when status 0 has hidden them.
        tv_support.setText(String.format(context.getString(R.string.msg_support_num), StringUtils.formatNumber(getData().getSupportNum())));
        tv_oppose.setText(String.format(context.getString(R.string.msg_oppose_num), StringUtils.formatNumber(getData().getOpposeNum())));
    }

    @Override
    public void initView() {
        super.initView();
        // Only these three child ids are registered, so taps on the other views of the row are not
        // routed through the base holder's child-click handling.
        addOnClickListener(R.id.tv_support);
        addOnClickListener(R.id.tv_oppose);
        addOnClickListener(R.id.tv_jump);
    }
}
