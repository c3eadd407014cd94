/*
 * Shows the account list: a searchable list of accounts with sticky letter headers, a side index
 * bar and an add button. The presenter loads and filters the data and hands it back through
 * setListData, which attaches the headers and index bar only while the search field is empty.
 * RxBus subscriptions reload or refresh the list on login, local-config and pretend-password
 * events. A tap on a locked row asks for the password and a tap on any other row shows a hint. A
 * long press opens the pop menu through MenuLongClickListener, which reads menuItems built in
 * initData.
 */
package com.alsano.club.module.club.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aiyu.indexbar.indexbar.widget.IndexBar;
import com.aiyu.indexbar.suspension.SuspensionDecoration;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.bus.LoginStatusBus;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.RequestLocalConfigBus;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.LocalConfigUtils;
import com.base.utils.ScrollUtils;
import com.base.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.Transport;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.account.AccountHolder;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.presenter.AccountPresenter;

import app.club.contract.PageListView;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;
import app.club.picture.util.FilePasswordManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * List screen driven by AccountPresenter; BaseListActivity supplies the recyclerview, loadService
 * and disposables used below.
 */
public class AccountActivity extends BaseListActivity<AccountPresenter, BaseNewAdapter> implements PageListView {

    @BindView(R2.id.tvSideBarHint)
    public TextView tvSideBarHint;//HintTextView
    @BindView(R2.id.indexBar)
    public IndexBar indexBar;
    /**
     * Removed and re-added on every setListData so it is never attached twice, and left off while
     * a search is active.
     */
    public SuspensionDecoration suspensionDecoration;
    @BindView(R2.id.et_search)
    public EditText et_search;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;
    /**
     * Copy, edit and delete items built once in initData. MenuLongClickListener copies this list
     * before appending a password item, so it keeps its three items.
     */
    public List<MenuMoreBean> menuItems;

    /**
     * A null event is ignored; any other login change refreshes the list.
     */
    private void onLoginStatusBus(LoginStatusBus loginStatusBus) throws Exception {
        if (loginStatusBus == null) {
            return;
        }
        refresh();
    }

    /**
     * Any local-config event reloads the list, whatever it carries.
     */
    private void onRequestLocalConfigBus(RequestLocalConfigBus requestLocalConfigBus) throws Exception {
        reload();
    }

    /**
     * If the presenter has loaded data, the list is emptied. The empty state shows, the
     * presenter's accounts are dropped and the search text is cleared, which fires
     * afterTextChanged and a search for the empty string after the accounts were dropped. If
     * nothing was loaded and the empty state is showing, the list is loaded again.
     */
    private void onPretendPasswordLoginBus(PretendPasswordLoginBus data) throws Exception {
        if (data == null) {
            return;
        }
        if (getPresenter().isLoaded()) {
            showEmpty();
            getPresenter().setAccounts(null);
            et_search.setText("");
        } else if (loadService.getCurrentCallback() == EmptyCallback.class) {
            reload();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AccountActivity.class);
        context.startActivity(starter);
    }

