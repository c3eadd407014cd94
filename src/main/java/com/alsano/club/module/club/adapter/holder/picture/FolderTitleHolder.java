/*
 * Binds a FolderTitle item into a list row: the name goes into a text view drawn with a thin
 * stroke so it looks slightly bold, and the row container takes per-item padding where the item
 * supplies it. initView sets up the paint once, and convert runs for each bound item.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.FolderTitle;

public class FolderTitleHolder extends BaseNewViewHolder<FolderTitle> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.layout)
    public View layout;

    public FolderTitleHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_folder_title);
    }

    @Override
    public void convert(FolderTitle folderTitle, int position) {
        tv_name.setText(folderTitle.getName());
        // Each side uses the item's padding unless it is 0, in which case the container keeps its
        // current padding, which on a reused row is whatever an earlier item set. For example,
        // item left 0 and top 24 keeps the existing left padding and sets the top to 24.
        layout.setPadding(folderTitle.getPaddingLeft()==0?layout.getPaddingLeft():folderTitle.getPaddingLeft(),
                folderTitle.getPaddingTop()==0?layout.getPaddingTop():folderTitle.getPaddingTop(),
                folderTitle.getPaddingRight()==0?layout.getPaddingRight():folderTitle.getPaddingRight(),
                folderTitle.getPaddingBottom()==0?layout.getPaddingBottom():folderTitle.getPaddingBottom()
                );
    }

    @Override
    public void initView() {
        super.initView();
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_name.getPaint().setStrokeWidth(0.7f);
    }
}
