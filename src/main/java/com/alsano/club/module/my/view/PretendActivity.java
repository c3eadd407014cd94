/*
 * Lists the app disguises in a three-column grid, with an explanatory header view above them, and
 * applies the one the user picks. Loading goes reload() → onListLoadPage → presenter.getData(),
 * and the presenter delivers the whole list in one call. A tap on an item passes through
 * checkAndSelectApp, which enforces the VIP requirement and, for the calculator disguise, a
 * successful CalculatorPop test. Only then does switchAppIcon move the selection mark and change
 * the launcher icon. The adapter's pageSize value holds the position of the currently selected
 * item, which is the state switchAppIcon reads and rewrites.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.PretendAppBean;
import com.base.lock.CalculatorPop;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.pop.CommonPop;
import com.base.utils.ChangeIconUtils;
import com.base.utils.PretendAppUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.UserUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.adapter.PretendAdapter;
import com.alsano.club.module.my.adapter.holder.PretendHolder;
import com.alsano.club.module.my.presenter.PretendPresenter;

import presenter.contract.PretendAppPresenter;
import presenter.contract.PretendListView;

/**
 * 伪装app
 */
public class PretendActivity extends BaseListActivity<PretendAppPresenter, PretendAdapter> implements PretendListView {

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_pretend_app;
    }

    /**
     * The layout manager is created on first use and cached in the inherited field, so later calls
     * return the same three-column grid.
     */
    @Override
    public RecyclerView.LayoutManager getManager() {
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(getActivity(), 3);
        }
        return layoutManager;
    }

    @Override
    public PretendAppPresenter initPresenter() {
        return new PretendPresenter();
    }

    @Override
    public void initData() {
        // reload() starts the first load, which reaches onListLoadPage below.
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PretendHolder, PretendAppBean>() {
            @Override
            public void onItemClick(final PretendHolder viewHolder, final PretendAppBean data) {

                // 伪装计算器
                if (PretendAppUtils.imitate_calculator.equals(data.getPackageName())) {

                    new CommonPop.Builder(getContext())
                            .setTitle(data.getAlias())
                            .setContent("是指启动的时候会打开一个计算器，让别人误以为这个是计算器，这个计算器不仅可以计算，还可以根据暗号，进入解锁跟打开找回密码功能")
                            .setConfirmButton(R.string.execute)    // 执行
                            .setCancelButton(R.string.picture_preview)    // 预览
                            .setOnCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PicturePreviewView.show(new PicturePreview("http://cdn.app.example/config/calculator.webp", data.getAlias(), false), null);
                                }
                            })
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    checkAndSelectApp(viewHolder, data);
                                }
                            }).show();
                } else {
                    checkAndSelectApp(viewHolder, data);
                }
            }
        });
    }

    /**
     * The checks run in a fixed order: the VIP gate first, which returns early after offering the
     * VIP purchase page, and then the calculator test. switchAppIcon runs only once every
     * applicable check has passed.
     */
    public final void checkAndSelectApp(final PretendHolder viewHolder, final PretendAppBean data) {
        // 检测是否需要VIP
        if (data.isVip() && !UserUtils.isVip()) {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.vip_content)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.buy_vip)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VipActivity.start(getContext());
                        }
                    }).show();
            return;
        }

        // 伪装计算器
        if (PretendAppUtils.imitate_calculator.equals(data.getPackageName())) {
            // If CalculatorPop.isAllow returns false, nothing happens and the selection stays as
            // it was.
            if (CalculatorPop.isAllow(getActivity())) {
                CalculatorPop.showTest(getActivity(), new CalculatorPop.OnDoneTestListener() {
                    @Override
                    public void done() {
                        switchAppIcon(viewHolder, data);
                    }
                });
            }
        } else {
            switchAppIcon(viewHolder, data);
        }
    }

    /**
     * 更改app图标
     */
    public final void switchAppIcon(PretendHolder newSelectHolder, PretendAppBean bean) {
        // 找到原来选择的，取消
        PretendHolder selectHolder = (PretendHolder) getAdapter().getViewHolder(getAdapter().getPageSize());
        if (selectHolder != null) {
            selectHolder.resetBackground();
        } else {
            getAdapter().notifyItemChangedAndHead(getAdapter().getPageSize());
        }

        // 记录当前选中
        getAdapter().setPageSize(newSelectHolder.getCurPosition());
        newSelectHolder.refreshSelection();

        // 替换app样式
        ChangeIconUtils.changeIcon(bean);
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_title_pretend_app);

        // 添加头部说明
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_header_pretend_app, null);
        getAdapter().setHeaderView(view);
    }

    @Override
    public PretendAdapter createAdapter() {
        return new PretendAdapter();
    }

    @Override
    public void onListLoadPage(boolean first, boolean isRefresh, int type, int page) {
        getPresenter().getData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    /***
     * 页面跳转
     **/
    public static void start(Context context) {
        Intent intent = new Intent(context, PretendActivity.class);
        context.startActivity(intent);
    }
}
