/*
 * Lists the pictures of one folder for sorting. start passes the folder id; getIntent reads it and
 * asks the presenter to show a tip for it; initData refuses to load without an id. Each page
 * request goes to the presenter's searchPage with that id and the current sortType. Tapping an
 * item toggles its check when the adapter reports selection mode, and otherwise opens a
 * full-screen preview. notifySorted posts a TypeHolder event and closes the screen.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.PictureSortAdapter;
import com.alsano.club.module.club.adapter.holder.picture.PictureHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.view.PictureSortBaseActivity;
import com.alsano.club.module.removable.presenter.RPictureSortPresenter;

import app.cloud.event.TypeHolder;
import app.melvebex.contract.ActivityHost;
import app.melvebex.contract.PictureDetailPresenter2;

import java.util.ArrayList;
import java.util.List;

public class RPictureSortActivity extends PictureSortBaseActivity<PictureDetailPresenter2, PictureSortAdapter, PictureBean> implements ActivityHost{

    public static String idExtraKey = "id";
    public String folderId;

    /**
     * The id is stored with putSerializable, but because it is a String, getStringExtra returns it
     * unchanged.
     */
    public static void start(Context context, String idid) {
        Intent intent = new Intent(context, RPictureSortActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(idExtraKey, idid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        folderId = intent.getStringExtra(idExtraKey);
        // Runs while the intent is being read, so the tip request is sent before initData has
        // checked that the id exists.
        getPresenter().showTip(folderId);
    }

    @Override
    public void initData() {
        // An empty or missing id shows a toast and closes the screen; returning before
        // super.initData keeps any page load from being sent with no folder.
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
            public void onItemClick(BaseNewViewHolder itemHolder, Object o) {
                if (!(o instanceof PictureBean)) {
                    return;
                }
                PictureBaseBean bean = (PictureBean) o;
                if (getAdapter().checkRecord()) {//选择模式
                    // The flag is flipped on the bean and the visible holder is updated directly,
                    // so only the tapped row redraws; both holder types share the same check-state
                    // call.
                    bean.setSelect(!bean.isSelect());
                    if (itemHolder instanceof PictureHolder) {
                        ((PictureHolder) itemHolder).updateCheckState(bean.isSelect());
                    } else if (itemHolder instanceof PictureNormalHolder) {
                        ((PictureNormalHolder) itemHolder).updateCheckState(bean.isSelect());
                    }
                    getPresenter().startLoad();
                } else {//预览模式
                    // pictureBeans and views are parallel lists, each the same length as the
                    // adapter's data, so the tapped item's position indexes both.
                    List<PicturePreview> pictureBeans = new ArrayList<>();
                    List<View> views = new ArrayList<>();

                    if (CollectionUtil.isEmptyOrNull(getAdapter().getData())) {
                        return;
                    }
                    for (int j = 0; j < getAdapter().getData().size(); j++) {
                        Object object = getAdapter().getData().get(j);
                        if (!(object instanceof PictureBean)) {
                            // Entries that are not pictures still get an empty placeholder and a
                            // null view, so the positions of later items do not shift.
                            pictureBeans.add(new PicturePreview("", false));
                            views.add(null);
                        } else {
                            PictureBean pictureBean = (PictureBean) object;
                            pictureBeans.add(new PicturePreview(pictureBean.getRealUrl(), pictureBean.isVideo()));
                            // If looking up the holder throws, null is stored instead; the preview
                            // then has no source view for that item, but the lists stay aligned.
                            try {
                                views.add(getAdapter().getViewHolder(j).itemView);
                            } catch (Exception e) {
                                views.add(null);
                            }
                        }
                    }
                    // Opens at the tapped item's own position, e.g. tapping the third item starts
                    // the preview at index 2.
                    PicturePreviewView.show(pictureBeans, views, itemHolder.getCurPosition());
                }
            }
        });
    }

    @Override
    public PictureSortAdapter createAdapter() {
        return new PictureSortAdapter(recyclerview);
    }

    @Override
    public PictureDetailPresenter2 initPresenter() {
        return new RPictureSortPresenter();
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isDB, int nextPage, int nextSize) {
        // Sends the page request with the folder id and the current sortType; isRefresh is not
        // passed on.
        getPresenter().searchPage(folderId, sortType, isDB, nextPage, nextSize);
    }

    @Override
    public void notifySorted() {
        // The event is posted before the screen closes, so listeners see the new order as the user
        // returns.
        RxBus.getDefault().post(new TypeHolder(-1));
        finish();
    }
}
