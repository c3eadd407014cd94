/*
 * Replaces the player's render-view creation so that a texture view built by CustomTextureSurface
 * is always shown, whatever render type is requested. The shader effect, layer size, GL renderer
 * and render type arguments are accepted but ignored. Only the rotation, surface listener and
 * measure listener are passed on.
 */
package com.base.video.custom;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class CustomRenderView extends GSYRenderView {
    @Override
    public void addView(Context context, ViewGroup textureViewContainer,
                        int rotate, IGSYSurfaceListener gsySurfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener listener,
                        GSYVideoGLView.ShaderInterface customEffect,
                        float[] layerSize,
                        GSYVideoGLViewBaseRender gsyVideoGLViewBaseRender,
                        int renderType) {
        // The returned view is kept in the inherited mShowView field, replacing any earlier one
        // held there.
        mShowView = CustomTextureSurface.addTextureView(context, textureViewContainer, rotate, gsySurfaceListener, listener);
    }
}
