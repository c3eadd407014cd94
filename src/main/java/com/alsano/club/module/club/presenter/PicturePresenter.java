/*
 * Presents a folder's pictures. It loads pages from a GenericFolderModel, adds header rows that
 * group the items by the folder's sort type, and hands the rows to the adapter of a
 * PictureListView. Selection flags live on the adapter's own items, so the selection count,
 * select-all and batch delete all read that list back. Imports and deletes go to
 * PictureImportService and PictureDelService, and the user sees a blocking progress dialog for a
 * batch or the view's loading state for one item. selectFolder sets the folder whose sort type
 * paging reads and which imports target.
 */
package com.alsano.club.module.club.presenter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;

import com.base.bean.PictureBaseBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.PinyinUtils;
import com.base.utils.ScreenOutUtils;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.base.widget.keyboard.InputConfirmDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.adapter.holder.picture.PictureHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.title.PictureTitle;
import com.alsano.club.module.club.bean.title.PictureTitleDate;
import com.alsano.club.module.club.service.PictureDelService;
import com.alsano.club.module.club.service.PictureImportService;

import app.cloud.event.LabelState;
import app.cloud.event.MarkerHolder;
import app.club.contract.GenericFolderModel;
import app.club.contract.PictureListView;
import app.club.contract.PictureSelectPresenter;
import app.club.model.PictureListModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PicturePresenter<F extends PictureFolderBean, B extends PictureBean>
    extends BasePresenter<PictureListView, GenericFolderModel> implements
    PictureSelectPresenter<F, B> {

  /**
   * Set only by selectFolder. setPagination reads its sort type, using 0 when it is null, and both
   * media callbacks pass it as the import target.
   */
  public F folder;
  /**
   * Holds the latest batch dialog. showDeleteProgressDialog and showImportProgressDialog each
   * replace it, and isSelectionEmpty reports whether it is showing. It stays null until the first
   * batch.
   */
  public UpdateDialog progressDialog;

  @Override
  public GenericFolderModel initModel() {
    // Supplies PictureListModel as this presenter's GenericFolderModel.
    return new PictureListModel();
  }

  @Override
  public void initSelection() {
    Observable.create(new ObservableOnSubscribe<Pair<Boolean, Integer>>() {
      @Override
      public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Pair<Boolean, Integer>> emitter)
          throws Exception {
        // The Observable has no schedulers, so this body and the consumer run synchronously on the
        // caller's thread. selectAll starts false, so an empty list reports false with a count of
        // 0.
        boolean selectAll = false;
        int selectSize = 0;
        if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
          selectAll = true;
          // Only PictureBaseBean entries count and header rows are skipped. One unselected picture
          // clears selectAll, but headers never do. Example: three pictures with two selected,
          // plus one header, gives (false, 2).
          for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
            Object object = getView().getAdapter().getData().get(i);
            if (object instanceof PictureBaseBean) {
              PictureBaseBean itemData = (PictureBaseBean) object;
              if (itemData.isSelect()) {
                selectSize = selectSize + 1;
              } else {
                selectAll = false;
              }
            }
          }
        }

        emitter.onNext(new Pair<Boolean, Integer>(selectAll, selectSize));
        emitter.onComplete();
      }
    }).subscribe(new Consumer<Pair<Boolean, Integer>>() {
      @Override
      public void accept(Pair<Boolean, Integer> result) throws Exception {
        getView().setPictureSortOrder(result.first, result.second);
      }
    });
  }

  @Override
  public void selectFolder(F folder) {
    // Keeps the field and the model's bound folder in step, since setPagination and the import
    // calls read the field.
    this.folder = folder;
    getModel().bindFolder(folder);
  }

  @Override
  public void clearSelection() {
    // Reports the model's item count to the view as the page count. A failure is ignored.
    getModel().countItems()
        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
        .subscribe(new MyObserver<Integer>(getView(), false) {
          @Override
          public void onSuccess(Integer data) {
            PicturePresenter.this.getView().setPageCount(data);        }

          @Override
          public void onFailure(String msg) {

          }
        });
  }

  @Override
  public void removeSelectedFolder(F folder) {
    // Binds the folder first, so the field and the model both point at it before removal.
    selectFolder(folder);

    getModel().removeFolder(folder)
        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
        .doOnComplete(new Action() {
          @Override
          public void run() throws Exception {
            // LabelState is posted through RxBus only after removal completes. Errors go to the
            // empty error consumer and are dropped, so no event is posted then.
            RxBus.getDefault().post(new LabelState());
          }
        })
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object result) throws Exception {
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
          }
        });
  }

  /** Returns the current folder. */
  public F getFolder() {
    return folder;
  }

  /**
   * Imports the picked media into the current folder.
   *
   * @param listData the picked media.
   */
  @Override
  public void onMediaPicked(ArrayList<LocalMedia> listData) {
    // A batch of two or more shows the non-cancelable import dialog. Anything smaller only shows
    // the view's loading state.
    if (CollectionUtil.getSize(listData) > 1) {
      showImportProgressDialog();
    } else {
      getView().showLoading();
    }
    // The final true is the only difference from onMediaChanged, which passes false.
    PictureImportService.startImport(getView().getContext(), folder, listData, true);
  }

  /**
   * Maps a picture's size onto one of four fixed labels used as size-group headers. FormetFileSize
   * is called with second argument 2 for the first two thresholds (above 500, then above 100) and
   * with 1 for the third (above 100). Anything else falls to the last label. Every branch assigns
   * a non-empty label.
   */
  public final String getSizeCategory(PictureBean pictureBean) {
    String sortTitle = "";
    if (FileCommonUtils.FormetFileSize(pictureBean.getSize(), 2) > 500) {
      sortTitle = "超大文件";
    } else if (FileCommonUtils.FormetFileSize(pictureBean.getSize(), 2) > 100) {
      sortTitle = "大文件";
    } else if (FileCommonUtils.FormetFileSize(pictureBean.getSize(), 1) > 100) {
      sortTitle = "普通大小";
    }else{
      sortTitle = "小文件";
    }
    return sortTitle;
  }

  @Override
  public void onItemInput(BaseViewHolder baseViewHolder, InputConfirmDialog InputConfirmDialog,
      B pictureBean, final String reName) {
    // Passes the whole adapter list, the edited bean and the new name to the model.
    getModel().moveItems(getView().getAdapter().getData(), pictureBean, reName)
        .compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(
        new MyObserver<String>(getView(), true) {
          @Override
          public void onSuccess(String data) {
            // An empty result leaves the item and the dialog as they are. Only a non-empty result
            // rebinds the name on whichever of the two holder types shows the item and hides the
            // input dialog.
            if (!TextUtils.isEmpty(data)) {
              if (baseViewHolder instanceof PictureHolder) {
                ((PictureHolder) baseViewHolder).bindName(pictureBean);
              } else if (baseViewHolder instanceof PictureNormalHolder) {
                ((PictureNormalHolder) baseViewHolder).bindName(pictureBean);
              }
              InputConfirmDialog.hide();
            }
          }

          @Override
          public void onFailure(String msg) {
            // On failure the input dialog stays open and the message appears as a short toast.
            ToastUtils.showShort(msg);
          }
        });
  }

  public void showDeleteProgressDialog() {
    String content = "数量过多或文件过大，请耐心等待；请勿杀进程,避免删除过程出现问题";
    int contentGravity = Gravity.CENTER;
    // When ScreenOutUtils reports the feature is on, a second numbered line is added and the text
    // is left-aligned. Otherwise the single line stays centered.
    if (ScreenOutUtils.isOpen()) {
      content = "1、数量过多或文件过大，请耐心等待；请勿杀进程,避免删除过程出现问题\n" +
          "2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免删除功能中断";
      contentGravity = Gravity.LEFT;
    }
    // The dialog cannot be cancelled by back or by an outside touch and does not auto-dismiss, so
    // it stays up until code dismisses it.
    progressDialog = new UpdateDialog.Builder(getView().getContext()).setTitle("批量删除")
        .setContentGravity(contentGravity)
        .setContent(content).setAutoDismiss(false).setCanceledOnTouchOutside(false)
        .setCancelable(false).showProgress(true).
            create();
    progressDialog.show();
  }

  /**
   * Imports the given media into the current folder.
   *
   * @param listData the media to import.
   */
  @Override
  public void onMediaChanged(ArrayList<LocalMedia> listData) {
    // Uses the same batch rule as onMediaPicked: two or more items get the import dialog, fewer
    // get the loading state. Here the import flag is false.
    if (CollectionUtil.getSize(listData) > 1) {
      showImportProgressDialog();
    } else {
      getView().showLoading();
    }
    PictureImportService.startImport(getView().getContext(), folder, listData, false);
  }

  public void showImportProgressDialog() {
    String content = "数量过多或文件过大，请耐心等待；请勿杀进程,避免导入过程对图片造成损坏";
    int contentGravity = Gravity.CENTER;
    // Uses the same layout switch as the delete dialog, with import wording.
    if (ScreenOutUtils.isOpen()) {
      content = "1、数量过多或文件过大，请耐心等待；请勿杀进程,避免导入过程对图片造成损坏；\n" +
          "2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断";
      contentGravity = Gravity.LEFT;
    }

    progressDialog = new UpdateDialog.Builder(getView().getContext()).setTitle("批量导入")
        .setContentGravity(contentGravity)
        .setContent(content).setAutoDismiss(false).setCanceledOnTouchOutside(false)
        .setCancelable(false).showProgress(true).
            create();
    progressDialog.show();
  }

  /**
   * Starts deleting the given item.
   *
   * @param item
   */
  @Override
  public void updateItem(int position, B item) {
    // Shows the loading state, then hands the single item and its adapter position to
    // PictureDelService.deleteOne.
    getView().showLoading();
    PictureDelService.deleteOne(item, position);
  }

  @Override
  public boolean isSelecting() {
    // Reports the model's folder-loading flag.
    return getModel().isFolderLoading();
  }

  @Override
  public void setSelecting(boolean select) {

    // Runs synchronously like initSelection. It writes the flag onto every PictureBaseBean in the
    // adapter list and leaves header rows untouched.
    Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter)
          throws Exception {
        if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
          for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
            Object object = getView().getAdapter().getData().get(i);
            if (object instanceof PictureBaseBean) {
              PictureBaseBean itemData = (PictureBaseBean) object;
              itemData.setSelect(select);
            }
          }
        }
        emitter.onNext(true);
        emitter.onComplete();
      }
    }).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean result) throws Exception {

        // After the flags change, posts MarkerHolder on RxBus and recomputes the select-all flag
        // and count through initSelection.
        RxBus.getDefault().post(new MarkerHolder());
        initSelection();
      }
    });
  }

  /**
   * @return Whether the progress dialog is showing.
   */
  @Override
  public boolean isSelectionEmpty() {
    // Stays false before any batch dialog has been created.
    if (progressDialog != null && progressDialog.isShowing()) {
      return true;
    }
    return false;
  }

  /**
   * Deletes the selected pictures.
   */
  @Override
  public void refreshPage() {
    // Collects the selected PictureBean items straight from the adapter list. Header rows are not
    // PictureBean, so they are skipped.
    List<PictureBean> adapterDataList = new ArrayList<>();
    for (Object object : getView().getAdapter().getData()) {
      if (object instanceof PictureBean) {
        PictureBean itemData = (PictureBean) object;
        if (itemData.isSelect()) {
          adapterDataList.add(itemData);
        }
      }
    }
    // More than one selected item shows the delete dialog, and one or none shows the loading
    // state. deleteAll is called with the list even when it is empty.
    if (CollectionUtil.getSize(adapterDataList) >1) {
      showDeleteProgressDialog();
    } else {
      getView().showLoading();
    }
    PictureDelService.deleteAll(adapterDataList);
  }

  /**
   * 加载分页数据
   */
  @Override
  public void setPagination(final boolean isRefresh, int page, final int rows) {
    // Loads one page from the model, turns it into display rows in map, and emits the rows paired
    // with the raw bean count.
    getModel().loadItems(page, rows)
        .map(new Function<List<PictureBean>, Pair<List, Integer>>() {
          @Override
          public Pair<List, Integer> apply(
              @io.reactivex.annotations.NonNull List<PictureBean> pictureBeans) throws Exception {

            // With no folder set, the sort type is 0, which groups by file date.
            int sortInt = 0;
            if (folder != null) {
              sortInt = folder.getSortType();
            } else {
              sortInt = 0;
            }

            List viewList = null;
            // The sort types are 0 file date, 1 shot date, 2 pinyin initial of the name, 3 plain
            // items without headers, 4 size category and -1 stored title. Any other value leaves
            // viewList null.
            switch (sortInt) {
              case 0:
                viewList = groupByFileDate(isRefresh, pictureBeans);
                break;
              case 1:
                viewList = groupByShotDate(isRefresh, pictureBeans);
                break;
              case 2:
                viewList = groupByPinyin(isRefresh, pictureBeans);
                break;
              case 3:
                viewList = assignItemTypes(pictureBeans);
                break;
              case 4:
                viewList = groupBySize(isRefresh, pictureBeans);
                break;
              case -1:
                viewList = groupByTitle(isRefresh, pictureBeans);
                break;
            }

            // The grouping methods return null for an empty page, and unknown sort types leave
            // null. Both become an empty list here, so onSuccess gets a non-null list.
            if (viewList == null) {
              viewList = new ArrayList();
            }

            // The second value is the raw bean count, not the row count, so header rows do not
            // inflate it. Example: 20 beans spread over 3 days give 23 rows but a count of 20.
            return new Pair<List, Integer>(viewList, CollectionUtil.getSize(pictureBeans));
          }
        })
        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
        .subscribe(new MyObserver<Pair<List, Integer>>(getView(), false) {
          @Override
          public void onSuccess(Pair<List, Integer> listIntegerPair) {
            if (listIntegerPair != null && listIntegerPair.first != null) {
              // hasMore is true only when the page returned fewer beans than rows. Example: with
              // rows 20, a page of 20 beans gives false and a page of 7 gives true.
              boolean hasMore = listIntegerPair.second >= rows ? false : true;
              PicturePresenter.this.getView().setListData(isRefresh, (List<MultiItemEntity>) listIntegerPair.first,
                  hasMore);
              return;
            }
            // Reached only for a null pair or a null list. The view then gets null rows and true.
            PicturePresenter.this.getView().setListData(isRefresh, null, true);
          }

          @Override
          public void onFailure(String msg) {
            // The failure text is wrapped in a ServerException with code 500 for the view's error
            // path.
            PicturePresenter.this.getView().onListError(new ServerException(msg, 500));
          }
        });
  }

  /**
   * Groups by each bean's own title, adding a PictureTitle header whenever the title changes and
   * tagging every bean as item type 1005. Returns null for an empty list.
   */
  public final List groupByTitle(boolean isRefresh, List<PictureBean> beans) {
    List viewList;
    if (CollectionUtil.isEmptyOrNull(beans)) {
      return null;
    } else {
      viewList = new ArrayList();
    }

    if (!CollectionUtil.isEmptyOrNull(beans)) {
      List<MultiItemEntity> oldDataList = getView().getAdapter().getData();
      PictureBean oldBean = null;
      String oldTitle = null;
      // On a next-page load, the last adapter row seeds the previous title, so a page that
      // continues the same title gets no second header. If that row is a header rather than a
      // PictureBean, nothing is seeded and the first bean gets a header.
      if (!isRefresh) {
        if (!CollectionUtil.isEmptyOrNull(oldDataList) && oldDataList
            .get(oldDataList.size() - 1) instanceof PictureBean) {
          oldBean = (PictureBean) oldDataList.get(oldDataList.size() - 1);
          oldTitle = oldBean.getTitle();
        }
      }

      for (PictureBean bean : beans) {
        String title = bean.getTitle();
        PictureBaseBean pictureBaseBean = bean;
        pictureBaseBean.setItemType(1005);

        // A null title never gets a header. oldTitle is then set to null, so the next non-null
        // title always gets one. Example: titles A, A, null, A give headers before the first A and
        // the last A.
        if (oldTitle == null && title != null) {
          viewList.add(new PictureTitle(title));
        } else if (oldTitle != null && title != null && !oldTitle.equals(title)) {
          viewList.add(new PictureTitle(title));
        }
        viewList.add(pictureBaseBean);
        oldTitle = pictureBaseBean.getTitle();
      }
    } else {
      viewList.addAll(beans);
    }
    return viewList;
  }

  /**
   * Adds a PictureTitleDate header before each bean whose file time falls on a different day from
   * the previous bean's, and tags beans as type 1002. Returns null for an empty list.
   */
  public final List groupByFileDate(boolean isRefresh, List<PictureBean> pictureBeans) {
    List viewList;
    if (CollectionUtil.isEmptyOrNull(pictureBeans)) {
      return null;
    } else {
      viewList = new ArrayList();
    }

    if (!CollectionUtil.isEmptyOrNull(pictureBeans)) {
      List<MultiItemEntity> oldDataList = getView().getAdapter().getData();
      PictureBaseBean oldBean = null;
      // On refresh oldBean stays null, so the first bean always gets a header. On a next page, the
      // last adapter bean is used for the same-day check.
      if (!isRefresh) {
        if (!CollectionUtil.isEmptyOrNull(oldDataList) && oldDataList
            .get(oldDataList.size() - 1) instanceof PictureBean) {
          oldBean = (PictureBean) oldDataList.get(oldDataList.size() - 1);
        }
      }
      PictureTitleDate pictureTitleDate = null;
      for (PictureBean bean : pictureBeans) {
        PictureBaseBean pictureBaseBean = bean;
        pictureBaseBean.setItemType(1002);
        if (oldBean == null) {
          pictureTitleDate = new PictureTitleDate(pictureBaseBean.getFileTime());
          viewList.add(pictureTitleDate);
        } else if (!TimeUtils.isSameDay(oldBean.getFileTime(), pictureBaseBean.getFileTime())) {
          pictureTitleDate = new PictureTitleDate(pictureBaseBean.getFileTime());
          viewList.add(pictureTitleDate);
        }
        viewList.add(pictureBaseBean);
        oldBean = pictureBaseBean;
      }
    } else {
      viewList.addAll(pictureBeans);
    }
    return viewList;
  }

  /**
   * Groups the same way as groupByFileDate but by shot time, and uses the same item type 1002.
   */
  public final List groupByShotDate(boolean isRefresh, List<PictureBean> pictureBeans) {
    List viewList;
    if (CollectionUtil.isEmptyOrNull(pictureBeans)) {
      return null;
    } else {
      viewList = new ArrayList();
    }

    if (!CollectionUtil.isEmptyOrNull(pictureBeans)) {
      List<MultiItemEntity> oldDataList = getView().getAdapter().getData();
      PictureBaseBean oldBean = null;
      if (!isRefresh) {
        if (!CollectionUtil.isEmptyOrNull(oldDataList) && oldDataList
            .get(oldDataList.size() - 1) instanceof PictureBean) {
          oldBean = (PictureBean) oldDataList.get(oldDataList.size() - 1);
        }
      }
      PictureTitleDate pictureTitleDate = null;
      for (PictureBean bean : pictureBeans) {
        PictureBaseBean pictureBaseBean = bean;
        pictureBaseBean.setItemType(1002);
        if (oldBean == null) {
          pictureTitleDate = new PictureTitleDate(pictureBaseBean.getShotTime());
          viewList.add(pictureTitleDate);
        } else if (!TimeUtils.isSameDay(oldBean.getShotTime(), pictureBaseBean.getShotTime())) {
          pictureTitleDate = new PictureTitleDate(pictureBaseBean.getShotTime());
          viewList.add(pictureTitleDate);
        }
        viewList.add(pictureBaseBean);
        oldBean = pictureBaseBean;
      }
    } else {
      viewList.addAll(pictureBeans);
    }
    return viewList;
  }

  /**
   * Groups by the pinyin initial of each bean's name from PinyinUtils.getFirst, adding a
   * PictureTitle when the initial changes and tagging beans as type 1003.
   */
  public final List groupByPinyin(boolean isRefresh, List<PictureBean> pictureBeans) {
    List viewList;
    if (CollectionUtil.isEmptyOrNull(pictureBeans)) {
      return null;
    } else {
      viewList = new ArrayList();
    }

    if (!CollectionUtil.isEmptyOrNull(pictureBeans)) {
      List<MultiItemEntity> oldDataList = getView().getAdapter().getData();
      PictureBaseBean oldBean = null;
      String oldTitle = null;
      if (!isRefresh) {
        if (!CollectionUtil.isEmptyOrNull(oldDataList) && oldDataList
            .get(oldDataList.size() - 1) instanceof PictureBean) {
          oldBean = (PictureBean) oldDataList.get(oldDataList.size() - 1);
          // The last bean of the previous page seeds the initial, so a page boundary inside one
          // initial repeats no header.
          oldTitle = PinyinUtils.getFirst(oldBean.getName());
        }
      }
      for (PictureBean bean : pictureBeans) {
        // A null initial adds no header and resets the previous initial to null, the same as a
        // null title in groupByTitle.
        String title = PinyinUtils.getFirst(bean.getName());
        PictureBaseBean pictureBaseBean = bean;
        pictureBaseBean.setItemType(1003);

        if (oldTitle == null && title != null) {
          viewList.add(new PictureTitle(title));
        } else if (oldTitle != null && title != null && !oldTitle
            .equals(title)) {
          viewList.add(new PictureTitle(title));
        }
        viewList.add(bean);
        oldTitle = PinyinUtils.getFirst(bean.getName());
      }
    } else {
      viewList.addAll(pictureBeans);
    }
    return viewList;
  }

  /**
   * Groups by the labels from getSizeCategory, adding a PictureTitle on each label change and
   * tagging beans as type 1004.
   */
  public final List groupBySize(boolean isRefresh, List<PictureBean> pictureBeans) {
    List viewList;
    if (CollectionUtil.isEmptyOrNull(pictureBeans)) {
      return null;
    } else {
      viewList = new ArrayList();
    }

    if (!CollectionUtil.isEmptyOrNull(pictureBeans)) {
      List<MultiItemEntity> oldDataList = getView().getAdapter().getData();
      PictureBean oldBean = null;
      String oldTitle = null;
      if (!isRefresh) {
        if (!CollectionUtil.isEmptyOrNull(oldDataList) && oldDataList
            .get(oldDataList.size() - 1) instanceof PictureBean) {
          oldBean = (PictureBean) oldDataList.get(oldDataList.size() - 1);
          oldTitle = getSizeCategory(oldBean);
        }
      }

      for (PictureBean bean : pictureBeans) {
        String title = getSizeCategory(bean);

        PictureBaseBean pictureBaseBean = bean;
        pictureBaseBean.setItemType(1004);

        // Uses isEmpty checks rather than null checks, so an empty label counts as missing. With
        // the four labels from getSizeCategory, this adds a header whenever the label differs from
        // the previous one.
        if (TextUtils.isEmpty(oldTitle) && !TextUtils.isEmpty(title)) {
          viewList.add(new PictureTitle(title));
        } else if (!TextUtils.isEmpty(oldTitle) && !TextUtils.isEmpty(title) && !oldTitle
            .equals(title)) {
          viewList.add(new PictureTitle(title));
        }
        viewList.add(pictureBaseBean);
        oldTitle = getSizeCategory(bean);
      }
    } else {
      viewList.addAll(pictureBeans);
    }
    return viewList;
  }

  /**
   * Adds no headers. Every bean is cast to B and tagged type 1000, except the bean at index 1,
   * which gets 1001. Example: three beans become 1000, 1001, 1000. Returns null for an empty list.
   */
  public final List assignItemTypes(List<PictureBean> pictureBeans) {
    List viewList;
    if (CollectionUtil.isEmptyOrNull(pictureBeans)) {
      return null;
    } else {
      viewList = new ArrayList();
    }

    if (!CollectionUtil.isEmptyOrNull(pictureBeans)) {
      for (int i = 0; i < pictureBeans.size(); i++) {
        PictureBean pictureBean = pictureBeans.get(i);
        B bean = (B) pictureBean;
        if (i == 1) {
          bean.setItemType(1001);
        } else {
          bean.setItemType(1000);
        }
        viewList.add(bean);
      }
    } else {
      viewList.addAll(pictureBeans);
    }
    return viewList;
  }
}
