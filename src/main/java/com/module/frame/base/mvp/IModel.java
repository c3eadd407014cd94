/*
 * Model contract: takes the lifecycle provider from its presenter when the model is created.
 */
package com.module.frame.base.mvp;

import com.trello.rxlifecycle3.LifecycleProvider;

public interface IModel {
    void setProvider(LifecycleProvider provider);
}
