/*
 * Tag management screen: a draggable list of TagFolderBean rows, with a floating add button. Row
 * menus offer rename, delete and toggle-default, and each is sent to TagFolderPresenter. The
 * presenter reports changes back through addTag, removeTag and updateTag, which patch the adapter
 * in place. At the end of a drag, the adapter's current order is handed back to the presenter.
 * Creating beyond two tags, renaming and dragging require VIP, and each case is checked at the
 * moment of action.
 */
package com.alsano.club.module.club.view.sort.folder;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.ListData;
import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ScrollUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.app.AppManager;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.FolderSortEditAdapter;
import com.alsano.club.module.club.adapter.holder.FolderSortEditHolder;
import com.alsano.club.module.club.presenter.FolderSortEditPresenter;

import app.club.contract.TagFolderListView;
import app.club.contract.TagFolderPresenter;

import java.util.ArrayList;
import java.util.List;

public class FolderSortEditActivity extends BaseListActivity<TagFolderPresenter, FolderSortEditAdapter> implements TagFolderListView {
    @BindView(R2.id.iv_add)
    public ImageView iv_add;
    @BindView(R2.id.layout_tips)
    public View layout_tips;


    public static void start(Context context) {
        context.startActivity(new Intent(context, FolderSortEditActivity.class));
    }

    @Override
    public void clearTags() {

    }

    @Override
    public void addTag(TagFolderBean bean) {
        // A single new tag is wrapped in a list. Whether the adapter is currently empty is passed
        // as the first setListData flag.
        List<TagFolderBean> data = new ArrayList<>();
        data.add(bean);
        setListData(CollectionUtil.isEmptyOrNull(getAdapter().getData()), data, true);
    }


    @Override
    public void removeTag(String tagId) {
        // Linear scan that skips non-tag items and removes only the first matching id. An unknown
        // id changes nothing.
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            Object obj = getAdapter().getData().get(i);
            if (obj instanceof TagFolderBean) {
                if (((TagFolderBean) obj).getTagId().equals(tagId)) {
                    getAdapter().remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void updateTag(String tagId, String name) {
        // Renames the bean in place and refreshes just that row's position instead of the whole
        // list.
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            Object obj = getAdapter().getData().get(i);
            if (obj instanceof TagFolderBean) {
                if (((TagFolderBean) obj).getTagId().equals(tagId)) {
                    ((TagFolderBean) obj).setTitle(name);
                    getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public FolderSortEditAdapter createAdapter() {
        return new FolderSortEditAdapter(recyclerview);
    }

    @Override
    public TagFolderPresenter initPresenter() {
        return new FolderSortEditPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_folder_sort_edit;
    }

    /**
     * Fixed menu entries, identified by type: 1 is rename and 2 is delete. initData builds them
     * once. Type 3 is added per click.
     */
    public List<ListData> listData = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        listData.add(new ListData(1, CommonUtils.getString(R.string.club_rename), true));
        listData.add(new ListData(2, CommonUtils.getString(R.string.del), true));
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<FolderSortEditHolder, TagFolderBean>() {
            @Override
            public void onItemOtherClick(FolderSortEditHolder holder, View v, TagFolderBean bean) {
                if (v.getId() == R.id.v_more) {
                    // A fresh copy is made on each click so the per-row default item is never
                    // appended to the shared listData.
                    List<ListData> data = new ArrayList<>();
                    data.addAll(listData);
                    // The label depends on the row's current default state, and case 3 sends the
                    // inverse of that state.
                    data.add(new ListData(3, bean.isDefault() ? "取消默认" : "默认", true));
                    ListPop.show(getContext(), data, new ListPop.Listener() {
                        @Override
                        public void onClick(ListData data) {
                            // Dispatch is by the ListData type set above. An unlisted type does
                            // nothing.
                            switch (data.getType()) {
                                case 1:
                                    new InputConfirmDialog.Builder(getContext())
                                            .setEditText(bean.getTitle())
                                            .setTitle(com.alsano.club.module.club.R.string.club_rename)
                                            .setConfirmButton(com.alsano.club.module.club.R.string.confirm)
                                            .setCancelButton(com.alsano.club.module.club.R.string.cancel)
                                            .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                                                @Override
                                                public void onClick(InputConfirmDialog dialog, String text) {
                                                    // The VIP check runs after the user typed a name. A
                                                    // non-VIP sees a toast and the dialog stays open.
                                                    if (!UserUtils.isVip()) {
                                                        ToastUtils.showShort("非VIP无法重命名");
                                                        return;
                                                    }
                                                    getPresenter().renameTag(bean.getTagId(), text);
                                                    dialog.hide();
                                                }
                                            })
                                            .show();
                                    break;
                                case 2:
                                    // This dialog is built on the activity AppManager reports as
                                    // current, rather than on getContext().
                                    new CommonPop.Builder(AppManager.getInstance().currentActivity())
                                            .setContent(com.alsano.club.module.club.R.string.club_del_dialog_content)
                                            .setConfirmButton(com.alsano.club.module.club.R.string.club_del_config)
                                            .setCancelButton(com.alsano.club.module.club.R.string.club_del_cancel)
                                            .setOnConfirmListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getPresenter().delete(bean.getTagId());
                                                }
                                            })
                                            .show();
                                    break;
                                case 3:
                                    getPresenter().setTagLock(bean.getTagId(), !bean.isDefault());
                                    break;
                            }
                        }
                    });

                }
            }

        });
        getAdapter().setListener(new FolderSortEditAdapter.DragListener() {
            @Override
            public void onDragEnd(final RecyclerView.ViewHolder holder) {
                // The presenter receives the whole adapter data, in its new order, after each drag
                // ends.
                getPresenter().showTags(getAdapter().getData());
            }

            @Override
            public void onDragOffset(final RecyclerView.ViewHolder holder, final float x, final float y, float dx, float dy, boolean isOver) {
            }

            @Override
            public void onDragStart(final RecyclerView.ViewHolder holder) {
                // Every drag start vibrates for 100 ms. For a non-VIP, the drag is then cut short
                // by leaving edit mode.
                Vibrator mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                mVibrator.vibrate(100L);
                if (!UserUtils.isVip()) {
                    ToastUtils.showShort("非VIP无法拖拽排序");
                    getAdapter().closeEdit();
                }
            }

        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_folder_tag_title);
        // Edit mode is entered at start so rows can be dragged straight away.
        getAdapter().enterEdit();
        recyclerview.addItemDecoration(RecycleViewUtil.driver(getContext()));
        // Same tips banner pattern as the sort screen, using a flag of its own.
        if (!CacheSDK.get("IClubpicture_folder_tag_sort", Boolean.class)) {
            layout_tips.setVisibility(View.VISIBLE);
        }
        new ScrollUtils(getContext(), iv_add, recyclerview);
    }

