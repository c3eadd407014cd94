/*
 * 书签、网页管理：Shows a searchable list of saved web entries whose data and edits all go through
 * WebListPresenter. The presenter reports back through updateItem, addItem, removeItem and
 * setListData, and those calls move the load state between empty, success and error. Add and edit
 * dialogs both check that the title is not empty and that the URL passes both URLUtil and
 * Patterns.WEB_URL before calling the presenter. Tapping a locked entry asks for a password first;
 * tapping an unlocked one offers in-app or external browsing. RxBus events for login status, local
 * config requests and fake-password logins refresh or reset the list while the screen is open.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.bus.LoginStatusBus;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.RequestLocalConfigBus;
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
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.Transport;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.web.WebHolder;
import com.alsano.club.module.club.bean.WebBean;
import com.alsano.club.module.club.presenter.WebListPresenter;

import app.club.contract.WebListView;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;
import app.club.picture.util.FilePasswordManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *功能：书签、网页管理
 */
public class WebListActivity extends BaseListActivity<WebListPresenter, BaseNewAdapter> implements WebListView {
    @BindView(R2.id.et_search)
    public EditText et_search;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    /**
     * Edit and delete entries for the long-press menu, built in initData; the field is null before
     * initData has run.
     */
    public List<MenuMoreBean> moreMenus;

    /**
     * Static accessor that gives outside code such as the long-click listener the activity's menu
     * list.
     */
    public static List getMoreMenus(WebListActivity activity) {
        return activity.moreMenus;
    }

    /**
     * Static entry that lets outside code open the edit dialog for a given row.
     */
    public static void editWebAt(WebListActivity activity, int position, WebBean bean) {
        activity.showEditDialog(position, bean);
    }

    private void onLoginStatusChanged(LoginStatusBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // Any non-null login status event reloads the list, because the visible entries may depend
        // on who is logged in.
        refresh();
    }

    private void onLocalConfigRequested(RequestLocalConfigBus bus) throws Exception {
        reload();
    }

    private void onPretendPasswordLogin(PretendPasswordLoginBus bus) throws Exception {//假密码登录成功
        if (bus == null) {
            return;
        }
        // After a fake-password login, a populated list is hidden: the screen shows the empty
        // state and the presenter's list is cleared.
        if (getPresenter().hasMoreData()) {
            showEmpty();
            getPresenter().setWebList(null);
            // Clearing the box also fires afterTextChanged, which sends an empty query to
            // presenter.search.
            et_search.setText("");
        } else {
            // When no data is held and the empty page is already showing, reload so the list can
            // fill from the presenter.
            if (loadService.getCurrentCallback() == EmptyCallback.class) {
                reload();
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WebListActivity.class));
    }

    @Override
    public void updateItem(int position, WebBean bean) {
        getAdapter().setData(position, bean);
    }

