/*
 * Shows the emoji set as a seven-column grid and turns taps into RxBus events. Loading starts in
 * initData, and each page request that reaches onListLoadPage fetches the whole list through the
 * presenter. The presenter then reports back through the contract's view methods. Tapping an emoji
 * posts an EmojiSendBus carrying it, and the go-back click posts an EmojiDelBtnBus, so bus
 * listeners handle sending and deleting.
 */
package com.base.emoji.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.emoji.adapter.holder.EmojiHolder;
import com.base.emoji.bean.Emoji;
import com.base.emoji.bus.EmojiDelBtnBus;
import com.base.emoji.bus.EmojiSendBus;
import com.base.emoji.contract.ITTEmojiContract;
import com.base.emoji.presenter.TTEmojiPresenter;
import com.base.utils.RecycleViewUtil;
import com.module.base.R;
import com.module.frame.rx.RxBus;

/**
 * emoji 表情  fragment 容器
 * **/
public class TTEmojiFragment extends BaseListFragment<ITTEmojiContract.Presenter, BaseNewAdapter>
        implements ITTEmojiContract.View{

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
                return new EmojiHolder(viewGroup);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tt_emoji;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Seven emojis per row; changing this only alters the grid width, not the data.
        return RecycleViewUtil.getGrid(getContext(),7);
    }


    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData so the base class's setup happens before the first load is
        // requested.
        refresh2();
    }

    @Override
    public ITTEmojiContract.Presenter initPresenter() {
        return new TTEmojiPresenter();
    }

    /**
     * Nothing happens here; the first load is already requested in initData.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onListLoadPage(boolean isPullToRefresh, boolean first, int offset, int count) {
        // Offset and count are ignored, so every page request reloads the full emoji list.
        getPresenter().getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<EmojiHolder, Emoji>() {
            @Override
            public void onItemClick(EmojiHolder holder, Emoji data) {
                // The fragment does not insert the emoji anywhere itself; only RxBus subscribers
                // see the tapped item.
                RxBus.getDefault().post(new EmojiSendBus(data));
            }
        });

    }

    @OnClick(3000)
    public void onClickGoBack(){
        RxBus.getDefault().post(new EmojiDelBtnBus());
    }

}
