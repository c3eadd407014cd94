/*
 * Presenter base that holds the attached view and a lazily built model, and answers lifecycle
 * queries with the view's own lifecycle when the view is an MVP activity or fragment. onAttach
 * stores the view and builds the model, which gets the view as its lifecycle provider when the
 * view implements LifecycleProvider. onDestroy marks the view as gone and drops the reference; the
 * other callbacks are empty hooks for subclasses.
 */
package com.module.frame.base.view;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.module.frame.app.AppManager;
import com.module.frame.base.BaseMvpActivity;
import com.module.frame.base.BaseMvpFragment;
import com.module.frame.base.mvp.DefaultModel;
import com.module.frame.base.mvp.IModel;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;
import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BaseViewPresenter<V extends IView, M extends IModel> implements IPresenter, LifecycleOwner {

    private V mViewRef;

    private M mModel;

    public abstract M initModel();

    /**
     * Set to true in onDestroy; subclasses can check it before touching the view after teardown.
     */
    public boolean isViewDestroy =false;

    /**
     * Fallback lifecycle; nothing in this class moves it past its initial state.
     */
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    public FragmentActivity getActivity() {
        // Any exception from the lookup is printed and turned into a null result.
        try {
            return AppManager.getInstance().currentActivity();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Returns the presenter's own lifecycle when no view is attached or the view is neither a
        // BaseMvpActivity nor a BaseMvpFragment.
        if(getView() != null && getView() instanceof BaseMvpActivity) {
            return ((BaseMvpActivity)getView()).getLifecycle();
        }else if(getView() != null && getView() instanceof BaseMvpFragment) {
            return ((BaseMvpFragment)getView()).getLifecycle();
        }
        return mLifecycleRegistry;
    }


    public <T> LifecycleProvider<T> getLifecycleProvider() {
        // Returns null when no view is attached or the view is not a LifecycleProvider, and the
        // model then receives a null provider.
        if (getView() != null && getView() instanceof LifecycleProvider) {
            return (LifecycleProvider<T>) getView();
        } else {
            return null;
        }
    }


    @NonNull
    public final M getModel() {
        if (mModel != null)
            return mModel;
        mModel = initModel();
        if (mModel == null) {
            //noinspection unchecked
            mModel = (M) new DefaultModel();
        }
        // The provider is set only when the model is first built, so a model created before
        // onAttach keeps a null provider.
        mModel.setProvider(getLifecycleProvider());
        return mModel;
    }


    @SuppressWarnings("unchecked")
    public V getView() {
        return mViewRef;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(IView view) {
        mViewRef = (V) view;
        // The model is built here, after mViewRef is set, so it can take the view as its provider.
        if (mModel == null)
            mModel = getModel();
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {

    }

    /**
     * Overrides must call this so that the flag is set and the view reference is released.
     */
    @CallSuper
    @Override
    public void onDestroy() {
        isViewDestroy =true;
        if (mViewRef != null) mViewRef = null;
    }


    @Override
    public void onRestart() {

    }
}
