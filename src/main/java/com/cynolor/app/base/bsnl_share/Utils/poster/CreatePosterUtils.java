/*
 * Renders one poster view per ShareImgsBean and stores a bitmap of each view back on its bean.
 * Callers set the layout type, parent and list before calling start(). For each item, start()
 * inflates the layout asynchronously; the main-thread callback initializes the view, and a worker
 * thread then loads its images and posts a capture back to the main looper. The shared destroy
 * flag is checked at each stage so that destroy() stops pending work.
 */
package com.cynolor.app.base.bsnl_share.Utils.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.cynolor.app.base.bsnl_share.R;
import com.cynolor.app.base.bsnl_share.ShareController;
import com.cynolor.app.base.bsnl_share.Utils.CommonUtils;
import com.cynolor.app.base.bsnl_share.Utils.EventBus;
import com.cynolor.app.base.bsnl_share.bean.ShareImgsBean;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;

import java.util.List;
import java.util.Objects;

/**
 * 构建海报
 */

public class CreatePosterUtils {
    private Context context;
    private ShareController mController;
    /**
     * Read by the start loop, the inflate callback and the image threads; once it is set, new
     * stages return early.
     */
    private boolean destroy;
    /**
     * Bound to the main looper so that measuring and drawing happen on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    private BaseDefaultLayoutType baseDefaultLayoutType;
    private ViewGroup viewPosterParent;
    /**
     * Holds the result of the most recent rv_top lookup in getRecyclerViewTop.
     */
    private RecyclerView recyclerViewTop;
    private List<ShareImgsBean> list;

    public CreatePosterUtils(Context context, ShareController mController) {
        this.context = context;
        this.mController = mController;
    }

    public BaseDefaultLayoutType getBaseDefaultLayoutType() {
        return baseDefaultLayoutType;
    }

    public void setBaseDefaultLayoutType(BaseDefaultLayoutType baseDefaultLayoutType) {
        this.baseDefaultLayoutType = baseDefaultLayoutType;
    }

    public ViewGroup getViewPosterParent() {
        return viewPosterParent;
    }

    public void setViewPosterParent(ViewGroup viewPosterParent) {
        this.viewPosterParent = viewPosterParent;
    }

    public List<ShareImgsBean> getList() {
        return list;
    }

    public void setList(List<ShareImgsBean> list) {
        this.list = list;
    }

    public void start() {
        // baseDefaultLayoutType must also be set, or the loop fails with a NullPointerException on
        // first use.
        Objects.requireNonNull(list, "list 为空，请确保是否有传递数据，或者是布局模式是否设置了LayoutType.TYPE_NULL");

        for (int i = 0; i < list.size(); i++) {
            if (destroy) {
                return;
            }

            final BaseDefaultLayoutType layoutType = baseDefaultLayoutType;

            // A layout id of 0 skips the item, so its bean never gets a bitmap.
            if (layoutType.getLayoutId() != 0) {
                // The index is copied because the callback runs later, on the main thread.
                final int position = i;
                AsyncLayoutInflater asyncInflater = new AsyncLayoutInflater(context);
                // The parent only supplies layout params; the inflated view is not attached to it.
                asyncInflater.inflate(layoutType.getLayoutId(), getViewPosterParent(), new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull final View view, @LayoutRes int resid, @Nullable ViewGroup parent) {
                        if (destroy) {
                            return;
                        }

                        layoutType.initView(view, position);
                        initImgs(layoutType, view, position);

                        // Only the view for position 0 is sent to EventBus observers as an
                        // IMG_LAYOUT event.
                        if (position == 0) {
                            EventBus.getInstance().loadLayout(view);
                        }

                    }
                });
            }

        }
    }

    public void destroy() {
        destroy = true;
    }

    /**
     * 加载图片
     */
    public void initImgs(final BaseDefaultLayoutType layoutType, final View view, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (destroy) {
                    return;
                }

                try {
                    // loadImage runs on its own background thread and may block; any exception
                    // from it is swallowed and leaves the bean without a bitmap.
                    layoutType.loadImage(view, position);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Bounds are re-checked because the list may have been replaced
                            // through setList during loading; a null result from getViewBp stores
                            // a null bitmap.
                            if (null != list && list.size() > position) {
                                ShareImgsBean bean = list.get(position);
                                bean.setBitmap(getViewBp(view));
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        }).start();
    }


    /**
     * 获取View的Bitmap
     */
    private Bitmap getViewBp(View view) {
        if (null == view) {
            return null;
        }

        // Width is capped at the screen width and height is unconstrained, so the view takes its
        // full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(context),
                View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // A dimension that measures 0 falls back to the measured size of the rv_top RecyclerView;
        // if either dimension is still not positive, null is returned.
        if (width == 0 && null != getRecyclerViewTop()) {
            width = getRecyclerViewTop().getMeasuredWidth();
        }
        if (height == 0 && null != getRecyclerViewTop()) {
            height = getRecyclerViewTop().getMeasuredHeight();
        }

        if (width <= 0 || height <= 0) {
            return null;
        }

        // The view must be laid out at the measured size before draw() renders anything.
        view.layout(0, 0, width, height);
        Bitmap b = loadBitmapFromView(view, width, height);
        // Returns an immutable copy of the mutable bitmap drawn by loadBitmapFromView.
        return Bitmap.createBitmap(b);
    }


    /**
     * 获取批量切换的RV
     */
    public RecyclerView getRecyclerViewTop() {
        // rv_top is looked up again on every call; when no parent is set, the cached value is
        // returned unchanged.
        if (null != getViewPosterParent()) {
            recyclerViewTop = getViewPosterParent().findViewById(R.id.rv_top);
        }
        return recyclerViewTop;
    }

    /**
     * 将View绘制为bitmap
     *
     * @param view
     * @param width  期望的bitmap图的宽度
     * @param height 期望的bitmap图的高度
     */
    private Bitmap loadBitmapFromView(View view, int width, int height) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 poster takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


}
