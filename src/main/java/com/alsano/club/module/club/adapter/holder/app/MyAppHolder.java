/*
 * Binds one app tile: its name, its icon, and an uninstall label shown only when the item is
 * flagged for it. initView sets the tile height from the adapter when the adapter is a
 * MyAppAdapter.
 */
package com.alsano.club.module.club.adapter.holder.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.MyAppAdapter;
import com.alsano.club.module.club.bean.MyAppInfo;

public class MyAppHolder extends BaseNewViewHolder<MyAppInfo> {
    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R2.id.layout_content)
    public View layout_content;

    @BindView(R2.id.tv_uninstall)
    public TextView tv_uninstall;


    public MyAppHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_my_app);
    }

    @Override
    public void convert(MyAppInfo data, int position) {
        tv_name.setText(data.getName());
        // Uses GONE rather than INVISIBLE, so the label takes no space on rows without the flag.
        tv_uninstall.setVisibility(data.isUninstall() ? View.VISIBLE : View.GONE);
        GlideUtils.load2(iv_icon.getContext(), iv_icon, data.getIcon());
    }


    @Override
    public void initView() {
        super.initView();
        // Only a MyAppAdapter supplies the row height; with any other adapter the height stays as
        // the layout was inflated.
        if (getAdapter() instanceof MyAppAdapter) {
            ViewGroup.LayoutParams itemViewParams = itemView.getLayoutParams();
            // setLayoutParams is called again so the new height is applied, because changing the
            // field alone does not request a new layout.
            itemViewParams.height = ((MyAppAdapter) getAdapter()).getItemHeight();
            itemView.setLayoutParams(itemViewParams);

            MyAppAdapter myAppAdapter = (MyAppAdapter) getAdapter();
        }
    }

}
