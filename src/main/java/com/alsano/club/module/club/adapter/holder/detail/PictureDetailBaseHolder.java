/*
 * Base binding for a picture detail item. From the item's real URL it chooses between a download
 * view and a description view, and it shows a more link when the description runs past three
 * lines. It keeps the header image in step with UpdateHeadBus events, which convert subscribes to
 * and onViewRecycled drops along with the scroll listener. When an item that was temporarily
 * decoded is detached, a flag is set; when scrolling next comes to rest, the item is reset and
 * redrawn.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.bus.UpdateHeadBus;
import com.base.utils.CommonUtils;
import com.base.utils.GlideUtils;
import com.base.utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.pop.PictureTextPop;

import app.cloud.event.TextHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/*
*   图片详情
*
* */


public class PictureDetailBaseHolder<T extends PictureBaseBean> extends BaseNewViewHolder<T> {
    @BindView(R2.id.layout_content)
    public View layout_content;
    @BindView(R2.id.layout_more)
    public View layout_more;
    @BindView(R2.id.tv_content)
    public TextView tv_content;
    @BindView(R2.id.layout_write_desc)
    public View layout_write_desc;
    @BindView(R2.id.layout_download)
    public View layout_download;

    @BindView(R2.id.layout_tool)
    public View layout_tool;
    @BindView(R2.id.iv_header)
    public ImageView iv_header;

    /**
     * Set when the holder leaves the window while its item is temporarily decoded; scrollListener
     * reads and clears it, and recycling also clears it.
     */
    public boolean temporaryDecoded;


    /**
     * Holds the UpdateHeadBus subscription. It is cleared before each new subscribe and on
     * recycle, so one holder keeps at most one live subscription.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public PictureDetailBaseHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_base_picture_detail);
    }

    @Override
    public void convert(T data, int position) {
        subscribeEvents();
        loadHeader();

        // A real URL that both checks accept means the picture is remote, so only the download
        // layout shows. Any other value, including null or empty, shows the description, and for
        // the video subclass also the tool layout.
        if (URLUtil.isValidUrl(data.getRealUrl()) && Patterns.WEB_URL.matcher(data.getRealUrl()).matches()) {
            layout_download.setVisibility(View.VISIBLE);
            layout_write_desc.setVisibility(View.GONE);
            layout_tool.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
        } else {
            layout_download.setVisibility(View.GONE);
            layout_write_desc.setVisibility(View.VISIBLE);
            if (this instanceof PictureDetailVideoHolder) {
                layout_tool.setVisibility(View.VISIBLE);
            }
            tv_content.setVisibility(View.VISIBLE);

        }
        updateContentText();
    }


    /*
     *
     * 获取描述，如果为空，赋予默认值
     * */
    public String getDescription() {
        String desc = getData().getDesc();
        // A null or empty description is replaced by a hint string from resources, so callers get
        // the hint instead.
        if (TextUtils.isEmpty(desc)) {
            desc = context.getResources().getString(R.string.club_write_desc_hint2);
        }
        return desc;
    }


    public final void subscribeEvents() {
        // 滚动监听， 解码操作
        getAdapter().getRecyclerView().addOnScrollListener(scrollListener);
        // 监听更换头像
        disposables.clear();
        disposables.add(RxBus.getDefault().toObservable(UpdateHeadBus.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpdateHeadBus>() {
            @Override
            public void accept(UpdateHeadBus updateHeadBus) throws Exception {
                if (updateHeadBus == null) {
                    return;
                }
                loadHeader();
            }
        }));
    }

    public void updateContentText() {
        // Locked items show only the lock text and return early, so the scrolling setup and the
        // more-link check below do not run for them.
        if (getData().isLock()) {
            tv_content.setText(R.string.club_lock);
            return;
        }
        String desc = getDescription();
        tv_content.setText(desc);

        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        // getLineCount is only reliable after the TextView has been laid out, so the check is
        // posted. A description that wraps to 4 lines shows layout_more; one of 3 lines or fewer
        // hides it.
        tv_content.post(new Runnable() {
            @Override
            public void run() {
                if (tv_content.getLineCount() <= 3) {
                    layout_more.setVisibility(View.GONE);
                } else {
                    layout_more.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void loadHeader() {
        // With this guard, a call made after the binding has been unbound does nothing.
        if (iv_header == null) {
            return;
        }
        GlideUtils.load(iv_header.getContext(), iv_header, UserUtils.getHeadUrl(), R.drawable.icon_logo);
    }


    @OnClick({R2.id.tv_content, R2.id.layout_more, R2.id.layout_content})
    public void onClickContent() {
        String content = getDescription();
        // Taps on text of 3 lines or fewer do nothing; only longer text opens the full-text popup
        // anchored at layout_content.
        if (tv_content.getLineCount() <= 3) {
            return;
        }
        PictureTextPop pictureTextPop = (PictureTextPop) new XPopup.Builder(context)
                .atView(layout_content)
                .hasShadowBg(false)
                .asCustom(new PictureTextPop(context, content))
                .show();
        // The inline content is hidden while the popup is shown and restored when the popup is
        // dismissed, so the text never appears twice.
        pictureTextPop.setListener(new PictureTextPop.OnPopActionListener() {
            @Override
            public void onPopDismiss() {
                layout_content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShow() {
                layout_content.setVisibility(View.GONE);
            }
        });
    }

    @CallSuper
    @Override
    public void initView() {
        super.initView();
        // Registers child ids through the base holder's addOnClickListener; several of them, such
        // as layout_share, are not bound as fields here.
        addOnClickListener(R.id.layout_write_desc);
        addOnClickListener(R.id.layout_full_screen);
        addOnClickListener(R.id.layout_tool);
        addOnClickListener(R.id.layout_share);
        addOnClickListener(R.id.layout_preview);
        addOnClickListener(R.id.layout_download);
        addOnClickListener(R.id.iv_header);
        addOnClickListener(R.id.layout_speed);
        addOnClickListener(R.id.layout_lock);

    }



    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // Only the flag is set here; scrollListener resets the item itself later, once scrolling
        // reaches the idle state.
        if (getData().isTemporaryDeCode()) {
            temporaryDecoded = true;
        }
    }

    @Override
    public void onViewIdleFirstWindow() {
        super.onViewIdleFirstWindow();
        if (getData() == null) {
            return;
        }
        String content =  getData().isLock() ? CommonUtils.getString(R.string.club_lock) : getData().getName();
        RxBus.getDefault().post(new TextHolder(content));
    }

    @CallSuper
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if (disposables != null) {
            // clear() keeps the container usable when the holder is bound again
            disposables.clear();
        }
        temporaryDecoded = false;
        getAdapter().getRecyclerView().removeOnScrollListener(scrollListener);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When scrolling stops and this holder's item was flagged, the temporary decode is
            // turned off and the row is rebound through notifyItemChanged; any exception is
            // printed and ignored.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (temporaryDecoded) {
                    try {
                        getData().setTemporaryDeCode(false);
                        temporaryDecoded = false;
                        getAdapter().notifyItemChanged(getCurPosition());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                }
            }
        }

    };

}
