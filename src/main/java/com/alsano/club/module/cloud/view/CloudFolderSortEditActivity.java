/*
 * Shows the folder tags as a list that is always in edit mode, where the user can add, rename,
 * delete, mark as default and drag to reorder. User actions go to the presenter through renameTag,
 * delete, setTagLock, selectTag, showTags and getData. The presenter reports results back through
 * addTag, removeTag and updateTag, which change the adapter. Users who are not VIP cannot rename,
 * have dragging cancelled and can create at most two tags. A one-time tip stays hidden once it is
 * dismissed, which is remembered under a cache key.
 */
package com.alsano.club.module.cloud.view;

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
import com.alsano.club.module.cloud.presenter.CloudFolderSortEditPresenter;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.FolderSortEditAdapter;
import com.alsano.club.module.club.adapter.holder.FolderSortEditHolder;

import app.cloud.contract.CloudPictureRemote;
import app.cloud.contract.CloudContextBase;

import java.util.ArrayList;
import java.util.List;

public class CloudFolderSortEditActivity extends BaseListActivity<CloudPictureRemote, FolderSortEditAdapter>
    implements CloudContextBase {
  @BindView(R2.id.layout_tips) public View layout_tips;

  @BindView(R2.id.iv_add) public ImageView iv_add;

  public static void start(Context context) {
    context.startActivity(new Intent(context, CloudFolderSortEditActivity.class));
  }

  @Override public int getLayoutId() {
    return R.layout.club_activity_folder_sort_edit;
  }

  @Override public CloudPictureRemote initPresenter() {
    return new CloudFolderSortEditPresenter();
  }

  @Override public FolderSortEditAdapter createAdapter() {
    return new FolderSortEditAdapter(recyclerview);
  }

  @Override public void initView() {
    super.initView();
    setMyTitle(R.string.club_folder_tag_title);
    // Edit mode is switched on before the list loads, so the rows show their edit controls from
    // the start.
    getAdapter().enterEdit();
    recyclerview.addItemDecoration(RecycleViewUtil.driver(getContext()));
    //提示
    if (!CacheSDK.get("ICloud_picture_folder_tag_sort", Boolean.class)) {
      // onClickTipsDel sets this flag to true, so once the tip has been dismissed it is not made
      // visible on later visits.
      layout_tips.setVisibility(View.VISIBLE);
    }
    //滚动按钮
    new ScrollUtils(getContext(), iv_add, recyclerview);
  }

  /**
   * Holds the menu entries shared by every tag: type 1 renames and type 2 deletes. They are filled
   * once in initData, and each menu copies them and adds its own type 3 entry, so this list does
   * not grow with every tap.
   */
  public List<ListData> listData = new ArrayList<>();

  @Override public void initData() {
    super.initData();
    listData.add(new ListData(1, CommonUtils.getString(R.string.club_rename), true));
    listData.add(new ListData(2, CommonUtils.getString(R.string.del), true));
    reload();
  }

  @Override public void initListener() {
    super.initListener();

    //更多
    getAdapter().setOnItemOtherClickListener(
        new BaseNewAdapter.OnItemOtherClickListener<FolderSortEditHolder, TagFolderBean>() {
          @Override public void onItemOtherClick(FolderSortEditHolder viewHolder, View view,
              final TagFolderBean bean) {
            // Only the "more" button opens the menu; clicks on any other child view of the row are
            // ignored.
            if (view.getId() == R.id.v_more) {
                List<ListData> listDataAll = new ArrayList<>();
                listDataAll.addAll(listData);
                // The label follows the bean's current state: a default tag offers "取消默认", any
                // other tag offers "默认".
                listDataAll.add(new ListData(3, bean.isDefault() ? "取消默认" : "默认", true));
                //弹窗处理
                ListPop.show(getContext(), listDataAll, new ListPop.Listener() {
                  @Override public void onClick(ListData data) {
                    switch (data.getType()) {
                      case 1://重命名
                        new InputConfirmDialog.Builder(getContext()).setEditText(bean.getTitle())
                            .setTitle(R.string.club_rename)
                            .setConfirmButton(R.string.confirm)
                            .setCancelButton(R.string.cancel)
                            .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                              @Override public void onClick(InputConfirmDialog dialog, String s) {
                                // For a user who is not VIP, only a toast is shown and the dialog
                                // stays open. For a VIP, the new title reaches the list only when
                                // the presenter calls updateTag.
                                if (UserUtils.isVip()) {
                                  getPresenter().renameTag(bean.getTagId(), s);
                                  dialog.hide();
                                } else {
                                  ToastUtils.showShort("非VIP无法重命名");
                                }
                              }
                            })
                            .show();
                        break;
                      case 2://删除
                        new CommonPop.Builder(AppManager.getInstance().currentActivity()).setContent(
                            R.string.club_del_dialog_content)
                            .setConfirmButton(R.string.club_del_config)
                            .setCancelButton(R.string.club_del_cancel)
                            .setOnConfirmListener(new View.OnClickListener() {
                              @Override public void onClick(View view) {
                                // The row is not removed here; it leaves the list when the
                                // presenter calls removeTag.
                                getPresenter().delete(bean.getTagId());
                              }
                            })
                            .show();
                        break;
                      case 3://是否默认
                        // Sends the negated state: a tag whose isDefault is true is sent false,
                        // which clears its default mark.
                        getPresenter().setTagLock(bean.getTagId(), !bean.isDefault());
                        break;
                    }
                  }
                });
            }
          }
        });

    getAdapter().setListener(new FolderSortEditAdapter.DragListener() {
      @Override public void onDragStart(RecyclerView.ViewHolder holder) {
        //震动
        Vibrator vibrator = (Vibrator) getContext().getSystemService(VIBRATOR_SERVICE);
        // The phone vibrates for 100 ms before the VIP check, so a user who is not VIP feels the
        // vibration and then sees the toast. closeEdit stops the drag from going on.
        vibrator.vibrate(100);
        if (!UserUtils.isVip()) {
          ToastUtils.showShort("非VIP无法拖拽排序");
          getAdapter().closeEdit();
        }
      }

      @Override public void onDragEnd(RecyclerView.ViewHolder holder) {
        // After the drop, the adapter's whole list is sent to the presenter in its new order.
        getPresenter().showTags(getAdapter().getData());
      }

      @Override
      public void onDragOffset(RecyclerView.ViewHolder holder, float x, float y, float dragX, float dragY,
          boolean isContent) {

      }
    });
  }

  /**
   * The page and size arguments are ignored; getData loads the full tag list on each request.
   */
  @Override public void onListLoadPage(boolean isRefresh, boolean isError, int page, int size) {
    getPresenter().getData();
  }

  @OnClick(R2.id.iv_add) public void onClickAdd() {
    // The limit applies only to users who are not VIP. With 2 or more tags they get the purchase
    // prompt and no input dialog; with 1 tag the input dialog opens. VIP users have no limit.
    if (!UserUtils.isVip() && getAdapter().getData().size() >= 2) {
      new CommonPop.Builder(getContext()).setContent("非VIP最多只能创建2个，请前往购买VIP即可创建更多标签！")
          .setCancelButton(R.string.cancel)
          .setConfirmButton(R.string.buy_vip)
          .setOnConfirmListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              // When the routing service is not available, confirming the prompt does nothing.
              IMyService service = ArouterUtils.getMyService();
              if (service != null) {
                service.startVipActivity(getContext());
              }
            }
          })
          .show();
      return;
    }
    new InputConfirmDialog.Builder(getContext()).setTitle(R.string.club_dialog_folder_tag_title)
        .setEditHint(R.string.club_dialog_folder_tag_hint)
        .setConfirmButton(R.string.confirm)
        .setCancelButton(R.string.cancel)
        .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
          @Override public void onClick(InputConfirmDialog dialog, String s) {
            // An empty name keeps the dialog open and shows a toast. A name of only spaces passes,
            // because TextUtils.isEmpty checks only for null or zero length.
            if (TextUtils.isEmpty(s)) {
              ToastUtils.showShort(R.string.club_dialog_folder_tag_no_empty);
              return;
            }
            //保存数据
            getPresenter().selectTag(s);
            dialog.hide();
          }
        })
        .show();
  }

  /**
   * Appends one tag. The first argument is true when the adapter's list is empty or null.
   */
  @Override public void addTag(TagFolderBean TagListBean) {
    List<TagFolderBean> data = new ArrayList<>();
    data.add(TagListBean);
    setListData(CollectionUtil.isEmptyOrNull(getAdapter().getData()), data, true);
  }

  @OnClick(R2.id.iv_tips_del) public void onClickTipsDel() {
    layout_tips.setVisibility(View.GONE);
    CacheSDK.put("ICloud_picture_folder_tag_sort", true);
  }

  /**
   * Scans the list in order and removes only the first row whose tag id matches. If no row
   * matches, nothing changes.
   */
  @Override public void removeTag(String tagId) {
    for (int i = 0; i < getAdapter().getData().size(); i++) {
      Object o = getAdapter().getData().get(i);
      if (o instanceof TagFolderBean) {
        if (((TagFolderBean) o).getTagId().equals(tagId)) {
          getAdapter().remove(i);
          break;
        }
      }
    }
  }

  /**
   * Changes the matching bean in place and refreshes just that row, so other rows keep their
   * state.
   */
  @Override public void updateTag(String tagID, String title) {
    for (int i = 0; i < getAdapter().getData().size(); i++) {
      Object o = getAdapter().getData().get(i);
      if (o instanceof TagFolderBean) {
        TagFolderBean bean = (TagFolderBean) o;
        if (bean.getTagId().equals(tagID)) {
          bean.setTitle(title);
          getAdapter().notifyItemChanged(i);
          break;
        }
      }
    }
  }

  /**
   * Clearing is not acted on here; the list keeps its rows.
   */
  @Override public void clearTags() {

  }
}
