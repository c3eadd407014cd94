// Stand-in for NewbieGuide (com.app.hubert.guide): one guide screen with its highlights and animations.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    public Animation enterAnimation, exitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean b) {
        everywhereCancelable = b;
        return this;
    }

    public GuidePage setEnterAnimation(Animation a) {
        enterAnimation = a;
        return this;
    }

    public GuidePage setExitAnimation(Animation a) {
        exitAnimation = a;
        return this;
    }
}
