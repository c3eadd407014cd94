/*
 * Abstract base joining the framework's BaseModel with the FileModel contract, adding nothing.
 */
package app.club.model;

import com.module.frame.base.mvp.BaseModel;

import app.club.contract.FileModel;

public abstract class BaseFolderModel extends BaseModel implements FileModel {
}
