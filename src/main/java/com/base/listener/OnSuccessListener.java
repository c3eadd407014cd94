/*
 * Generic one-method callback that receives a value of type T through onSuccess.
 */
package com.base.listener;

public interface OnSuccessListener<T> {
    void onSuccess(T model);
}
