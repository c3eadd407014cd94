/*
 * Walks up the view parent chain and switches horizontal paging or scrolling on or off for each
 * horizontal ViewPager2 and each horizontal RecyclerView that uses a NoScrollLayoutManager, so a
 * child can keep a horizontal gesture to itself. The first time a parent is met, its own disabled
 * state is recorded. A parent that was already locked at that moment is left locked by every later
 * call.
 */
package com.base.utils;

import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.base.base.adapter.proxy.RefreshLayout;
import com.base.widget.layoutmanager.NoScrollLayoutManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 父类viewpager2或recyclerView是否可以左右滑动的管理类
 */
public class ParentDisableUtils {

    /**
     * Keyed by parent hashCode; each value is frozen at first sight and kept for the life of the
     * process.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();

    public static void setHorizontalParentDisable(ViewParent parent, boolean disableScroll) {
        if (parent == null) {
            return;
        }
        try {
            if (parent instanceof ViewPager2 && ((ViewPager2) parent).getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (!map.containsKey(parent.hashCode())) {
                    // Example: a pager with user input on is stored as false, so disableScroll
                    // true turns input off and a later false turns it back on.
                    boolean isDisable = !((ViewPager2) parent).isUserInputEnabled();
                    map.put(parent.hashCode(), isDisable);
                }
                if (!map.get(parent.hashCode())) {//如果滚动是可用的，才自动设置响应
                    ((ViewPager2) parent).setUserInputEnabled(!disableScroll);
                }
            } else if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof NoScrollLayoutManager) {
                NoScrollLayoutManager lm = (NoScrollLayoutManager) ((RecyclerView) parent).getLayoutManager();
                if (lm.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    if (!map.containsKey(parent.hashCode())) {
                        boolean isDisable = lm.isNoScroll();
                        map.put(parent.hashCode(), isDisable);
                    }
                    if (!map.get(parent.hashCode())) {//如果滚动是可用的，才自动设置响应
                        lm.setNoScroll(disableScroll);
                    }
                }
            } else if (parent instanceof RefreshLayout) {
                // A RefreshLayout whose spinner is moving ends the walk, so the parents above it
                // keep their current state.
                if (((RefreshLayout) parent).isMoveSpinner) {
                    return;
                }
            }
            // Vertical pagers and all other parents pass through unchanged; the recursion ends at
            // a null parent.
            setHorizontalParentDisable(parent.getParent(), disableScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
