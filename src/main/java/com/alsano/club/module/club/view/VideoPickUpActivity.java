/*
 * Video pick-up screen. The user pastes a link into et_link and taps tv_pick_up, which sends the
 * link to the presenter unless ToolUsageLimiter's check stops it; showMessage takes a URL to
 * preview and records one usage. On start, initData fills the link from the intent and asks the
 * presenter for explain images and an app list, which arrive in showPickUpList; the explain grid
 * is resized from the first image's aspect ratio before both lists are shown. Launching while
 * already on this screen reuses it: start fills the field directly, and onNewIntent reruns
 * initData.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.base.BaseApplication;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.base.widget.preview.MyPictureExternalPreviewActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.frame.exception.ServerException;
import com.module.frame.glide.GlideApp;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.pickup.VideoPickUpAppVH;
import com.alsano.club.module.club.adapter.holder.pickup.VideoPickUpExplainVH;
import com.alsano.club.module.club.bean.VideoPickUp;
import com.alsano.club.module.club.bean.VideoPickUpExplain;
import com.alsano.club.module.club.presenter.VideoPickUpPresenter;

import app.club.contract.VideoPickUpPresenter2;
import app.club.contract.VideoPickUpView;
import app.video.edit.ToolUsageLimiter;

import java.util.ArrayList;
import java.util.List;

public class VideoPickUpActivity extends BaseActivity<VideoPickUpPresenter2> implements VideoPickUpView {
    /**
     * Intent extra key for the link; getIntent reads the value into link and initData puts it into
     * the field.
     */
    public static String EXTRA_URL = "URL";
    public String link;

    @BindView(R2.id.rv_explain)
    public RecyclerView rv_explain;
    @BindView(R2.id.rv_app)
    public RecyclerView rv_app;
    @BindView(R2.id.et_link)
    public EditText et_link;
    @BindView(R2.id.tv_pick_up)
    public TextView tv_pick_up;

    public RecyclerView.LayoutManager explainLayoutManager;
    public RecyclerView.LayoutManager appLayoutManager;

    /**
     * Adapter for the explain images, shown three per row; tapping one opens a preview of all of
     * them.
     */
    public BaseNewAdapter<VideoPickUpExplain> explainAdapter = new BaseNewAdapter<VideoPickUpExplain>() {

        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int p) {
            return new VideoPickUpExplainVH(parent);
        }
    };

    public BaseNewAdapter appAdapter = new BaseNewAdapter<VideoPickUpAppVH>() {

        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int p) {
            return new VideoPickUpAppVH(parent);
        }
    };

    /**
     * If context is already this screen, the link goes straight into et_link and no new activity
     * starts.
     */
    public static void start(Context context, String link) {
        if (context instanceof VideoPickUpActivity) {
            ((VideoPickUpActivity) context).fillLink(link);
            return;
        }
        Intent intent = new Intent(context, VideoPickUpActivity.class);
        intent.putExtra(EXTRA_URL, link);
        context.startActivity(intent);
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        // A null intent leaves link as it was.
        if (intent != null) {
            link = intent.getStringExtra(EXTRA_URL);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_video_pick_up;
    }

    @Override
    public void showPickUpList(final List<VideoPickUpExplain> explains, final List<VideoPickUp> apps) {
        if (CollectionUtil.isEmptyOrNull(explains)) {
            showResults(explains, apps);
        } else {
            // Size the explain list from the first image's aspect ratio before filling it
            GlideApp.with(getContext()).load(explains.get(0).getUrl())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Height-to-width ratio of the first image, e.g. 400 wide by 600 high
                            // gives 1.5.
                            float scale = (float) resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                            ViewGroup.LayoutParams layoutParams = rv_explain.getLayoutParams();
                            // Row height is one grid cell's width times that ratio plus 65dp,
                            // where a cell is the screen width minus 40dp and 60dp, split three
                            // ways. At 1080px wide and 3px per dp: (1080-120-180)/3=260,
                            // 260*1.5=390, plus 195 gives 585px.
                            layoutParams.height = (int) ((DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dip2px(40.0F) - DisplayUtils.dip2px(60.0F)) / 3 * scale) + DisplayUtils.dip2px(65.0F);
                            rv_explain.setLayoutParams(layoutParams);
                            showResults(explains, apps);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load still shows both lists; rv_explain just keeps its
                            // current height.
                            showResults(explains, apps);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    public RecyclerView.LayoutManager getAppLayoutManager() {
        if (appLayoutManager == null) {
            // Grids are created lazily and reused: four columns for apps and three for explain
            // images, matching the division by 3 in the height calculation.
            appLayoutManager = RecycleViewUtil.getGrid(this, 4);
        }
        return appLayoutManager;
    }

    public RecyclerView.LayoutManager getExplainLayoutManager() {
        if (explainLayoutManager == null) {
            explainLayoutManager = RecycleViewUtil.getGrid(this, 3);
        }
        return explainLayoutManager;
    }

    @IdRes
    @Override
    public int getErrorViewRes() {
        return R.id.layout_content;
    }

    @Override
    public void initData() {
        super.initData();
        // Puts the intent's link in the field, then requests the explain and app lists;
        // onNewIntent runs this again.
        fillLink(link);
        getPresenter().loadPickUpList();
    }

    @Override
    public void initListener() {
        super.initListener();
        explainAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<VideoPickUpExplainVH, VideoPickUpExplain>() {
            @Override
            public void onItemClick(VideoPickUpExplainVH holder, VideoPickUpExplain videoPickUpExplain) {
                // Builds the URL list from every explain item, so the preview can page through all
                // of them, starting at the tapped holder's position.
                List<String> urls = new ArrayList<>();
                for (VideoPickUpExplain explain : explainAdapter.getData()) {
                    urls.add(explain.getUrl());
                }
                MyPictureExternalPreviewActivity.start(getActivity(), holder.getCurPosition(), urls);
            }
        });
        et_link.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_link) {
                    // While the text overflows the field, the parent is asked not to intercept, so
                    // a drag scrolls the EditText; the request is lifted on ACTION_UP.
                    if (canScrollEditText(et_link)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false still lets the EditText handle the touch itself.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_titile_video_pick_up);
        initExplainList();
        initAppList();
    }

    @Override
    public VideoPickUpPresenter2 initPresenter() {
        return new VideoPickUpPresenter();
    }

    public final void initAppList() {
        rv_app.setLayoutManager(getAppLayoutManager());
        appAdapter.bindToRecyclerView(rv_app);
    }

    public final void initExplainList() {
        rv_explain.setLayoutManager(getExplainLayoutManager());
        explainAdapter.bindToRecyclerView(rv_explain);
    }

    public final void showResults(List<VideoPickUpExplain> explains, List<VideoPickUp> pick_ups) {
        showSuccess();
        // An empty explain list hides rv_explain, while rv_app is shown or hidden according to its
        // own data.
        if (!CollectionUtil.isEmptyOrNull(explains)) {
            explainAdapter.setNewData(explains);
        } else {
            rv_explain.setVisibility(View.GONE);
        }
        if (!CollectionUtil.isEmptyOrNull(pick_ups)) {
            rv_app.setVisibility(View.VISIBLE);
            appAdapter.setNewData(pick_ups);
        } else {
            rv_app.setVisibility(View.GONE);
        }
    }


    public final void fillLink(String link) {
        // A null or empty link leaves the current text in place.
        if (!TextUtils.isEmpty(link)) {
            et_link.setText(link);
        }
    }

    public final boolean canScrollEditText(EditText editText) {
        if (editText == null) {
            return false;
        }
        // scroll is how far the text can move: with 300px of text in a 200px area it is 100.
        int offset = editText.getScrollY();
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int textHeight = editText.getLayout().getHeight();
        int scroll = textHeight - visibleHeight;
        // Text that fits exactly gives 0, so no scrolling is needed; shorter text makes scroll
        // negative, so at offset 0 the check below is false as well.
        if (scroll == 0) {
            return false;
        }
        // True when already scrolled down, or when the offset is still short of the end: with
        // scroll 100, offset 0 gives 0 < 99 and so true.
        if (offset > 0 || offset < scroll - 1) {
            return true;
        }
        return false;
    }

    @OnClick(R2.id.tv_pick_up)
    public void onClickPickUp() {
        // When the check returns true, the request is not sent.
        if (ToolUsageLimiter.checkLimitAndPrompt(0,true)){
            return;
        }
        getPresenter().loadPickUpExplain(et_link.getText().toString());
    }

    @Override
    public void onError(String message) {
        // Wraps the message in a ServerException with the UNKNOWN code so showError can display
        // it.
        showSuccess();
        showError(new ServerException(message, ServerException.UNKNOWN));
    }

    @Override
    public void showMessage(String url) {
        // The URL is shown as a picture preview, and usage is consumed here, when a result
        // arrives, rather than at the tap in onClickPickUp.
        PicturePreviewView.show(new PicturePreview(url, true),null);
        CommonUtils.copyToClipBoard(BaseApplication.getContext(), "");
        ToolUsageLimiter.consumeUsage(0);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rereads the extra and reruns initData, so a new link replaces the field text and both
        // lists are requested again.
        getIntent(intent);
        initData();
    }
}
