/*
 * Shows the user's chosen apps in a 3-column grid loaded from MyAppPresenter. Its empty view has a
 * button that posts CountHolder(1), which makes MyAppActivity switch to the add page. RxBus keeps
 * the grid in sync: AppInfoHolder events append an app, and AppPositionHolder events remove the
 * matching package, switching to the empty view once the list runs out. Tapping an item launches
 * that app; a long press opens a one-entry menu whose delete entry passes the app to
 * AppInfoCache.remove. A spacer header is set only when a reload brings data.
 */
package com.alsano.club.module.club.view.app;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.MenuMoreBean;
import com.base.callback.EmptyCallback;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.base.widget.recyclerview.NestVerticalRecyclerView;
import com.kingja.loadsir.core.Transport;
import com.lxj.xpopup.XPopup;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.MyAppAdapter;
import com.alsano.club.module.club.adapter.holder.app.MyAppHolder;
import com.alsano.club.module.club.bean.MyAppInfo;
import com.alsano.club.module.club.presenter.MyAppPresenter;

import app.cloud.event.AppInfoHolder;
import app.cloud.event.AppPositionHolder;
import app.cloud.event.CountHolder;
import app.club.contract.AppListView;
import app.club.picture.util.AppInfoCache;
import app.empty.EmptyViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的应用列表fragment
 */
public class MyAppFragment extends BaseListFragment<MyAppPresenter, MyAppAdapter> implements AppListView {

    public View headerView;
    /**
     * Long-press menu entries, built once in initData; type 6 is the delete entry checked in the
     * menu callback.
     */
    public List<MenuMoreBean> menuData;

    @Override
    public MyAppAdapter createAdapter() {
        return new MyAppAdapter();
    }

    @Override
    public MyAppPresenter initPresenter() {
        return new MyAppPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_frag_my_app;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // The grid manager is built on the first call and reused after that.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(getActivity(),3);
        }
        return layoutManager;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts here, since onLazyLoad does nothing.
        reload();


        menuData = new ArrayList<>();
        menuData.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
    }

    @Override
    public void initListener() {
        super.initListener();

        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoClubApp(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 is the index of AddAppFragment in MyAppActivity's pager.
                        RxBus.getDefault().post(new CountHolder(1));
                    }
                });
            }
        });

        disposables.add(RxBus.getDefault().toObservable(AppInfoHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppInfoHolder>() {
                    @Override
                    public void accept(AppInfoHolder holder) throws Exception {
                        if (holder == null || holder.getAppInfo() == null) {
                            return;
                        }

                        // An empty list means the empty view is showing, so the success state is
                        // restored before the first item is added.
                        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())){
                            showSuccess();
                        }
                        // Nothing checks for duplicates: the same package sent twice is added
                        // twice.
                        getAdapter().addData(holder.getAppInfo());
                    }
                }));

        disposables.add(RxBus.getDefault().toObservable(AppPositionHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppPositionHolder>() {
                    @Override
                    public void accept(AppPositionHolder holder) throws Exception {
                        if (holder == null || holder.getAppInfo() == null) {
                            return;
                        }

                        // Removes only the first row whose package name matches, then returns.
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            MyAppInfo appInfo = getAdapter().getData().get(i);
                            if (appInfo.getPackageName().equals(holder.getAppInfo().getPackageName())) {
                                getAdapter().remove(i);
                                // After the last row is removed, the empty view with its add
                                // button comes back.
                                if (CollectionUtil.isEmptyOrNull(getAdapter().getData())){
                                    showEmpty();
                                }
                                return;
                            }
                        }
                    }
                }));

        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MyAppHolder, MyAppInfo>() {
            @Override
            public void onItemClick(MyAppHolder holder, MyAppInfo data) {
                try {
                    // getLaunchIntentForPackage returns null when the package is gone or has no
                    // launcher activity; addFlags then throws, and the catch shows the
                    // "uninstalled" toast.
                    Intent intent =  getContext().getPackageManager().getLaunchIntentForPackage(data.getPackageName());
                    // NEW_TASK starts the other app in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e){
                    ToastUtils.showShort("该应用已被卸载");
                    e.printStackTrace();
                }
            }
        });

        //支持长按
        getAdapter().setOnItemLongClickListener(new BaseNewAdapter.OnItemLongClickListener<MyAppHolder, MyAppInfo>() {
            @Override
            public boolean onItemLongClick(MyAppHolder holder, MyAppInfo data) {
                // Popup anchored on the pressed cell, shifted 50 dp up and 30 dp right, with no
                // dimmed background.
                MenuMorePop mMenuPop = (MenuMorePop) new XPopup.Builder(getContext())
                        .atView(holder.itemView)
                        .hasShadowBg(false)
                        .offsetY(-DisplayUtils.dip2px(50))
                        .offsetX(DisplayUtils.dip2px(30))
                        .asCustom(new MenuMorePop(getContext()));

                mMenuPop.setData(menuData, new MenuMorePop.OnItemClickListener() {
                    @Override
                    public void onItemClick(MenuMoreHolder holder, MenuMoreBean bean) {
                        if (bean.getType() == 6) {
                            // The grid is not edited here; a row leaves it only when a matching
                            // AppPositionHolder event reaches the subscriber above.
                            AppInfoCache.remove(data, 0);
                        }
                    }
                });
                mMenuPop.show();
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // Inflated without a parent so it can be set as the adapter header later; the top padding
        // becomes 10 dp and the other sides keep their values.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_empty, null, false);
        headerView.setPadding(headerView.getPaddingLeft(), DisplayUtils.dip2px(10),
                headerView.getPaddingRight(), headerView.getPaddingBottom());

        if (recyclerview instanceof NestVerticalRecyclerView){
            ((NestVerticalRecyclerView) recyclerview).setNestDeal(true);
        }
    }

    @Override
    public void onListLoadPage(boolean isReload, boolean isLoadMore, int page, int pageSize) {
        // The paging arguments are ignored; each call asks the presenter for the whole list.
        getPresenter().getData();
    }

    @Override
    public void setListData(boolean reload, List data, boolean isLoadMore) {
        super.setListData(reload, data, isLoadMore);

        // The header is set only on a reload with data, so an empty result or a load-more never
        // adds it.
        if (reload && !CollectionUtil.isEmptyOrNull(data)){
            getAdapter().setHeaderView(headerView);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Exposes the base class's list view through the AppListView contract.
        return recyclerview;
    }
}
