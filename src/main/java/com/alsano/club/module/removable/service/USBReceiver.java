/*
 * Forwards USB device attach and detach broadcasts to one callback, as true for attached and false
 * for detached.
 */
package com.alsano.club.module.removable.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import com.base.listener.OnSuccessListener;
import com.base.utils.LogUtils;

public class USBReceiver extends BroadcastReceiver {
    private OnSuccessListener<Boolean> listener;

    public USBReceiver(OnSuccessListener<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action matches no case and is ignored; a null listener means the events are
        // only logged.
        switch (intent.getAction()) {
            case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                LogUtils.e("USB连接");
                if (listener != null) {
                    listener.onSuccess(true);
                }

                break;
            case UsbManager.ACTION_USB_DEVICE_DETACHED:
                LogUtils.e("USB断开");
                if (listener != null) {
                    listener.onSuccess(false);
                }

                break;
        }
    }
}
