/*
 * Shows one menu entry's name and sets its padding by position: 25 at the outer edges of the list
 * and 15 between entries.
 */
package com.base.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.utils.DisplayUtils;
import com.module.base.R;
import com.module.base.R2;

public class MenuMoreHolder extends BaseNewViewHolder<MenuMoreBean> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    public MenuMoreHolder(ViewGroup parent) {
        super(parent, R.layout.item_menu_more);
    }

    @Override
    public void convert(MenuMoreBean data, int position) {
        // Example with three entries: position 0 gets top 25 and bottom 15, position 1 gets 15 and
        // 15, and position 2 gets 15 and 25. A lone entry is both first and last, so it gets 25 on
        // every side, and this check must come before the single-end checks to catch it.
        if (position == 0 && position == getAdapter().getLastPosition()) {
            //1个数据
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25));
        } else if (position == 0) {
            //第一个
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(15));
        } else if (position == getAdapter().getLastPosition()) {
            //最后一个
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(15), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25));
        } else {
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(15), DisplayUtils.dip2px(25), DisplayUtils.dip2px(15));
        }
        tv_name.setText(data.getName());
    }
}
