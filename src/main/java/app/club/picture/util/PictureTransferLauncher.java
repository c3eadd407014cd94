/*
 * Starts PictureTransferService with its flags passed as intent extras, but only when
 * LocalConfigUtils reports permission. startTransfer asks for no refresh, with the popup on and
 * equalsName off.
 */
package app.club.picture.util;

import android.content.Intent;

import com.base.base.BaseApplication;
import com.base.cache.CacheSDK;
import com.base.utils.LocalConfigUtils;
import com.alsano.club.module.club.service.PictureTransferService;

/**
 * 说明：传输启动器
 */
public class PictureTransferLauncher {

    public static void startTransfer() {
        startTransferService(false, true, false);
    }

    /**
     * 启动传输服务
     *
     * @param forceRefresh 是否标记刷新图片数据库
     * @param showPop      是否显示弹窗
     * @param equalsName   传给服务的 equalsName 参数
     */
    public static void startTransferService(boolean forceRefresh, boolean showPop, boolean equalsName) {

        if (!LocalConfigUtils.isPermission()) {
            return;
        }
        if (forceRefresh) {
            // The refresh flag goes into CacheSDK before the service starts, so it is already
            // stored when the service runs; with forceRefresh false, any earlier flag is left as
            // it was.
            CacheSDK.put("IClubrefresh_picture_db", true);
        }
        Intent pictureTransfer = new Intent(BaseApplication.getContext(), PictureTransferService.class);
        pictureTransfer.putExtra("showPop", showPop);
        pictureTransfer.putExtra("equalsName", equalsName);
        BaseApplication.getContext().startService(pictureTransfer);
    }


}
