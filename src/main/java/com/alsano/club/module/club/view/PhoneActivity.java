/*
 * Shows a searchable list of phone entries loaded by PhonePresenter, with floating section titles
 * and a side letter index while the search box is empty. Tapping a row calls the entry, or first
 * asks for a password if the entry is locked. Long pressing opens a menu whose choice passes
 * through a chain of static listeners; each holds the one before it, back to the activity. RxBus
 * events for login status, local config requests and pretend-password login trigger a refresh, a
 * reload or a clearing of the list. menuItems is built in initData, and each long press copies it.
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
import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.LockBean;
import com.base.bean.MenuMoreBean;
import com.base.bus.LoginStatusBus;
import com.base.bus.PretendPasswordLoginBus;
import com.base.bus.RequestLocalConfigBus;
import com.base.cache.CacheSDK;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.LocalConfigUtils;
import com.base.utils.ScrollUtils;
import com.base.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.Transport;
import com.lxj.xpopup.XPopup;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.phone.PhoneHolder;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.presenter.PhonePresenter;

import app.club.contract.ContextListView;
import app.empty.EmptyViewHelper;
import app.empty.ErrorViewHelper;
import app.club.picture.util.FilePasswordManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * List screen using PhonePresenter and a plain BaseNewAdapter whose rows are all PhoneHolder.
 */
public class PhoneActivity extends BaseListActivity<PhonePresenter, BaseNewAdapter> implements ContextListView {

    /**
     * Receives the letter currently pressed on indexBar (wired in initView).
     */
    @BindView(R2.id.tvSideBarHint)
    public TextView tvSideBarHint;
    @BindView(R2.id.indexBar)
    public IndexBar indexBar;
    /**
     * Draws the floating section titles; created in initView and detached and reattached on every
     * setListData.
     */
    public SuspensionDecoration mDecoration;
    @BindView(R2.id.layout_title)
    public View layout_title;
    @BindView(R2.id.et_search)
    public EditText et_search;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    /**
     * The three fixed long-press entries, types 4 call, 5 edit and 6 delete, matched by the switch
     * in MenuItemClickListener.onItemClick.
     */
    public List<MenuMoreBean> menuItems;

