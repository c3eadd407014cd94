/*
 * Abstract base that joins the framework BaseModel with the PictureListModel contract.
 */
package app.club.model;

import com.module.frame.base.mvp.BaseModel;

import app.club.contract.PictureListModel;

public abstract class PictureRepositoryBase extends BaseModel implements PictureListModel {
}
