/*
 * Shows and edits the picture and video preview settings, keeping each value in CacheSDK under a
 * string key and mirroring it into a switch or a label. initView loads every stored value through
 * the refresh methods. The switch listeners write the new state back and then re-run the matching
 * refresh, which sets the switch without firing its listener, so the write does not loop. The two
 * row clicks open a ListPop of choices, store the pick and redraw the label. The play-mode choice
 * also swaps the player backend and posts a SwitchPlayModeBus event.
 */
package com.alsano.club.module.my.set.view;

import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.base.BaseFragment;
import com.base.bean.ListData;
import com.base.bus.SwitchPlayModeBus;
import com.base.cache.CacheSDK;
import com.base.pop.ListPop;
import com.base.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.frame.base.mvp.IView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import app.settings.contract.SettingsPresenter;
import com.alsano.club.module.my.set.presenter.SetPicturePreviewPresenter;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * The view fields below are filled in by SetPicturePreviewFragment_ViewBinding when the layout is
 * bound, and cleared again by its unbind.
 */
public class SetPicturePreviewFragment extends BaseFragment<SettingsPresenter> implements IView {
    @BindView(R2.id.tv_slide)
    public TextView tv_slide;
    @BindView(R2.id.tv_play)
    public TextView tv_play;
    @BindView(R2.id.sb_auto_pay)
    public SwitchButton sb_auto_pay;
    @BindView(R2.id.sb_loop_pay)
    public SwitchButton sb_loop_pay;
    @BindView(R2.id.sb_next)
    public SwitchButton sb_next;

    @Override
    public SettingsPresenter initPresenter() {
        return new SetPicturePreviewPresenter();
    }

    private void refreshAutoPay() {
        // A missing cache entry reads as false.
        boolean auto_play = CacheSDK.get("video_auto_play", Boolean.class);
        // setCheckedNoEvent keeps the auto-play listener from running again, so the listener's own
        // call back into this method stops here.
        sb_auto_pay.setCheckedNoEvent(auto_play);
    }

    private void refreshLoopPay() {
        boolean loop_play = CacheSDK.get("video_loop_play", Boolean.class);
        sb_loop_pay.setCheckedNoEvent(loop_play);
    }

    private void refreshNext() {
        boolean preview_next = CacheSDK.get("picture_next", Boolean.class);
        sb_next.setCheckedNoEvent(preview_next);
        // Moving on to the next picture also turns auto play on
        if (preview_next) {
            // Unlike the NoEvent form, setChecked fires the auto-play listener, so this also
            // stores video_auto_play as true; turning picture_next off leaves auto play as it was.
            sb_auto_pay.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_frag_set_picture_preview;
    }

    @Override
    public void onLazyLoad() {

    }

    private void refreshPlayMode() {
        // A missing value reads as 0; values 0 to 2 match the ids in onClickPlay, and any other
        // value leaves the label empty.
        int type = CacheSDK.get("gsy_play_mode", Integer.class);
        switch (type) {
            case 0:
                tv_play.setText("EXOPlayer内核模式");
                break;
            case 1:
                tv_play.setText("系统内核模式");
                break;
            case 2:
                tv_play.setText("IJKplayer内核");
                break;
            default:
                tv_play.setText("");
                break;
        }
    }

    private void refreshSlideMode() {
        boolean isVertical = CacheSDK.get("viewpage_vertical", Boolean.class);
        // A missing value reads as false, so the default label is the horizontal one.
        tv_slide.setText(isVertical ? "上下滑动" : "左右滑动");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each listener saves first and then refreshes, so the refresh reads back the value it
        // just stored.
        sb_loop_pay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheSDK.put("video_loop_play", isChecked);
                refreshLoopPay();
            }
        });
        sb_auto_pay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheSDK.put("video_auto_play", isChecked);
                refreshAutoPay();
            }
        });
        sb_next.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheSDK.put("picture_next", isChecked);
                // Through refreshNext, checking this switch also checks and stores auto play.
                refreshNext();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        refreshSlideMode();
        refreshPlayMode();
        refreshAutoPay();
        refreshLoopPay();
        // refreshNext runs after refreshAutoPay, so a stored picture_next of true overrides the
        // auto-play state that was just loaded.
        refreshNext();
    }

    @OnClick(R2.id.layout_play)
    public void onClickPlay() {
        List<ListData> list = new ArrayList<>();
        // The stored mode decides which of the three entries is marked as selected; a missing
        // value selects entry 0.
        int type = CacheSDK.get("gsy_play_mode", Integer.class);
        list.add(new ListData(0, "EXOPlayer内核模式", "由google推出的内核，较为稳定", type == 0));
        list.add(new ListData(1, "系统内核模式", "根据手机来决定的", type == 1));
        list.add(new ListData(2, "IJKplayer内核", "由Bilibili公司推出的内核,由于包大小会增大5M,暂未开放，有需要可以联系客服", type == 2));
        ListPop.show(getContext(), list, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                // Ids 0 and 1 swap PlayerFactory's manager class. Id 2 only shows a toast and
                // returns, so the cache, the label and the bus are left unchanged.
                if (data.getType() == 0) {
                    PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                } else if (data.getType() == 1) {
                    PlayerFactory.setPlayManager(SystemPlayerManager.class);
                } else if (data.getType() == 2) {
                    ToastUtils.showShort("暂未开发，有需要联系客服");
                    return;
                }
                // Listeners of SwitchPlayModeBus learn that the backend changed; the new mode is
                // then saved and the label is redrawn from the cache.
                RxBus.getDefault().post(new SwitchPlayModeBus());
                ToastUtils.showShort("播放模式切换成功，重新播放");
                CacheSDK.put("gsy_play_mode", data.getType());
                refreshPlayMode();
            }
        });
    }

    @OnClick(R2.id.layout_slide)
    public void onClickSlide() {
        List<ListData> list = new ArrayList<>();
        boolean isVertical = CacheSDK.get("viewpage_vertical", Boolean.class);
        // Ids 1 and 2 stand for horizontal and vertical; exactly one entry is marked selected from
        // the stored flag.
        list.add(new ListData(1, "左右滑动", !isVertical));
        list.add(new ListData(2, "上下滑动", "无法使用拖拽关闭，只能点击返回关闭", isVertical));
        ListPop.show(getContext(), list, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                // Id 2 stores true and any other id stores false, so picking entry 1 writes false.
                CacheSDK.put("viewpage_vertical", data.getType() == 1 ? false : data.getType() == 2 ? true : false);
                // clearGestureGuide runs only when the lookup returns a service, and it runs after
                // every pick, even when the mode is unchanged.
                IClubService service = ArouterUtils.getClubService();
                if (service != null) {
                    service.clearGestureGuide();
                }
                refreshSlideMode();
            }
        });
    }

}
