/*
 * Framework model that implements the EmptyModel contract and adds no behavior.
 */
package app.club.model;

import com.module.frame.base.mvp.BaseModel;

public class EmptyModel extends BaseModel implements app.club.contract.EmptyModel {
}
