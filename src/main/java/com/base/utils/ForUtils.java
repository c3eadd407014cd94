package com.base.utils;

import com.base.listener.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the listener once per item on a fixed pool sized to the processor count, with a minimum of
 * 2, and blocks the calling thread until every task ends. A task that throws is only printed, and
 * the rest still complete; tasks run in no fixed order, and the pool is shut down at the end.
 */
public class ForUtils {

    /**
     * Runs the listener for each item on a thread pool and returns when all are done.
     */
    public static <T> void forPool(List<T> list, final OnSuccessListener<T> listener) {
        if (CollectionUtil.isEmptyOrNull(list) || listener == null) {
            return;
        }
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<?>> futures = new ArrayList<>();
        for (final T item : list) {
            futures.add(pool.submit(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(item);
                }
            }));
        }
        for (Future<?> future : futures) {
            try {
                future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pool.shutdown();
    }
}
