/*
 * Shows a list of MsgBean items loaded through MyMsgPresenter, with an add button that opens
 * AddMsgActivity. Loading starts from initData, and each MsgPlaceholder event posted on RxBus
 * makes the list refresh. Every page request goes to the presenter's getData, and a spacer header
 * is attached once the first page brings rows.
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
import com.module.frame.rx.RxBus;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.R2;
import com.alsano.club.module.msg.adapter.holder.MsgHolder;
import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.module.msg.presenter.MyMsgPresenter;

import app.msg.event.MsgPlaceholder;
import app.msg.contract.api.HotMsgListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyMsgFragment extends BaseListFragment<MyMsgPresenter, BaseNewAdapter> implements HotMsgListView {

    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    @Override
    public MyMsgPresenter initPresenter() {
        return new MyMsgPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_frag_msg_hot;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The subscription is kept in disposables, and each non-null MsgPlaceholder triggers a
        // refresh of the list.
        disposables.add(RxBus.getDefault().toObservable(MsgPlaceholder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgPlaceholder>() {
                    @Override
                    public void accept(MsgPlaceholder placeholder) throws Exception {
                        if (placeholder == null) {
                            return;
                        }
                        refresh();
                    }
                }));
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MsgHolder, MsgBean>() {
            @Override
            public void onItemClick(MsgHolder holder, MsgBean msgBean) {
                // Item taps open AddMsgActivity with the tapped bean, whereas the add button
                // passes null.
                AddMsgActivity.start(getContext(), msgBean);
            }
        });
        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<MsgHolder, MsgBean>() {
            @Override
            public void onItemOtherClick(MsgHolder holder, View v, MsgBean bean) {
                // Only the tv_jump child is handled and other child clicks are ignored; the bean's
                // jump and object values are handed to JumpUtils.
                if (R.id.tv_jump == v.getId() ) {
                    JumpUtils.jump(getContext(), bean.getJump(), bean.getObject());
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // ScrollUtils receives the add button and the list, and the instance is not kept in a
        // field.
        ScrollUtils scrollUtils = new ScrollUtils(getContext(), iv_add, recyclerview);
        // Inflated with no parent, so the header stays detached until setListData adds it, and its
        // top padding is replaced by 5 dp.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_empty, null, false);
        headerView.setPadding(headerView.getPaddingLeft(), DisplayUtils.dip2px(5) , headerView.getPaddingRight(), headerView.getPaddingBottom());
    }

    @OnClick({R2.id.iv_add,})
    public void onClickAdd() {
        AddMsgActivity.start(getContext(), null);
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
    public void onListLoadPage(boolean isFirst, boolean isRefresh, int page, int pageSize) {
        // Page, page size and the flags are not forwarded, so the presenter's getData decides what
        // to load.
        getPresenter().getData();
    }

    /**
     * Null until initView runs, and setListData relies on it being set first.
     */
    public View headerView;

    @Override
    public void setListData(boolean isFirst, List list, boolean hasMorePage) {
        super.setListData(isFirst, list, hasMorePage);
        // Only the first page sets the header, and only when it has rows, so an empty result shows
        // no header and later pages leave it as it is.
        if (isFirst && !CollectionUtil.isEmptyOrNull(list)) {
            getAdapter().setHeaderView(headerView);
        }
    }
}
