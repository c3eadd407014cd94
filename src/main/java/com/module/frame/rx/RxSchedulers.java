package com.module.frame.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

/**
 * Work on the io scheduler, results on the main thread, bound to the given lifecycle (if any).
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers(final LifecycleProvider provider) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                if (provider != null) {
                    observable = observable.compose(provider.<T>bindToLifecycle());
                }
                return observable;
            }
        };
    }

    public static <T> FlowableTransformer<T, T> applyFlowableSchedulers(final LifecycleProvider provider) {
        return upstream -> {
            Flowable<T> flowable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (provider != null) {
                flowable = flowable.compose(provider.<T>bindToLifecycle());
            }
            return flowable;
        };
    }

    /**
     * Like applySchedulers, ending the stream when the owner is destroyed.
     */
    public static <T> ObservableConverter<T, Observable<T>> apply(final LifecycleOwner owner) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
            if (lifecycle == null) {
                return observable;
            }
            final CompletableSubject destroyed = CompletableSubject.create();
            AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            }));
            return observable.takeUntil(destroyed.toObservable());
        };
    }
}
