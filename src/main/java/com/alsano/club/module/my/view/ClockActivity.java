/*
 * Daily check-in screen. start opens it only for logged-in users when check-in is enabled in
 * config. showUserId stores the server time, which getClockDays and canClockOn compare with the
 * clock list from UserUtils to show the streak, enable the button and decide whether the repair
 * entry shows. Clicks go to the presenter, and hideProgress re-checks against the same stored
 * time.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bean.ConfigBean;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.TimeUtils;
import com.base.utils.UserUtils;
import com.alsano.club.module.my.R2;
import presenter.contract.UserPresenter;
import presenter.contract.UserView;
import com.alsano.club.module.my.presenter.ClockPresenter;

import java.util.List;

/**
 * 打卡页面
 */
public class ClockActivity extends BaseActivity<UserPresenter> implements UserView {

    @BindView(R2.id.tv_day)
    public TextView tvDay;
    @BindView(R2.id.tv_clock)
    public TextView tvClock;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.tv_vip)
    public TextView tvVip;
    @BindView(R2.id.tv_repair)
    public TextView tvRepair;

    // 当前时间
    public long currentTime;

    /**
     * Only ever set true, by getClockDays on a broken streak; it shows tvRepair and is passed
     * inverted to fetchUser.
     */
    public boolean needRepair;

    public static void start(Context context){
        // Returns without launching when isLogin(true) reports no login; a disabled check-in
        // config shows a notice popup instead.
        if(!UserUtils.isLogin(true))return;
        if(!ConfigBean.getInstance().getClock().isOpen()){
            new CommonPop.Builder(context)
                    .setContent("打卡功能暂未开放")
                    .show();
            return;
        }
        context.startActivity(new Intent(context,ClockActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_clock;
    }

    @Override
    public UserPresenter initPresenter() {
        return new ClockPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().fetchUserId();
        tvVip.setVisibility(UserUtils.isVip()?View.VISIBLE:View.GONE);
        tvContent.setText(String.format("坚持连续%s天打卡送会员\n注意：是连续哦，如有中间忘记打卡，则重新计时", ConfigBean.getInstance().getClock().getClocKDay()));
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle("打卡");

    }

    @Override
    public void showProgress() {
        // 弹出打卡配置的提示文字
        new CommonPop.Builder(this).setContent(ConfigBean.getInstance().getClock().getText()).show();
    }

    @Override
    public void hideProgress() {
        // 刷新打卡天数和打卡按钮状态
        updateDayText(currentTime);
        // Uses the stored currentTime, so the updated list is judged against the last server time.
        tvClock.setEnabled(canClockOn(currentTime));
    }

    @Override
    public void showUserId(long serverTime) {
        this.currentTime = serverTime;
        updateDayText(currentTime);
        tvClock.setEnabled(canClockOn(this.currentTime));
        // Must follow updateDayText, because getClockDays is what sets needRepair.
        tvRepair.setVisibility(needRepair?View.VISIBLE:View.GONE);
    }

    @OnClick(R2.id.tv_clock)
    public void onClickClock(){
        getPresenter().fetchUser(!needRepair);
    }



    /**
     * 获取连续打卡天数
     */
    public final long getClockDays(long currentTime){
        // 0 means no server time has arrived yet, so no streak is shown.
        if(currentTime==0)return 0;
        List<Long> list = UserUtils.getClockList();
        if(CollectionUtil.isEmptyOrNull(list))return 0;

        // 上次打卡的时间
        long lastTime = list.get(list.size() - 1);
        // Example: three entries with the last one today give 3. Three entries with the last one
        // yesterday also give 3, via the next-day branch. If the last one was two days ago, the
        // streak counts as broken and gives 0.
        if(TimeUtils.isSameDay(lastTime,currentTime)){ // 上次打卡时间是当天，
            // 打卡几天了
            return list.size();
        }else if(currentTime > lastTime && TimeUtils.isNextDay(lastTime,currentTime)){
            // 连续打卡
            return list.size();
        }else {
            // 打卡中断过
            needRepair = true;
            return 0;
        }
    }

    /**
     * 是否可以点击打卡
     */
    public final boolean canClockOn(long currentTime){
        // Disabled until a server time is known; with no history the first check-in is allowed.
        if(currentTime==0)return false;
        List<Long> list = UserUtils.getClockList();
        // 没有打卡记录
        if(CollectionUtil.isEmptyOrNull(list)) return true;
        // 上次打卡的时间
        long lastTime = list.get(list.size()-1);
        // One check-in per calendar day: a last entry on the same day as currentTime disables the
        // button.
        return !TimeUtils.isSameDay(lastTime,currentTime);
    }


    /**
     * 更新连续打卡天数
     */
    public final void updateDayText(long currentTime){
        tvDay.setText(String.valueOf(getClockDays(currentTime)));
    }
}
