/*
 * Empty cache model on BaseModel, implementing the marker CacheModel contract.
 */
package app.settings.model;

import com.module.frame.base.mvp.BaseModel;

import app.settings.contract.CacheModel;

public class CacheModelImpl extends BaseModel implements CacheModel {
}
