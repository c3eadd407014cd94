/*
 * A TextureView that serves as the video player's render target. addTextureView replaces whatever
 * the container holds with a new instance, wires in the player's surface listener and size source,
 * and registers the view as its own SurfaceTextureListener. When the texture becomes available, it
 * is wrapped in a Surface that goes to the player; when the texture is destroyed, that same
 * Surface is passed back. onMeasure sizes the view from the video parameters.
 */
package com.base.video.custom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * 播放器的画面:按视频宽高比测量的TextureView,surface出现与销毁时告知播放器
 */
public class CustomTextureSurface extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Set only by addTextureView; while it is null, surface events are dropped.
     */
    private IGSYSurfaceListener surfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener videoParamsListener;
    /**
     * Kept from creation so the destroy callback hands the player the same Surface object it was
     * given.
     */
    private Surface surface;

    public CustomTextureSurface(Context context) {
        super(context);
    }

    public static CustomTextureSurface addTextureView(Context context, ViewGroup textureViewContainer, int rotate,
                                                      IGSYSurfaceListener gsySurfaceListener,
                                                      MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        // Removes earlier render views so the container holds only one surface.
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        CustomTextureSurface textureView = new CustomTextureSurface(context);
        textureView.surfaceListener = gsySurfaceListener;
        textureView.videoParamsListener = videoParamsListener;
        // Rotation of the whole view in degrees, e.g. 90 turns the picture a quarter turn
        // clockwise.
        textureView.setRotation(rotate);
        textureView.setSurfaceTextureListener(textureView);
        // Fills the container and is centred; the actual size comes from onMeasure.
        textureViewContainer.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return textureView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureHelper.fit returns the width and the height to use, in that order, worked out
        // from the video parameters and the parent's measure specs.
        int[] size = MeasureHelper.fit(videoParamsListener, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (surfaceListener != null) {
            surfaceListener.onSurfaceDestroyed(surface);
        }
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
