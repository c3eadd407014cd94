/*
 * Empty interface that only extends PictureListPresenter and declares no members of its own.
 */
package app.cloud.contract;

import app.club.contract.PictureListPresenter;

public interface CloudFolderBaseView extends PictureListPresenter {
}
