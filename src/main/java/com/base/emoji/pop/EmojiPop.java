/*
 * Bottom popup under a text field that switches between an emoji panel and the soft keyboard.
 * create builds it through XPopup with no shadow background, no focus request and a maximum height
 * of the given height plus dip2px(50). onCreate binds the views and registers one TTEmojiFragment
 * page. It then sets up the pager and a hidden tab bar, and subscribes to RxBus so emoji and
 * delete events reach the Listener. The listener is set from outside and cleared by destroy; the
 * subscriptions stay in disposables until onDestroy.
 */
package com.base.emoji.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.emoji.bean.Emoji;
import com.base.emoji.bus.EmojiDelBtnBus;
import com.base.emoji.bus.EmojiSendBus;
import com.base.emoji.view.TTEmojiFragment;
import com.base.utils.DisplayUtils;
import com.base.utils.ViewPager2Helper;
import com.base.widget.pager.MyFragmentAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 底部滑动表情的pop class
 */
public class EmojiPop extends BottomPopupView {
    /**
     * Pages and titles are parallel lists: the navigator reads titles.get(index) for each page
     * index, so every page needs a title at the same position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @BindView(R2.id.layout_head)
    public View layout_head;
    @BindView(R2.id.iv_emoji)
    public ImageView iv_emoji;
    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Not assigned anywhere in this class, so it stays 0 and the pager opens on the first page.
     */
    private int defaultPosition;
    /**
     * True while the emoji panel replaces the keyboard; when true iv_emoji shows the keyboard icon
     * as the way back.
     */
    private boolean isShowEmoji;//是否显示表情

    private EditText editText;
    private Listener listener;
    /**
     * Holds both RxBus subscriptions created in initListener until onDestroy disposes them.
     */
    public CompositeDisposable disposables;  //管理rx订阅

    /**
     * The cast works because asCustom returns the same EmojiPop instance that was passed in.
     */
    public static EmojiPop create(Context context, int height, EditText et) {
        return (EmojiPop) new XPopup.Builder(context)
                .hasShadowBg(false)
                .maxHeight(DisplayUtils.dip2px(50) + height)
                .isRequestFocus(false)
                .isViewMode(true)
                .moveUpToKeyboard(false)
                .asCustom(new EmojiPop(context, et));
    }

    public EmojiPop(@NonNull Context context, EditText et) {
        super(context);
        this.editText = et;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_emoji;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come first, because every view field used below stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, this);

        // Any page added here needs its title added at the same index.
        fragmentList.add(new TTEmojiFragment());
        titles.add("头条");

        // The popup starts in keyboard mode, so the button shows the emoji icon that opens the
        // panel.
        isShowEmoji = false;//默认显示软键盘
        if (isShowEmoji) {
            iv_emoji.setImageResource(R.drawable.icon_soft_key_board);
        } else {
            iv_emoji.setImageResource(R.drawable.icon_emoji);
        }

        initViewPage();
        initListener();
    }

    private void initViewPage() {
        // The cast needs the popup to be built with a FragmentActivity context; any other context
        // throws ClassCastException.
        MyFragmentAdapter adapter = new MyFragmentAdapter((FragmentActivity) getContext(), fragmentList);
        viewPager.setAdapter(adapter);
        // Keeps every page alive offscreen; with the single page the limit is 1.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and can scroll instead of sharing the
        // bar width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentList == null ? 0 : fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // The context parameter goes unused; the popup's own context creates the title.
                final ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(getContext());
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(DisplayUtils.dip2px(14));
                simplePagerTitleView.setTextColor(getContext().getResources().getColor(R.color.bg_gray_80));
                simplePagerTitleView.setClipColor(getContext().getResources().getColor(R.color.bg_blue));
                // Tapping a title moves the pager to that title's page; the final index gives each
                // listener its own page.
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the selected title in step with pager swipes.
        ViewPager2Helper.bind(magicIndicator, viewPager);

        // 设置默认页面
        viewPager.setCurrentItem(defaultPosition, false);
        // The tab bar is hidden, so with one page no titles are ever visible.
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void destroy() {
        // Only drops the listener; the RxBus subscriptions stay active until onDestroy disposes
        // them.
        removeListener();
    }

    @Override
    public void dismiss() {
        // Closing also hides the keyboard and resets to keyboard mode, so the next show starts
        // with the emoji icon.
        super.dismiss();
        KeyboardUtils.hideSoftInput(editText);
        isShowEmoji = false;
        if (0 != 0) {
            iv_emoji.setImageResource(R.drawable.icon_soft_key_board);
        } else {
            iv_emoji.setImageResource(R.drawable.icon_emoji);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a popup that is destroyed before onCreate ran initListener.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * Events are forwarded only while a listener is set; any that arrive with no listener are
     * dropped.
     */
    public void initListener() {
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(EmojiSendBus.class).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EmojiSendBus>() {
            @Override
            public void accept(EmojiSendBus emojiSendBus) throws Exception {
                if (emojiSendBus == null) {
                    return;
                }
                if (listener != null) {
                    listener.onSendEmoji(emojiSendBus.emoji);
                }
            }
        }));
        disposables.add(RxBus.getDefault().toObservable(EmojiDelBtnBus.class).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EmojiDelBtnBus>() {
            @Override
            public void accept(EmojiDelBtnBus emojiDelBtnBus) throws Exception {
                if (emojiDelBtnBus == null) {
                    return;
                }
                if (listener != null) {
                    listener.onDel();
                }
            }
        }));
    }

    public void removeListener() {
        // Events still arrive after this, but the null checks in initListener drop them.
        listener = null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives emoji picks and delete presses forwarded from RxBus events.
     */
    public interface Listener {
        void onSendEmoji(Emoji emoji);

        void onDel();
    }

    @OnClick({R2.id.iv_emoji})
    public void onClickEmoji() {
        // Entering emoji mode hides the keyboard and shows the keyboard icon; leaving it shows the
        // keyboard again.
        isShowEmoji = !isShowEmoji;
        if (isShowEmoji) {
            iv_emoji.setImageResource(R.drawable.icon_soft_key_board);
            KeyboardUtils.hideSoftInput(editText);
        } else {
            iv_emoji.setImageResource(R.drawable.icon_emoji);
            KeyboardUtils.showSoftInput(editText);
        }
    }

    /**
     * Lets callers tell whether the emoji panel or the keyboard currently fills the bottom area.
     */
    public boolean isShowEmoji() {
        return isShowEmoji;
    }

}
