// Stand-in for Android-PickerView (com.bigkoo.pickerview): the look options shared by the picker builders.
package com.bigkoo.pickerview.builder;

import android.content.Context;

@SuppressWarnings("unchecked")
public class PickerOptions<B extends PickerOptions<B>> {
    public final Context context;
    public boolean isDialog;
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, contentTextSize = 18, subCalSize = 17, itemsVisibleCount = 3, dividerColor;
    public float lineSpacingMultiplier = 1.6f;

    PickerOptions(Context context) {
        this.context = context;
    }

    public B isDialog(boolean b) { isDialog = b; return (B) this; }
    public B setSubmitColor(int c) { submitColor = c; return (B) this; }
    public B setCancelColor(int c) { cancelColor = c; return (B) this; }
    public B setContentTextSize(int sp) { contentTextSize = sp; return (B) this; }
    public B setSubCalSize(int sp) { subCalSize = sp; return (B) this; }
    /**
     * These three setters only store values that no picker view here reads, while the library's
     * wheels use them for their look.
     */
    public B setItemVisibleCount(int n) { itemsVisibleCount = n; return (B) this; }
    public B setDividerColor(int c) { dividerColor = c; return (B) this; }
    public B setLineSpacingMultiplier(float m) { lineSpacingMultiplier = m; return (B) this; }
}
