// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): puts the video's TextureView in the player and hands its surface over.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {
    protected View mShowView;

    public View getShowView() {
        return mShowView;
    }

    /**
     * The effect, transform, customRender and renderMode arguments are ignored, and a TextureView
     * is always built; the library instead picks the render view type from its render setting.
     */
    public void addView(Context context, ViewGroup textureViewContainer, int rotate, IGSYSurfaceListener gsySurfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener listener, GSYVideoGLView.ShaderInterface effect,
                        float[] transform, GSYVideoGLViewBaseRender customRender, int renderMode) {
        TextureView view = new TextureView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int[] size = MeasureHelper.fit(listener, widthSpec, heightSpec);
                setMeasuredDimension(size[0], size[1]);
            }
        };
        view.setRotation(rotate);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                gsySurfaceListener.onSurfaceAvailable(surface = new Surface(st));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                gsySurfaceListener.onSurfaceDestroyed(surface);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        textureViewContainer.addView(view, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        mShowView = view;
    }
}
