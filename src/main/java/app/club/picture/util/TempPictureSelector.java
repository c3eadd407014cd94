/*
 * Holds picture-selection limits (maximum count, maximum size and type) in CacheTemporarySDK and
 * delivers the selected pictures on RxBus. postSelectedResult filters the caller's list off the
 * calling thread through RxSchedulers. It then posts either a SelectImgResultBus or a
 * SelectImgResultCloudBus, chosen by isCloud. The maximum count stored by setMaxSelectNum caps how
 * many pictures a result holds.
 */
package app.club.picture.util;

import com.base.bean.PictureBaseBean;
import com.base.bus.SelectImgResultBus;
import com.base.bus.SelectImgResultCloudBus;
import com.base.cache.CacheTemporarySDK;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TempPictureSelector {
    public static int getMaxSelectNum() {
        Integer num = CacheTemporarySDK.get("IClub_Temppicture_max_select_num", Integer.class);
        // 0 if no limit was ever set.
        return num;
    }

    public static Long getMaxSelectSize() {
        return CacheTemporarySDK.get("IClub_Temppicture_max_select_size", Long.class);
    }

    public static void postSelectedResult(List list, boolean isCloud) {
        if (CollectionUtil.isEmptyOrNull(list)) {
            if (!isCloud) {
                // An empty or null list still posts a result, with null entries, so listeners
                // receive a result event either way.
                RxBus.getDefault().post(new SelectImgResultBus(null));
            } else {
                RxBus.getDefault().post(new SelectImgResultCloudBus(null));
            }
        } else {
            Observable.create(new ObservableOnSubscribe<List<PictureBaseBean>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<PictureBaseBean>> emitter) throws Exception {
                    List<PictureBaseBean> selectImg = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Entries that are not PictureBaseBean are skipped and do not count toward
                        // the limit.
                        if (list.get(i) instanceof PictureBaseBean) {
                            PictureBaseBean pictureInfo = (PictureBaseBean) list.get(i);
                            if (pictureInfo.isSelect()) {
                                selectImg.add(pictureInfo);
                            }
                            // The limit is checked after every PictureBaseBean entry, selected or
                            // not, and the cache is read each time. Example: with a maximum of 3
                            // and five selected items, the loop stops after the third, so three
                            // are emitted.
                            if (selectImg.size() == TempPictureSelector.getMaxSelectNum()) {
                                break;
                            }
                        }
                    }
                    emitter.onNext(selectImg);
                    emitter.onComplete();
                }
            }).compose(RxSchedulers.applySchedulers(null)).subscribe(new MyObserver<List<PictureBaseBean>>(null, true) {
                @Override
                public void onFailure(String errorMsg) {
                    // On failure no result event is posted; only the toast appears.
                    ToastUtils.showShort(R.string.unknown);
                }

                @Override
                public void onSuccess(List<PictureBaseBean> entries) {
                    // The success path uses the same isCloud choice as the empty-list path, so
                    // each call posts on one bus only.
                    if (isCloud) {
                        RxBus.getDefault().post(new SelectImgResultCloudBus(entries));
                    } else {

                        RxBus.getDefault().post(new SelectImgResultBus(entries));
                    }
                }
            });
        }
    }

    public static void setMaxSelectSize(long selectSize) {
        CacheTemporarySDK.put("IClub_Temppicture_max_select_size", selectSize);
    }

    public static void setMaxSelectNum(int num) {
        CacheTemporarySDK.put("IClub_Temppicture_max_select_num", num);
    }

    public static void setMaxSelectType(int type) {
        CacheTemporarySDK.put("IClub_Temppicture_max_select_type", type);
    }

    public static int getType() {
        Integer num = CacheTemporarySDK.get("IClub_Temppicture_max_select_type", Integer.class);
        // 0 if no type was ever set.
        return num;
    }
}
