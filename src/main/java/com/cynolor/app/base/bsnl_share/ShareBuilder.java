/*
 * Fluent builder that fills a ShareController with the share dialog's title, cancel button,
 * platform buttons, layout and listeners, then wraps it in a ShareDialog through create(). On
 * construction it takes one of two paths. With no template builder committed in ShareConfigure, it
 * starts from a fresh controller using the layout registered under -2. Otherwise it starts from a
 * deep copy of the template's controller that shares the template's layout instance. Most setters
 * write straight into mController and return this. setLayoutType replaces mController with a copy
 * of the chosen layout's own builder controller, so it should come before any setters whose values
 * must survive; resource-id overloads read strings through mController.context, which must be set
 * first.
 */
package com.cynolor.app.base.bsnl_share;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.cynolor.app.base.bsnl_share.Utils.CopyUtils;
import com.cynolor.app.base.bsnl_share.annotation.LayoutType;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.listener.ShareButtonListener;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;
import com.cynolor.app.base.bsnl_share.listener.layout.DefaultImgayoutType;
import com.cynolor.app.base.bsnl_share.listener.layout.DefaultLayoutType;
import com.cynolor.app.base.bsnl_share.listener.layout.NullLayoutType;

import java.util.ArrayList;
import java.util.List;

public class ShareBuilder {
    /**
     * Public and replaced wholesale by initShareBuilder and setController, so outside code holding
     * an older reference keeps editing a controller the builder no longer uses.
     */
    public ShareController mController;

    public ShareBuilder() {
        // Same as ShareBuilder(true): when a template is committed, the copy starts with no
        // buttons.
        initShareBuilder(true);
    }

    /**
     * isCreate false keeps the template's buttons in the copy; it has no effect when no template
     * is committed.
     */
    public ShareBuilder(boolean isCreate) {
        initShareBuilder(isCreate);
    }

