/*
 * Abstract framework model base that also implements FolderModel2 and adds no members.
 */
package app.club.model;

import com.module.frame.base.mvp.BaseModel;

import app.club.contract.FolderModel2;

public abstract class AbstractModel extends BaseModel implements FolderModel2 {

}
