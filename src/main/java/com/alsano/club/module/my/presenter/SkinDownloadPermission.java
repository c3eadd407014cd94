/*
 * A permission callback that, when every requested permission is granted, shows the progress
 * dialog and downloads the skin file into the skin folder, reporting through SkinDownloadCallback.
 * A denial shows a long toast. The presenter argument is accepted but not kept.
 */
package com.alsano.club.module.my.presenter;

import com.base.bean.SkinBean;
import com.base.network.retrofit.RetrofitUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.module.base.R;

import java.io.File;
import java.util.List;

public class SkinDownloadPermission implements OnPermissionCallback {
    public final SkinBean bean;
    public final UpdateDialog dialog;

    public SkinDownloadPermission(AutoSkinNightPresenter skinNightPresenter, UpdateDialog dialog, SkinBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant does nothing: no download, no dialog and no toast.
        if (all) {
            String skinName = bean.getSkinName();
            // The skin name must be a plain file name inside the skin folder.
            if (skinName != null && (skinName.contains("/") || skinName.contains(File.separator))) {
                // A rejected name returns before the dialog is shown, so nothing appears to the
                // user.
                return;
            }
            dialog.show();
            // For example, the skin name "dark" gives the skin path followed by /dark.skin. Any
            // old file there is deleted first so the download writes a new one.
            String skinPath = FileUtils.getSkinPath() + File.separator + bean.getSkinName() + ".skin";
            FileCommonUtils.deleteFile(skinPath);
            // The callback keeps this object to reach the bean when the download succeeds.
            RetrofitUtils.getCommonService().download(bean.getDownload(), skinPath).enqueue(new SkinDownloadCallback(this));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        ToastUtils.showLong(R.string.permissions_write_read_never_reject_update);
    }
}
