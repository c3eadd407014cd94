/*
 * Extends SelectPresenter's paging contract with callbacks taking the trash list and the restored
 * TrashPictureBean list.
 */
package app.club.contract;

import com.alsano.club.module.club.bean.TrashPictureBean;

import java.util.List;

public interface TrashPresenter2 extends SelectPresenter {


    void showTrashList(List<TrashPictureBean> list);

    void showRestoredList(List<TrashPictureBean> list);
}
