/*
 * Lists the user's records with paging, and serves as the host that ItemOtherClickListener and its
 * callbacks use for the adapter and the context. start may ask for a password before opening.
 * initData builds the shared menu entries and triggers the first load. initListener wires the
 * empty view, row child clicks and two RxBus subscriptions. Page requests go to RecordPresenter
 * with zero-based page numbers.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.bean.MenuMoreBean;
import com.base.bus.PretendPasswordLoginBus;
import com.base.callback.EmptyCallback;
import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ScrollUtils;
import com.base.utils.UserUtils;
import com.kingja.loadsir.core.Transport;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.adapter.RecordAdapter;
import com.alsano.club.module.cloud.presenter.RecordPresenter;

import cloud.melvozo.records.RecordBeanHolder;
import app.cloud.contract.CloudRecordListBase;
import app.cloud.contract.CloudRecordPresenterBase;
import app.club.picture.util.FilePasswordManager;
import app.empty.EmptyViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity
        extends BaseListActivity<CloudRecordPresenterBase, RecordAdapter>
        implements CloudRecordListBase {

    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    public List<MenuMoreBean> menuItems;

    public static void start(Context context) {
        // When picture locking is on, the activity opens only from the success callback of the
        // password check. Otherwise it opens directly.
        if (UserUtils.isLockPicture()) {
            FilePasswordManager.verifyPassword(context, 1,
                    new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Intent intent = new Intent(context, RecordActivity.class);
                            context.startActivity(intent);
                        }
                    });
        } else {
            Intent intent = new Intent(context, RecordActivity.class);
            context.startActivity(intent);
        }
    }


    @Override
    public RecordAdapter createAdapter() {
        return new RecordAdapter();
    }

    @Override
    public CloudRecordPresenterBase initPresenter() {
        return new RecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_activity_record;
    }

    @Override
    public void initData() {
        super.initData();
        // menuItems is only created here, so getMenuItems must not be used before initData has
        // run. The entries carry the ids 6 and 19.
        menuItems = new ArrayList<>();
        menuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del2)));
        menuItems.add(new MenuMoreBean(19, getContext().getResources().getString(R.string.modify)));
        // reload is called after the menu exists, so rows can never open a menu before the shared
        // items are ready.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The empty-state view gets a click action that does the same as the add button and opens
        // PublishRecordActivity.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoPost(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });
            }
        });

        getAdapter().setOnItemOtherClickListener(new ItemOtherClickListener(this));

        //监听伪装密码登录
        disposables.add(
                RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PretendPasswordLoginBus>() {
                            @Override
                            public void accept(PretendPasswordLoginBus loginBean) throws Exception {
                                onPasswordLoginBus(loginBean);
                            }
                        })
        );

        //监听record变化
        disposables.add(
                RxBus.getDefault().toObservable(RecordBeanHolder.class)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RecordBeanHolder>() {
                            @Override
                            public void accept(RecordBeanHolder recordBeanHolder) throws Exception {
                                onRecordChanged(recordBeanHolder);
                            }
                        })
        );
    }

    /**
     * Any non-null record event reloads the list, whatever it contains.
     */
    private void onRecordChanged(RecordBeanHolder recordBeanHolder) throws Exception {
        if (recordBeanHolder == null) return;
        //刷新列表
        refresh();
    }


    private void onPasswordLoginBus(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) return;
        // If the presenter is in selection mode, the list switches to the empty view. Otherwise it
        // reloads, but only when the empty view is currently showing, so a filled list is left as
        // it is.
        if (getPresenter().isSelectionMode()) {
            showEmpty();
        } else {
            if (loadService.getCurrentCallback() == EmptyCallback.class) {
                reload();
            }
        }
    }


    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.cloud_title_record);
        new ScrollUtils(getContext(), iv_add, recyclerview);
        recyclerview.addItemDecoration(RecycleViewUtil.driver5(getContext()));
        // The adapter starts counting pages at 0, so the first onListLoadPage call receives
        // pageNum 0.
        getAdapter().setStartPage(0);

    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        PublishRecordActivity.start(getContext());
    }


    @Override
    public void onListLoadPage(boolean isFirstPage, boolean pullRefresh, int pageNum, int pageSize) {
        getPresenter().loadRecords(pullRefresh, pageNum, pageSize);
    }

    @Override
    public void onPageChanged(int emptySize) {
        // The argument is used as the adapter position to remove. The empty view is shown once no
        // items remain.
        getAdapter().remove(emptySize);
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            showEmpty();
        }
    }

    /**
     * Returns the activity's own list, not a copy; callers that add entries should copy it first,
     * as ItemOtherClickListener does.
     */
    public static List getMenuItems(RecordActivity activity){
        return activity.menuItems;
    }
}
