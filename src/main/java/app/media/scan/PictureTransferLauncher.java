/*
 * Starts the picture transfer service, but only when LocalConfigUtils reports permission;
 * otherwise nothing happens.
 */
package app.media.scan;

import android.content.Intent;

import com.base.base.BaseApplication;
import com.base.cache.CacheSDK;
import com.base.utils.LocalConfigUtils;
import com.alsano.club.module.removable.service.RPictureTransferService;

public class PictureTransferLauncher {
    public static void startPictureTransfer(boolean fullRescan, boolean isAutoStart, boolean isAllTransfer) {
        if (!LocalConfigUtils.isPermission()) {
            return;
        }
        // A full rescan is signalled through a CacheSDK flag, not the intent, so the flag stays
        // set after this call for the service to read.
        if (fullRescan) {
            CacheSDK.put("IRemovable_refresh_picture_db", true);
        }
        Intent serviceIntent = new Intent(BaseApplication.getContext(), RPictureTransferService.class);
        // The extra keys differ from the parameter names: "showPop" carries isAutoStart and
        // "equalsName" carries isAllTransfer.
        serviceIntent.putExtra("showPop", isAutoStart);
        serviceIntent.putExtra("equalsName", isAllTransfer);
        BaseApplication.getContext().startService(serviceIntent);
    }
}
