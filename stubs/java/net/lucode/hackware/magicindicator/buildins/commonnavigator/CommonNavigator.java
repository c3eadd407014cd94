// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of tab titles (scrolling or evenly spread) with an indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<View> titles = new ArrayList<>();
    private int current;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) notifyDataSetChanged();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        FrameLayout frame = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        if (adjustMode) {
            scrollView = null;
            addView(frame, new LayoutParams(-1, -1));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(frame, new LayoutParams(-2, -1));
            addView(scrollView, new LayoutParams(-1, -1));
        }
        indicator = null;
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = (View) adapter.getTitleView(getContext(), i);
            if (v == null) continue;
            titles.add(v);
            titleContainer.addView(v, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1) : new LinearLayout.LayoutParams(-2, -1));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) frame.addView((View) indicator, new LayoutParams(-1, -1));
        frame.addView(titleContainer, new LayoutParams(adjustMode ? -1 : -2, -1));
        if (indicator != null) indicator.onPositionDataProvide(titles);
        if (current >= titles.size()) current = 0;
        onPageSelected(current);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = titles.size();
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Always passes leftToRight as true, whereas MagicIndicator's navigator works out the
        // scroll direction.
        if (position < n && position + 1 < n && positionOffset > 0) {
            ((IPagerTitleView) titles.get(position)).onLeave(position, n, positionOffset, true);
            ((IPagerTitleView) titles.get(position + 1)).onEnter(position + 1, n, positionOffset, true);
        }
    }

    public void onPageSelected(int position) {
        current = position;
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.get(i);
            if (i == position) t.onSelected(i, n);
            else t.onDeselected(i, n);
        }
        if (indicator != null) indicator.onPageScrolled(position, 0, 0);
        if (scrollView != null && position < n) {
            View t = titles.get(position);
            scrollView.post(() -> scrollView.smoothScrollTo(t.getLeft() - (scrollView.getWidth() - t.getWidth()) / 2, 0));
        }
    }

    /**
     * Empty in this stub, whereas MagicIndicator's navigator uses scroll-state changes to track
     * scrolling and forwards them to its indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
