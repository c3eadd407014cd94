/*
 * Implements the club module's routed service, which ARouter exposes at /Club_Module/S_ClubService
 * so other modules reach club screens, caches and maintenance tasks through IClubService. Two
 * methods run Rx pipelines composed with RxSchedulers.applySchedulers(null): cacheTransferNew
 * moves per-folder cache entries from old path-derived keys to the current folder paths, and
 * delTrashPicture30 purges expired trash pictures. The remaining methods open fragments, dialogs
 * and activities, switch the secure-screen setting, or post folder updates on RxBus. The class
 * keeps no fields, so each call works only from its arguments and the shared caches and database.
 */
package app.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IClubService;
import com.base.bean.UserFolderBean;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyObserver;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.dao.InAppDatabase;
import com.alsano.club.module.club.service.TrashPictureDelService;
import com.alsano.club.module.club.view.ClubFragment;
import com.alsano.club.module.club.view.MyWebActivity;
import com.alsano.club.module.club.view.VideoPickUpActivity;
import com.alsano.club.module.club.view.WebListActivity;

import app.cloud.event.FolderHolder;
import app.club.picture.util.FolderCommonCache;
import app.club.picture.util.FolderSortStore;
import app.club.picture.util.PictureFolderUtils;
import app.club.picture.util.PictureTransferLauncher;
import app.club.picture.util.SecureScreenToggle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Club_Module/S_ClubService")
public class ClubServiceImpl implements IClubService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void cacheTransferNew() {
        // Builds the folder list once and passes it through three map stages. Each stage loops
        // over the whole list before the next stage starts, so the sort cache, then the common
        // folder cache, then the sort store are migrated. The old key is the folder path with
        // FileUtils.FILE replaced by ".club". A path without that segment yields a key equal to
        // the path, so its entries are written back onto themselves.
        Observable.create((ObservableOnSubscribe<List<PictureFolderBean>>) e -> {
            List<PictureFolderBean> folderBeans = PictureFolderUtils.listAllFolders(true);
            e.onNext(folderBeans);
            e.onComplete();
        }).map(new Function<List<PictureFolderBean>, List<PictureFolderBean>>() {
            @Override
            public List<PictureFolderBean> apply(List<PictureFolderBean> list) throws Exception {
                for (PictureFolderBean bean: list) {
                    String oldKey = bean.getPath().replace(FileUtils.FILE, ".club");
                    // A folder with no saved sort reads as 0.
                    int sort = CacheSDK.get("IClubpicture_sort_" + oldKey, Integer.class);
                    // Removing before putting matters when oldKey equals the new path: the put
                    // then restores the value instead of having it erased by the remove.
                    CacheSDK.remove("IClubpicture_sort_" + oldKey);
                    CacheSDK.put("IClubpicture_sort_" + bean.getPath(), sort);
                }
                return list;
            }
        }).map(new Function<List<PictureFolderBean>, List<PictureFolderBean>>() {
            @Override
            public List<PictureFolderBean> apply(List<PictureFolderBean> list) throws Exception {
                for (PictureFolderBean bean: list) {
                    String oldKey = bean.getPath().replace(FileUtils.FILE, ".club");;
                    // Moves this folder's entry in FolderCommonCache from the old key to the
                    // current path.
                    FolderCommonCache.replaceFolder(oldKey, bean.getPath());
                }
                return list;
            }
        }).map(new Function<List<PictureFolderBean>, List<PictureFolderBean>>() {
            @Override
            public List<PictureFolderBean> apply(List<PictureFolderBean> list) throws Exception {
                for (PictureFolderBean bean: list) {
                    String oldKey = bean.getPath().replace(FileUtils.FILE, ".club");;
                    // Renames this folder's stored sort entry in FolderSortStore in the same way.
                    FolderSortStore.renameFolderSort(oldKey, bean.getPath());
                }
                return list;
            }
        }).compose(RxSchedulers.applySchedulers(null)).subscribe();
    }

    @Override
    public void clearGestureGuide() {
        CacheSDK.put("IClubgesture_guide",false);
    }

    @Override
    public void closeSecure() {
        // Switches secure-screen mode off, then relaunches through the launcher service's
        // startWelcome with the current activity. The long toast says that enabling screenshots
        // needs a restart.
        SecureScreenToggle.closeSecure();
        ArouterUtils.getLauncherService().startWelcome(AppManager.getInstance().currentActivity());
        ToastUtils.showLong("开启截屏，需要重启");
    }

    @Override
    public void delTrashPicture30() {
        Observable.create(new ObservableOnSubscribe<List<TrashPictureBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TrashPictureBean>> e) throws Exception {
                // Asks the trash DAO for the records that have expired as of the current time in
                // milliseconds.
                List<TrashPictureBean> list = InAppDatabase.getInstance().getTrashPictureDao().findExpired(System.currentTimeMillis());
                // RxJava 2 rejects a null onNext value, so a null query result becomes an empty
                // list.
                list = list == null ? new ArrayList<TrashPictureBean>() : list;
                e.onNext(list);
                e.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers(null)).subscribe(new MyObserver<List<TrashPictureBean>>(null, false) {
            @Override
            public void onSuccess(List<TrashPictureBean> list) {
                // Deletion runs only when at least one expired record was found, and onFailure
                // ignores errors.
                if (!CollectionUtil.isEmptyOrNull(list)) {
                    TrashPictureDelService.deleteAll(list);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public Fragment getClubFragment() {
        // Returns a new ClubFragment on each call.
        return new ClubFragment();
    }

    @Override
    public boolean isWebActivity() {
        // Only WebListActivity counts here, so a current MyWebActivity, which jumpWeb opens, gives
        // false.
        if (AppManager.getInstance().currentActivity() instanceof WebListActivity) {
            return true;
        }
        return false;
    }

    @Override
    public void jumpWeb(Context context, String url) {
        // Shows a two-choice dialog: confirm opens the URL inside the app in MyWebActivity, and
        // cancel hands it to an outside app. Both branches check the URL with URLUtil.isValidUrl
        // and Patterns.WEB_URL and show a toast instead of navigating when either check fails. The
        // confirm branch casts context to Activity, so callers must pass an Activity.
        new CommonPop.Builder(context)
                .setTitle(R.string.club_web_select_browser_title)
                .setContent(R.string.club_web_select_browser_content)
                .setConfirmButton(R.string.club_web_in)
                .setCancelButton(R.string.club_web_out)
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!URLUtil.isValidUrl(url)
                                || !Patterns.WEB_URL.matcher(url).matches()){
                            ToastUtils.showShort(R.string.club_web_no_url);
                            return;
                        }

                        // An implicit ACTION_VIEW intent lets the system choose the app that
                        // handles the URI.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                }).setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!URLUtil.isValidUrl(url)
                        || !Patterns.WEB_URL.matcher(url).matches()){
                    ToastUtils.showShort(R.string.club_web_no_url);
                    return;
                }
                MyWebActivity.launch((Activity) context,url,true);
            }
        }).show();
    }

    @Override
    public void openSecure() {
        // Restores the secure-screen setting, and unlike closeSecure it neither relaunches nor
        // shows a toast.
        SecureScreenToggle.restoreSecure();
    }

    @Override
    public void pictureTransferDB() {
        PictureTransferLauncher.startTransferService(true, false, true);
    }


    @Override
    public void sendUpdateFolderBus(UserFolderBean folderBean) {
        // Wraps the folder in a FolderHolder and posts it on the default RxBus for any subscriber
        // of that event.
        RxBus.getDefault().post(new FolderHolder(folderBean));
    }

    @Override
    public void startVideoPickUpActivity(Context context, String targetFolder) {
        VideoPickUpActivity.start(context,targetFolder);
    }
}
