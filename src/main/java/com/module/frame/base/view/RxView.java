/*
 * Gives a plain object an RxLifecycle-compatible lifecycle: onCreate and onDestroy push CREATE and
 * DESTROY into a BehaviorSubject, and the bind methods build transformers from that subject so
 * streams can end on those events.
 */
package com.module.frame.base.view;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxView implements LifecycleProvider<ActivityEvent> {

    /**
     * BehaviorSubject replays the last event to new subscribers, so a stream bound after onCreate
     * still sees CREATE.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Activity-style binding ends a stream at the event that pairs with the last one seen; for
        // example, after CREATE the stream ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events without letting callers push into the subject.
        return lifecycleSubject.hide();
    }

    @CallSuper
    public void onCreate() {
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
}
