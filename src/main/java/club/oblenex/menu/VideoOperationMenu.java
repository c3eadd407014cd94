/*
 * Shows a ListPop menu of four video operations for one file path and sends the tapped entry to
 * the matching editing helper.
 */
package club.oblenex.menu;

import android.content.Context;

import com.alsano.club.module.club.R;
import com.base.bean.ListData;
import com.base.pop.ListPop;
import com.base.utils.ToastUtils;

import app.video.edit.VideoCropper;
import app.video.edit.VideoCutHelper;
import app.video.edit.VideoGifConverter;
import app.video.edit.VideoReverseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频操作菜单
 */
public class VideoOperationMenu {

    public static void showOperationMenu(Context context, String path) {
        List<ListData> androidList = new ArrayList<>();
        // The numeric ids given to ListData are the keys the click switch matches on, so any entry
        // added here needs a case with the same id below.
        androidList.add(new ListData(10, "视频转GIF", true));
        androidList.add(new ListData(11, "视频剪切", true));
        androidList.add(new ListData(12, "视频倒放", true));
        androidList.add(new ListData(14, "区域裁剪", true));

        ListPop.show(context, androidList, new ListPop.Listener() {
            @Override
            public void onClick(ListData pop) {
                // Only the cut helper is wrapped in a try block: if it throws, the user sees the
                // R.string.unknown toast, while exceptions from the other three helpers propagate.
                switch (pop.getType()) {
                    case 10:
                        VideoGifConverter.convertVideoToGif(context, path);
                        break;

                    case 11:
                        try {
                            VideoCutHelper.cutVideo(context, path);
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.unknown);
                        }
                        break;

                    case 12:
                        VideoReverseHelper.reverseVideo(context, path);
                        break;

                    case 14:
                        VideoCropper.cropVideo(context, path);
                        break;
                }
            }
        });

    }

}