    /**
     * Removes the row at position from the adapter and switches to the empty state once no rows
     * are left, for example after the last account is removed.
     */
    @Override
    public void scrollToPosition(int position) {
        getAdapter().remove(position);
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            showEmpty();
        }
    }

    /**
     * Every row uses AccountHolder; viewType is not consulted.
     */
    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new AccountHolder(parent);
            }
        };
    }

    @Override
    public AccountPresenter initPresenter() {
        return new AccountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_account;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load. The menu types 7, 5 and 6 added below are the copy, edit and
        // delete cases in MenuItemClickListener, shown in that order.
        reload();
        menuItems = new ArrayList<>();
        menuItems.add(new MenuMoreBean(7, getContext().getResources().getString(R.string.club_copy)));
        menuItems.add(new MenuMoreBean(5, getContext().getResources().getString(R.string.club_edit)));
        menuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del)));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The empty state shows a no-record view whose button opens the add screen, the same as
        // the add button.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoRecordAccount(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });
            }
        });
        // Refreshes the list on login status events.
        disposables.add(RxBus.getDefault().toObservable(LoginStatusBus.class).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loginStatusBus -> onLoginStatusBus(loginStatusBus)));
        // Local-config events are delivered on the main thread and trigger a reload.
        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestLocalConfigBus -> onRequestLocalConfigBus(requestLocalConfigBus)));
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> onPretendPasswordLoginBus(data)));
        // Each text change searches with the whole current text, so clearing the field searches
        // for the empty string.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().search(s.toString());
            }
        });
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<AccountHolder, AccountBean>() {
            @Override
            public void onItemClick(AccountHolder holder, AccountBean bean) {
                // A locked account asks for the password first; on success it is marked
                // temporarily decoded and only that row is redrawn, at the holder's current
                // position. Unlocked rows show a hint to long-press for more actions.
                if (bean.isLock()) {
                    FilePasswordManager.verifyPassword(getContext(), 1, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object data) {
                            bean.setTemporaryDeCode(true);
                            getAdapter().notifyItemChanged(holder.getCurPosition());
                        }
                    });
                } else {
                    ToastUtils.showShort("更多功能请长按。");
                }
            }
        });
        // 内容长按事件
        getAdapter().setOnItemLongClickListener(new MenuLongClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // The search icon is sized to 15 dp square. setCompoundDrawables uses the drawable's
        // bounds, so setBounds has to come first.
        Drawable nav_up = getResources().getDrawable(R.drawable.club_icon_search);
        nav_up.setBounds(0, 0, DisplayUtils.dip2px(15), DisplayUtils.dip2px(15));
        et_search.setCompoundDrawables(nav_up, null, null, null);
        setMyTitle(R.string.club_account_title);
        new ScrollUtils(getContext(), iv_add, recyclerview);
        // The header count is passed to both the decoration and the index bar so both skip past
        // adapter headers.
        suspensionDecoration = new SuspensionDecoration(this)
                .setHeaderViewCount(getAdapter().getHeaderLayoutCount());
        suspensionDecoration.setColorTitleBg(SkinCompatResources.getColor(getContext(), R.color.transparent));
        suspensionDecoration.setColorTitleFont(SkinCompatResources.getColor(getContext(), R.color.bg_item_title));
        suspensionDecoration.setPaddingLeft(DisplayUtils.dip2px(DisplayUtils.dip2px(6)));
        suspensionDecoration.setTitleHeight(DisplayUtils.dip2px(32));
        // The index bar sorts the data and drives the list's LinearLayoutManager; pressing it
        // shows tvSideBarHint.
        indexBar.setPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setSuspensionDecoration(suspensionDecoration)//设置庶作用类
                .setLayoutManager(((LinearLayoutManager) recyclerview.getLayoutManager()))//设置RecyclerView的LayoutManager
                .setNeedRealIndex(false)//是否需要真实的索引
                .setIsSort(true)
                .setHeaderViewCount(getAdapter().getHeaderLayoutCount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 refreshes the list and may show the tip.
        if (1002 == resultCode) {
            refresh();
            // A missing flag reads as false. The tip pop shows only on the first successful add.
            boolean isFirstShow = CacheSDK.get("IClubfirst_add_account", Boolean.class);
            if (!isFirstShow) {
                CacheSDK.put("IClubfirst_add_account", true);
                new CommonPop.Builder(getContext())
                        .setContent("长按可复制、编辑、删除")
                        .setConfirmButton(R.string.i_konw)
                        .show();
            }
        }
    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        AddAccountActivity.start(getActivity(), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate so the keyboard stays hidden when the
        // search field is laid out.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onListError(ServerException exception) {
        // On load errors the add button is hidden until setListData shows it again.
        super.onListError(exception);
        iv_add.setVisibility(View.GONE);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // When the storage permission is missing and the error code is 1009, the error
                // view offers a button that requests MANAGE_EXTERNAL_STORAGE. Any other error
                // shows its message with a reload hint.
                if (!LocalConfigUtils.isPermission() && exception != null && exception.getCode() == 1009) {
                    ErrorViewHelper.showError(view, CommonUtils.getString(R.string.storage_permissions_title),
                            CommonUtils.getString(R.string.storage_permissions_subtitle),
                            CommonUtils.getString(R.string.storage_permissions_btn), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    XXPermissions.with(getContext())
                                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // never is true when the user denied the permission
                                                    // permanently, so the toast is followed by the
                                                    // permission settings page; otherwise only a short
                                                    // toast shows.
                                                    if (never) {
                                                        ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                                                        XXPermissions.startPermissionActivity(getContext(), permissions);
                                                    } else {
                                                        ToastUtils.showShort(R.string.permissions_reject);
                                                    }
                                                }
                                            });
                                }
                            });
                } else {
                    ErrorViewHelper.showError(view, exception.getMessage(), CommonUtils.getString(R.string.click_reload), null, null);
                }
            }
        });
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int offset, int count) {
        // The paging arguments are not used; the presenter is asked for the whole list each time.
        getPresenter().getData();
    }

    @Override
    public void setListData(boolean isRefresh, List dataList, boolean canLoadMore) {
        // Shown again after onListError hid it.
        iv_add.setVisibility(View.VISIBLE);
        // Removing first keeps the decoration from being attached twice when it is added back
        // below.
        recyclerview.removeItemDecoration(suspensionDecoration);
        // Letter headers and the index bar apply only to the unfiltered list; while search text is
        // present the results show without them.
        if (TextUtils.isEmpty(et_search.getText().toString())) {
            recyclerview.addItemDecoration(suspensionDecoration);
            suspensionDecoration.setDatas(dataList);
            indexBar.setSourceDatas(dataList).invalidate();
            // The index bar appears only for more than 10 accounts, so 11 rows show it and 10 hide
            // it.
            if (CollectionUtil.getSize(dataList) > 10) {
                indexBar.setVisibility(View.VISIBLE);
            } else {
                indexBar.setVisibility(View.GONE);
            }
        } else {
            indexBar.setVisibility(View.GONE);
        }
        // The base class shows the list after the decoration and index bar have been given the
        // same data.
        super.setListData(isRefresh, dataList, canLoadMore);
    }
}
