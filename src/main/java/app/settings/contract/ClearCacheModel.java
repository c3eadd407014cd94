/*
 * Model contract whose clearCache returns an untyped Observable signalling removal.
 */
package app.settings.contract;

import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

public interface ClearCacheModel extends IModel {
    Observable clearCache();
}
