/*
 * Shows one ProblemBean as a title and a content text in the my_item_problem layout. convert
 * copies both strings straight from the bean, and initView adds nothing beyond the base class.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.ProblemBean;

public class ProblemHolder extends BaseNewViewHolder<ProblemBean> {
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_content)
    public TextView tv_content;

    public ProblemHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_problem);
    }

    @Override
    public void convert(ProblemBean data, int position) {
        tv_title.setText(data.getTitle());
        tv_content.setText(data.getContent());
    }

    @Override
    public void initView() {
        super.initView();
    }
}
