/*
 * Fallback presenter with an empty model, used when initPresenter returns null.
 */
package com.module.frame.base.mvp;

public class DefaultPresenter extends BasePresenter {
    @Override
    public BaseModel initModel() {
        return new DefaultModel();
    }
}