    /**
     * Also reached from the empty-state button set in initListener, so both paths open the add
     * screen.
     */
    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        AddPhoneActivity.start(getActivity());
    }

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx,  PhoneActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the page opens, even though et_search is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Removes the row at the given position, and switches to the empty view once the adapter holds
     * no data.
     */
    @Override
    public void setPageIndex(int currentPosition) {
        getAdapter().remove(currentPosition);
        if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
            showEmpty();
        }
    }

    @Override
    public BaseNewAdapter createAdapter() {
        // viewType is ignored, so every row is a PhoneHolder.
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new PhoneHolder(parent);
            }
        };
    }

    @Override
    public PhonePresenter initPresenter() {
        return new PhonePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_phone;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load; the menu entries below do not depend on it.
        reload();

        menuItems = new ArrayList<>();
        menuItems.add(new MenuMoreBean(4, getContext().getResources().getString(R.string.club_call)));
        menuItems.add(new MenuMoreBean(5, getContext().getResources().getString(R.string.club_edit)));
        menuItems.add(new MenuMoreBean(6, getContext().getResources().getString(R.string.club_del)));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The empty view offers the same add action as iv_add.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                EmptyViewHelper.showNoPhone(context, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickAdd();
                    }
                });
            }
        });
        // Any non-null login status change refreshes the list.
        disposables.add(RxBus.getDefault().toObservable(LoginStatusBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginStatusBus>() {
            @Override
            public void accept(LoginStatusBus bean) throws Exception {
                onLoginStatusChanged(bean);
            }
        }));
        // Local config requests are delivered on the main thread through observeOn, because reload
        // touches views.
        disposables.add(RxBus.getDefault().toObservable(RequestLocalConfigBus.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RequestLocalConfigBus>() {
                    @Override
                    public void accept(RequestLocalConfigBus bean) throws Exception {
                        onLocalConfigRequested(bean);
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PretendPasswordLoginBus>() {
                    @Override
                    public void accept(PretendPasswordLoginBus bean) throws Exception {
                        onPretendPasswordLogin(bean);
                    }
                }));
        // Every edit sends the full current text to the presenter; setListData then hides the
        // index while the text is not empty.
        et_search.addTextChangedListener(new TextWatcher() {//监听搜索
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
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PhoneHolder, PhoneBean>() {
            @Override
            public void onItemClick(final PhoneHolder holder, final PhoneBean bean) {
                // Locked entries need the password first; on success the bean is marked
                // temporarily decoded and only that row is rebound. Unlocked entries are called
                // straight away.
                if (bean.isLock()) {
                    FilePasswordManager.verifyPassword(getContext(), 1, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            bean.setTemporaryDeCode(true);
                            // The position is read when the password check succeeds, not when the
                            // row was tapped.
                            getAdapter().notifyItemChanged(holder.getCurPosition());
                        }
                    });
                } else {
                    getPresenter().call(bean);
                }
            }
        });
        // The long-press listener is a static class holding this activity; the menu listeners
        // reach the activity through it.
        getAdapter().setOnItemLongClickListener(new ItemLongClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        Drawable searchDrawable = getResources().getDrawable(R.drawable.club_icon_search);
        // setCompoundDrawables draws with the drawable's own bounds, so without this 15dp square
        // the icon would not show.
        searchDrawable.setBounds(0, 0, DisplayUtils.dip2px(15), DisplayUtils.dip2px(15));
        et_search.setCompoundDrawables(searchDrawable, null, null, null);//只放左边
        setMyTitle(R.string.club_phone_title);
        new ScrollUtils(getContext(), iv_add, recyclerview);

        // The decoration and the index bar both get the adapter's header count, so section
        // positions skip header rows.
        mDecoration = new SuspensionDecoration(this).setHeaderViewCount(getAdapter().getHeaderLayoutCount());
        mDecoration.setColorTitleBg(SkinCompatResources.getColor(getContext(), R.color.transparent));
        mDecoration.setColorTitleFont(SkinCompatResources.getColor(getContext(), R.color.bg_item_title));
        mDecoration.setPaddingLeft(DisplayUtils.dip2px(DisplayUtils.dip2px(6)));
        mDecoration.setTitleHeight(DisplayUtils.dip2px(32));
        //使用indexBar
        indexBar.setPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setSuspensionDecoration(mDecoration)//设置分割线
                .setLayoutManager((LinearLayoutManager) recyclerview.getLayoutManager())//设置RecyclerView的LayoutManager
                .setNeedRealIndex(false)//不需要真实的索引
                .setIsSort(true)
                .setHeaderViewCount(getAdapter().getHeaderLayoutCount());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 reloads all data. The first time it arrives, a one-time tip about the
        // long-press actions is shown, and a cache flag stops it from showing again.
        if (1000 == resultCode) {
            getPresenter().getData();

            if (!CacheSDK.get("IClubfirst_add_phone", Boolean.class)) {
                CacheSDK.put("IClubfirst_add_phone", Boolean.TRUE);
                new CommonPop.Builder(getContext()).setContent("长按可拨打、编辑、删除").setConfirmButton(R.string.i_konw).show();
            }
        }
    }

    @Override
    public void onListError(final ServerException exception) {
        // The add button is hidden while the error view is showing; setListData makes it visible
        // again.
        super.onListError(exception);
        iv_add.setVisibility(View.GONE);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // Error code 1009 without local permission shows a storage-permission screen whose
                // button requests MANAGE_EXTERNAL_STORAGE. Any other error shows the exception
                // message with a click-to-reload hint.
                if (!LocalConfigUtils.isPermission() && exception != null && exception.getCode() == 1009) {
                    ErrorViewHelper.showError(view, CommonUtils.getString(R.string.storage_permissions_title), CommonUtils.getString(R.string.storage_permissions_subtitle
                    ), CommonUtils.getString(R.string.storage_permissions_btn), new View.OnClickListener() {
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
                                            // When never is true the user has denied permanently,
                                            // so the app's permission settings page is opened,
                                            // because only there can it still be granted.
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
                    ErrorViewHelper.showError(view, exception.getMessage(), CommonUtils.getString(R.string.click_reload), null,
                            null);
                }
            }
        });
    }

    @Override
    public void onListLoadPage(boolean refresh, boolean loadMore, int pageIndex, int requestType) {
        // The paging arguments are ignored: refresh and load-more both fetch the whole list again.
        getPresenter().getData();
    }

    @Override
    public void setListData(boolean refresh, List data, boolean hasMore) {
        iv_add.setVisibility(View.VISIBLE);
        // Removing the decoration first means it is never attached twice. It is reattached only
        // when the search box is empty, so filtered results show no section titles.
        recyclerview.removeItemDecoration(mDecoration);
        if (TextUtils.isEmpty(et_search.getText().toString())) {
            recyclerview.addItemDecoration(mDecoration);
            mDecoration.setDatas(data);
            indexBar.setSourceDatas(data).invalidate();
            // The index appears only for more than 10 rows: 11 entries show it, 10 hide it.
            if (CollectionUtil.getSize(data) > 10) {
                indexBar.setVisibility(View.VISIBLE);
            } else {
                indexBar.setVisibility(View.GONE);
            }
        } else {
            indexBar.setVisibility(View.GONE);
        }
        // Called last, so the decoration and the index already hold the new data when the adapter
        // receives it.
        super.setListData(refresh, data, hasMore);
    }

    private void onLoginStatusChanged(LoginStatusBus bean) throws Exception {
        // Null events are ignored.
        if (bean == null) {
            return;
        }
        refresh();
    }

    private void onLocalConfigRequested(RequestLocalConfigBus bean) throws Exception {
        // Any config request reloads the page, whatever the event holds.
        reload();
    }

    private void onPretendPasswordLogin(PretendPasswordLoginBus bean) throws Exception {
        if (bean == null) {
            return;
        }
        // In pretend mode the list is emptied, the presenter's data is dropped and the search text
        // is cleared. Otherwise the list reloads only if the empty view is showing, so a list that
        // is already loaded is kept.
        if (getPresenter().isPretendMode()) {
            showEmpty();
            getPresenter().setAllData(null);
            // Clearing the text fires afterTextChanged, so search("") runs on the cleared data.
            et_search.setText("");
        } else {
            if (loadService.getCurrentCallback() == EmptyCallback.class){
                reload();
            }
        }
    }

    //长按的监听
    public static class ItemLongClickListener implements BaseNewAdapter.OnItemLongClickListener<PhoneHolder, PhoneBean> {

        /**
         * Read by MenuItemClickListener and the listeners after it to reach the presenter and the
         * adapter.
         */
        public final PhoneActivity activity;

        public ItemLongClickListener(PhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onItemLongClick(final PhoneHolder holder, final PhoneBean bean) {
            //长按出现弹窗，--可修改Offset值使弹窗不遮挡目标布局，默认为自定义弹窗
            MenuMorePop popupWindow = (MenuMorePop) new  XPopup.Builder(activity.getContext())
                    .atView(holder.itemView)
                    .offsetX(-DisplayUtils.dip2px(-DisplayUtils.dip2px(50)))
                    .offsetY(-DisplayUtils.dip2px(40))
                    .hasShadowBg(false)
                    .asCustom(new MenuMorePop(activity.getContext()));
            // The menu works on a copy, so the lock entry added below does not pile up in
            // menuItems over repeated presses.
            List<MenuMoreBean> items = new ArrayList<>();
            items.addAll(activity.menuItems);
            // isRealLock chooses between decode (type 15) and encode (type 14); each press offers
            // only one of them.
            if (bean.isRealLock()) {
                items.add(new MenuMoreBean(15, activity.getContext().getResources().getString(R.string.club_alone_password_decode)));
            } else {
                items.add(new MenuMoreBean(14, activity.getContext().getResources().getString(R.string.club_alone_password_encode2)));
            }
            // The new listener keeps this row's bean and holder, so the chosen action applies to
            // the pressed entry.
            popupWindow.setData(items, new MenuItemClickListener(this,bean,holder));
            popupWindow.show();
            return false;
        }
    }

    //弹窗菜单点击监听
    public static class MenuItemClickListener implements MenuMorePop.OnItemClickListener {
        /**
         * The pressed phone entry; the onItemClick parameter of the same name is the chosen menu
         * item.
         */
        public final PhoneBean bean;

        public final PhoneHolder holder;

        public final  ItemLongClickListener longClickListener;

        public MenuItemClickListener(ItemLongClickListener longClickListener, PhoneBean bean, PhoneHolder holder) {
            this.longClickListener = longClickListener;
            this.bean = bean;
            this.holder = holder;
        }

        @Override
        public void onItemClick(MenuMoreHolder holder, MenuMoreBean bean) {
            if (this.bean.isLock() && bean.getType() != 15) {
                ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            } else {
                switch (bean.getType()) {
                    case 6:
                        // Deleting needs confirmation; DeleteConfirmListener does the removal.
                        new CommonPop.Builder(longClickListener.activity.getContext())
                                .setContent(R.string.del_confirm)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(R.string.confirm)
                                .setOnConfirmListener(new DeleteConfirmListener(this))
                                .show();
                        break;
                    case 5:
                        AddPhoneActivity.start(longClickListener.activity.getActivity(),this.bean);
                        break;
                    case 4:
                        longClickListener.activity.getPresenter().call(this.bean);
                        break;
                    case 14:
                        // The holder's data is passed as a LockBean to FilePasswordManager; on
                        // success the row is rebound.
                        FilePasswordManager.updatePassword((LockBean) this.holder.getData(), 1,
                                new EncodeSuccessListener(this));
                        break;
                    case 15:
                        FilePasswordManager.resetPassword((LockBean) this.holder.getData(), 1,
                                new DecodeSuccessListener(this));
                        break;
                    default:
                }
            }
        }
    }

    //删除的确认监听
    public static class DeleteConfirmListener implements View.OnClickListener {
        public final MenuItemClickListener menuItemClickListener;

        public DeleteConfirmListener(MenuItemClickListener menuItemClickListener) {
            this.menuItemClickListener = menuItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // The position is read at confirm time and passed to the presenter with the entry.
            menuItemClickListener.longClickListener.activity.getPresenter().delete(menuItemClickListener.bean, menuItemClickListener.holder.getCurPosition());
        }
    }

    //加密成功
    public static class EncodeSuccessListener implements OnSuccessListener {
        public final  MenuItemClickListener menuItemClickListener;

        public EncodeSuccessListener(MenuItemClickListener menuItemClickListener) {
            this.menuItemClickListener = menuItemClickListener;
        }

        @Override
        public void onSuccess(Object o) {
            // Rebinds the row so it shows its new lock state.
            menuItemClickListener.longClickListener.activity.getAdapter().notifyItemChanged(menuItemClickListener.holder.getCurPosition());
        }
    }

    //解密成功
    public static class DecodeSuccessListener implements OnSuccessListener {
        public final MenuItemClickListener menuItemClickListener;

        public DecodeSuccessListener(MenuItemClickListener menuItemClickListener) {
            this.menuItemClickListener = menuItemClickListener;
        }

        @Override
        public void onSuccess(Object o) {
            // Rebinds the row so it shows its unlocked state.
            menuItemClickListener.longClickListener.activity.getAdapter().notifyItemChanged(menuItemClickListener.holder.getCurPosition());
        }
    }
}