    public void initShareBuilder(boolean isCreate) {
        // No committed template: build a fresh controller and make sure the shared layout registry
        // has the three built-in types before picking one.
        if (ShareConfigure.getInstance().getBuilder() == null) {
            mController = new ShareController();

            // Each built-in type is registered only when its key is absent, so a class already
            // registered under -2, -3 or -1 is kept rather than overwritten.
            if (!ShareConfigure.getInstance().isDefaultLayoutType()) {
                ShareConfigure.getInstance().addLayutType(-2, DefaultLayoutType.class);
            }
            if (!ShareConfigure.getInstance().istLayoutType(-3)) {
                ShareConfigure.getInstance().addLayutType(-3, DefaultImgayoutType.class);
            }
            if (!ShareConfigure.getInstance().istLayoutType(-1)) {
                ShareConfigure.getInstance().addLayutType(-1, NullLayoutType.class);
            }
            // Instantiates whatever class is registered under -2; if the lookup gives null, the
            // failure is caught inside setLayoutClass and the fresh controller keeps a null
            // layout.
            mController.setLayoutClass(ShareConfigure.getInstance().getLayoutType(-2));
        } else {
            // Template path: the template's layout instance is held aside so it is neither copied
            // nor lost.
            BaseDefaultLayoutType baseDefaultLayoutType = ShareConfigure.getInstance().getBuilder().mController.baseDefaultLayoutType;
            try {
                // Cleared on the template before copying so the deep copy does not include the
                // layout object; the finally block puts it back even when the copy throws.
                ShareConfigure.getInstance().getBuilder().mController.baseDefaultLayoutType = null;
                mController = (ShareController) CopyUtils.deepcopy(ShareConfigure.getInstance().getBuilder().mController);
                // isCreate true empties the copy's button map, so the copy starts with no buttons
                // while the template keeps its own.
                if (isCreate) {
                    mController.map.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed copy falls back to a default controller, losing the template's settings
                // but still receiving the template's layout below.
                mController = new ShareController();
            } finally {
                ShareConfigure.getInstance().getBuilder().mController.baseDefaultLayoutType = baseDefaultLayoutType;
            }
            // Copy and template end up pointing at one layout instance, so state set on that
            // layout through either controller is seen by both.
            mController.baseDefaultLayoutType = baseDefaultLayoutType;
        }
    }

    /**
     * Rebuilds mController from the controller of the builder returned by the current layout's
     * getShareBuilder(). Only this builder's context and the layout instance just created by
     * setLayoutClass are kept, while titles, buttons, listeners and other earlier settings are
     * replaced by the copied ones. Any exception is printed and swallowed, and the steps that ran
     * before it stay in effect.
     */
    private void setController() {
        try {
            Context context = mController.context;
            // Empties the outgoing controller's buttons before it is replaced; if a later step
            // throws, the builder is left holding this emptied controller.
            clearButton();
            BaseDefaultLayoutType baseDefaultLayoutType = mController.baseDefaultLayoutType;
            // 以布局所属Builder的配置为模板复制控制器
            ShareController layoutController = baseDefaultLayoutType.getShareBuilder().mController;
            // Nulled so the deep copy does not include the layout object.
            layoutController.baseDefaultLayoutType = null;
            mController = (ShareController) CopyUtils.deepcopy(layoutController);
            // Context and layout are reattached after the copy so they remain this builder's own
            // rather than the source builder's.
            mController.context = context;
            mController.baseDefaultLayoutType = baseDefaultLayoutType;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改按钮信息 建议在创建Builder时使用
     *
     * @param platform    平台
     * @param buttonName  名称
     * @param buttonImgId 图片ID
     */
    public ShareBuilder editButton(@ShareType int platform, CharSequence buttonName, @DrawableRes int buttonImgId) {
        // Goes through addButton, so it replaces the whole entry for the platform and also adds
        // one when the platform has none; an existing platform keeps its position in the
        // LinkedHashMap.
        mController.editButton(platform, buttonName, buttonImgId);
        return this;
    }

    /**
     * 修改按钮信息 建议在创建Builder时使用
     *
     * @param platform   平台
     * @param buttonName 名称
     */
    public ShareBuilder editButton(@ShareType int platform, CharSequence buttonName) {
        // Passes image id 0, so the rebuilt entry does not keep the old image.
        mController.editButton(platform, buttonName, 0);
        return this;
    }

    /**
     * 修改按钮信息 建议在创建Builder时使用
     *
     * @param platform    平台
     * @param buttonImgId 图片ID
     */
    public ShareBuilder editButton(@ShareType int platform, @DrawableRes int buttonImgId) {
        // A new bean is built with a null name, so the old entry's name is not carried over.
        mController.editButton(platform, null, buttonImgId);
        return this;
    }

    /**
     * 修改按钮信息 建议在创建Builder时使用
     *
     * @param platform     平台
     * @param buttonNameId 名称ID
     * @param buttonImgId  图片ID
     */
    public ShareBuilder editButton(@ShareType int platform, @StringRes int buttonNameId, @DrawableRes int buttonImgId) {
        // Resolves buttonNameId through mController.context, which must be non-null.
        mController.editButton(platform, buttonNameId, buttonImgId);
        return this;
    }

    /**
     * 添加按钮 建议在创建Builder时使用
     *
     * @param platform     平台
     * @param buttonName   按钮名称
     * @param buttonImgeId 按钮图片
     */
    public ShareBuilder addButton(@ShareType int platform, CharSequence buttonName, @DrawableRes int buttonImgeId) {
        mController.addButton(platform, buttonName, buttonImgeId);
        return this;
    }

    /**
     * 添加按钮 建议在创建Builder时使用
     *
     * @param platform     平台
     * @param buttonNameId 按钮名称ID
     * @param buttonImgeId 按钮图片
     */
    public ShareBuilder addButton(@ShareType int platform, @StringRes int buttonNameId, @DrawableRes int buttonImgeId) {
        // Resolves the string through mController.context, so context must be set before this call
        // or getResources() fails.
        addButton(platform, mController.context.getResources().getString(buttonNameId), buttonImgeId);
        return this;
    }

    /**
     * 删除按钮 建议在创建Builder时使用
     *
     * @param platform 平台
     */
    public ShareBuilder removeButton(@ShareType int platform) {
        // Removing a platform that has no entry leaves the map unchanged.
        mController.map.remove(platform);
        return this;
    }

    /**
     * 清空所有按钮
     */
    public ShareBuilder clearButton() {
        mController.map.clear();
        return this;
    }

    /**
     * 设置页面间的距离
     */
    public ShareBuilder setPagePadding(int pagePadding) {
        mController.pagePadding = pagePadding;
        return this;
    }

    /**
     * 设置标题
     *
     * @param titleStr 标题
     */
    public ShareBuilder setTitle(CharSequence titleStr) {
        mController.titleText = titleStr;
        return this;
    }

    /**
     * 设置标题
     *
     * @param titleStrId 标题ID
     */
    public ShareBuilder setTitle(@StringRes int titleStrId, @ColorRes int titleColor) {
        // Needs a non-null mController.context to resolve titleStrId.
        mController.titleText = mController.context.getResources().getString(titleStrId);
        mController.titleColor = titleColor;
        return this;
    }

    /**
     * 设置标题
     *
     * @param titleStr   标题
     * @param titleColor 字体颜色ID
     */
    public ShareBuilder setTitle(CharSequence titleStr, @ColorRes int titleColor) {
        mController.titleText = titleStr;
        mController.titleColor = titleColor;
        return this;
    }

    /**
     * 设置位置
     */
    public ShareBuilder setTitleGravity(int titleGravity) {
        mController.titleGravity = titleGravity;
        return this;
    }

    /**
     * 设置取消按钮名称
     *
     * @param cancelStr 取消按钮名称
     */
    public ShareBuilder setCancelButton(CharSequence cancelStr) {
        mController.cancelText = cancelStr;
        return this;
    }

    /**
     * 设置取消按钮
     *
     * @param cancelStrId 取消按钮名称ID
     * @return Builder
     */
    public ShareBuilder setCancelButton(@StringRes int cancelStrId, @ColorRes int cancelColor) {
        // Same context precondition as setTitle(int, int).
        mController.cancelText = mController.context.getResources().getString(cancelStrId);
        mController.cancelColor = cancelColor;
        return this;
    }

    /**
     * 设置取消按钮
     *
     * @param cancelStr   取消按钮名称
     * @param cancelColor 字体颜色ID
     * @return Builder
     */
    public ShareBuilder setCancelButton(CharSequence cancelStr, @ColorRes int cancelColor) {
        mController.cancelText = cancelStr;
        mController.cancelColor = cancelColor;
        return this;
    }

    /**
     * 设置取消按钮
     *
     * @param cancelColor 字体颜色ID
     * @return Builder
     */
    public ShareBuilder setCancelColor(@ColorRes int cancelColor) {
        mController.cancelColor = cancelColor;
        return this;
    }

    public ShareBuilder setOnDismissListener(DialogInterface.OnDismissListener listenerOnDismiss) {
        mController.mOnDismissListener = listenerOnDismiss;
        return this;
    }

    public ShareBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        mController.mOnCancelListener = cancelListener;
        return this;
    }

    /**
     * 设置启用返回键
     *
     * @param isCancelable 默认启用
     */
    public ShareBuilder setCancelable(boolean isCancelable) {
        this.mController.mCancelable = isCancelable;
        return this;
    }

    /**
     * 设置启用触摸外面关闭弹框
     *
     * @param isCanceledOnTouchOutside 默认启用
     */
    public ShareBuilder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.mController.mCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return this;
    }

    /**
     * 设置缩放比例
     */
    public ShareBuilder setCardScale(float scale) {
        this.mController.mScale = scale;
        return this;
    }

    /**
     * 设置当前页面
     *
     * @param currentItem 当前页面
     */
    public ShareBuilder setCurrentItem(int currentItem) {
        this.mController.mCurrentItem = currentItem;
        return this;
    }

    /**
     * 分享时缓存地址
     */
    public ShareBuilder setSavePath(String savePath) {
        this.mController.savaPath = savePath;
        return this;
    }

    /**
     * 设置分享事件监听
     */
    public ShareBuilder setShareButtonListener(ShareButtonListener shareButtonListener) {
        this.mController.shareButtonListener = shareButtonListener;
        return this;
    }

    /**
     * 设置禁用平台ID
     */
    public ShareBuilder setDisableClick(@ShareType int... ids) {
        // The array is stored as given and only compared later, against button types in
        // ShareController.init and against ids in isDisableClick.
        this.mController.disableClick = ids;
        return this;
    }

    /**
     * 添加额外数据
     */
    public ShareBuilder setExtraData(Object... extraData) {
        // Also hands the data to the current layout object, so a layout must already exist or this
        // throws uncaught.
        this.mController.setExtraData(extraData);
        return this;
    }

    public ShareBuilder setViewPage(boolean isViewPage) {
        this.mController.isViewPage = isViewPage;
        return this;
    }

    public ShareBuilder setShowLeftCardWidth(int width) {
        this.mController.mShowLeftCardWidth = width;
        return this;
    }

    public ShareBuilder setHide(boolean isHide) {
        this.mController.isHide = isHide;
        return this;
    }

    public ShareBuilder setLayoutData(Object obj) {
        // Wraps a single object in a one-element list, so setListImags adds exactly one image
        // bean.
        List list = new ArrayList();
        list.add(obj);
        this.mController.setListImags(list);
        return this;
    }

    public ShareBuilder setLayoutData(List list) {
        this.mController.setListImags(list);
        return this;
    }

    public ShareBuilder setLayoutType(@LayoutType int layoutType) {
        try {
            // Looks the class up in ShareConfigure's registry; an unregistered type gives null,
            // whose instantiation failure is caught in setLayoutClass after image beans are
            // cleared, and the previous layout instance stays.
            this.mController.setLayoutClass(ShareConfigure.getInstance().getMapLayout().get(layoutType));
            // Must run after setLayoutClass: setController copies settings from the new layout's
            // builder and keeps the new layout instance.
            setController();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ShareBuilder setLayoutType(Class<? extends BaseDefaultLayoutType> baseDefaultLayoutType) {

        try {
            // Passing the class directly skips the registry, so unregistered layout classes work
            // here.
            this.mController.setLayoutClass(baseDefaultLayoutType);
            setController();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ShareBuilder setLayoutType(@LayoutType int layoutType, Object obj) {

        try {
            List list = new ArrayList();
            list.add(obj);
            this.mController.setLayoutClass(ShareConfigure.getInstance().getMapLayout().get(layoutType));
            setController();
            // Data is attached after setController so it lands in the replacement controller
            // rather than the discarded one.
            this.mController.setListImags(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ShareBuilder setLayoutType(Class<? extends BaseDefaultLayoutType> baseDefaultLayoutType, Object obj) {

        List list = new ArrayList();
        list.add(obj);
        this.mController.setLayoutClass(baseDefaultLayoutType);
        setController();
        // Same ordering as the int overload: data goes into the controller produced by
        // setController.
        this.mController.setListImags(list);
        return this;
    }

    public ShareBuilder setLayoutType(@LayoutType int layoutType, List list) {
        try {
            this.mController.setLayoutClass(ShareConfigure.getInstance().getMapLayout().get(layoutType));
            setController();
            this.mController.setListImags(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ShareBuilder setLayoutType(Class<? extends BaseDefaultLayoutType> baseDefaultLayoutType, List list) {

        this.mController.setLayoutClass(baseDefaultLayoutType);
        setController();
        this.mController.setListImags(list);
        return this;
    }

    /**
     * 设置滑动速度
     */
    public ShareBuilder setSpeed(float speed) {
        this.mController.speed = speed;
        return this;
    }

    /**
     * 创建分享框
     */
    public ShareDialog create() {
        // Builds the dialog from mController and applies cancelable and both listeners; each call
        // returns a new dialog over the same controller object.
        ShareDialog shareDialog = new ShareDialog(mController);
        shareDialog.setCancelable(mController.mCancelable);
        shareDialog.setOnCancelListener(mController.mOnCancelListener);
        shareDialog.setOnDismissListener(mController.mOnDismissListener);
        return shareDialog;
    }

    /**
     * Does nothing here; ShareConfigure.Builder overrides it to register itself as the template.
     */
    public void commit() {

    }

    public void show() {

    }
}
