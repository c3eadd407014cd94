/*
 * Empty interface that only extends PictureListModel and adds no members.
 */
package app.cloud.contract;

import app.club.contract.PictureListModel;

public interface CloudPictureBaseView extends PictureListModel {
}
