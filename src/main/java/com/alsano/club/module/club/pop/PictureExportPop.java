/*
 * Shows a bottom pop for exporting one or more vault pictures, with a copy checkbox. The static
 * entry points store the list, position, copy flag and keep-shoot-time flag in CacheTemporarySDK
 * under keys built from TAG, because the pop itself receives only a context. onCreate() reads them
 * back and hands the flags to the PictureExportFragment already attached under that tag. It then
 * posts the list and position on RxBus, and onShow() posts a placeholder event. dismiss() disposes
 * the PositionFlag subscription, clears the fragment's listReady flag and removes the fragment.
 */
package com.alsano.club.module.club.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.base.bean.PictureBaseBean;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.view.PictureExportFragment;

import app.cloud.event.PictureListHolder;
import app.cloud.event.PlaceholderHolder;
import app.cloud.event.PositionFlag;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom pop that picks the folder to export vault pictures to, and whether to keep a copy.
 */
public class PictureExportPop extends BottomPopupView {
    /**
     * Prefix for every temporary cache key, so the same pop class always writes and reads the same
     * entries.
     */
    public static final String TAG = PictureExportPop.class.getSimpleName();
    public TextView tv_title;
    public ImageView iv_copy_select;
    public CompositeDisposable disposables;
    /**
     * Mirrors the checkbox, and every change is pushed to the fragment.
     */
    public boolean isCopy;
    public PictureExportFragment exportFragment;

    public PictureExportPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Wraps the single item in a one-element list.
     */
    public static void showExport(Context context, PictureBaseBean bean, int position, boolean isCopy, boolean isViewMode, boolean keepShootTime) {
        List<PictureBaseBean> list = new ArrayList<>();
        list.add(bean);
        showList(context, list, position, isCopy, isViewMode, keepShootTime);
    }

    /**
     * Passes its arguments unchanged to showExport.
     */
    public static void show3(Context context, PictureBaseBean bean, int position, boolean isCopy, boolean isViewMode, boolean keepShootTime) {
        showExport(context, bean, position, isCopy, isViewMode, keepShootTime);
    }

    /**
     * Uses position -1 and a copy flag of false.
     */
    public static void showListWithoutPosition(Context context, List list, boolean isViewMode, boolean keepShootTime) {
        showList(context, list, -1, false, isViewMode, keepShootTime);
    }

    /**
     * An empty or null list only shows a toast and opens nothing.
     */
    public static void showList(Context context, List list, int position, boolean isCopy, boolean isViewMode, boolean keepShootTime) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            ToastUtils.showShort("请选择图片或者视频");
            return;
        }
        // All four values are stored before the pop is built, and onCreate() reads them back.
        CacheTemporarySDK.put(TAG + "list", list);
        CacheTemporarySDK.put(TAG + "position", position);
        CacheTemporarySDK.put(TAG + "is_copy", isCopy);
        CacheTemporarySDK.put(TAG + "keep_shoot_time", keepShootTime);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isViewMode(isViewMode)
                .enableDrag(false)
                .asCustom(new PictureExportPop(context))
                .show();
    }

    /**
     * The context must be a FragmentActivity, or this cast throws.
     */
    private FragmentManager getFragmentManager() {
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_picture_export;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        iv_copy_select = findViewById(R.id.iv_copy_select);
        View.OnClickListener copyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCopy();
            }
        };
        iv_copy_select.setOnClickListener(copyListener);
        findViewById(R.id.tv_copy).setOnClickListener(copyListener);
        disposables = new CompositeDisposable();
        // Any PositionFlag event closes the pop; the subscription is disposed in dismiss().
        disposables.add(RxBus.getDefault().toObservable(PositionFlag.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PositionFlag>() {
                    @Override
                    public void accept(PositionFlag flag) throws Exception {
                        dismiss();
                    }
                }));
        tv_title.setText("请选择导出目录");
        // The fragment must already be attached under this tag, since the calls below use it
        // without a null check.
        exportFragment = (PictureExportFragment) getFragmentManager().findFragmentByTag("PictureExportFragment");
        List list = CacheTemporarySDK.getTemporary(TAG + "list", List.class);
        // Unboxed into primitives, so these entries must be present, which showList makes sure of.
        int position = CacheTemporarySDK.getTemporary(TAG + "position", Integer.class);
        isCopy = CacheTemporarySDK.getTemporary(TAG + "is_copy", Boolean.class);
        exportFragment.setConfirmed(isCopy);
        exportFragment.setKeepShootTime(CacheTemporarySDK.getTemporary(TAG + "keep_shoot_time", Boolean.class));
        iv_copy_select.setImageResource(isCopy ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
        // Posted last, after the fragment has received both flags.
        RxBus.getDefault().post(new PictureListHolder(list, position));
    }

    /**
     * Flips the flag, then updates the icon and the fragment to match.
     */
    public void onClickCopy() {
        isCopy = !isCopy;
        iv_copy_select.setImageResource(isCopy ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
        exportFragment.setConfirmed(isCopy);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Posted once the pop is shown, which is after the list event sent in onCreate().
        RxBus.getDefault().post(new PlaceholderHolder());
    }

    @Override
    public void dismiss() {
        // The fields are checked for null because dismiss() can run before onCreate() has set
        // them.
        super.dismiss();
        if (disposables != null) {
            disposables.dispose();
        }
        if (exportFragment != null) {
            // Reset before removal, so the fragment does not report its list as ready.
            exportFragment.listReady = false;
            getFragmentManager().beginTransaction().remove(exportFragment).commit();
        }
    }
}
