/*
 * Crop screen that plays a local or remote video and lays a crop rectangle over it, with a grid of
 * aspect ratio choices below. The path comes from the intent, and initView checks that the file
 * exists before anything else runs. After layout, initSize reads the first frame's size, shrinks
 * the player and crop view to match it, and records the scale factor. Picking a ratio in the grid
 * locks the crop rectangle to that ratio. Tapping complete passes the path, the crop rectangle in
 * view pixels and the scale to the static listener, then closes the screen.
 */
package com.base.videocrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.base.utils.VideoUtils;
import com.base.video.VideoEditVideoPlayer;
import com.base.videocrop.contract.IVideoCropContract;
import com.base.videocrop.presenter.VideoCropPresenter;
import com.edmodo.cropper.CropImageView;
import com.module.base.R;
import com.module.base.R2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

public class VideoCropActivity extends BaseListActivity<VideoCropPresenter, BaseNewAdapter> implements IVideoCropContract.View {
    public static final String EXTRA_PATH = "path";

    @BindView(R2.id.video)
    public VideoEditVideoPlayer mVideoView;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;

    /**
     * Static so that start can hand the callback to the instance that is about to be created; each
     * call to start or setListener replaces the previous callback.
     */
    private static Listener listener;
    private String path;
    /**
     * View pixels per video pixel, set by initSize; it stays 1 if the first frame could not be
     * read.
     */
    private float scale = 1;


    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new VideoRatioHolder(parent);
            }
        };
    }

    /**
     * 设置宫格管理者
     */
    @Override
    public RecyclerView.LayoutManager getManager() {
        // Built lazily once as a five-column grid and reused on later calls.
        if(layoutManager == null){
            layoutManager = RecycleViewUtil.getGrid(getContext(), 5);
        }
        return layoutManager;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        if (intent != null) {
            path = intent.getStringExtra(EXTRA_PATH);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_crop;
    }

    @Override
    public void initData() {
        super.initData();
        // The same existence check as initView, so playback and list loading only start for a file
        // that is present.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            initPlay();
            reload();
        }

    }


    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<VideoRatioHolder, VideoAspectRatio>() {
            @Override
            public void onItemClick(VideoRatioHolder holder, VideoAspectRatio videoAspectRatio) {
                // Clears every other entry first so that only one ratio is selected at a time.
                for(int i=0;i<getAdapter().getData().size();++i){
                    ((VideoAspectRatio) getAdapter().getData().get(i)).setSelect(false);
                }
                videoAspectRatio.setSelect(true);
                getAdapter().notifyItemRangeChanged();

                // A zero X ratio stands for a free crop, so the rectangle is unlocked.
                cropImageView.setFixedAspectRatio(videoAspectRatio.getAspectRatioX()!=0);
                // Both parts are cast to int, so a ratio such as 1.5 would be applied as 1.
                if(videoAspectRatio.getAspectRatioX()!=0&&videoAspectRatio.getAspectRatioY()!=0){
                    cropImageView.setAspectRatio((int)videoAspectRatio.getAspectRatioX(),(int) videoAspectRatio.getAspectRatioY());
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.video_crop);
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);
        setRightText(R.string.complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The crop rectangle is in view pixels; dividing by scale gives video pixels,
                    // e.g. 540 / 0.5625 = 960.
                    listener.onComplete(path, cropImageView.getActualCropRect(), scale);
                }
                finish();
            }
        });
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            // Posted so that it runs after layout, when the player has a real width and height to
            // fit the video into.
            mVideoView.post(new Runnable() {
                @Override
                public void run() {
                    // The activity may have finished before the posted task runs, and resizing
                    // views then would be useless.
                    if (isDestroyed()) {
                        return;
                    }
                    initSize(mVideoView.getWidth(), mVideoView.getHeight());
                }
            });
        } else {
            ToastUtils.showShort("文件不存在");
            finish();
        }

    }

    private void initPlay() {
        mVideoView.setLooping(true);
        mVideoView.setThumb(path);
        // Only a string that is both a valid URL and a full web-URL match is streamed; anything
        // else is played as a local file.
        boolean isUrl = URLUtil.isValidUrl(path) && Patterns.WEB_URL.matcher(path).matches();
        if (isUrl) {
            mVideoView.setUp(VideoUtils.getUrl(path), false, "");
        } else {
            mVideoView.setUp("file://" + path, false, "");
        }
        mVideoView.startPlayLogic();
    }


    /**
     * The frame is read only to get the video's pixel size and is recycled right away.
     */
    private void initSize(int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        Bitmap bitmap = retriever.getFrameAtTime();
        // With no decodable frame, the views keep their layout size and the crop view stays
        // hidden.
        if (bitmap == null) {
            return;
        }
        int videoWidth = bitmap.getWidth();
        int videoHeight = bitmap.getHeight();
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // fit the longer side of the video into the view and scale the other side
        if (videoWidth > videoHeight) {
            // For a 1920x1080 video in a 1080-wide view, scale = 1080 / 1920 = 0.5625 and height =
            // 1080 * 0.5625 = 607. A 1080x1920 video in an 800-high view gives scale 0.4167 and
            // width 450.
            scale = width * 1.0f / videoWidth;
            height = (int) (videoHeight * scale);
        } else {
            scale = height * 1.0f / videoHeight;
            width = (int) (videoWidth * scale);
        }
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mVideoView.setLayoutParams(layoutParams);

        layoutParams = cropImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        cropImageView.setLayoutParams(layoutParams);

        // An empty ALPHA_8 bitmap of the view size gives the crop view an image whose pixels match
        // the player, so the crop rectangle lines up with the video.
        cropImageView.setImageBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8));
        cropImageView.setGuidelines(2);
        cropImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onListLoadPage(boolean showErrorToast, boolean reload, int page, int pageSize) {
        // Ratio entries come from the presenter; the page and reload arguments are not used.
        getPresenter().getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.onVideoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player, not just this screen's, so any other active video is stopped too.
        GSYVideoManager.releaseAllVideos();
    }

    public static void start(Context context, String path, Listener listener) {
        Intent intent = new Intent(context, VideoCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VideoCropActivity.EXTRA_PATH, path);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 9999);
        setListener(listener);

    }

    public static void setListener(Listener listener) {
        VideoCropActivity.listener = listener;
    }

    public interface Listener {
        void onComplete(String path, RectF cropRect, float scale);
    }

    @Override
    public VideoCropPresenter initPresenter() {
        return new VideoCropPresenter();
    }

}
