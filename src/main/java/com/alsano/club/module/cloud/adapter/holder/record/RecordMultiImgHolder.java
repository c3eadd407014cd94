/*
 * Shows a record's pictures as a non-scrolling grid inside a recycled list row. initView inflates
 * the grid from a ViewStub, wires the adapter and sets up tap handling; convert then refills that
 * one adapter each time the row is bound to a record. Tapping an image collects every non-null
 * picture and its on-screen view and opens a full-screen preview.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewAdapter;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.utils.CollectionUtil;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.adapter.RecordMultiImgAdapter;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class RecordMultiImgHolder extends RecordBaseHolder {

    @BindView(R2.id.viewstub_multi_img)
    public ViewStub viewstub_multi_img;
    public RecyclerView recyclerView;
    public RecordMultiImgAdapter adapter = new RecordMultiImgAdapter();

    public RecordMultiImgHolder(ViewGroup parent) {
        super(parent);
    }

    /**
     * Column count of the grid; it also divides the inflated width when the index is set.
     */
    public int spanCount = 3;

    @Override
    public void convert(RecordBean item, int position) {
        super.convert(item, position);
        // The holder is reused across records, so the grid's data is replaced on every bind.
        adapter.setNewData(item.getImageList());
    }

    @Override
    public void initView() {
        super.initView();
        final View inflatedView = viewstub_multi_img.inflate();
        recyclerView = inflatedView.findViewById(R.id.recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                // With vertical scrolling turned off, the grid keeps its full height inside the
                // outer list.
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        // Posting defers the work until after layout, when getWidth is no longer zero. For
        // example, a 900px-wide view gives 900 / 3 = 300. The value is only set while the index is
        // still 0.
        inflatedView.post(new Runnable() {
            @Override
            public void run() {
                if (getImgAdapter(RecordMultiImgHolder.this).getIndex() == 0) {
                    getImgAdapter(RecordMultiImgHolder.this).setIndex(inflatedView.getWidth() / spanCount);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<RecordImgHolder, CloudPictureBean>() {
            @Override
            public void onItemClick(RecordImgHolder adapter, CloudPictureBean item) {
                List<PicturePreview> result = new ArrayList<>();
                List<View> itemViews = new ArrayList<>();
                // With no data, no preview opens.
                if (CollectionUtil.isEmptyOrNull(getImgAdapter(RecordMultiImgHolder.this).getData())) return;
                for (int i = 0; i < getImgAdapter(RecordMultiImgHolder.this).getData().size(); i++) {
                    CloudPictureBean bean = getImgAdapter(RecordMultiImgHolder.this).getData().get(i);
                    // Null entries are skipped in both lists, so each picture stays paired with
                    // its item view.
                    if (bean != null) {
                        result.add(new PicturePreview(bean.getRealUrl(), bean.isVideo()));
                        itemViews.add(getImgAdapter(RecordMultiImgHolder.this).getViewHolder(i).itemView);
                    }
                }
                PicturePreviewView.show(result, itemViews, adapter.getCurPosition());
            }
        });
    }

    /**
     * Static accessor for the holder's adapter.
     */
    public static RecordMultiImgAdapter getImgAdapter(RecordMultiImgHolder holder) {
        return holder.adapter;
    }
}
