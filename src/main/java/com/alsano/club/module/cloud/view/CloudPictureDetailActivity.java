/*
 * Detail screen for cloud album items, built on the shared picture detail base activity, which
 * supplies the cloud adapter and presenter. Item clicks come in through handleItemAction. Speed
 * and full-screen clicks go to the video holder and preview clicks to the image holder, and any
 * other view id falls back to the base class. Opening full screen hands off to VideoActivity, and
 * its result (resultCode 1) returns through onActivityResult, which replays speed and position on
 * the holder of the first visible item. Description edits run the base handling first and then the
 * presenter, and the updated description is broadcast over RxBus as a TitlePair.
 */
package com.alsano.club.module.cloud.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.lock.LockUtils;
import com.base.pop.VideoSpeedPop;
import com.base.video.DouyinGSYVideoPlayer;
import com.base.video.VideoActivity;
import com.base.widget.keyboard.InputConfirmDialog;
import com.base.widget.preview.MyPictureExternalPreviewActivity;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.adapter.CloudPictureDetailAdapter;
import com.alsano.club.module.cloud.adapter.holder.detail.CloudPictureDetailBaseHolder;
import com.alsano.club.module.cloud.adapter.holder.detail.CloudPictureDetailImgHolder;
import com.alsano.club.module.cloud.adapter.holder.detail.CloudPictureDetailVideoHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.presenter.CloudPictureDetailPresenter;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailPhotoHolder;
import com.alsano.club.module.club.view.PictureActivity;
import com.alsano.club.module.club.view.PictureDetailBaseActivity;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.cloud.contract.CloudPictureDetailAction;
import app.cloud.contract.CloudPictureDetailView2;
import app.cloud.event.TitlePair;

