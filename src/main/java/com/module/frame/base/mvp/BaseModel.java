/*
 * Stores the lifecycle provider a presenter hands over, for subclasses to read back.
 */
package com.module.frame.base.mvp;

import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BaseModel implements IModel {
    /**
     * Can be null when the presenter's view is not a LifecycleProvider.
     */
    private LifecycleProvider provider;

    public LifecycleProvider getLifecycleProvider() {
        return provider;
    }


    @Override
    public void setProvider(LifecycleProvider provider) {
        this.provider = provider;
    }
}
