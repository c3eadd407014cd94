/*
 * Lists skins and applies the one the user taps. The item click listener runs a chain of checks
 * before it applies a skin through bindSkin or hands it to the presenter: login and VIP status,
 * night mode, pending update, already selected, and download needed. The custom-background item
 * opens an image picker instead. Picked images come back through RxBus events or onActivityResult
 * and go to the presenter. A crop result reaches showMessage, which marks the item, applies it and
 * offers a blur. currentPosition and previousPosition are indexes into the adapter data, and -1
 * means no row.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ICloudService;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.SkinBean;
import com.base.bus.SelectImgResultBus;
import com.base.bus.SelectImgResultCloudBus;
import com.base.pop.CommonPop;
import com.base.utils.AutoSkinNightUtils;
import com.base.utils.CollectionUtil;
import com.base.utils.MySkinUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.gallery.GalleryPop;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.adapter.holder.SkinHolder;
import com.alsano.club.module.my.presenter.SkinPresenter;
import com.yalantis.ucrop.UCrop;

import presenter.contract.SkinListPresenter;
import presenter.contract.SkinListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SkinActivity extends BaseListActivity<SkinListPresenter, BaseNewAdapter>
        implements SkinListView {
    //当前选中的Skin
    public int currentPosition = -1;
    /**
     * Row whose selection clearPreviousSelection will undo next; setSkinPosition sets it to the
     * same index as currentPosition.
     */
    public int previousPosition = -1;
    //选择图片结果
    private void onSelectImgResult(SelectImgResultBus bean) throws Exception{
        // A null event or an empty list is dropped, so the presenter only receives lists with
        // items.
        if (bean != null && !CollectionUtil.isEmptyOrNull(bean.list)){
            submitSelectedImages(bean.list);
        }
    }
    //选择图片云结果
    private void onSelectImgCloudResult(SelectImgResultCloudBus bean) throws Exception{
        if (bean != null && !CollectionUtil.isEmptyOrNull(bean.list)){
            submitSelectedImages(bean.list);
        }
    }

    /**
     * 多图选择结果
     */
    public final void submitSelectedImages(List list){
        // The list is passed on untyped, whether it came from the local picker, the cloud picker
        // or onActivityResult.
        getPresenter().setSkinList(list);
    }
    /**
     * 裁剪完展示效果
     */
    @Override
    public void showMessage(String bgUrl) {
        // Example: with 4 items, currentPosition 3 passes this check, while 4 or -1 leaves
        // everything unchanged.
        if (getAdapter().getData().size()>currentPosition && currentPosition !=-1){
            Object o = getAdapter().getData().get(currentPosition);
            SkinBean skinBean = null;
            if (o instanceof SkinBean){
                skinBean = (SkinBean) o;
            }
            if (skinBean==null){
                return;
            }

            // Clearing first deselects the old row and resets its blur to 0, and moves
            // previousPosition onto this row for the next change.
            clearPreviousSelection();
            skinBean.setBgUrl(bgUrl);
            skinBean.setSelect(true);
            getAdapter().notifyItemChanged(currentPosition);

            // The skin is applied before the blur question, so the new background shows even if
            // the user declines.
            applySkin(skinBean);
            showBlurConfirm(skinBean);
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,SkinActivity.class));
    }

    @Override
    public void bindSkin(SkinHolder helper, SkinBean item) {
        //选择皮肤
        getAdapter().notifyItemChanged(helper.getCurPosition());
        // showMessage later reads this index when the crop result for a custom background arrives.
        currentPosition = helper.getCurPosition();
        //如果是自定义的，就进行相关操作
        if (item.isBg()){
            // A custom background changes no selection here; nothing happens if the cloud service
            // is unavailable.
            ICloudService cloudService = ArouterUtils.getCloudService();
            if (cloudService != null) {
                cloudService.startSelectImg(getContext(),1);
            }
        }else{
            //之前选择过的设置为false
            clearPreviousSelection();
            // These steps match applySkin, with a checkbox refresh on the tapped row added.
            MySkinUtils.saveCurSkinBean(item);
            item.setSelect(true);
            helper.refreshCheckbox();
            // An SD skin is registered with MySkinUtils before it is applied by name through
            // setSDSkin.
            if (item.isSD()){
                MySkinUtils.addSDSkin(item);
                SkinUtils.setSDSkin(item.getSkinName());
            }else{
                SkinUtils.setSkin(item.getSkinName());
            }
        }
    }

    public final void clearPreviousSelection() {
        // Example: with 5 items and previousPosition 2, row 2 is deselected, its blur is set to 0
        // and the row is redrawn. If previousPosition is -1 or out of range, nothing changes,
        // previousPosition included.
        if (getAdapter().getData().size()>previousPosition && previousPosition!=-1){
            Object o = getAdapter().getData().get(previousPosition);
            if (o instanceof SkinBean){
                SkinBean skinBean = (SkinBean) getAdapter().getData().get(previousPosition);
                skinBean.setSelect(false);
                skinBean.setBlur(0);
            }
            getAdapter().notifyItemChanged(previousPosition);
            // After bindSkin or showMessage has set currentPosition, this makes the newly chosen
            // row the one cleared by the next change.
            previousPosition = currentPosition;
        }
    }

    @Override
    public void setSkinPosition(int position) {
        // Both indexes point at the same row, so the next clear deselects the skin that was
        // selected at load.
        currentPosition = position;
        previousPosition = position;
    }

    @Override
    public BaseNewAdapter createAdapter() {
        // Typed for SkinBean so that the click listeners below receive SkinBean items.
        return new BaseNewAdapter<SkinBean>(){
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new SkinHolder(parent);
            }
        };
    }

    @Override
    public SkinListPresenter initPresenter() {
        return new SkinPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_skin;
    }

    @Override
    public void initData() {
        super.initData();
        // reload leads to onListLoadPage, which fetches the list from the presenter.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        //选择图片结果
        disposables.add(RxBus.getDefault()
                .toObservable(SelectImgResultBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectImgResult));

        //选择图片云结果
        disposables.add(RxBus.getDefault()
                .toObservable(SelectImgResultCloudBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectImgCloudResult));
        // Only the preview button is handled; a skin with no preview images opens no gallery.
        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<SkinHolder,SkinBean>() {
            @Override
            public void onItemOtherClick(SkinHolder skinHolder, View view, SkinBean skinBean) {
                if (R.id.tv_preview == view.getId()){
                    if (!CollectionUtil.isEmptyOrNull(skinBean.getPreview())){
                        GalleryPop.show(getContext(), skinBean.getPreview());
                    }
                }
            }
        });
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<SkinHolder,SkinBean>() {
            @Override
            public void onItemClick(SkinHolder skinHolder, SkinBean item) {
                // VIP skins first need a logged-in user; if the login check fails, the tap does
                // nothing more.
                if (item.isVip()&&!UserUtils.isLogin(true)){
                    return;
                }
                // A logged-in user without VIP sees a prompt whose confirm button opens
                // VipActivity, and the skin is not applied.
                if (item.isVip()&&!UserUtils.isVip()){
                    new CommonPop.Builder(getContext())
                            .setContent(R.string.my_skin_vip_content)
                            .setCancelButton(R.string.cancel)
                            .setConfirmButton(R.string.buy_vip)
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VipActivity.start(getContext());
                                }
                            })
                            .show();
                    return;
                }
                // In night mode no skin is applied; the prompt only offers the night-mode settings
                // screen.
                if (AutoSkinNightUtils.isNight()) {
                    new CommonPop.Builder(getContext())
                            .setContent(R.string.my_skin_night_select_skin)
                            .setCancelButton(R.string.cancel)
                            .setConfirmButton(R.string.go_to)
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AutoSkinNightActivity.start(getContext());
                                }
                            })
                            .show();
                }else{
                    // The update check comes before the selected check, so a selected skin with an
                    // update still offers the download.
                    if (MySkinUtils.isUpdate(item)){
                        new CommonPop.Builder(getContext())
                                .setContent(R.string.my_skin_update)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(R.string.download)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getPresenter().bindSkin(skinHolder,item);
                                    }
                                })
                                .show();
                        return;
                    }
                    // Tapping the skin that is already selected does nothing.
                    if (item.isSelect()){
                        return;
                    }
                    // A skin that needs downloading goes to the presenter's bindSkin after
                    // confirmation; any other skin is applied at once.
                    if (MySkinUtils.isDownload(item)){
                        new CommonPop.Builder(getContext())
                                .setContent(R.string.my_skin_download)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(R.string.download)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getPresenter().bindSkin(skinHolder,item);
                                    }
                                })
                                .show();
                    }else{
                        bindSkin(skinHolder,item);
                    }
                }
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_title_skin);
    }

    @Override
    public void onListLoadPage(boolean pullToRefresh, boolean firstLoad, int page, int requestNum) {
        getPresenter().getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are checked first; the crop request code is only tested when the picker
        // does not claim the result.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            submitSelectedImages(CommonImagePickerUtils.getList(data));
        } else if (requestCode == UCrop.REQUEST_CROP) {
            String bgUrl;
            // If data is null or there is no crop output, the exception is caught and the
            // presenter's getSkinTitle value is used as bgUrl.
            try {
                Uri resultUri = UCrop.getOutput(data);
                bgUrl = resultUri.getPath();
            } catch (Exception ignored) {
                bgUrl = getPresenter().getSkinTitle();
            }
            showMessage(bgUrl);
        }
    }

    /**
     * 弹窗询问是否模糊化设置
     */
    public void showBlurConfirm(SkinBean skinBean) {
        // The dialog can only be closed with a button; cancel keeps the blur as it is, and confirm
        // opens the value input.
        new CommonPop.Builder(getContext())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setContent("是否将当前背景模糊化")
                .setCancelButton("取消")
                .setConfirmButton("确定")
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showBlurInput(skinBean);
                    }
                })
                .show();
    }

    /**
     * 弹窗输入模糊值
     */
    public void showBlurInput(SkinBean skinBean) {
        // A null skin shows no dialog.
        if (skinBean == null) {
            return;
        }
        new InputConfirmDialog.Builder(getContext())
                .setEditHint("请输入需要模糊的值1～30，建议值8")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setConfirmButton(R.string.confirm)
                .setCancelButton("关闭")
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog mInputDialog, String result) {
                        int blur;
                        // Example: empty or non-numeric input gives the default 8, "45" shows a
                        // toast and changes nothing, and "12" is stored and applied.
                        try {
                            blur = Integer.parseInt(result);
                        } catch (NumberFormatException e) {
                            blur = 8;
                        }
                        if (blur > 30) {
                            ToastUtils.showShort("模糊值不能超过30");
                            return;
                        }
                        if (blur < 0) {
                            ToastUtils.showShort("模糊值不能小于0");
                            return;
                        }
                        // Setting the blur alone changes nothing on screen, so applySkin runs
                        // again to save and show it.
                        skinBean.setBlur(blur);
                        applySkin(skinBean);
                    }
                }).show();

    }

    /**
     * The bean is saved as the current skin before it is applied, and an SD skin is registered
     * before setSDSkin.
     */
    public void applySkin(SkinBean skinBean) {
        MySkinUtils.saveCurSkinBean(skinBean);
        if (skinBean.isSD()) {
            MySkinUtils.addSDSkin(skinBean);
            SkinUtils.setSDSkin(skinBean.getSkinName());
        } else {
            SkinUtils.setSkin(skinBean.getSkinName());
        }
    }

}
