/*
 * Model base that keeps the lifecycle provider passed through setProvider so subclasses can bind
 * their work to it; it stays null until set.
 */
package com.module.frame.base.view;

import com.module.frame.base.mvp.IModel;
import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BaseViewMode implements IModel {

    private LifecycleProvider provider;

    public LifecycleProvider getLifecycleProvider() {
        return this.provider;
    }


    @Override
    public void setProvider(LifecycleProvider provider) {
        this.provider = provider;
    }
}
