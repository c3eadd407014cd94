/*
 * Full-screen picture and video detail screen that plugs PictureDetailAdapter and
 * PictureDetailPresenter into the generic base activity. It adds video speed, landscape and image
 * preview actions on top of the base item actions. Item clicks reach handleItemAction, which
 * handles three view ids itself and passes every other id to the base class. A description edit
 * goes first to the base hook and then to the presenter. onInputConfirm refreshes the holder,
 * hides the dialog and broadcasts the new description over RxBus. Result code 1 is handled here
 * without calling super, so the base class's own handling of that code is skipped.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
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
import com.alsano.club.module.club.adapter.PictureDetailAdapter;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailImgHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailPhotoHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailVideoHolder;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.presenter.PictureDetailPresenter;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.cloud.event.TitlePair;
import app.club.contract.PictureDetailView;

public class PictureDetailActivity extends PictureDetailBaseActivity<PictureDetailPresenter, BaseNewAdapter, PictureBean> implements PictureDetailView {

    @Override
    public BaseNewAdapter createAdapter() {
        return new PictureDetailAdapter();
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
    }

    /**
     * Looks up the holder of the first visible item and casts it to a video holder. When that item
     * is an image, or no holder is found, the lookup or cast throws, the exception is swallowed,
     * and nothing changes.
     */
    public void changeVideoSpeed(float speed) {
        try {
            ((PictureDetailVideoHolder) getAdapter().getViewHolder(getAdapter().getFirstVisibleItem())).setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openDownloadedItem(boolean video, String path, String title) {
        // Closes any open folder, list and detail screens, including this one, then starts the
        // folder screen and opens the target folder on top of it, so the back stack ends at the
        // downloaded item's folder.
        AppManager.getInstance().finishActivity(PictureFolderActivity.class);
        AppManager.getInstance().finishActivity(PictureActivity.class);
        AppManager.getInstance().finishActivity(PictureDetailActivity.class);
        PictureFolderActivity.start(getContext());
        PictureActivity.openFolderById(getContext(), path, title);
    }

    @Override
    public PictureDetailPresenter initPresenter() {
        return new PictureDetailPresenter();
    }

    @Override
    public void onInputConfirm(InputConfirmDialog dialog, PictureDetailBaseHolder holder, PictureBean bean) {
        //内容描述
        if (holder instanceof PictureDetailBaseHolder) {
            holder.updateContentText();
        }

        // The dialog may be null, in which case only the holder refresh and the broadcast happen.
        if (dialog != null) {
            dialog.hide();
        }

        //修改顶部描述的回调
        RxBus.getDefault().post(new TitlePair(bean.getObjectId(), bean.getDesc()));
    }

    @Override
    public void handleItemAction(PictureDetailBaseHolder holder, View view, PictureBean item) {
        // Each branch also checks the holder type. A click on a matching id with a non-matching
        // holder does nothing and does not reach super.
        if (view.getId() == R.id.layout_speed) {    //倍速
            if (holder instanceof PictureDetailVideoHolder) {
                PictureDetailVideoHolder videoHolder = (PictureDetailVideoHolder) holder;
                VideoSpeedPop.show(getContext(), videoHolder.getSpeed());
            }
        } else if (view.getId() == R.id.layout_full_screen) {    //横屏
            if (holder instanceof PictureDetailVideoHolder) {
                PictureDetailVideoHolder videoHolder = (PictureDetailVideoHolder) holder;
                // Hands over the current play position and speed so the landscape player can
                // continue from the same point.
                VideoActivity.start(getActivity(), item.getRealUrl(), item.getName(), videoHolder.player.getCurrentPositionWhenPlaying(), videoHolder.player.getSpeed(), true);
            }
        } else if (view.getId() == R.id.layout_preview) {    //预览
            if (holder instanceof PictureDetailImgHolder) {
                try {
                    PictureDetailImgHolder imgHolder = (PictureDetailImgHolder) holder;
                    BaseNewAdapter adapter = imgHolder.adapter;
                    // The image holder wraps a nested adapter, and the first visible photo in it
                    // is the one previewed. A failed cast or lookup is swallowed.
                    PictureDetailPhotoHolder newholder = (PictureDetailPhotoHolder) adapter.getViewHolder(adapter.getFirstVisibleItem());
                    MyPictureExternalPreviewActivity.start(getActivity(), newholder.getData(), (int)newholder.getImageWidth(), (int)newholder.getImageHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }else {
            super.handleItemAction(holder, view, item);
        }

    }


    @Override
    public void onDescConfirmed(InputConfirmDialog dialog, PictureDetailBaseHolder holder, PictureBean bean, String desc) {
        // The base hook runs first, and then the presenter saves the new description.
        super.onDescConfirmed(dialog, holder, bean, desc);
        getPresenter().updatePicture(dialog, holder, bean, desc);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The extras default to position 0 and speed 1 when absent. The speed is applied, and the
        // first visible video is reset and restarted. While the lock screen shows, playback is
        // started and paused at once. Otherwise the seek waits for onPrepared, so it runs after
        // the restarted video is ready.
        if (1 == resultCode) {
            long seekPosition = data.getLongExtra("seekTo", 0);
            float speed = data.getFloatExtra("speed", 1f);

            changeVideoSpeed(speed);

            BaseNewViewHolder holder = getAdapter().getViewHolder(getAdapter().getFirstVisibleItem());
            if (!(holder instanceof PictureDetailVideoHolder)) {
                return;
            }

            final DouyinGSYVideoPlayer player = ((PictureDetailVideoHolder) holder).player;
            player.onVideoReset();

            if (LockUtils.isShow()) {
                player.startPlayLogic();
                player.onVideoPause();
            } else {
                player.startPlayLogic();
                player.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        player.seekTo(seekPosition);
                    }
                });
            }
        } else {
            // Every other result code, including 2, goes to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
