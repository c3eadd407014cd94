/*
 * Builds a video template whose media area is 16:9, sized from the screen width, with the
 * description, optional subtitle and bottom view stacked below mRoot in this container.
 * buildLayout creates and attaches the views. adjustSize then rewrites the params those addView
 * calls attached, so it must run afterwards. release stops the countdown before the base cleanup.
 * bindData loads the first image URL into view 200024 and passes any non-empty texts to setTexts.
 */
package com.evvolin.ssp.ad.feed.template;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvolin.ssp.ad.widget.CountdownView;
import com.evvolin.ssp.ad.common.util.DisplayUtils2;

import java.io.IOException;

public class PortraitVideoTemplate extends BaseTemplate {

    private boolean isLoaded = false;

    public PortraitVideoTemplate(Context context) {
        super(context);

    }

    @Override
    public void bindData(String[] imageUrl, String[] params) throws IOException {
        ImageView img;
        if (imageUrl != null && imageUrl.length > 0) {
            //大图
            img = findViewById(200024);
            super.loadImage(imageUrl[0], img);
        }
        if (params != null && params.length > 0) {
            super.setTexts(params);
        }
    }

    @Override
    public void release() {
        // The countdown is found by the id that buildLayout gave it; if buildLayout never ran, the
        // lookup is null and only the base release happens.
        CountdownView countdownView = findViewById(2060001);
        if (countdownView != null) {
            // Cancelled before super.release, while the view is still reachable by id.
            countdownView.cancel();
        }

        super.release();
    }

    @Override
    public void buildLayout(Bundle bundle) {
        descParams = new RelativeLayout.LayoutParams(-1, -2);
        mediaParams = new RelativeLayout.LayoutParams(-1, -2);
        RelativeLayout.LayoutParams adLogoParams = new RelativeLayout.LayoutParams(-2, -2);
        bottomParams = new RelativeLayout.LayoutParams(-1, -2);
        mediaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        descParams.addRule(RelativeLayout.BELOW, 2010003);
        descParams.setMargins(0, DisplayUtils2.dp(2.0F), 0, 0);

        FrameLayout countdownView = new CountdownView(getContext(), bundle);
        countdownView.setId(2060001);
        mRoot.addView(mediaView, mediaParams);
        mRoot.addView(countdownView, mediaParams);
        adLogoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mRoot);
        addView(descView, descParams);
        // descView is always added and is hidden afterwards when there is no description.
        if (TextUtils.isEmpty(description)) {
            descView.setVisibility(View.GONE);
        }
        if (hasSubtitle()) {
            // The height is screenWidth/7 capped at 150 px: 1080 gives 154, which is capped to
            // 150, while 720 gives 102.
            subtitleParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Math.min(150, screenWidth / 7));
            subtitleParams.addRule(RelativeLayout.BELOW, 200001);
            // With a subtitle, the bottom view is anchored below 2010002. Without one, it sits
            // directly below 200001, the same anchor the subtitle uses.
            bottomParams.addRule(RelativeLayout.BELOW, 2010002);
            subtitleParams.setMargins(0, DisplayUtils2.dp(2.0F), 0, 0);
            addView(createSubtitle(), subtitleParams);
        } else {
            bottomParams.addRule(RelativeLayout.BELOW, 200001);
        }

        bottomParams.setMargins(0, DisplayUtils2.dp(2.0F), 0, 0);
        addView(createBottomView(), bottomParams);
        mRoot.addView(createCloseButton(), new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void adjustSize() {
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        params.width = screenWidth;
        // A 1080 px width gives 1080*9/16 = 9720/16 = 607 px after integer truncation.
        params.height = screenWidth * 9 / 16;
        mediaView.setLayoutParams(params);
        mediaView.invalidate();

        ViewGroup.LayoutParams output = mRoot.getLayoutParams();
        output.width = screenWidth;
        output.height = screenWidth * 9 / 16;
        mRoot.setLayoutParams(output);
        mRoot.requestLayout();

        RelativeLayout outputLayout = findViewById(2010001);
        if (outputLayout != null && outputLayout.getLayoutParams() != null) {
            outputLayout.getLayoutParams().width = screenWidth;
        }
        // This relies on buildLayout having added descView, which is what gives it non-null layout
        // params.
        descView.getLayoutParams().width = screenWidth;
        RelativeLayout outputLayout2 = findViewById(2010002);
        if (outputLayout2 != null) {
            TextView dress = (TextView) findViewById(920101);
            if (dress != null) {
                // The height allows one line more than the text currently shows: 2 lines of 40 px
                // give 120 px. Before the text is laid out, getLineCount returns 0, which yields a
                // single line's height.
                outputLayout2.getLayoutParams().height = (dress.getLineCount() + 1) * dress.getLineHeight();
            }
        }

    }
}
