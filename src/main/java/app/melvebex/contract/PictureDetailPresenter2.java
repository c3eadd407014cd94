/*
 * Picture-list presenter extended with one call that shows a tip for a given picture uri.
 */
package app.melvebex.contract;

import app.club.contract.PictureListPresenter;

/**
 * 图片详情
 */
public interface PictureDetailPresenter2 extends PictureListPresenter {
    void showTip(String uri);

}
