// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a text tab title drawn in the clip colour while selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor, clipColor;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int p = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(p, 0, p, 0);
    }

    @Override
    public void setTextSize(float px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        if (!selected) super.setTextColor(color);
    }

    public void setClipColor(int color) {
        clipColor = color;
        if (selected) super.setTextColor(color);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.setTextColor(textColor);
    }

    /**
     * Empty here, so the colour only switches on selection, whereas MagicIndicator's
     * ClipPagerTitleView sweeps the clip colour across the text while the page scrolls.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
