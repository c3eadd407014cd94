/*
 * Abstract base for a share-panel layout type. It holds the button list, the poster image list,
 * the poster data list and extra data, and it turns button clicks into share calls. Subclasses
 * supply the layouts, buttons, image loading and click handling. share and shareCurrent first
 * require storage read and write permission, then delete the temporary path and hand data from the
 * DealPosterUtils singleton to its share method. The current position also comes from that
 * singleton, falling back to 0 when it is absent. context is transient, so setContext must be
 * called again after deserialization before any permission check.
 */
package com.cynolor.app.base.bsnl_share.listener.layout;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.cynolor.app.base.bsnl_share.ShareBuilder;
import com.cynolor.app.base.bsnl_share.Utils.poster.DealPosterUtils;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.bean.ShareButtonBean;
import com.cynolor.app.base.bsnl_share.bean.ShareImgsBean;
import com.cynolor.app.base.bsnl_share.listener.ShareImageLoader;

import java.io.Serializable;
import java.util.List;

public abstract class BaseDefaultLayoutType<T> implements ShareImageLoader, Serializable {

    public List<ShareButtonBean> listShareButton;
    public List<ShareImgsBean> listShareImgs;
    public transient Context context;
    private List<T> list;
    public Object[] extra;//附加数据

    /**
     * Flag that subclasses raise when a click should not close the panel, for example
     * DefaultLayoutType while an image is still loading.
     */
    private boolean isTemporaryCancelAutoDismiss;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 加载布局Id
     *
     * @return
     */
    @LayoutRes
    public abstract int geLoadLayoutId();

    /**
     * 构建
     */
    public abstract ShareBuilder getShareBuilder();

    public abstract void init();

    /**
     * 获取海报数据列表
     *
     * @return
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * 获取当前海报对象
     *
     * @return
     */
    public T getCurT() {
        // Indexes the poster list at the singleton's position, so list must be set and long
        // enough. With no singleton this returns the first item.
        return list.get(getCurPosition());
    }

    public int getCurPosition() {
        DealPosterUtils dp = DealPosterUtils.getInstance();
        return dp != null ? dp.getCurPosition() : 0;
    }

    /**
     * 分享按钮点击事件
     *
     * @param type
     * @param tag
     */
    public abstract void onClick(@ShareType int type, String tag);

    public void share(@ShareType int type, boolean isSave) {
        DealPosterUtils dp = DealPosterUtils.getInstance();
        if (!checkPermission() || dp == null) {
            return;
        }
        dp.delTemporaryPath();
        // Shares every item of the singleton's list, not this object's list, passing isSave
        // through.
        dp.share(type, dp.getList(), isSave);

    }

    public void shareCurrent(@ShareType int type, boolean isSave) {
        DealPosterUtils dp = DealPosterUtils.getInstance();
        if (!checkPermission() || dp == null) {
            return;
        }
        dp.delTemporaryPath();
        // Picks one item from the singleton's list at the current position and passes that
        // position along as well.
        dp.share(type, dp.getList().get(getCurPosition()), isSave, getCurPosition());
    }

    /**
     * 是否暂时取消自动关闭
     *
     * @return
     */
    public boolean isTemporaryCancelAutoDismiss() {
        return isTemporaryCancelAutoDismiss;
    }

    public void setTemporaryCancelAutoDismiss(boolean temporaryCancelAutoDismiss) {
        isTemporaryCancelAutoDismiss = temporaryCancelAutoDismiss;
    }

    public boolean checkPermission() {
        // Read permission is checked before write. If either is missing, the same
        // storage-permission toast is shown and false is returned without requesting the
        // permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "需要开启手机存储权限", Toast.LENGTH_SHORT).show();
            return false;
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "需要开启手机存储权限", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 是否开启预览
     *
     * @return
     */
    public boolean isOpenPreview() {
        // Preview is off by default, and subclasses may override this to turn it on.
        return false;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 加载布局ui
     */
    public abstract void initView(View view, int position);


    public Object[] getExtra() {
        return extra;
    }

    public void setExtra(Object... extra) {
        this.extra = extra;
    }
}
