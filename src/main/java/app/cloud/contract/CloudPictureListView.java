/*
 * Extends SelectPresenter with two callbacks that each receive a list of CloudPictureBean: one for
 * recent pictures and one for search results.
 */
package app.cloud.contract;

import com.alsano.club.module.cloud.bean.CloudPictureBean;

import app.club.contract.SelectPresenter;

import java.util.List;

public interface CloudPictureListView extends SelectPresenter {
    void showRecentPictures(List<CloudPictureBean> pictures);

    void showSearchPictures(List<CloudPictureBean> pictures);
}
