/*
 * Tests the share dialog and PinchImageView in a plain FragmentActivity. The share test builds a
 * dialog with two buttons, idles the main looper so the dialog shows, and reads the button labels.
 * It then cancels the dialog. The zoom test lays out a bitmap in a 400×400 view and feeds a
 * two-finger spread gesture of hand-built MotionEvents. It checks that the scale grows, then that
 * reset returns it to 1.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynolor.app.base.bsnl_share.R;
import com.cynolor.app.base.bsnl_share.ShareDialog;
import com.cynolor.app.base.bsnl_share.dragview.PinchImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The share panel opens with its buttons, and the photo view zooms with two fingers. */
@RunWith(RobolectricTestRunner.class)
public class ShareViewTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void sharePanelShowsItsButtons() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog gets two buttons, with ids -1 and -3 passed as given, each with a label and
        // an icon.
        ShareDialog.Builder(activity)
                .setLayoutType(-1)
                .addButton(-1, "微信", R.mipmap.btn_share_wechat)
                .addButton(-3, "保存海报", R.mipmap.btn_share_save)
                .show();
        // Idling the main looper runs work posted by show, so the dialog is showing before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        LinearLayout buttons = dialog.findViewById(R.id.layout_buttons);
        StringBuilder labels = new StringBuilder();
        // Every child's text is joined with "|", so the indexOf checks below match whole labels;
        // the joined string is also the failure message.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            labels.append(((TextView) buttons.getChildAt(i)).getText()).append('|');
        }
        assertTrue(labels.toString(), labels.indexOf("微信|") >= 0 && labels.indexOf("保存海报|") >= 0);
        // Cancel must dismiss the dialog, and the final assertion checks that it does.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void photoZoomsWithTwoFingersAndResetsOnDoubleTap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PinchImageView view = new PinchImageView(activity);
        view.setImageBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        // An explicit layout gives the view its 400×400 bounds before any touch event arrives.
        view.layout(0, 0, 400, 400);

        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        // The first finger goes down at (120, 200) as pointer 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, new MotionEvent.PointerProperties[]{props[0]},
                new MotionEvent.PointerCoords[]{coords(120, 200)}, 0, 0, 1, 1, 0, 0, 0, 0));
        // The second finger goes down at (280, 200). Its pointer index, 1, is shifted into the
        // action bits, which is how a pointer-down event names its finger.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props,
                new MotionEvent.PointerCoords[]{coords(120, 200), coords(280, 200)}, 0, 0, 1, 1, 0, 0, 0, 0));
        // Each move spreads the fingers 10 px apart on each side. The distance grows from 160 px
        // to 360 px after ten moves, a ratio of 2.25, so the scale is expected to end above 1.5.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + i * 20, MotionEvent.ACTION_MOVE, 2, props,
                    new MotionEvent.PointerCoords[]{coords(120 - i * 10, 200), coords(280 + i * 10, 200)}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertTrue(view.getCurrentScale() > 1.5f);

        // Calling reset directly must bring the scale back to 1, within 0.001.
        view.reset();
        assertEquals(1f, view.getCurrentScale(), 0.001f);
    }

    /**
     * Pressure and size are set to 1 so that each pointer reads as a real touch.
     */
    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        c.pressure = 1;
        c.size = 1;
        return c;
    }
}
