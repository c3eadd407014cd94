package com.module.frame.rx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus: each posted object goes to the subscribers of its class; the last sticky event of
 * a class is also handed to later sticky subscribers.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus;
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public RxBus() {
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        Observable<T> observable = bus.ofType(eventType);
        Object event = stickyEvents.get(eventType);
        if (event != null) {
            return observable.startWith(eventType.cast(event));
        }
        return observable;
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventType.cast(stickyEvents.remove(eventType));
    }
}
