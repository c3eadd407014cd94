/*
 * Opens a full-screen image preview built on the picture selector's external preview screen. The
 * static start methods turn URLs, or a single path with its size, into image LocalMedia entries.
 * They then configure the selector's theme, image engine and animations, and launch this activity
 * with the list, the start position and a landscape flag. On creation the window is marked secure
 * unless a cached setting turns that off, and the library title bar is hidden in favour of a back
 * button. The screen is forced to landscape when the flag is set, and closing goes only through
 * the back path.
 */
package com.base.widget.preview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.base.cache.CacheSDK;
import com.base.glide.SelectorGlideEngine;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.module.base.R;

import java.util.ArrayList;
import java.util.List;

public class MyPictureExternalPreviewActivity extends PictureExternalPreviewActivity {

    public static final String EXTRA_IS_HORIZONTAL = "isHorizontal";
    private View mMyTitleBar;
    private ImageView iv_back;

    private boolean isHorizontal;
    /**
     * Gate for finish(). While it is false, every finish() call from this class or its base is
     * ignored, and only onBackPressed sets it.
     */
    private boolean isRealFinish;

    public static void start(Activity activity, int position, List<String> temp) {
        List<LocalMedia> media = new ArrayList<>();
        for (String url : temp) {
            // Each URL becomes an image entry with no width or height, unlike the single-path
            // overloads.
            media.add(LocalMedia.parseLocalMedia(url, 0, PictureMimeType.ofImage()));
        }
        start2(activity, position, media, false);
    }

    public static void start(Activity activity, String path, int width, int height) {
        List<LocalMedia> temp = new ArrayList<>();
        LocalMedia media = LocalMedia.parseLocalMedia(path, 0, PictureMimeType.ofImage());
        media.setWidth(width);
        media.setHeight(height);
        temp.add(media);
        start2(activity, 0, temp, false);
    }

    public static void start(Activity activity, String path, int width, int height,boolean isHorizontal) {
        List<LocalMedia> temp = new ArrayList<>();
        LocalMedia mMedia = LocalMedia.parseLocalMedia(path, 0, PictureMimeType.ofImage());
        mMedia.setWidth(width);
        mMedia.setHeight(height);
        temp.add(mMedia);
        start2(activity, 0, temp, isHorizontal);
    }


    public static void start2(Activity activity, int position, List<LocalMedia> temp, boolean isHorizontal) {
        // The chain's return value is dropped, so only the settings these calls change inside the
        // library matter. onBackPressed later reads the exit animation from
        // PictureSelectionConfig.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(false)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.alpha_anim_in, R.anim.alpha_anim_out))//动画
                .imageEngine(SelectorGlideEngine.createGlideEngine())
        ;
        Intent intent = new Intent(activity, MyPictureExternalPreviewActivity.class);
        // temp must be an ArrayList at runtime, or this cast throws ClassCastException. Every
        // start overload builds one.
        intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<? extends Parcelable>) temp);
        intent.putExtra("position", position);
        intent.putExtra(EXTRA_IS_HORIZONTAL, isHorizontal);
        activity.startActivity(intent);
        // The fade transition is skipped for landscape previews.
        if (!isHorizontal)
            activity.overridePendingTransition(R.anim.alpha_anim_in, R.anim.alpha_anim_out);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_picture_external_preview;
    }

    @Override
    public void finish() {
        if (isRealFinish) {
            super.finish();
        }
    }

    @Override
    public void initWidgets() {
        // The flag is read from the intent before anything else, so it is ready when landscape is
        // requested at the end.
        isHorizontal = getIntent().getBooleanExtra(EXTRA_IS_HORIZONTAL, false);
        setStatusBar();
        super.initWidgets();
        mMyTitleBar = findViewById(R.id.titleBar);
        iv_back = findViewById(R.id.iv_back);
        // The library's title bar is hidden. The layout's own back button calls onBackPressed,
        // which is the only path that opens the finish gate.
        mMyTitleBar.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (isHorizontal)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // The flag is still false here, so any finish() reached inside super.onBackPressed is
        // ignored. Only the explicit finish() below closes the screen, and the transition set
        // after it applies to that close.
        super.onBackPressed();
        isRealFinish = true;
        finish();
        overridePendingTransition(R.anim.picture_anim_fade_in, PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate builds the content. It blocks screenshots and
        // display on non-secure screens unless the cached close_secure value is true.
        if (!CacheSDK.get("close_secure", Boolean.class)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置状态栏
     */
    public void setStatusBar() {
        // Runs before super.initWidgets. The status bar is made translucent with alpha 0 and then
        // switched to the library's dark mode.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }


}