public class CloudPictureDetailActivity extends PictureDetailBaseActivity<CloudPictureDetailView2,
        BaseNewAdapter, CloudPictureBean> implements CloudPictureDetailAction {

    /**
     * Refreshes the holder's text and hides the dialog if there is one. It then posts the item's
     * object id and description as a TitlePair so that RxBus subscribers can update their titles.
     * data must not be null, because it is dereferenced unconditionally.
     */
    @Override
    public void showDeleteDialog(InputConfirmDialog dialog, PictureDetailBaseHolder holder, CloudPictureBean data) {
        // Only cloud detail holders have updateContentText, so other holder types skip the
        // refresh.
        if (holder instanceof CloudPictureDetailBaseHolder) {
            ((CloudPictureDetailBaseHolder) holder).updateContentText();
        }
        if (dialog != null) {
            dialog.hide();
        }

        RxBus.getDefault().post(new TitlePair(data.getObjectId(), data.getDesc()));
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new CloudPictureDetailAdapter();
    }

    /**
     * Applies the speed to the holder of the adapter's first visible item. If that holder is not a
     * video holder, the cast throws, the exception is caught and printed, and the call has no
     * effect.
     */
    public void setCurrentVideoSpeed(float speed) {
        try {
            ((CloudPictureDetailVideoHolder) getAdapter().getViewHolder(getAdapter()
                    .getFirstVisibleItem())).setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openDownloadedItem(boolean isFolder, String folderId, String folderName) {
        // Closes the cloud tag fragment host, the cloud picture list and this detail screen
        // through AppManager before opening the local folder list.
        AppManager.getInstance().finishActivity(CloudPictureFolderTagFragment.class);
        AppManager.getInstance().finishActivity(CloudPictureActivity.class);
        AppManager.getInstance().finishActivity(CloudPictureDetailActivity.class);
        // PictureFolderActivity is started first and the folder itself second, so the folder opens
        // on top of the folder list.
        PictureFolderActivity.start(getContext());
        PictureActivity.openFolderById(getContext(), folderId, folderName);
    }

    @Override
    public CloudPictureDetailPresenter initPresenter() {
        return new CloudPictureDetailPresenter();
    }

    @Override
    public void handleItemAction(PictureDetailBaseHolder holder, View view, CloudPictureBean Bean) {
        if (view.getId() == R.id.layout_speed) {
            if (holder instanceof CloudPictureDetailVideoHolder) {
                CloudPictureDetailVideoHolder videoHolder = (CloudPictureDetailVideoHolder) holder;
                // When showCapacityTip(true) returns true, the tip replaces the action and nothing
                // else happens. The same check guards the full-screen and preview branches.
                if (videoHolder.showCapacityTip(true)) {
                    return;
                }

                VideoSpeedPop.show(getContext(), videoHolder.getSpeed());
            }
        } else if (view.getId() == R.id.layout_full_screen) {
            if (holder instanceof CloudPictureDetailVideoHolder) {
                CloudPictureDetailVideoHolder videoHolder = (CloudPictureDetailVideoHolder) holder;
                if (videoHolder.showCapacityTip(true)) {
                    return;
                }

                // Hands over the url, name, current playback position and speed. VideoActivity
                // sends the updated speed and position back through onActivityResult with
                // resultCode 1.
                VideoActivity.start(getActivity(), Bean.getRealUrl(), Bean.getName()
                        , videoHolder.videoPlayer.getCurrentPositionWhenPlaying()
                        , videoHolder.videoPlayer.getSpeed(), true);
            }
        } else if (view.getId() == R.id.layout_preview) {
            if (holder instanceof CloudPictureDetailImgHolder) {
                try {
                    CloudPictureDetailImgHolder imgHolder = (CloudPictureDetailImgHolder) holder;
                    // The image holder carries its own nested adapter, and the photo shown is that
                    // adapter's first visible item rather than this screen's.
                    BaseNewAdapter adapter;
                    adapter = imgHolder.adapter;
                    if (imgHolder.showCapacityTip(true)) {
                        return;
                    }

                    // If the nested holder is not a PictureDetailPhotoHolder, or any lookup fails,
                    // the catch below swallows it and no preview opens.
                    PictureDetailPhotoHolder viewHolder = (PictureDetailPhotoHolder) adapter
                            .getViewHolder(adapter.getFirstVisibleItem());
                    MyPictureExternalPreviewActivity.start(getActivity(),
                            viewHolder.getData(), (int) viewHolder.getImageWidth(),
                            (int) viewHolder.getImageHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // All other view ids are handled by the base activity.
            super.handleItemAction(holder, view, Bean);
        }
    }

    @Override
    public void onDescConfirmed(InputConfirmDialog dialog, PictureDetailBaseHolder holder, CloudPictureBean Bean, String text) {
        // The base class handles the confirmed text first, and then the presenter receives the
        // same dialog, holder, bean and text.
        super.onDescConfirmed(dialog, holder, Bean, text);
        getPresenter().showCommentDialog(dialog, holder, Bean, text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // result from the full screen VideoActivity: restore speed and position
        if (1 == resultCode) {
            // Falls back to position 0 and speed 1 when the extras are missing.
            final long seekTo = data.getLongExtra("seekTo", 0);
            setCurrentVideoSpeed(data.getFloatExtra("speed", 1));
            BaseNewViewHolder viewHolder = getAdapter()
                    .getViewHolder(getAdapter().getFirstVisibleItem());
            if (viewHolder instanceof CloudPictureDetailVideoHolder) {
                final DouyinGSYVideoPlayer player = ((CloudPictureDetailVideoHolder) viewHolder).videoPlayer;
                // The player is reset before playback restarts, so the restart begins from a fresh
                // state.
                player.onVideoReset();
                // When the lock screen is showing, playback is started and paused straight away.
                // No seek callback is registered in this branch, so the returned position is not
                // applied here.
                if (LockUtils.isShow()) {
                    player.startPlayLogic();
                    player.onVideoPause();
                } else {
                    player.startPlayLogic();
                    // The seek is deferred to onPrepared because the returned position is applied
                    // only once the restarted video reports it is prepared.
                    player.setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            player.seekTo(seekTo);
                        }
                    });
                }
            }
        } else {
            // Results with any other resultCode go to the base activity unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
