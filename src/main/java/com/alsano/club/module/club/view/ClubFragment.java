/*
 * Main vault screen: a grid of feature tiles whose ids open the matching screen or service, plus a
 * banner with up to three password countdown rows. Tiles load lazily the first time and again on
 * each later resume. onResume starts a presenter timer for each password slot (0 local, 1 cloud, 2
 * removable) that has a password set, and hides the row of any slot that has none. onPause cancels
 * all three timers, so they run only while the screen is visible. Remaining time in milliseconds
 * arrives through selectItem, showItem and removeItem, which all pass it to showRest.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ICloudService;
import com.base.arouter.service.IRemovableService;
import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.ClubAdapter;
import com.alsano.club.module.club.bean.ClubContent;
import com.alsano.club.module.club.presenter.ClubPresenter;
import com.alsano.club.module.club.view.app.MyAppActivity;

import app.club.contract.ClubListView;
import app.club.picture.util.FilePasswordManager;
import app.video.edit.VideoCropper;
import app.video.edit.VideoCutHelper;
import app.video.edit.VideoGifConverter;
import app.video.edit.VideoReverseHelper;

/**
 * The club tab: the vault's features in a grid, and a countdown row for each file password that is
 * being reset (local, cloud, removable).
 */
public class ClubFragment extends BaseListFragment<ClubPresenter, ClubAdapter> implements ClubListView {
    /**
     * Outer banner; it is visible whenever at least one of the three rows below is visible.
     */
    public View layout_alone_password_rest;
    public View layout_rest_local;
    public View layout_rest_net;
    public View layout_rest_removable;
    public TextView tv_local_hour;
    public TextView tv_local_minute;
    public TextView tv_local_second;
    public TextView tv_net_hour;
    public TextView tv_net_minute;
    public TextView tv_net_second;
    public TextView tv_removable_hour;
    public TextView tv_removable_minute;
    public TextView tv_removable_second;

    @Override
    public int getLayoutId() {
        return R.layout.club_frag_club;
    }

    @Override
    public ClubPresenter initPresenter() {
        return new ClubPresenter();
    }

    @Override
    public ClubAdapter createAdapter() {
        return new ClubAdapter();
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Built once and cached in layoutManager, so the span lookup is not rebuilt on every call.
        if (layoutManager == null) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 2 takes one of three spans, so three such tiles share a row; every
                    // other type spans the full width.
                    return getAdapter().getItemViewType(position) == 2 ? 1 : 3;
                }
            });
            layoutManager = manager;
        }
        return layoutManager;
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<BaseNewViewHolder, Object>() {
            @Override
            public void onItemClick(BaseNewViewHolder holder, Object data) {
                if (data instanceof ClubContent) {
                    open(((ClubContent) data).getId());
                }
            }
        });
    }

    /**
     * Unknown ids fall through and do nothing. The cloud, record and removable entries also do
     * nothing when their routed service is null.
     */
    public void open(int id) {
        ICloudService cloudService = ArouterUtils.getCloudService();
        IRemovableService removableService = ArouterUtils.getRemovableService();
        switch (id) {
            case 0:
                PictureFolderActivity.start(getContext());
                break;
            case 1000:
                if (cloudService != null) cloudService.startCloud(getContext());
                break;
            case 9:
                if (removableService != null) removableService.startRemovable(getContext());
                break;
            case 6:
                if (cloudService != null) cloudService.startRecord(getContext());
                break;
            case 2:
                PhoneActivity.start(getContext());
                break;
            case 3:
                WebListActivity.start(getContext());
                break;
            case 4:
                AccountActivity.start(getContext());
                break;
            case 5:
                MyAppActivity.start(getContext());
                break;
            case 13:
                VideoPickUpActivity.start(getContext(), null);
                break;
            case 14:
                VideoCropper.checkStoragePermissionAndPickCrop(getActivity());
                break;
            case 10:
                VideoGifConverter.checkStoragePermissionAndPick(getActivity());
                break;
            case 11:
                VideoCutHelper.pickVideo(getActivity());
                break;
            case 12:
                VideoReverseHelper.pickVideo(getActivity());
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        getAdapter().autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until the lazy first load has run, so the tab does not fetch before it
        // is first shown.
        if (isLazyLoaded) {
            getPresenter().getData();
        }
        // For a slot with no password, a time of zero hides that slot's row.
        if (FilePasswordManager.isPasswordSet(0)) getPresenter().startLocalTimer(); else selectItem(0);
        if (FilePasswordManager.isPasswordSet(1)) getPresenter().startCloudTimer(); else showItem(0);
        if (FilePasswordManager.isPasswordSet(2)) getPresenter().startThirdTimer(); else removeItem(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers stop here and restart in onResume, which keeps them tied to visibility.
        getPresenter().cancelLocalTimer();
        getPresenter().cancelCloudTimer();
        getPresenter().cancelThirdTimer();
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int page_no, int page_size) {
        getPresenter().getData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public void selectItem(long time) {
        showRest(layout_rest_local, time, tv_local_hour, tv_local_minute, tv_local_second);
    }

    @Override
    public void showItem(long time) {
        showRest(layout_rest_net, time, tv_net_hour, tv_net_minute, tv_net_second);
    }

    @Override
    public void removeItem(long time) {
        showRest(layout_rest_removable, time, tv_removable_hour, tv_removable_minute, tv_removable_second);
    }

    /**
     * Whole seconds are split into hours, minutes and seconds: 3,725,000 ms gives 3725 s, shown as
     * 1, 2 and 5. Hours are not capped, and the row is hidden at zero or below.
     */
    public void showRest(View layout, long time, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        // A time can arrive before the views are bound; in that case nothing is shown.
        if (layout == null) {
            return;
        }
        layout.setVisibility(time > 0 ? View.VISIBLE : View.GONE);
        long s = time / 1000;
        tvHour.setText(String.valueOf(s / 3600));
        tvMinute.setText(String.valueOf(s % 3600 / 60));
        tvSecond.setText(String.valueOf(s % 60));
        // Recomputed from all three rows on every update, so the banner hides when the last
        // countdown ends.
        layout_alone_password_rest.setVisibility(layout_rest_local.getVisibility() == View.VISIBLE
                || layout_rest_net.getVisibility() == View.VISIBLE
                || layout_rest_removable.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Slot numbers match those in onResume: 0 local, 1 cloud, 2 removable.
     */
    public void onClickPasswordLocal() {
        FilePasswordManager.openPasswordActivity(getContext(), 0);
    }

    public void onClickPasswordNet() {
        FilePasswordManager.openPasswordActivity(getContext(), 1);
    }

    public void onClickPasswordRemovable() {
        FilePasswordManager.openPasswordActivity(getContext(), 2);
    }

    public void onClickRight() {
        TrashPictureActivity.start(getContext());
    }

    public void onClickTitle() {
        recyclerview.scrollToPosition(0);
    }
}
