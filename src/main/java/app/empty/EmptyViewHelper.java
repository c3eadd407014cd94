/*
 * Fills an empty-state view for several screens by handing a title, a subtitle, a button label and
 * the caller's click listener to EmptyCallback.setView. Every method passes 0 as the second
 * argument. Each method is an independent static call with no shared state. Only showNoClubApp
 * reads its texts from string resources through CommonUtils; the others pass fixed literal
 * strings.
 */
package app.empty;

import android.content.Context;
import android.view.View;

import com.base.callback.EmptyCallback;
import com.base.utils.CommonUtils;
import com.alsano.club.module.club.R;

public class EmptyViewHelper {

    /**
     * 未有添加记录账号
     */
    public static void showNoRecordAccount(Context mContext, View emptyView, View.OnClickListener listener) {
        // All three texts are hard-coded literals, so they stay the same whatever the device
        // language is.
        EmptyCallback.setView(emptyView, 0, "暂无记录账号", "是否前往记录", "去记录", listener);
    }

    /**
     * 应用空状态
     */
    public static void showNoClubApp(Context mContext, View emptyView, View.OnClickListener listener) {
        // These texts are looked up from string resources, so unlike the literals in the other
        // methods they follow the app's current locale.
        EmptyCallback.setView(emptyView, 0,
                CommonUtils.getString(R.string.club_title_my_app_empty),
                CommonUtils.getString(R.string.club_subtitle_my_app_empty),
                CommonUtils.getString(R.string.club_my_app_add), listener);
    }

    /**
     * 电话空状态
     */
    public static void showNoPhone(Context mContext, View emptyView, View.OnClickListener listener) {
        EmptyCallback.setView(emptyView, 0,
                "暂无电话", "是否前往添加", "去添加", listener);
    }

    /**
     * 图片视频空状态，
     */
    public static void showNoPictureOrVideo(Context mContext, View emptyView, View.OnClickListener listener) {
        EmptyCallback.setView(emptyView, 0,
                "暂无图片（视频）", "是否前往添加", "去添加", listener);
    }

    /**
     * 图片视频空状态
     */
    public static void showNoPictureOrVideoMixed(Context mContext, View emptyView, View.OnClickListener listener) {
        EmptyCallback.setView(emptyView, 0,
                "暂无图片/视频", "是否添加图片/视频", "去添加", listener);
    }

    /**
     * 相册空状态
     */
    public static void showNoAlbum(Context mContext, View emptyView, View.OnClickListener listener) {
        EmptyCallback.setView(emptyView, 0, "暂无相册",
                "是否新建相册", "去添加", listener);
    }

    /**
     * 空状态
     */
    public static void showNoPost(Context mContext, View emptyView, View.OnClickListener listener) {
        EmptyCallback.setView(emptyView, 0, "暂无记录",
                "是否前往发布", "去发布", listener);
    }

    /**
     * Uses the same subtitle and button wording as showNoPhone; only the title literal differs.
     */
    public static void showNoBookmark(Context mContext,View emptyView,View.OnClickListener listener) {
        EmptyCallback.setView(emptyView, 0, "暂无书签", "是否前往添加", "去添加", listener);
    }
}