    @Override
    public void addItem(WebBean bean) {
        // When the list was empty, the empty page is covering the list, so it is switched to
        // success before the new row is added.
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            showSuccess();
        }
        getAdapter().addData(bean);
    }

    @Override
    public void removeItem(int position) {
        getAdapter().remove(position);
        // Deleting the last row brings back the empty page, which offers the add action.
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            showEmpty();
        }
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new WebHolder(parent);
            }
        };
    }

    /**
     * Opens a dialog with the entry's current name and URL filled in. On valid input it asks the
     * presenter to apply the change to that row.
     */
    public final void showEditDialog(final int position, final WebBean bean) {
        new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.club_edit_web)
                .showEdit2(true)
                .setEditHint(R.string.club_add_web_title_hint)
                .setEditHint2(R.string.club_add_web_hint)
                .setEditText(bean.getName())
                .setEditText2(bean.getUrl())
                .setConfirmButton(R.string.modify)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog inputDialog, String editText, String editText2) {
                        if (TextUtils.isEmpty(editText)) {
                            ToastUtils.showShort(R.string.club_web_title_no_empty);
                            return;
                        }
                        if (!(URLUtil.isValidUrl(editText2) && Patterns.WEB_URL.matcher(editText2).matches())) {
                            ToastUtils.showShort(R.string.club_web_no_url);
                            return;
                        }
                        // The presenter gets the row position and the original bean, so it can
                        // update the list and then call back updateItem.
                        getPresenter().editWeb(position, bean, editText, editText2);
                        // The dialog is hidden only after both checks pass, so invalid input
                        // leaves it open for correction.
                        inputDialog.hide();
                    }
                })
                .show();
    }

    @Override
    public WebListPresenter initPresenter() {
        return new WebListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_web_list;
    }

    @Override
    public void initData() {
        // Base setup runs first, then the first load starts before the menu is built.
        super.initData();
        reload();
        moreMenus = new ArrayList<>();
        // Menu labels come from resources so they follow the device language.
        moreMenus.add(new MenuMoreBean(5, getContext().getResources().getString(R.string.club_edit)));
        moreMenus.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del)));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Replaces the default empty page with a no-bookmark view whose button opens the same add
        // dialog as iv_add.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoBookmark(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });
            }
        });
        disposables.add(RxBus.getDefault().toObservable(LoginStatusBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(loginStatusBus -> {
                    onLoginStatusChanged(loginStatusBus);
                }));
        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestLocalConfigBus -> {
                    onLocalConfigRequested(requestLocalConfigBus);
                }));
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(pretendPasswordLoginBus -> {
                    onPretendPasswordLogin(pretendPasswordLoginBus);
                }));
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box in code, sends the full current text to
                // the presenter as a new query.
                getPresenter().search(s.toString());
            }
        });
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<WebHolder, WebBean>() {

            @Override
            public void onItemClick(final WebHolder holder, final WebBean bean) {
                // A locked entry cannot be opened directly; the password must be verified first.
                if (bean.isLock()) {
                    FilePasswordManager.verifyPassword(getContext(), 1, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object data) {
                            // Marks the bean as decoded for display only, then redraws that row at
                            // the holder's current position, which stays right if rows have
                            // shifted.
                            bean.setTemporaryDeCode(true);
                            getAdapter().notifyItemChanged(holder.getCurPosition());
                        }
                    });
                } else {
                    // The confirm button opens the page inside the app and the cancel button hands
                    // it to an external browser.
                    new CommonPop.Builder(getContext())
                            .setTitle(R.string.club_web_select_browser_title)
                            .setContent(R.string.club_web_select_browser_content)
                            .setConfirmButton(R.string.club_web_in)
                            .setCancelButton(R.string.club_web_out)
                            .setOnCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The saved URL is checked again before use, with the same two
                                    // checks as the add and edit dialogs.
                                    if (!(URLUtil.isValidUrl(bean.getUrl()) && Patterns.WEB_URL.matcher(bean.getUrl()).matches())) {
                                        ToastUtils.showShort(R.string.club_web_no_url);
                                        return;
                                    }
                                    // ACTION_VIEW with the URL as data lets the system pick an app
                                    // that can show web pages.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(bean.getUrl()));
                                    startActivity(intent);
                                }
                            })
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!(URLUtil.isValidUrl(bean.getUrl()) && Patterns.WEB_URL.matcher(bean.getUrl()).matches())) {
                                        ToastUtils.showShort(R.string.club_web_no_url);
                                        return;
                                    }
                                    MyWebActivity.launch(getActivity(), bean.getUrl(), true);
                                }
                            })
                            .show();
                }
            }
        });


        // Long presses go to a listener that gets this activity, so it can use getMoreMenus and
        // editWebAt.
        getAdapter().setOnItemLongClickListener(new MenuLongClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        Drawable drawableLeft = getResources().getDrawable(R.drawable.club_icon_search);// 要显示的图片
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon is sized
        // to 15dp square here.
        drawableLeft.setBounds(0, 0, DisplayUtils.dip2px(15), DisplayUtils.dip2px(15));//显示图片大小
        et_search.setCompoundDrawables(drawableLeft, null, null, null);//设置左图标


        setMyTitle(R.string.club_web_title);
        new ScrollUtils(getContext(), iv_add, recyclerview);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned result code of 1001 triggers a refresh; other results leave the list as
        // it is.
        if (1001 == resultCode) {
            refresh();
        }
    }

    /**
     * Opens an empty title-and-URL dialog; valid input goes to presenter.addWeb, which later calls
     * back addItem.
     */
    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.club_add_web)
                .showEdit2(true)
                .setEditHint(R.string.club_add_web_title_hint)
                .setEditHint2(R.string.club_add_web_hint)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog inputDialog, String editText, String editText2) {
                        if (TextUtils.isEmpty(editText)) {
                            ToastUtils.showShort(R.string.club_web_title_no_empty);
                            return;
                        }
                        if (!(URLUtil.isValidUrl(editText2) && Patterns.WEB_URL.matcher(editText2).matches())) {
                            ToastUtils.showShort(R.string.club_web_no_url);
                            return;
                        }
                        getPresenter().addWeb(editText, editText2);
                        inputDialog.hide();
                    }
                })
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the keyboard stays hidden when the screen opens, even
        // though it has a search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onListError(ServerException e) {
        super.onListError(e);
        // The add button stays hidden while the error page shows; setListData makes it visible
        // again after a successful load.
        iv_add.setVisibility(View.GONE);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {

                // The storage-permission error page is chosen only when local config reports no
                // permission and the server error code is 1009; every other error shows its
                // message with a reload hint.
                if (!LocalConfigUtils.isPermission() && e != null && e.getCode() == 1009) {
                    ErrorViewHelper.showError(view, CommonUtils.getString(R.string.storage_permissions_title), CommonUtils.getString(R.string.storage_permissions_subtitle), CommonUtils.getString(R.string.storage_permissions_btn), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(getContext())
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {

                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A permanent denial can no longer show the system
                                            // prompt, so the user is sent to the app's permission
                                            // settings instead.
                                            if (never) {
                                                ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(getContext(), permissions);
                                            } else {
                                                ToastUtils.showShort(R.string.permissions_reject);
                                            }
                                        }
                                    });
                        }
                    });
                } else {
                    ErrorViewHelper.showError(view, e.getMessage(), CommonUtils.getString(R.string.click_reload), null, null);
                }
            }
        });
    }

    /**
     * The page flags and page numbers are ignored: each load, whether refresh or load-more, asks
     * the presenter for the full data set.
     */
    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int pageIndex, int pageSize) {
        getPresenter().getData();
    }

    @Override
    public void setListData(final boolean refresh, List data, final boolean hasMore) {
        // Shown before the base class renders the data, undoing the hide done in onListError.
        iv_add.setVisibility(View.VISIBLE);
        super.setListData(refresh, data, hasMore);
    }
}
