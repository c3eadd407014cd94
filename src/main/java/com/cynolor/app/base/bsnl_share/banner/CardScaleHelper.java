/*
 * Makes a horizontal RecyclerView behave as a card gallery whose current card shrinks while its
 * neighbours grow during a scroll. attachToRecyclerView installs a scroll listener, picks a snap
 * helper from isViewPage, and runs initWidth, which posts a task that measures the list and sets
 * the page width. Each horizontal scroll adds dx to a running offset, recomputes the current
 * position and rescales up to three cards. When scrolling stops at either end, snapping is
 * switched off. Call setViewPage before attaching.
 */
package com.cynolor.app.base.bsnl_share.banner;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardScaleHelper {
    private RecyclerView mRecyclerView;
    //缩放比
    private float mScale = 0.9f;
    /**
     * Pixels taken from each side, together with mShowLeftCardWidth, when deriving the card width
     * from the list width.
     */
    private int mPagePadding = 15;
    private int mShowLeftCardWidth = 15;

    public CardScaleHelper() {
    }
    private int mCardWidth;
    /**
     * Equals mCardWidth; it is 0 until the posted task runs, and computeCurrentItemPos returns
     * early while it is 0.
     */
    private int mOnePageWidth;
    private int mCurrentItemPos;
    /**
     * Running sum of horizontal dx since attachment, in pixels.
     */
    private int mCurrentItemOffset;
    private Context mContext;
    private CardLinearSnapHelper mLinearSnapHelper = new CardLinearSnapHelper();
    private int mLastPos;

    private int mCardGalleryWidth;
    private boolean isViewPage;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    private void computeCurrentItemPos() {
        if (mOnePageWidth <= 0) {
            return;
        }
        // The threshold is a page minus one side margin: with a page of 1020 and margins of 15 +
        // 15, drifting 990 pixels from the current card's start counts as a page turn.
        boolean pageChanged = false;
        // 滑动超过一页说明已翻页
        if (Math.abs(mCurrentItemOffset - mCurrentItemPos * mOnePageWidth) >= (mOnePageWidth - (mPagePadding + mShowLeftCardWidth))) {
            pageChanged = true;
        }
        if (pageChanged) {
            // Integer division truncates, so with a page width of 300 an offset of 650 gives position 2.
            mCurrentItemPos = mCurrentItemOffset / mOnePageWidth;
        }
    }

    /**
     * Start offset of card destPos, e.g. 3 × 1020 = 3060.
     */
    private int getDestItemOffset(int destPos) {
        return mOnePageWidth * destPos;
    }

    private void initWidth() {
        // Posted so the width is read after layout rather than while getWidth may still be 0.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mCardGalleryWidth = mRecyclerView.getWidth();
                // Worked: 1080 − (15 + 15) × 2 = 1020.
                mCardWidth = mCardGalleryWidth - ((mPagePadding + mShowLeftCardWidth) * 2);
                mOnePageWidth = mCardWidth;
                // Goes to any position set earlier through setCurrentItemPos, then applies the
                // initial scales.
                mRecyclerView.smoothScrollToPosition(mCurrentItemPos);
                onScrolledChangedCallback();
            }
        });
    }

    /**
     * rate is the fraction of a page between the offset and the current card's start, floored at
     * 0.0001; with scale 0.9 and half a page scrolled, the neighbours and the current card all
     * reach 0.95.
     */
    private void onScrolledChangedCallback() {
        // scale the neighbouring cards up and the current card down by the fraction of a page scrolled
        float rate = (float) Math.max((Math.abs(mCurrentItemOffset - mCurrentItemPos * mOnePageWidth) * 1.0d / mOnePageWidth), 0.0001);
        View left = null, right = null;
        if (mCurrentItemPos > 0) {
            left = mRecyclerView.getLayoutManager().findViewByPosition(mCurrentItemPos - 1);
        }
        View currentView = mRecyclerView.getLayoutManager().findViewByPosition(mCurrentItemPos);
        if (mCurrentItemPos < mRecyclerView.getAdapter().getItemCount() - 1) {
            right = mRecyclerView.getLayoutManager().findViewByPosition(mCurrentItemPos + 1);
        }

        if (left != null) {
            left.setScaleY(mScale + (1 - mScale) * rate);
        }
        if (currentView != null) {
            currentView.setScaleY(1f + (mScale - 1) * rate);
        }
        if (right != null) {
            right.setScaleY(mScale + (1 - mScale) * rate);
        }
    }

    public void setViewPage(boolean viewPage) {
        isViewPage = viewPage;
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    public void setPagePadding(int pagePadding) {
        mPagePadding = pagePadding;
    }

    public void setShowLeftCardWidth(int showLeftCardWidth) {
        mShowLeftCardWidth = showLeftCardWidth;
    }

    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }


    public void setScale(float scale) {
        mScale = scale;
    }

    public void attachToRecyclerView(final RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        mContext = mRecyclerView.getContext();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // scrolling is over here
                    // no snapping needed at the first or last item
                    boolean currentDrag = mCurrentItemOffset == 0 || mCurrentItemOffset == getDestItemOffset(mRecyclerView.getAdapter().getItemCount() - 1);
                    // True makes the linear snap helper return {0, 0}, so no snap scroll runs at
                    // either end.
                    mLinearSnapHelper.mNoNeedToScroll = currentDrag;
                    computeCurrentItemPos();

                } else { // scrolling is not over here
                    // Dragging or settling clears the flag so normal snapping applies.
                    mLinearSnapHelper.mNoNeedToScroll = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0) {
                    mCurrentItemOffset += dx;
                    computeCurrentItemPos();
                    onScrolledChangedCallback();
                }
            }
        });
        initWidth();
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so it is
        // cleared first.
        mRecyclerView.setOnFlingListener(null);
        if (isViewPage) {
            snapHelper.attachToRecyclerView(mRecyclerView);
        } else {
            mLinearSnapHelper.attachToRecyclerView(mRecyclerView);
        }
    }
}
