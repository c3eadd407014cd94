/*
 * Screen for sorting the pictures of one folder. The folder path and the starting sort type come
 * from the intent, and the presenter loads pages for that folder. Tapping a picture toggles its
 * selection and calls the presenter. When notifySorted is called, the screen broadcasts a
 * TypeHolder and closes.
 */
package com.alsano.club.module.club.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.PictureSortAdapter;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.presenter.PictureSortPresenter;

import app.cloud.event.TypeHolder;
import app.club.contract.ActivityListView;

/**
 * Sorting of one vault folder's pictures.
 */
public class PictureSortActivity extends PictureSortBaseActivity<PictureSortPresenter, PictureSortAdapter, PictureBean>
        implements ActivityListView {
    public static String EXTRA_PATH = "path";
    public static String EXTRA_SORT_TYPE = "sort_type";
    public String folderPath;

    public static void start(Context context, String folderPath, int sortType) {
        Intent intent = new Intent(context, PictureSortActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PATH, folderPath);
        bundle.putInt(EXTRA_SORT_TYPE, sortType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        folderPath = intent.getStringExtra(EXTRA_PATH);
        // sortType is a field of the base class; a missing extra gives 0.
        sortType = intent.getIntExtra(EXTRA_SORT_TYPE, 0);
    }

    @Override
    public void initData() {
        // Without a folder there is nothing to load, so the screen closes before the base initData
        // starts loading.
        if (TextUtils.isEmpty(folderPath)) {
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
                if (data instanceof PictureBean) {
                    PictureBean bean = (PictureBean) data;
                    bean.setSelect(!bean.isSelect());
                    // Redraws only the tapped row, then calls startLoad on every tap.
                    getAdapter().notifyItemChanged(holder.getCurPosition());
                    getPresenter().startLoad();
                }
            }
        });
    }

    @Override
    public PictureSortAdapter createAdapter() {
        return new PictureSortAdapter(recyclerview);
    }

    @Override
    public PictureSortPresenter initPresenter() {
        return new PictureSortPresenter();
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int page_no, int page_size) {
        // Every page request is scoped to folderPath and the current sortType.
        getPresenter().searchPage(folderPath, sortType, isRefresh, page_no, page_size);
    }

    @Override
    public void notifySorted() {
        // TypeHolder(-1) is posted before finish, so subscribers hear of the sort as this screen
        // closes.
        RxBus.getDefault().post(new TypeHolder(-1));
        finish();
    }
}
