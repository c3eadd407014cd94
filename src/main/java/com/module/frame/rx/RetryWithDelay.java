/*
 * Used as a retryWhen function: each error from the source becomes either a timer, which
 * resubscribes when it fires, or a final error passed downstream. Only throwables with an
 * IOException somewhere in their cause chain are retried, and other errors do not use up the
 * count.
 */
package com.module.frame.rx;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen function: on network errors retries up to maxRetries times, waiting delayMillis plus
 * increaseDelayMillis for each earlier retry.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final long delayMillis;
    private final long increaseDelayMillis;
    /**
     * Kept in the instance and never reset, so one RetryWithDelay counts retries across every
     * stream it is given.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, long delayMillis, long increaseDelayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.increaseDelayMillis = increaseDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                if (isNetworkError(throwable) && ++retryCount <= maxRetries) {
                    // For example, maxRetries 3, delayMillis 1000 and increaseDelayMillis 500 wait
                    // 1000, 1500 and then 2000 ms, and the fourth network error is passed on.
                    return Observable.timer(delayMillis + (retryCount - 1) * increaseDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    private static boolean isNetworkError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
