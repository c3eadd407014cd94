/*
 * List screen for hot messages that loads through HotMsgPresenter and shows each entry with
 * MsgHolder. A tapped row opens AddMsgActivity to view that message, and the add button opens it
 * to publish a new one. Loading starts lazily through reload, and every page request fetches the
 * full list again. When a cleared list arrives with items, a small empty header adds spacing at
 * the top.
 */
package com.alsano.club.module.msg.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.JumpUtils;
import com.base.utils.ScrollUtils;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.R2;
import com.alsano.club.module.msg.adapter.holder.MsgHolder;
import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.module.msg.presenter.HotMsgPresenter;

import app.msg.contract.api.MsgListView;

import java.util.List;

public class HotMsgFragment extends BaseListFragment<HotMsgPresenter, BaseNewAdapter> implements MsgListView {

    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    // 列表头部的空白占位视图
    public View headerView;

    @Override
    public HotMsgPresenter initPresenter() {
        return new HotMsgPresenter();
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new MsgHolder(parent);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_frag_msg_hot;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Clicks on an item's tv_jump child go to JumpUtils with the bean's jump type and object;
        // clicks on other child views are ignored.
        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<MsgHolder, MsgBean>() {
            @Override
            public void onItemOtherClick(MsgHolder adapter, View view, MsgBean bean) {
                if (R.id.tv_jump == view.getId()) {
                    JumpUtils.jump(getContext(), bean.getJump(), bean.getObject());
                }
            }
        });

        // Tapping the row itself opens that message in read-only view mode.
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MsgHolder, MsgBean>() {
            @Override
            public void onItemClick(MsgHolder adapter, MsgBean msgBean) {
                AddMsgActivity.start(getContext(), msgBean);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Links the add button to the list's scrolling through ScrollUtils.
        new ScrollUtils(getContext(), iv_add, recyclerview);

        // The header has no parent when inflated; it is built once here and reused by setListData
        // on each refresh.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_empty, null, false);
        // Only the top padding changes, to 5 dp converted to pixels; the other sides keep their
        // layout values.
        headerView.setPadding(headerView.getPaddingLeft(), DisplayUtils.dip2px(5), headerView.getPaddingRight(), headerView.getPaddingBottom());
    }

    @Override
    public void onLazyLoad() {
        reload();
    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        AddMsgActivity.start(getContext(), null);
    }

    /**
     * The page arguments are ignored, because the presenter always loads the full list.
     */
    @Override
    public void onListLoadPage(boolean isPullRefresh, boolean clear, int page, int pageCount) {
        getPresenter().getData();
    }

    @Override
    public void setListData(boolean Clear, List list, boolean hasNextPage) {
        super.setListData(Clear, list, hasNextPage);

        // The header is set only for a cleared, non-empty list, so an empty result adds no
        // spacing. Nothing here removes the header when a later list is empty.
        if (Clear) {
            // 展示头部间距空
            if (!CollectionUtil.isEmptyOrNull(list)) {
                getAdapter().setHeaderView(headerView);
            }

        }
    }
}
