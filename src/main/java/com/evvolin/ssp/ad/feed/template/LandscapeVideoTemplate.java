/*
 * Builds and sizes a video feed ad template: a media area with a countdown overlay, an optional
 * action view, a bottom bar and a close control inside mRoot, plus a one-line description beside
 * mRoot in this container. buildLayout must run before adjustSize, because adjustSize reads the
 * layout params that the addView calls in buildLayout attach to mediaView and mRoot. bindData
 * fills views found by id once they exist: the first image URL goes to view 200024, the texts go
 * through setTexts, and a logo drawable is loaded from assets. All sizes come from screenWidth and
 * DisplayUtils2.dp conversions.
 */
package com.evvolin.ssp.ad.feed.template;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvolin.ssp.ad.widget.CountdownView;
import com.evvolin.ssp.ad.common.ResourceLoader;
import com.evvolin.ssp.ad.common.util.DisplayUtils2;

import java.io.IOException;

public class LandscapeVideoTemplate extends BaseTemplate {

    private boolean isLoaded = false;

    public LandscapeVideoTemplate(Context context) {
        super(context);
    }

    @Override
    public void bindData(String[] imageUrl, String[] params) throws IOException {
        ImageView img;
        // Only the first URL is used, and a null or empty array leaves the image untouched.
        if (imageUrl != null && imageUrl.length > 0) {
            //大图
            img = findViewById(200024);
            super.loadImage(imageUrl[0], img);
        }
        // A null or empty text array skips setTexts entirely.
        if (params != null && params.length > 0) {
            super.setTexts(params);
        }
        // The logo is set only when the built layout contains a view with id 200006.
        ImageView logo_Icon = findViewById(200006);
        if (logo_Icon != null) {
            logo_Icon.setImageDrawable(ResourceLoader.loadDrawable("ubix/ic_logo.png"));
        }

    }


    @Override
    public void buildLayout(Bundle bundle) {
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(DisplayUtils2.dp(11.0F), DisplayUtils2.dp(11.0F));
        RelativeLayout.LayoutParams adLogoParams = new RelativeLayout.LayoutParams(-2, -2);
        descParams = new RelativeLayout.LayoutParams(-1, -2);
        mediaParams = new RelativeLayout.LayoutParams(-1, -2);
        bottomParams = new RelativeLayout.LayoutParams(-1, -2);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.rightMargin = DisplayUtils2.dp(5.0F);
        closeParams.topMargin = DisplayUtils2.dp(5.0F);
        mediaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Anchors the description under view 2010003; the rule only resolves if that id belongs to
        // a sibling of descView in this container.
        descParams.addRule(RelativeLayout.BELOW, 2010003);

        // With no description the view is hidden, so it takes no space; margins are applied only
        // when it will be shown.
        if (TextUtils.isEmpty(description)) {
            descView.setVisibility(View.GONE);
        } else {
            descParams.setMargins(DisplayUtils2.dp(3.0F), DisplayUtils2.dp(6.0F), DisplayUtils2.dp(3.0F), DisplayUtils2.dp(6.0F));
        }
        FrameLayout countdownView = new CountdownView(getContext(), bundle);
        countdownView.setId(2060001);
        mRoot.addView(mediaView, mediaParams);
        // The countdown shares mediaParams, so both align to the top of mRoot; because it is added
        // second, it draws over the media.
        mRoot.addView(countdownView, mediaParams);
        adLogoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mRoot);
        addView(descView, descParams);
        // The optional action view sits at the top of mRoot, to the left of view 2000014.
        if (hasSubtitle()) {
            subtitleParams = new RelativeLayout.LayoutParams(-1, -2);
            subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            subtitleParams.addRule(RelativeLayout.LEFT_OF, 2000014);
            subtitleParams.setMargins(DisplayUtils2.dp(2.0F), DisplayUtils2.dp(4.0F), DisplayUtils2.dp(2.0F), 0);
            mRoot.addView(createAction(), subtitleParams);
        }
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomParams.setMargins(DisplayUtils2.dp(4.0F), DisplayUtils2.dp(2.0F), DisplayUtils2.dp(4.0F), 0);
        // The bottom bar is pinned to the bottom edge of mRoot with small side and top margins.
        mRoot.addView(createBottomBar(false), bottomParams);
        descView.setTextSize(textSize);
        descView.setSingleLine();
        closeButton.setBackground(ResourceLoader.loadDrawable("ubix/ic_close_gray.webp"));
        mRoot.addView(closeButton, closeParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The content sits between 2000014 and 2010001. It is added to mRoot, beside both anchors,
        // because RelativeLayout rules only resolve against siblings.
        params.addRule(RelativeLayout.ABOVE, 2010001);
        params.addRule(RelativeLayout.BELOW, 2000014);
        View block5View = new View(getContext());
        block5View.setId(200025);
        // An empty placeholder view carrying id 200025 is placed inside the countdown frame.
        countdownView.addView(block5View);
        mRoot.addView(createContent(), params);

        // Added last with MATCH_PARENT in both directions, this layer covers all of mRoot and
        // draws above every earlier child.
        mRoot.addView(createCloseButton(), new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void adjustSize() {
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        params.width = screenWidth;
        // Integer math multiplies before dividing: a 1080 px width gives 1080*16/9 = 1920 px tall,
        // and 1000 gives 16000/9 = 1777.
        params.height = screenWidth * 16 / 9;
        mediaView.setLayoutParams(params);
        mediaView.invalidate();

        ViewGroup.LayoutParams output = mRoot.getLayoutParams();
        output.width = screenWidth;
        output.height = screenWidth * 16 / 9;
        mRoot.setLayoutParams(output);
        mRoot.requestLayout();

        View innerLayout = findViewById(200100);
        if (innerLayout != null) {
            ViewGroup.LayoutParams LayoutParams = innerLayout.getLayoutParams();
            if (LayoutParams != null) {
                // The width is changed in place without setLayoutParams, so it takes effect on the
                // next layout pass, 20 dp narrower than the screen.
                LayoutParams.width = screenWidth - DisplayUtils2.dp(20.0F);
            }
        }

        ImageView logo = findViewById(200006);
        if (logo != null && logo.getLayoutParams() != null) {
            logo.getLayoutParams().width = DisplayUtils2.dp(15.0F);
            logo.getLayoutParams().height = DisplayUtils2.dp(7.0F);
        }
        TextView dress = (TextView) findViewById(200007);
        if (dress != null) {
            dress.setTextColor(Color.WHITE);
            dress.setShadowLayer(3, 0.0f, 1, 1711276032);
        }
        ImageView logo_Icon = findViewById(200019);
        if (logo_Icon != null && logo_Icon.getLayoutParams() != null) {
            RelativeLayout inner = (RelativeLayout) findViewById(2030001);
        }

        if (findViewById(2030001) != null) {
            // Zero is a fully transparent colour, so this clears any background on view 2030001.
            findViewById(2030001).setBackgroundColor(0);
        }
        if (descView != null) {
            // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the net effect
            // is a floor of 12: textSize 10 becomes 12 and 14 stays 14. setTextSize then reads the
            // value as sp.
            descView.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            Math.max(textSize, 12), getContext().getResources().getDisplayMetrics()));
        }
        View logo_Icon2 = findViewById(200019);
        if (logo_Icon2 != null) {
            // Moving view 200019 to the front makes it draw above siblings that were added after
            // it.
            logo_Icon2.bringToFront();
        }
    }
}
