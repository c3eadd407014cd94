/*
 * Screen for writing or editing a record made of text plus images, shown in a 3-column grid whose
 * header view holds the text editor. Launched with a RecordBean it edits that record; without one
 * it creates a new one, and only then are unsaved text and images kept as a draft (on back press
 * and on stop) and offered for reload on a later page load. Tapping the add cell checks storage
 * capacity, then opens a chooser for the app album, the cloud album or the system picker. Picked
 * images arrive through RxBus subscriptions or onActivityResult and go to the presenter's
 * startUpload. The presenter answers through the CloudRecordListView callbacks: showPictures
 * validates and submits, and showRecord marks the record published and closes the screen. Dragging
 * an image onto a trash zone deletes it, and a global layout listener detects the soft keyboard
 * and shows an emoji panel sized to match.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.arouter.service.IMyService;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.base.bus.SelectImgResultBus;
import com.base.bus.SelectImgResultCloudBus;
import com.base.cache.CacheSDK;
import com.base.emoji.EmojiUtils;
import com.base.emoji.bean.Emoji;
import com.base.emoji.pop.EmojiPop;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.JingContentUtils;
import com.base.utils.ParentDisableUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.recyclerview.NestVerticalRecyclerView;
import com.hjq.permissions.XXPermissions;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.adapter.PublishRecordAdapter;
import com.alsano.club.module.cloud.adapter.holder.record.PublishImageHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.bean.RecordDraftBean;
import com.alsano.club.module.cloud.bean.RecordImageBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.module.cloud.presenter.PublishRecordPresenter;

import app.cloud.contract.CloudRecordListView;
import app.cloud.contract.CloudRecordPresenter;
import app.upload.convert.UploadConverter;
import app.club.picture.util.TempPictureSelector;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 发布记录
 */
public class PublishRecordActivity extends BaseListActivity<CloudRecordPresenter, PublishRecordAdapter> implements CloudRecordListView {

    /**
     * Views bound by ButterKnife. layout_content changes background in setBackground, and
     * layout_tips is the dismissible hint whose height also shifts the trash threshold during a
     * drag.
     */
    @BindView(R2.id.layout_content)
    public View layout_content;
    @BindView(R2.id.layout_tips)
    public View layout_tips;
    /**
     * Trash drop zone that is visible only while an item is dragged; tv_trash switches its prompt
     * depending on whether the dragged item is over the zone.
     */
    @BindView(R2.id.layout_trash)
    public View layout_trash;
    @BindView(R2.id.tv_trash)
    public TextView tv_trash;

    /**
     * Set by the ARouter injector; PayClickListener and AdClickListener both check it for null
     * before use.
     */
    @Autowired
    public IMyService myService;

    /**
     * Record being edited, read from the "data" extra; null means create mode, the only mode that
     * saves drafts and prompts to load one.
     */
    public RecordBean recordBean;
    /**
     * Non-null only after saveDraft has stored something; onBackPressed uses it to choose between
     * leaving at once and showing the saved-to-drafts dialog.
     */
    public RecordDraftBean recordDraft;
    /**
     * Set by showRecord before finishing, so the saveDraft that runs in onStop clears the draft
     * instead of storing it again.
     */
    public boolean published;
    public EditText editText;
    public View headerView, footerView;
    /**
     * Top of the RecyclerView, captured once after the first refreshed layout and used in the
     * trash threshold of onItemOffset.
     */
    public int listTop;

