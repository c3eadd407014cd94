/*
 * Bottom-sheet list picker: show() wraps a new ListPop in a shadowed XPopup that is destroyed on
 * dismiss and displays it. The list and listener are held from construction until onCreate binds
 * the RecyclerView, loads the list into a single-holder adapter and registers the tap handler. A
 * tap closes the popup and reports the chosen ListData.
 */
package com.base.pop;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adapter.holder.ListPopHolder;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.base.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.base.R;
import com.module.base.R2;

import java.util.List;

public class ListPop extends BottomPopupView {
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    private List<ListData> list;
    private Listener listener;

    public static void show(Context context, List<ListData> list, Listener onClickListener) {
        ListPop dialog = (ListPop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(new ListPop(context, list, onClickListener));
        dialog.show();
    }

    public ListPop(@NonNull Context context, List<ListData> list, Listener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }


    public interface Listener {
        void onClick(ListData bean);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The popup is both target and view source; recyclerview stays null until this runs.
        ButterKnife.bind(this, this);

        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<ListPopHolder, ListData>() {
            @Override
            public void onItemClick(ListPopHolder holder, ListData bean) {
                // Dismiss comes first, so the listener runs while the popup is already closing;
                // with a null listener a tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onClick(bean);
                }
            }
        });
    }

    /**
     * Created with the instance, before onCreate uses it; every row gets a ListPopHolder whatever
     * the viewType.
     */
    private BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ListPopHolder(parent);
        }
    };
}
