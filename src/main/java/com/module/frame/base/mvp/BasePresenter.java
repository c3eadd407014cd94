/*
 * Base presenter that holds a view and a lazily built model. It exposes the view's lifecycle when
 * the view is an MVP activity or fragment. onAttach stores the view, clears isViewDestroy and
 * builds the model, passing in the view as lifecycle provider when it is one. onDestroy sets
 * isViewDestroy and drops the view, so getView returns null until the next onAttach. The remaining
 * callbacks are empty hooks.
 */
package com.module.frame.base.mvp;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.module.frame.base.BaseMvpActivity;
import com.module.frame.base.BaseMvpFragment;
import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BasePresenter<V extends IView, M extends IModel> implements IPresenter, LifecycleOwner {
    private V mViewRef;
    private M mModel;
    public boolean isViewDestroy = false;
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Returns the presenter's own lifecycle for views that are neither BaseMvpActivity nor
        // BaseMvpFragment.
        if (getView() != null && getView() instanceof BaseMvpActivity) {
            return ((BaseMvpActivity) getView()).getLifecycle();
        }
        if (getView() != null && getView() instanceof BaseMvpFragment) {
            return ((BaseMvpFragment) getView()).getLifecycle();
        }
        return mLifecycleRegistry;
    }

    public <T> LifecycleProvider<T> getLifecycleProvider() {
        // Returns the view itself when it implements LifecycleProvider, as RxAppCompatActivity
        // subclasses do; otherwise returns null.
        if (getView() != null && getView() instanceof LifecycleProvider) {
            return (LifecycleProvider<T>) getView();
        }
        return null;
    }

    @NonNull
    public final M getModel() {
        // The model is built once and its provider is set only then. If getModel is first called
        // before onAttach, the model keeps a null provider.
        if (mModel == null) {
            mModel = initModel();
            if (mModel == null) {
                mModel = (M) new DefaultModel();
            }
            mModel.setProvider(getLifecycleProvider());
        }
        return mModel;
    }

    public V getView() {
        return mViewRef;
    }


    /**
     * 获取model
     *
     * @return
     */
    public abstract M initModel();

    @Override
    public void onAttach(IView view) {
        // The model is built here, after the view is set, so it receives the view's lifecycle
        // provider. A presenter attached again after onDestroy is live again.
        mViewRef = (V) view;
        isViewDestroy = false;
        mModel = getModel();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {


    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDetach() {

    }

    /**
     * Overrides must call super so the destroyed flag is set and the view reference released.
     */
    @CallSuper
    @Override
    public void onDestroy() {
        isViewDestroy = true;
        if (mViewRef != null) {
            mViewRef = null;
        }

    }

    @Override
    public void initData() {

    }
}
