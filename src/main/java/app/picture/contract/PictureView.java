/*
 * Receives the results of loading a Temporary snapshot and of finding an item's position.
 */
package app.picture.contract;

import com.module.frame.base.mvp.IView;
import com.alsano.club.module.club.detail.Temporary;

public interface PictureView extends IView {

    void showTemporary(Temporary temporary);

    void showPosition(int position);

}
