/*
 * Bottom sheet that lists the signed-in user's cloud capacity entries. showCloudDetails builds it
 * through XPopup. onCreate binds the views, registers the list with a LoadSir state service,
 * attaches the adapter and writes the used/total capacity line. onShow then triggers reload, which
 * queries LeanCloud through getModel, runs the request on schedulers tied to the host view's
 * lifecycle, and switches the list area between loading, content, empty and error states. The host
 * IView is shared by the observer and by getLifecycleProvider.
 */
package com.alsano.club.module.my.pop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leancloud.LCQuery;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.loadsir.LoadSirRegister;
import com.base.base.loadsir.LoadSirReloadListener;
import com.base.bean.CloudCapacity;
import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.callback.LoadingCallback;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.RecycleViewUtil;
import com.base.utils.UserUtils;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.holder.CloudDetailsHolder;
import com.alsano.club.third.MyLCUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import java.util.List;

/**
 * 容量详情
 */
public class CloudDetailsPop extends BottomPopupView implements LoadSirReloadListener {

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_title2)
    public TextView tv_title2;


    /**
     * Every row is a CloudDetailsHolder, whatever the view type. reload replaces the adapter's
     * data wholesale with setNewData.
     */
    public BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new CloudDetailsHolder(parent);
        }
    };

    public LoadService loadService;
    /**
     * The host screen is handed to MyBaseObserver. When it implements LifecycleProvider, it is
     * also used to bind the request to its lifecycle.
     */
    public IView hostView;

    public CloudDetailsPop(@NonNull Context context, IView hostView) {
        super(context);
        this.hostView = hostView;
    }

    /**
     * Each call creates a new popup instance that is released when dismissed. Dragging the sheet
     * down is disabled.
     */
    public static void showCloudDetails(final Context context, IView hostView) {
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new CloudDetailsPop(context, hostView))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.my_pop_cloud_details;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come before the lines below, which all use the bound recyclerview and title
        // views.
        ButterKnife.bind(this, this);
        // The recyclerview is the area LoadSir swaps for its loading, empty and error views, and
        // getErrorViewRes supplies that id.
        loadService = LoadSirRegister.register(this, findViewById(getErrorViewRes()));
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        // Formats the my_cloud_usecapacity2 string with the used capacity first and the total
        // capacity second, both read from UserUtils.
        tv_title2.setText(String.format(getResources().getString(R.string.my_cloud_usecapacity2), UserUtils.getUseCapacity(), UserUtils.getCapacity()));
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<CloudDetailsHolder, CloudCapacity>() {
            @Override
            public void onItemClick(CloudDetailsHolder holder, CloudCapacity mData) {

            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Posting defers the query to the main thread's message queue, so it starts after the
        // current show callback returns rather than inside it.
        recyclerview.post(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    @Override
    public void reload() {
        // The loading view stays up from here until a success or failure callback replaces it.
        loadService.showCallback(LoadingCallback.class);
        getModel().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CloudCapacity>>(hostView, false) {
                    @Override
                    public void onFailure(ServerException e) {
                        try {
                            // The convertor picks a state view from the exception. If the
                            // convertor throws, the plain error view is shown instead.
                            loadService.showWithConvertor(e);
                        } catch (Exception ex) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<CloudCapacity>> t) {
                        if (t != null && t.getData() != null) {
                            List<CloudCapacity> list = t.getData();
                            // Data is set and success is shown first. An empty list then switches
                            // the same area to the empty state, again falling back to
                            // EmptyCallback if the convertor throws.
                            adapter.setNewData(list);
                            loadService.showSuccess();
                            if (CollectionUtil.isEmptyOrNull(list)) {
                                try {
                                    loadService.showWithConvertor(ServerException.empty());
                                } catch (Exception ex) {
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            }
                        }
                    }
                });
    }

    @IdRes
    public int getErrorViewRes() {
        return R.id.recyclerview;
    }

    /**
     * Returns null when the host is not a LifecycleProvider. The cast is unchecked, so T is
     * whatever the caller infers.
     */
    public <T> LifecycleProvider<T> getLifecycleProvider() {
        if (hostView != null && hostView instanceof LifecycleProvider) {
            return (LifecycleProvider<T>) hostView;
        }
        return null;
    }

    public Observable<BaseHttpResult<List<CloudCapacity>>> getModel() {
        // Queries the CloudCapacity class, named by its Java simple name, for rows whose userId
        // equals the current user, ordered newest expirationTime first. For example, expirations
        // 10, 30 and 20 come back as 30, 20, 10.
        LCQuery query = new LCQuery<>(CloudCapacity.class.getSimpleName());
        query.orderByDescending("expirationTime");
        query.whereEqualTo("userId", UserUtils.getUserId());
        return MyLCUtils.findObjects(query, CloudCapacity.class);
    }
}
