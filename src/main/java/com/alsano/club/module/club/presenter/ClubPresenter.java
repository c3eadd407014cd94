/*
 * Builds the grouped item list for the club screen and runs three countdown timers tied to
 * FilePasswordManager lock slots 0, 1 and 2. Each timer works out the seconds left from its slot's
 * lock time plus the shared timeout and reports the remaining milliseconds every second, each slot
 * to a different view callback. When a count ends, that slot's password is reset to default.
 * Starting a timer replaces any running one for the same slot, and cancelling it, including from
 * onDestroy, stops it before the reset.
 */
package com.alsano.club.module.club.presenter;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IRemovableService;
import com.base.bean.ConfigBean;
import com.base.bean.LocalConfigBean;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.ClubContent;
import com.alsano.club.module.club.bean.ClubTitle;
import com.alsano.club.module.club.bean.PictureFolderBean;

import app.club.contract.ClubListView;
import app.club.contract.EmptyModel;
import app.club.picture.util.AppInfoCache;
import app.club.picture.util.FilePasswordManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClubPresenter extends BasePresenter<ClubListView, EmptyModel> implements IPresenter {
    /**
     * Countdown for lock slot 0, reported through selectItem.
     */
    public Disposable localTimer;
    /**
     * Countdown for lock slot 1, reported through showItem.
     */
    public Disposable cloudTimer;
    /**
     * Countdown for lock slot 2, reported through removeItem.
     */
    public Disposable thirdTimer;
    @Override
    public EmptyModel initModel() {
        return new app.club.model.EmptyModel();
    }

    public void cancelLocalTimer() {
        // Disposing stops further ticks and skips doOnComplete, so slot 0's password is not reset.
        if (localTimer != null && !localTimer.isDisposed()) {
            localTimer.dispose();
        }
    }


    /**
     * 倒计时，每秒回调剩余毫秒数
     */
    public void startLocalTimer() {
        // Time left in slot 0's lock is lock time plus timeout minus now, in milliseconds, divided
        // by 1000 with truncation. For example, 3500 ms left gives 3. An expired lock gives a
        // negative value, which the next line clamps to 0.
        long interval = (FilePasswordManager.getPasswordLockTime(0)
                + FilePasswordManager.getFilePasswordTimeout() - System.currentTimeMillis()) / 1000;
        long time = interval > 0 ? interval : 0;
        if (localTimer != null && !localTimer.isDisposed()) {
            localTimer.dispose();
        }
        // intervalRange emits 0 through time, the first at once and then one per second, for time
        // + 1 ticks. With time 3 the view gets 3000, 2000, 1000 and 0 at 0, 1, 2 and 3 seconds,
        // and then the reset runs. With time 0 a single tick of 0 is sent and the reset follows at
        // once.
        localTimer = Flowable.intervalRange(0, time + 1, 0,
                1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long overSec;
                        // aLong never exceeds time within the range, so this branch catches only
                        // the last tick. The other branch turns whole seconds into milliseconds.
                        if (time - aLong <= 0) {
                            overSec = 0;
                        } else {
                            overSec = (time - aLong) * 1000;
                        }
                        getView().selectItem(overSec);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {//完成时执行此方法
                        if (localTimer != null && !localTimer.isDisposed()) {
                            localTimer.dispose();
                        }
                        // Reached only when the count runs to its end, not when the timer is
                        // cancelled or replaced by a restart.
                        FilePasswordManager.resetPasswordToDefault(0);
                    }
                })
                .subscribe();
    }

    /**
     * 倒计时，每秒回调剩余毫秒数
     */
    public void startCloudTimer() {
        // Same computation as startLocalTimer, applied to slot 1.
        long interval = (FilePasswordManager.getPasswordLockTime(1)
                + FilePasswordManager.getFilePasswordTimeout() - System.currentTimeMillis()) / 1000;
        long time = interval > 0 ? interval : 0;
        if (cloudTimer != null && !cloudTimer.isDisposed()) {
            cloudTimer.dispose();
        }
        // Same tick sequence as the local timer, with each tick going to showItem.
        cloudTimer = Flowable.intervalRange(0, time + 1, 0,
                1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long overSec;
                        if (time - aLong <= 0) {
                            overSec = 0;
                        } else {
                            overSec = (time - aLong) * 1000;
                        }
                        getView().showItem(overSec);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {//完成时执行此方法
                        if (cloudTimer != null && !cloudTimer.isDisposed()) {
                            cloudTimer.dispose();
                        }
                        // Slot 1 is reset only after a full count.
                        FilePasswordManager.resetPasswordToDefault(1);
                    }
                })
                .subscribe();
    }

    /**
     * 取消定时器
     */
    public void cancelCloudTimer() {
        // Cancelling skips slot 1's reset.
        if (cloudTimer != null && !cloudTimer.isDisposed()) {
            cloudTimer.dispose();
        }
    }

    /**
     * 倒计时，每秒回调剩余毫秒数
     */
    public void startThirdTimer() {
        // Slot 2 counterpart. Ticks go to removeItem, and a completed count resets slot 2.
        long interval = (FilePasswordManager.getPasswordLockTime(2)
                + FilePasswordManager.getFilePasswordTimeout() - System.currentTimeMillis()) / 1000;
        long time = interval > 0 ? interval : 0;
        if (thirdTimer != null && !thirdTimer.isDisposed()) {
            thirdTimer.dispose();
        }
        thirdTimer = Flowable.intervalRange(0, time + 1, 0,
                1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long overSec;
                        if (time - aLong <= 0) {
                            overSec = 0;
                        } else {
                            overSec = (time - aLong) * 1000;
                        }
                        getView().removeItem(overSec);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {//完成时执行此方法
                        if (thirdTimer != null && !thirdTimer.isDisposed()) {
                            thirdTimer.dispose();
                        }
                        FilePasswordManager.resetPasswordToDefault(2);
                    }
                })
                .subscribe();
    }

    public void cancelThirdTimer() {
        // Cancelling skips slot 2's reset.
        if (thirdTimer != null && !thirdTimer.isDisposed()) {
            thirdTimer.dispose();
        }
    }

    public void getData() {
        // The lookups run at subscription, so each getData call rereads the configuration, user
        // and service flags. The raw list holds ClubTitle headers and ClubContent entries in
        // display order.
        Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(ObservableEmitter<List> emitter) throws Exception {
                List list = new ArrayList<>();
                // The service may be null, in which case entry 9's lock argument falls back to
                // false.
                IRemovableService removableService = ArouterUtils.getRemovableService();
                list.add(new ClubTitle(0, "\u70ed\u95e8",
                        DisplayUtils.dip2px(20)));
                list.add(new ClubContent(0, "\u52a0\u5bc6\u76f8\u518c",
                        "\u672c\u5730\u5b58\u50a8\uff0c\u8bf7\u8c28\u614e\u4fdd\u7ba1", R.drawable.club_icon_img,
                        LocalConfigBean.getInstance().isLockPicture()));
                // Entry 1000 is left out while the switch config's isHwHide is true. Entry 12
                // below uses the same check.
                if (!ConfigBean.getInstance().getSwitchConfig().isHwHide())
                    list.add(new ClubContent(1000,
                            "\u4e91\u76f8\u518c", "\u7f51\u7edc\u5b58\u50a8\uff0c\u5b89\u5168\u53ef\u9760",
                            R.drawable.club_icon_cloud, UserUtils.isLockPicture()));

                // Entry 9 is left out while isExamine is true, and so is entry 13 further down.
                if (!ConfigBean.getInstance().isExamine())
                    list.add(new ClubContent(9,
                            "\u6269\u5c55\u76f8\u518c", "TF\u5361\u3001U\u76d8\u6216\u8005\u79fb\u52a8\u786c\u76d8",
                            R.drawable.club_icon_u, removableService == null ? false : removableService.isLockPicture()));

                // Entry 6 takes the same UserUtils.isLockPicture value as entry 1000.
                list.add(new ClubContent(6,
                        "\u8bb0\u5f55\u70b9\u6ef4", "", R.drawable.club_icon_record,
                        UserUtils.isLockPicture()));
                list.add(new ClubTitle(2, "\u63a8\u8350"));
                list.add(new ClubContent(2, "\u7535\u8bdd",
                        R.drawable.club_icon_telephone));
                list.add(new ClubContent(3, "\u7f51\u5740",
                        R.drawable.club_icon_browser));
                list.add(new ClubContent(4, "\u8d26\u53f7",
                        R.drawable.club_icon_account));
                // Entry 5 appears only when AppInfoCache holds at least one app info.
                if (!CollectionUtil.isEmptyOrNull(AppInfoCache.getAppInfos())) {
                    list.add(new ClubContent(5, "\u6211\u7684\u5e94\u7528",
                            R.drawable.club_icon_my_app));
                }

                list.add(new ClubTitle(3, "\u5de5\u5177\u7bb1"));
                //审核开关
                if (!ConfigBean.getInstance().isExamine())
                    list.add(new ClubContent(13, "\u89c6\u9891\u63d0\u53d6",
                            R.drawable.club_icon_video_pick_up));

                list.add(new ClubContent(14, "\u533a\u57df\u88c1\u526a",
                        R.drawable.club_icon_crop));
                list.add(new ClubContent(10,
                        "\u89c6\u9891\u8f6cGIF", R.drawable.club_icon_gif));
                list.add(new ClubContent(11, "\u89c6\u9891\u526a\u5207",
                        R.drawable.club_icon_cut));
                if (!ConfigBean.getInstance().getSwitchConfig().isHwHide())
                    list.add(new ClubContent(12, "\u89c6\u9891\u5012\u653e",
                            R.drawable.club_icon_inverted));
                // A single emission of the full list, followed by completion.
                emitter.onNext(list);
                emitter.onComplete();
            }
        })
                .map(new Function<List, List<PictureFolderBean>>() {
                    @Override
                    public List<PictureFolderBean> apply(@io.reactivex.annotations.NonNull List list) throws Exception {
                        // View.post queues the width reading on the RecyclerView's UI thread, so
                        // this map step can request it whatever thread it runs on.
                        getView().getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                int width = getView().getRecyclerView().getWidth() - getView().getRecyclerView().getPaddingLeft()
                                        - getView().getRecyclerView().getPaddingRight();
                                // The width inside the horizontal padding is split into three. For
                                // example, 1080 px with 24 px padding on each side gives 1032 / 3
                                // = 344, the value passed to setMode.
                                int Ui = width / 3;
                                getView().getAdapter().setMode(Ui);
                            }
                        });
                        // The list passes through unchanged and still holds ClubTitle and
                        // ClubContent objects.
                        return list;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List pictureFolderBeans) throws Exception {
                        // The whole list goes to the view in one call.
                        getView().setListData(true, pictureFolderBeans, true);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling all three timers stops callbacks to the destroyed view and leaves each slot's
        // password unreset.
        cancelLocalTimer();
        cancelCloudTimer();
        cancelThirdTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
