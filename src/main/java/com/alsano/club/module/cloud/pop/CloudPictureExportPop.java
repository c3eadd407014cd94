/*
 * Shows a bottom popup for choosing an export folder for cloud pictures. showList stores the list,
 * position and checkbox state in CacheTemporarySDK under TAG-prefixed keys, then opens the popup.
 * onCreate reads them back and posts them as a CloudPictureGroup for the export fragment. Any
 * PositionFlag event closes the popup. dismiss stops that subscription and removes the fragment.
 * The checkbox state is pushed to the fragment whenever it changes.
 */
package com.alsano.club.module.cloud.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.view.CloudPictureExportFragment;

import cloud.melvozo.records.CloudPictureGroup;
import app.cloud.event.PlaceholderHolder;
import app.cloud.event.PositionFlag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CloudPictureExportPop extends BottomPopupView {
  public static final String TAG = CloudPictureExportPop.class.getSimpleName();

  public CloudPictureExportPop(@NonNull Context context) {
    super(context);
  }

  @BindView(R2.id.tv_title)
  public TextView tv_title;
  @BindView(R2.id.iv_copy_select)
  public ImageView iv_copy_select;
  public CompositeDisposable disposables;
  public boolean isCopy;

  public CloudPictureExportFragment exportFragment;

  /**
   * Wraps the single bean in a one-item list so it takes the same path as showList.
   */
  public static void showSingle(Context context, CloudPictureBean bean, int position, boolean isDeleteBtnShow, boolean isViewMode) {
    List<CloudPictureBean> list = new ArrayList<>();
    list.add(bean);
    showList(context, list, position, isDeleteBtnShow, isViewMode);
  }

  public static void showList(Context context, List<CloudPictureBean> list, int position, boolean isDeleteBtnShow, boolean isViewMode) {
    // A null or empty list shows a toast and opens no popup, so the cache keeps its earlier
    // entries.
    if (CollectionUtil.isEmptyOrNull(list)) {
      ToastUtils.showShort("请选择图片或者视频");
      return;
    }
    CacheTemporarySDK.put(TAG + "list", list);
    CacheTemporarySDK.put(TAG + "position", position);
    // isDeleteBtnShow is stored under the is_copy key and becomes the initial state of the
    // checkbox.
    CacheTemporarySDK.put(TAG + "is_copy", isDeleteBtnShow);
    new XPopup.Builder(context)
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .isViewMode(isViewMode)
        .enableDrag(false)
        .asCustom(new CloudPictureExportPop(context))
        .show();
  }

  /**
   * Position -1 and an unticked checkbox.
   */
  public static void showListWithoutPosition(Context context, List<CloudPictureBean> list, boolean isViewMode) {
    showList(context, list, -1, false, isViewMode);
  }

  /**
   * Throws ClassCastException unless the popup was created with a FragmentActivity context.
   */
  private FragmentManager getFragmentManager() {
    return ((FragmentActivity) getContext()).getSupportFragmentManager();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // disposables stays null if the popup is dismissed before onCreate has run.
    if (disposables != null) {
      disposables.dispose();
      disposables.clear();
    }
    // Clears the fragment's ready flag before removing it from the FragmentManager.
    exportFragment.listReady = false;
    if (getFragmentManager() != null && getFragmentManager().beginTransaction() != null) {
      getFragmentManager().beginTransaction().remove(exportFragment).commit();
    }
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.cloud_pop_picture_export;
  }

  /**
   * Must run before the CloudPictureGroup post in onCreate, so that a PositionFlag sent in
   * response can already close the popup.
   */
  public void initListener() {
    disposables = new CompositeDisposable();
    disposables.add(RxBus.getDefault()
        .toObservable(PositionFlag.class)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<PositionFlag>() {
          @Override
          public void accept(PositionFlag open) throws Exception {
            dismiss();
          }
        }));
  }

  @OnClick({R2.id.iv_copy_select, R2.id.tv_copy})
  public void onClickCopy() {
    // Each tap flips the flag and keeps the icon and the fragment in step with it.
    isCopy = !isCopy;
    iv_copy_select.setImageResource(isCopy ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    exportFragment.setConfirmed(isCopy);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ButterKnife.bind(CloudPictureExportPop.this, CloudPictureExportPop.this);
    initListener();
    tv_title.setText("请选择导出目录");
    // The fragment must already be added under this tag; otherwise exportFragment is null and
    // setConfirmed below throws.
    exportFragment = ((CloudPictureExportFragment) getFragmentManager().findFragmentByTag("CloudPictureExportFragment"));
    List<CloudPictureBean> list = CacheTemporarySDK.getTemporary(TAG + "list", List.class);
    // Entries that showList did not store read as 0 and false.
    int position = CacheTemporarySDK.getTemporary(TAG + "position", Integer.class);
    isCopy = CacheTemporarySDK.getTemporary(TAG + "is_copy", Boolean.class);
    exportFragment.setConfirmed(isCopy);
    iv_copy_select.setImageResource(isCopy ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    // The list and position go to listeners through RxBus, not straight into the fragment.
    RxBus.getDefault().post(new CloudPictureGroup(list, position));
  }

  @Override
  public void onShow() {
    super.onShow();
    // Posted once the popup is visible, after the group event from onCreate.
    RxBus.getDefault().post(new PlaceholderHolder());
  }
}
