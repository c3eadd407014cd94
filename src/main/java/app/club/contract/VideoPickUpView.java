/*
 * View contract that receives the explanation list and the pick-up list in one call, plus separate
 * callbacks for a plain message and an error message.
 */
package app.club.contract;

import com.module.frame.base.mvp.IView;
import com.alsano.club.module.club.bean.VideoPickUp;
import com.alsano.club.module.club.bean.VideoPickUpExplain;

import java.util.List;

public interface VideoPickUpView extends IView {

    void showPickUpList(List<VideoPickUpExplain> explainList, List<VideoPickUp> pickUpList);

    void showMessage(String msg);

    void onError(String msg);
}
