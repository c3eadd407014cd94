/*
 * Model with no members of its own; it meets the EmptyModel contract through what it inherits from
 * BaseModel.
 */
package app.club.model2;

import com.module.frame.base.mvp.BaseModel;

import presenter.contract.EmptyModel;

public class PlaceholderModel extends BaseModel implements EmptyModel
{


}
