/*
 * Binds one row of an app list: name, icon, and a switch that reflects the item's check flag.
 * Turning the switch on marks the item and adds it to AppInfoCache. While the temporary flag is
 * unset, that first switch-on also shows a confirm dialog that can open the system Settings
 * screen. Turning the switch off removes the item from AppInfoCache.
 */
package com.alsano.club.module.club.adapter.holder.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.BaseApplication;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.cache.CacheTemporarySDK;
import com.base.pop.CommonPop;
import com.base.utils.GlideUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.MyAppInfo;

import app.club.picture.util.AppInfoCache;

public class AddAppHolder extends BaseNewViewHolder<MyAppInfo> {
    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.iv_header)
    public ImageView iv_header;

    @BindView(R2.id.switchButton)
    public SwitchButton switchButton;
    /**
     * Holds the switch's own animation duration across the zero-duration update in convert.
     */
    public long savedAnimationDuration;

    public AddAppHolder(ViewGroup parent) {
        super(parent, com.alsano.club.module.club.R.layout.club_item_add_app);
    }

    @Override
    public void convert(MyAppInfo data, int position) {
        tv_name.setText(data.getName());

        GlideUtils.load(iv_header.getContext(), iv_header, data.getIcon(), false, false);

        // Setting the duration to 0 makes a recycled row jump straight to the item's state instead
        // of animating from the previous item's state. setCheckedNoEvent keeps that change from
        // reaching a listener, and the original duration is restored afterwards.
        savedAnimationDuration = switchButton.getAnimationDuration();
        switchButton.setAnimationDuration(0);
        switchButton.setCheckedNoEvent(data.isCheck());
        switchButton.setAnimationDuration(savedAnimationDuration);

        // A new listener replaces the old one on each bind, so a toggle updates the item currently
        // shown rather than one bound earlier.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheck(isChecked);
                if (isChecked) {
                    AppInfoCache.add(data);
                    // The flag is kept in temporary cache, so the dialog shows only on the first
                    // switch-on while that cache holds it. An unset flag reads as false.
                    boolean isTemDismissed = CacheTemporarySDK.get("IClub_Temphide_app", Boolean.class);
                    if (!isTemDismissed) {
                        CacheTemporarySDK.put("IClub_Temphide_app", true);
                        // The dialog is built on whatever activity AppManager reports as current,
                        // not on this row's context.
                        CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity());
                        builder.setCanceledOnTouchOutside(false)
                                .setContent(com.alsano.club.module.club.R.string.club_dialog_add_dialog_content)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(R.string.confirm)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // FLAG_ACTIVITY_NEW_TASK is needed because the intent
                                            // is started from the application context, which has
                                            // no task of its own. A failure to start is printed
                                            // and otherwise ignored.
                                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            BaseApplication.getContext().startActivity(intent);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .show();
                    }

                } else {
                    AppInfoCache.remove(data, 1);
                }
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
    }

}
