/*
 * Reports a skin download over RxBus as UpdateBus events and finishes it. Start posts status 0 and
 * each progress update posts status 1. Success and failure both post a final 100 with status 2, so
 * listeners always see an end event. When the saved path ends in ".skin", the permission's bean is
 * registered through MySkinUtils.addSDSkin.
 */
package com.alsano.club.module.my.presenter;

import android.text.TextUtils;

import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.utils.MySkinUtils;
import com.base.utils.ToastUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.talrevia.call.Call;

public class SkinDownloadCallback extends MyProgressCallBack<String> {
    public final SkinDownloadPermission permission;

    public SkinDownloadCallback(SkinDownloadPermission permission) {
        this.permission = permission;
    }

    // UpdateBus states: 0 started, 1 in progress, 2 finished
    @Override
    public void onProgress(float progress) {
        RxBus.getDefault().post(new UpdateBus(progress, 1));
    }

    @Override
    public void onStart(Call<String> call) {
        super.onStart(call);
        // super.onStart runs first, then the start event with progress 0 is posted.
        RxBus.getDefault().post(new UpdateBus(0, 0));
    }

    @Override
    public void success(final String path) {
        RxBus.getDefault().post(new UpdateBus(100, 2));
        // A non-empty path that does not end in ".skin" posts completion but shows no toast and
        // adds no skin.
        if (!TextUtils.isEmpty(path) && path.endsWith(".skin")) {
            MySkinUtils.addSDSkin(permission.bean);
            ToastUtils.showShortSafe("下载完成");
        } else if (TextUtils.isEmpty(path)) {
            ToastUtils.showShortSafe("下载异常");
        }
    }

    @Override
    public void fail(ServerException e) {
        // Failure also posts status 2 with 100 so that listeners waiting for the end event stop.
        RxBus.getDefault().post(new UpdateBus(100, 2));
        ToastUtils.showShortSafe("下载异常");
    }
}
