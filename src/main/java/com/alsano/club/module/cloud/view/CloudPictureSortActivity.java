/*
 * Sets up a picture list for one cloud folder, opened with a folder id and closed once a sort is
 * reported. The id is stored in the launch Intent by start, read back in getIntent, and checked in
 * initData before any loading happens. Every page request is sent to the presenter together with
 * that id and the inherited sortType. Tapping an item either toggles its selection or opens a
 * full-screen preview. notifySorted broadcasts an event on RxBus and then closes the screen.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.adapter.CloudPictureSortAdapter;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureNormalHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.presenter.CloudPictureSortPresenter;
import com.alsano.club.module.club.view.PictureSortBaseActivity;

import app.cloud.contract.ActivityContextView;
import app.cloud.contract.CloudFolderBaseView;
import app.cloud.event.TypeHolder;

import java.util.ArrayList;
import java.util.List;

public class CloudPictureSortActivity
        extends PictureSortBaseActivity<CloudFolderBaseView, CloudPictureSortAdapter, CloudPictureBean>
        implements ActivityContextView {

    public String folderId;

    public static String EXTRA_ID = "id";

    /**
     * Stores the id with putSerializable under EXTRA_ID. getIntent reads it back with
     * getStringExtra, which works because the stored value is a String and the same key is used on
     * both sides.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CloudPictureSortActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        // Runs after super.getIntent, so the subclass field is filled before initData checks it;
        // the field is null when the extra is absent.
        folderId = intent.getStringExtra(EXTRA_ID);
    }

    @Override
    public void initData() {
        // A null or empty folder id shows a toast and finishes before super.initData runs, so no
        // page load is started without an id.
        if (TextUtils.isEmpty(folderId)) {
            ToastUtils.showShort(R.string.param_exception);
            finish();
            return;
        }
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseNewViewHolder holder, Object data) {
                if (!(data instanceof CloudPictureBean)) return;
                CloudPictureBean itemBean = (CloudPictureBean) data;
                // When checkRecord returns true, a tap flips the bean's selection and redraws only
                // that holder's check box, whichever of the two holder classes it is. It then
                // calls startLoad on the presenter and skips the preview.
                if (getAdapter().checkRecord()) {
                    itemBean.setSelect(!itemBean.isSelect());
                    if (holder instanceof CloudPictureHolder) {
                        ((CloudPictureHolder) holder).updateCheckState(itemBean.isSelect());
                    } else if (holder instanceof CloudPictureNormalHolder) {
                        ((CloudPictureNormalHolder) holder).updateCheckState(itemBean.isSelect());
                    }
                    getPresenter().startLoad();
                    return;
                }

                // Both lists get exactly one entry per adapter item, in adapter order, so the
                // preview index from holder.getCurPosition lines up. For example, with a
                // non-picture item at index 1, that slot gets an empty URL and a null view, and
                // the picture at index 2 stays at index 2.
                List<PicturePreview> pictureList = new ArrayList<>();
                List<View> imageViewList = new ArrayList<>();
                if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                    return;
                }
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    Object dataItem = getAdapter().getData().get(i);
                    if (!(dataItem instanceof CloudPictureBean)) {
                        pictureList.add(new PicturePreview("", false));
                        imageViewList.add(null);
                        continue;
                    }
                    CloudPictureBean entity = (CloudPictureBean) dataItem;
                    pictureList.add(new PicturePreview(entity.getRealUrl(), entity.isVideo()));
                    // Any exception while fetching the holder at index i leaves a null view for
                    // that slot, so the lists stay the same length.
                    try {
                        imageViewList.add(getAdapter().getViewHolder(i).itemView);
                    } catch (Exception e) {
                        imageViewList.add(null);
                    }
                }
                PicturePreviewView.show(pictureList, imageViewList, holder.getCurPosition());
            }
        });
    }

    @Override
    public CloudPictureSortAdapter createAdapter() {
        return new CloudPictureSortAdapter(recyclerview);
    }

    @Override
    public CloudFolderBaseView initPresenter() {
        return new CloudPictureSortPresenter();
    }

    @Override
    public void onListLoadPage(boolean isFirstPage, boolean pullRefresh, int pageNum, int pageSize) {
        // sortType is inherited from the base activity; folderId was checked as non-empty in
        // initData.
        getPresenter().searchPage(folderId, sortType, pullRefresh, pageNum, pageSize);
    }

    @Override
    public void notifySorted() {
        // The event is posted before finish, so listeners are told about the sort even though this
        // screen closes right after.
        RxBus.getDefault().post(new TypeHolder(-1));
        finish();
    }
}