    /**
     * The bean travels as a Serializable extra under "data", the same key getIntent reads back.
     */
    public static void launchWithRecord(Context context, RecordBean recordBean) {
        Intent intent = new Intent(context, PublishRecordActivity.class);
        intent.putExtra("data", recordBean);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublishRecordActivity.class));
    }

    /**
     * Called with the launch intent; a missing "data" extra leaves recordBean null, which selects
     * create mode everywhere else.
     */
    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        recordBean = (RecordBean) intent.getSerializableExtra("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_activity_publish_record;
    }

    @Override
    public PublishRecordAdapter createAdapter() {
        return new PublishRecordAdapter(recyclerview);
    }

    @Override
    public CloudRecordPresenter initPresenter() {
        return new PublishRecordPresenter();
    }

    /**
     * Builds the 3-column grid manager on first call and returns the same instance afterwards.
     */
    @Override
    public RecyclerView.LayoutManager getManager() {
        if(layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 3);
        }
        return layoutManager;
    }

    /**
     * With a color background the content layer goes transparent so the color shows through;
     * otherwise it takes the item background color.
     */
    @Override
    public void setBackground(boolean useColor) {
        super.setBackground(useColor);
        if(useColor) {
            layout_content.setBackgroundResource(R.color.transparent);
        } else {
            layout_content.setBackgroundResource(R.color.bg_item);
        }
    }

    /**
     * Sets up the screen. The layout listener added here must be removed in onDestroy, and the
     * title depends on whether a record is being edited.
     */
    @Override
    public void initView() {
        super.initView();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setAutoHideSoft(false);
        if(recordBean == null) {
            setMyTitle(R.string.cloud_title_publish_record);
        } else {
            setMyTitle(R.string.cloud_title_modify_record);
        }
        tv_right.setTextColor(getResources().getColor(com.module.base.R.color.white));
        tv_right.setBackgroundResource(R.drawable.bg_btn2_5dp);
        // Publishing hands every current adapter item to the presenter's onRecordsAppended; the
        // text is read later in showPictures.
        setRightText(R.string.cloud_publish_record, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().onRecordsAppended(getAdapter().getData());
            }
        });

        // Header (the editor) and footer are inflated against the RecyclerView without attaching,
        // so they get its layout params; setListData attaches them to the adapter.
        headerView = LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.cloud_item_publish_edit, recyclerview, false);
        editText = headerView.findViewById(R.id.et_content);
        footerView = LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.view_empty, recyclerview, false);
        // Keeps the footer's other paddings and sets its top padding to 100dp, leaving empty space
        // under the grid.
        footerView.setPadding(footerView.getPaddingLeft(), DisplayUtils.dip2px(100), footerView.getPaddingRight(), footerView.getPaddingBottom());

        // Wraps the editor so the emoji panel's delete button can send a real DEL key event;
        // closed in onDestroy.
        inputConnection = new BaseInputConnection(editText, true);
        getAdapter().enterEdit();
    }

    /**
     * Starts the base list loading and shows the tips bar unless it was closed before and the
     * cached flag is set.
     */
    @Override
    public void initData() {
        super.initData();
        reload();
        if (!CacheSDK.get("ICloud_publish_record_tips_close", Boolean.class)) {
            layout_tips.setVisibility(View.VISIBLE);
        }
        if (recordBean != null) {
            // In edit mode the editor starts with the record's existing text.
            editText.setText(recordBean.getContent());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        editText.addTextChangedListener(textWatcher);
        getAdapter().setOnItemClickListener(new ItemClickListener(this));
        // dragState is 0 at drag start, then fixed by the first offset that is not a redraw: 1 if
        // the item was over the trash, 2 if not. Only state 1 lets the item fade and be marked for
        // deletion.
        getAdapter().setListener(new PublishRecordAdapter.DragListener() {
            public int dragState;
            public boolean shouldDelete;
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder) {
                // Disables nested scrolling and horizontal interception by parents so they cannot
                // take over the drag gesture, then vibrates for 100 ms, shows the trash zone and
                // resets the drag state.
                setRecyclerNestDeal(false);
                ParentDisableUtils.setHorizontalParentDisable(recyclerview, true);
                Vibrator vibrator = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                layout_trash.setVisibility(View.VISIBLE);
                dragState = 0;
                shouldDelete = false;
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder) {
                setRecyclerNestDeal(true);
                ParentDisableUtils.setHorizontalParentDisable(recyclerview, false);
                layout_trash.setVisibility(View.GONE);
                if(shouldDelete) {
                    // The presenter is told which bean is removed while the position still points
                    // at it; removing it from the adapter first would read the wrong item or go
                    // out of range.
                    getPresenter().removeRecordImage(getAdapter().getData().get(((BaseNewViewHolder)holder).getCurPosition()));
                    getAdapter().remove(((BaseNewViewHolder)holder).getCurPosition());
                    getPresenter().onRefresh();
                }
            }

            @Override
            public void onItemOffset(RecyclerView.ViewHolder holder, float ofsetX, float ofsetY, float dx, float dy, boolean allowReDraw) {
                // 在item底部到trash分界线以下
                boolean onTrashDown = ofsetY + holder.itemView.getHeight()
                        - DisplayUtils.dip2px(12)
                        > DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dip2px(80)
                        - listTop
                        - (layout_tips.getVisibility() == View.VISIBLE ? layout_tips.getHeight() : 0)
                        - recyclerview.getTop() - recyclerview.getPaddingTop();
                // The item's bottom edge (offsetY plus its height minus 12dp) is compared with the
                // trash line: screen height minus 80dp, listTop, the tips height when visible, the
                // RecyclerView top and its top padding. Example: a 2000px screen at density 3 with
                // listTop 300, tips hidden, top 300 and padding 0 gives a line at 1160. A 300px
                // item at offsetY 900 reaches 1164, so it counts as over the trash.
                if(onTrashDown) {
                    if(dragState == 0 && !allowReDraw) {
                        dragState = 1;
                    }
                    // Only a BaseNewViewHolder is faded and marked, matching the cast
                    // onItemDragEnd performs before deleting.
                    if(holder instanceof BaseNewViewHolder && dragState == 1) {
                        holder.itemView.setAlpha(0);
                        shouldDelete = true;
                    }
                    tv_trash.setText("松手即可删除");
                } else {
                    if(dragState == 0 && !allowReDraw) {
                        dragState = 2;
                    }
                    // Moving back out of the zone restores full opacity and cancels the pending
                    // delete.
                    if(shouldDelete) {
                        holder.itemView.setAlpha(1);
                        shouldDelete = false;
                    }
                    tv_trash.setText("拖动到此处删除");
                }
            }
        });
        // 订阅选图结果
        disposables.add(RxBus.getDefault().toObservable(SelectImgResultBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectImgResult));
        // Results from the cloud album arrive on their own bus type and go through the same
        // uploadImages path as the other subscription.
        disposables.add(RxBus.getDefault().toObservable(SelectImgResultCloudBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectImgCloudResult));
    }

    /**
     * System picker results: CommonImagePickerUtils decides whether this request and result belong
     * to it, and the returned paths are converted and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册返回
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            List<UploadImgBean> paths = UploadConverter.toUploadBeans(CommonImagePickerUtils.getList(data));
            uploadImages(paths);
        }
    }

    /**
     * Appends one uploaded image at the end of the adapter data.
     */
    @Override
    public void showRecordImage(RecordImageBean bean) {

        getAdapter().addData(bean);
    }

    @Override
    public void showRecords(List<RecordImageBean> records) {

        getAdapter().addData(0, records);
        getPresenter().onRefresh();
    }

    /**
     * Uses count as an adapter position and removes the item there.
     */
    @Override
    public void showCount(int count) {

        getAdapter().remove(count);
    }

    /**
     * published is set before finish so the draft logic in onStop clears the cache rather than
     * saving a draft that was already published.
     */
    @Override
    public void showRecord(RecordBean recordBean) {

        published = true;
        ToastUtils.showShort("发布成功");
        finish();
    }

    /**
     * Rejects the submission only when there are no pictures and the text is empty as well;
     * otherwise it submits with recordBean (null for a new record) and the current time.
     */
    @Override
    public void showPictures(List<CloudPictureBean> pictures) {

        Date date = new Date(System.currentTimeMillis());
        if (CollectionUtil.isEmptyOrNull(pictures) && TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.showShort("图片或者文案不能为空");
            return;
        }
        getPresenter().submitRecord(recordBean, editText.getText().toString(), date, pictures);
    }

    @Override
    public void setListData(boolean refresh,  List data, boolean hasMore) {
        super.setListData(refresh, data, hasMore);
        // Header and footer are attached only on a refresh that returns data.
        if(refresh && !CollectionUtil.isEmptyOrNull(data)) {
            getAdapter().setHeaderView(headerView);
            getAdapter().setFooterView(footerView);
        } else if(refresh && CollectionUtil.isEmptyOrNull(data)) {
            if (refresh && !CollectionUtil.isEmptyOrNull(data)) {
                getAdapter().removeHeaderView(headerView);
                getAdapter().removeFooterView(footerView);
            }
        }
        getPresenter().onRefresh();
        // getTop is meaningful only after layout, so it is read in a posted runnable; the listTop
        // == 0 check means this happens once.
        if(refresh && listTop == 0) {
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    listTop = recyclerview.getTop();
                }
            });
        }
    }

    /**
     * saveDraft runs first so recordDraft shows whether anything was kept. If nothing was, the
     * screen closes at once; otherwise the dialog is shown and closing waits for it to be
     * dismissed.
     */
    @Override
    public void onBackPressed() {
        saveDraft();
        if(recordDraft == null) {
            super.onBackPressed();
        }
        else {
            new CommonPop.Builder(getContext())
                    .setContent("已为您把数据保存至草稿箱")
                    .setOnDismissListener((dialog) -> onDraftDialogDismiss(dialog))
                    .show();
        }
    }

    /**
     * Also saves on stop, which covers leaving by other routes than back.
     */
    @Override
    public void onStop() {
        super.onStop();
        saveDraft();
    }

    /**
     * The soft input mode is set before super.onCreate so the window starts with the keyboard
     * hidden.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        editText.removeTextChangedListener(textWatcher);
        // BaseInputConnection.closeConnection exists only from API 24, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            inputConnection.closeConnection();
        }
    }

    /**
     * While the emoji panel is showing, a finish call only dismisses it, and that includes the
     * call from showRecord. A later call destroys the panel and actually finishes.
     */
    @Override
    public void finish() {
        if (emojiPop != null && emojiPop.isShow()) {
            emojiPop.dismiss();
        } else {
            if (emojiPop != null) {
                emojiPop.destroy();
            }
            super.finish();
        }
    }

    /**
     * Hides the tips bar and caches the flag that initData checks, so it stays hidden on later
     * visits.
     */
    @OnClick(R2.id.iv_tips_del)
    public void onClickTipsDel() {
        layout_tips.setVisibility(View.GONE);
        CacheSDK.put("ICloud_publish_record_tips_close", true);
    }

    /**
     * Every load passes the edited record's image list to uploadPictures, or null in create mode.
     * The draft prompt appears only in create mode when nextPage is true and a draft is cached.
     */
    @Override
    public void onListLoadPage(boolean refresh, boolean nextPage, int page, int pagesize) {
        getPresenter().uploadPictures(recordBean == null ? null : recordBean.getImageList());
        if (recordBean == null && nextPage) {
            RecordDraftBean draft = CacheSDK.get("ICloud_record_draft", RecordDraftBean.class);
            if (draft != null) {
                // 提示是否加载
                new CommonPop.Builder(getContext())
                        .setContent("发现您有一份草稿箱，是否加载草稿箱数据")
                        .enableDrag(false)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setCancelButton("取消")
                        .setConfirmButton("加载")
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                editText.setText(draft.getContent());
                                // Loading a draft fills the text, moves the cursor to its end and
                                // hands the saved images to onRecordsLoaded.
                                editText.setSelection(editText.getText().toString().length());
                                getPresenter().onRecordsLoaded(draft.getImageList());
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Null or empty lists are dropped, so the presenter's startUpload never receives an empty
     * batch.
     */
    public final void uploadImages(List<UploadImgBean> list) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            return;
        }
        getPresenter().startUpload(list);
    }

    /**
     * Keeps a draft only in create mode, before publishing, and when there is text or at least one
     * item left after filterRecords. In every other case both the field and the cached draft are
     * cleared. For example, editing an existing record always clears the cache.
     */
    public final void saveDraft() {
        if (recordBean == null && !published &&
                (!TextUtils.isEmpty(editText.getText().toString())
                        || !CollectionUtil.isEmptyOrNull(getPresenter().filterRecords(getAdapter().getData())))) {
            if (recordDraft == null) {
                recordDraft = new RecordDraftBean();
            }
            recordDraft.setContent(editText.getText().toString());
            recordDraft.setImageList(getPresenter().filterRecords(getAdapter().getData()));
            CacheSDK.put("ICloud_record_draft", recordDraft);
        } else {
            recordDraft = null;
            CacheSDK.put("ICloud_record_draft", null);
        }
    }

    /**
     * Byte cap per selection: 80 MiB (83,886,080) for VIP users and 30 MiB (31,457,280) otherwise.
     * Both products fit in int before widening to long.
     */
    public final long getCapacityLimit() {
        return UserUtils.isVip() ? 80 * 1024 * 1024 : 30 * 1024 * 1024;
    }

    /**
     * Opens the system picker, passing the presenter's selected count, the given limit, the VIP
     * flag and the byte cap.
     */
    public final void showImagePicker(int limit) {
        CommonImagePickerUtils.showRecord(getActivity(),
                getPresenter().getSelectedCount(),
                limit,
                UserUtils.isVip(),
                getCapacityLimit());
    }

    /**
     * Lets the dialog's dismiss callback reach the base back handling without re-entering this
     * class's onBackPressed, which would save again and reopen the dialog.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static listener that keeps an explicit reference to the activity; the nested pay, ad, picker
     * and permission listeners all reach the activity through this reference.
     */
    public static class ItemClickListener implements BaseNewAdapter.OnItemClickListener<PublishImageHolder, RecordImageBean> {

        private final PublishRecordActivity activity;

        public ItemClickListener(PublishRecordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(PublishImageHolder viewHolder, RecordImageBean bean) {
            // 添加图片
            if (bean.isAdd()) {
                // When used capacity has reached the total, no source menu appears. The dialog's
                // confirm button leads to buying and its cancel button to the ad activity.
                if(UserUtils.getUseCapacity() >= UserUtils.getCapacity()) {
                    // 容量不足，提示购买容量包或做活动
                    new CommonPop.Builder(activity.getContext())
                            .setContent("容量不足无法发布图片视频，请及时补充容量包。是否购买容量包或者做活动免费获得")
                            .setConfirmButton(R.string.buy)
                            .setCancelButton(R.string.do_activity)
                            .setOnConfirmListener(new PayClickListener(this))
                            .setOnCancelListener(new AdClickListener(this))
                            .show();
                    return;
                }
                // Option types 1, 2 and 3 are exactly what PickerOptionListener dispatches on.
                List<ListData> listDatas = new ArrayList<>();
                listDatas.add(new ListData(1, CommonUtils.getString(R.string.cloud_melvozo_img_app), true));
                listDatas.add(new ListData(2, CommonUtils.getString(R.string.cloud_melvozo_cloud), true));
                listDatas.add(new ListData(3, CommonUtils.getString(R.string.cloud_melvozo_system), true));
                // The presenter's total count is passed on as the selection limit for whichever
                // source is chosen.
                int remaining = activity.getPresenter().getTotalCount();
                PublishRecordActivity.ItemClickListener.PickerOptionListener listener = new PublishRecordActivity.ItemClickListener.PickerOptionListener(this, remaining);
                ListPop.show(activity.getContext(), listDatas, listener);
                return;

            }
            // 否则预览图片
            List<PicturePreview> datas = new ArrayList<>();
            List<View> views = new ArrayList<>();
            // Preview builds parallel lists of media and source views, indexed like the adapter
            // data, and opens at the tapped holder's position.
            if(CollectionUtil.isEmptyOrNull(activity.getAdapter().getData())){
                return;
            }
            for (int i = 0; i < activity.getAdapter().getData().size(); i++) {
                RecordImageBean imageBean = activity.getAdapter().getData().get(i);
                datas.add(new PicturePreview(imageBean.getUrl(), imageBean.isVideo()));
                // 不可见的item没有ViewHolder
                if(activity.getAdapter().getViewHolder(i) == null) {
                    views.add(null);
                } else if(activity.getAdapter().getViewHolder(i) instanceof PublishImageHolder) {
                    views.add(((PublishImageHolder)activity.getAdapter().getViewHolder(i)).iv_img);
                } else {
                    views.add(activity.getAdapter().getViewHolder(i).itemView);
                }
            }
            PicturePreviewView.show(datas, views, viewHolder.getCurPosition());
        }

        /**
         * Confirm action of the capacity dialog; nothing happens if myService was not injected.
         */
        public static class PayClickListener implements View.OnClickListener {
             final PublishRecordActivity.ItemClickListener itemListener;
             PayClickListener(PublishRecordActivity.ItemClickListener itemListener) {
                this.itemListener = itemListener;
            }
            @Override
            public void onClick(View v) {
                IMyService s = itemListener.activity.myService;
                if(s != null) {
                    s.startPayCloudActivity(itemListener.activity.getContext());
                }
            }
        }

        public static class AdClickListener implements View.OnClickListener {
             final PublishRecordActivity.ItemClickListener itemListener;
             AdClickListener(PublishRecordActivity.ItemClickListener itemListener) {
                this.itemListener = itemListener;
            }
            @Override
            public void onClick(View v) {
                IMyService s = itemListener.activity.myService;
                if(s != null) {
                    s.startAdVideo(itemListener.activity.getContext());
                }
            }
        }

        /**
         * Type 1 opens the app album and type 2 the cloud album; both first set
         * TempPictureSelector's static count and size limits. Any other type uses the system
         * picker.
         */
        public static class PickerOptionListener implements ListPop.Listener {
             final PublishRecordActivity.ItemClickListener itemListener;
            private final int remaining;

            PickerOptionListener(PublishRecordActivity.ItemClickListener itemListener, int remaining) {
                this.itemListener = itemListener;
                this.remaining = remaining;
            }

            @Override
            public void onClick(ListData data) {
                if(data.getType() == 1) {
                    TempPictureSelector.setMaxSelectNum(remaining);
                    TempPictureSelector.setMaxSelectSize(itemListener.activity.getCapacityLimit());
                    PictureFolderActivity.launch(itemListener.activity.getContext(), true);
                } else if(data.getType() == 2) {
                    TempPictureSelector.setMaxSelectNum(remaining);
                    TempPictureSelector.setMaxSelectSize(itemListener.activity.getCapacityLimit());
                    CloudPictureFolderActivity.startFolderActivity(itemListener.activity.getContext(), true);
                } else {
                    // The system picker needs READ_EXTERNAL_STORAGE. Without it an explanation
                    // dialog is shown, and its confirm button opens the picker through
                    // PermissionConfirmListener.
                    if(!XXPermissions.isGranted(itemListener.activity.getContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                        new CommonPop.Builder(itemListener.activity.getActivity())
                                .setContent("添加图片，需要访问设备上的照片，需要申请权限才可以使用")
                                .setOnConfirmListener(new PermissionConfirmListener(this))
                                .show();
                        return;
                    }
                    itemListener.activity.showImagePicker(remaining);
                }
            }

            public static class PermissionConfirmListener implements View.OnClickListener {
                 final PublishRecordActivity.ItemClickListener.PickerOptionListener pickerListener;
                 PermissionConfirmListener(PublishRecordActivity.ItemClickListener.PickerOptionListener listener) {
                    this.pickerListener = listener;
                }
                @Override
                public void onClick(View view) {
                    pickerListener.itemListener.activity.showImagePicker(pickerListener.remaining);
                }
            }
        }
    }

    // 设置RecyclerView是否处理嵌套滑动
    public void setRecyclerNestDeal(boolean nestDeal) {
        // Only a NestVerticalRecyclerView supports toggling nested scrolling; any other
        // RecyclerView is left unchanged.
        if(recyclerview instanceof NestVerticalRecyclerView) {
            ((NestVerticalRecyclerView)recyclerview).setNestDeal(nestDeal);
        }
    }

    public BaseInputConnection inputConnection;
    /**
     * Despite its name, this holds the first visible-frame height seen; the keyboard's height is
     * that value minus the current frame height.
     */
    public int keyboardHeight = 0;
    public EmojiPop emojiPop;

    /**
     * On every text change, the live Editable is passed to JingContentUtils and EmojiUtils. Their
     * return values are not used.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            JingContentUtils.getJingContent(editText.getText());
            EmojiUtils.getEmotionContent(getContext(), editText.getText());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Example: the first pass stores a frame height of 2000. When the keyboard opens and the frame
     * becomes 1200, the panel is created once with height 800 and shown if dismissed. Once the
     * frame is back to 2000, a showing panel that is not in emoji mode is dismissed. The panel
     * keeps the height it was created with.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int height2 = rect.height();
            if (keyboardHeight == 0) {
                // 第一次进来，记录可见区域的高度
                keyboardHeight = height2;
            } else if (keyboardHeight != height2) {
                //表示弹出软键盘
                if (emojiPop == null) {
                    emojiPop = EmojiPop.create(getContext(), keyboardHeight - height2, editText);
                    emojiPop.setListener(new EmojiPop.Listener() {
                        @Override
                        public void onSendEmoji(Emoji emoji) {
                            int index = editText.getSelectionStart();
                            Editable editable = editText.getEditableText();
                            // Inserts at the cursor when it lies inside the text. A cursor at the
                            // very end (index equal to length) or no selection (-1) appends
                            // instead.
                            if (index >= 0 && index < editable.length()) {
                                editable.insert(index, emoji.getName());
                            } else {
                                editable.append(emoji.getName());
                            }
                        }

                        @Override
                        public void onDel() {
                            // Sends a DEL key event instead of editing the text directly, so
                            // deletion follows the cursor and selection the way the keyboard does.
                            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        }
                    });
                }
                if (emojiPop.isDismiss()) {
                    emojiPop.show();
                }
            } else if (emojiPop != null && emojiPop.isShow() && !emojiPop.isShowEmoji()) {
                emojiPop.dismiss();
            }
        }
    };

    // 处理选图结果
    private void onSelectImgResult(SelectImgResultBus bus) throws Exception {
        // Ignores null or empty results; the picked pictures are converted to upload beans and
        // share the upload path.
        if (bus != null && !CollectionUtil.isEmptyOrNull(bus.list)) {
            uploadImages(UploadConverter.fromPictureBeans(bus.list));
        }
    }

    private void onSelectImgCloudResult(SelectImgResultCloudBus bus) throws Exception {
        if (bus != null && !CollectionUtil.isEmptyOrNull(bus.list)) {
            uploadImages(UploadConverter.fromPictureBeans(bus.list));
        }
    }

    /**
     * Dismissing the saved-to-drafts dialog completes the back navigation that onBackPressed
     * deferred.
     */
    private void onDraftDialogDismiss(DialogInterface dialog) {
        superOnBackPressed();
    }
}
