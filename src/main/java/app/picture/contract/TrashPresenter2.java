/*
 * Fixes the picture presenter contract to trash picture beans and adds no methods.
 */
package app.picture.contract;

import com.alsano.club.module.club.bean.TrashPictureBean;

public interface TrashPresenter2 extends PicturePresenter2<TrashPictureBean> {

}