    @OnClick(R2.id.iv_tips_del)
    public void onClickTipsDel() {
        layout_tips.setVisibility(View.GONE);
        CacheSDK.put("IClubpicture_folder_tag_sort", true);
    }

    @OnClick(R2.id.iv_add)
    public void onClickAdd() {
        // The limit counts current rows. With 2 rows a non-VIP gets the purchase prompt. With 1
        // row the add dialog opens.
        if (!UserUtils.isVip()
                && getAdapter().getData().size() >= 2) {
            new CommonPop.Builder(getContext())
                    .setContent("非VIP最多只能创建2个，请前往购买VIP即可创建更多标签！")
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.buy_vip)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IMyService myService = ArouterUtils.getMyService();
                            if (myService != null)
                                myService.startVipActivity(getContext());
                        }
                    }).show();
            return;
        }
        new InputConfirmDialog.Builder(getContext())
                .setTitle(com.alsano.club.module.club.R.string.club_dialog_folder_tag_title)
                .setEditHint(com.alsano.club.module.club.R.string.club_dialog_folder_tag_hint)
                .setConfirmButton(com.alsano.club.module.club.R.string.confirm)
                .setCancelButton(com.alsano.club.module.club.R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        // Empty names are rejected with a toast, and the dialog stays open for
                        // another try.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(com.alsano.club.module.club.R.string.club_dialog_folder_tag_no_empty);
                            return;
                        }
                        getPresenter().selectTag(text);
                        dialog.hide();
                    }
                })
                .show();
    }

    /**
     * The paging arguments are ignored. Every list refresh reloads the full tag data from the
     * presenter.
     */
    @Override
    public void onListLoadPage(boolean refresh, boolean isLoadPage, int page, int count) {
        getPresenter().getData();
    }
}
