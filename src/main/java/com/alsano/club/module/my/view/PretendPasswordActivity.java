/*
 * Lets the user set a four-character disguise password and choose whether it applies to all apps
 * or only to those ticked in the list. Text edits are debounced through a main-thread Handler, so
 * savePassword runs 800 ms after the last keystroke. Ticking a row saves the whole list's
 * selection through PretendPasswordUtils. When the first page arrives, the list is measured, the
 * mask is sized to cover it, and the saved all/part mode is restored. The all mode dims the list
 * under a visible mask, while choosing the part mode requires VIP.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PretendPasswordBean;
import com.base.pop.CommonPop;
import com.base.utils.EncodeNameUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.base.widget.layoutmanager.NoScrollLayoutManager;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.holder.PretendPasswordHolder;
import com.alsano.club.module.my.presenter.PretendPasswordPresenter;

import presenter.contract.AppListPresenter;
import presenter.contract.AppsListView;

import java.util.List;

/**
 * 伪装密码
 */
public class PretendPasswordActivity extends BaseListActivity<AppListPresenter, BaseNewAdapter> implements AppsListView {

    /**
     * These fields are filled by PretendPasswordActivity_ViewBinding and nulled again when it
     * unbinds.
     */
    @BindView(R2.id.iv_select_all)
    public ImageView iv_select_all;
    @BindView(R2.id.iv_select_part)
    public ImageView iv_select_part;
    @BindView(R2.id.v_mask)
    public View v_mask;
    @BindView(R2.id.layout_recyclerview)
    public View layout_recyclerview;
    @BindView(R2.id.et_password)
    public EditText et_password;

    /**
     * Tied to the main looper so the debounced save touches views on the UI thread. Pending saves
     * are dropped in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_pretend_password;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // The linear layout manager is created once. If it is a NoScrollLayoutManager, scrolling
        // is switched off so the list does not scroll.
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getLinear(getActivity());
            if (layoutManager instanceof NoScrollLayoutManager) {
                ((NoScrollLayoutManager) layoutManager).setNoScroll(true);
            }
        }
        return layoutManager;
    }

    @Override
    public AppListPresenter initPresenter() {
        return new PretendPasswordPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any pending save is cancelled before a new one is posted. If four characters are
                // typed within 800 ms, savePassword runs once, 800 ms after the fourth.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savePassword();
                    }
                }, 800);
            }
        });

        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PretendPasswordHolder, PretendPasswordBean>() {
            @Override
            public void onItemClick(PretendPasswordHolder viewHolder, PretendPasswordBean data) {
                // The tick is flipped, the row is redrawn, and then the full adapter list is
                // saved, so the stored selection always matches the list on screen.
                data.setSelect(!data.isSelect());

                viewHolder.refreshCheckbox();
                PretendPasswordUtils.setPretendType(getAdapter().getData());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_pretend_password_title);
        // The saved password is stored encoded and decoded through EncodeNameUtils before display.
        et_password.setText(EncodeNameUtils.decode(PretendPasswordUtils.getPretendPassword()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The soft-input mode is set before super.onCreate so the keyboard stays hidden when the
        // screen opens, even with the password field present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void savePassword() {
        // A save posted by the handler can still fire after the view has been unbound or the
        // activity is finishing. This guard skips the save in that case.
        if (et_password == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Only exactly four characters are saved. Any other length, including an empty field,
        // clears the saved password and shows a toast telling the user to enter four characters.
        // For example, "123" clears it and "1234" saves it.
        if (et_password.length() == 4) {
            PretendPasswordUtils.setPretendPassword(et_password.getText().toString());
        } else {
            PretendPasswordUtils.setPretendPassword(null);
            ToastUtils.showShort("请输入4位，否则无效");
        }
    }

    @Override
    public BaseNewAdapter createAdapter() {
        // Every view type is bound with a PretendPasswordHolder.
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new PretendPasswordHolder(parent);
            }
        };
    }

    @Override
    public void setListData(final boolean first, List data, boolean hasNext) {
        super.setListData(first, data, hasNext);

        // The mask sizing is posted so it runs after the RecyclerView has been laid out. The mask
        // then takes the list's measured height so it covers every row.
        if (first) {
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = v_mask.getLayoutParams();
                    layoutParams.height = recyclerview.getHeight();
                    v_mask.setLayoutParams(layoutParams);

                    // 从未设置过伪装
                    if (!PretendPasswordUtils.isOpen()) {
                        onClickAll();
                    } else {
                        // 全部
                        if (PretendPasswordUtils.isExist(1)) {
                            onClickAll();
                        } else { // 部分
                            showPartMode();
                        }
                    }
                }
            });
        }
    }


    /**
     * Selects the all mode. The mask is shown, the list is dimmed to 30% opacity, and type 1 is
     * saved in place of the per-row selection.
     */
    @OnClick({R2.id.layout_all})
    public void onClickAll() {
        iv_select_all.setImageResource(R.drawable.ic_checkbox_select_pretend);
        iv_select_part.setImageResource(R.drawable.ic_checkbox3);

        v_mask.setVisibility(View.VISIBLE);
        recyclerview.setAlpha(0.3f);

        PretendPasswordUtils.setPretendType(1);
    }

    /**
     * Non-VIP users get a dialog offering the VIP purchase page, and the mode stays unchanged.
     */
    @OnClick({R2.id.layout_part})
    public void onClickPart() {
        if (UserUtils.isVip()) {
            showPartMode();
        } else {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_vip_content)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.buy_vip)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VipActivity.start(getContext());
                        }
                    }).show();
        }
    }

    /**
     * Switches to the part mode. The mask is hidden, the list returns to full opacity, and the
     * current per-row ticks are saved as the disguise set.
     */
    public void showPartMode() {
        iv_select_all.setImageResource(R.drawable.ic_checkbox3);
        iv_select_part.setImageResource(R.drawable.ic_checkbox_select_pretend);

        v_mask.setVisibility(View.GONE);
        recyclerview.setAlpha(1);

        PretendPasswordUtils.setPretendType(getAdapter().getData());
    }

    @Override
    public void onListLoadPage(boolean first, boolean isRefresh, int type, int page) {
        getPresenter().getData();
    }

    /***
     * 页面跳转
     **/
    public static void start(Context context) {
        Intent intent = new Intent(context, PretendPasswordActivity.class);
        context.startActivity(intent);
    }
}
