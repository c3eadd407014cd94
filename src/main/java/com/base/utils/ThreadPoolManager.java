/*
 * Keeps two lazily created fixed-size executors, each with at least two threads: a general one
 * sized to twice the processor count and a background one sized to the processor count. Both use
 * an unbounded queue, so extra tasks wait in order instead of being rejected for a full queue.
 * Callers pick a pool through getInstance and then hand it runnables; delayed work holds a pool
 * thread while it waits.
 */
package com.base.utils;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared thread pools: a general one and a second one for long background jobs.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;
    private static ThreadPoolManager backgroundInstance;
    private final ThreadPoolExecutor executor;

    private ThreadPoolManager(int poolSize) {
        // Core and maximum sizes are equal, so the pool never grows past poolSize.
        executor = new ThreadPoolExecutor(poolSize, poolSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle threads end after 30 seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            // A 4-core device gets 8 threads; a single core gets 2.
            instance = new ThreadPoolManager(Math.max(2, Runtime.getRuntime().availableProcessors() * 2));
        }
        return instance;
    }

    /**
     * @param background true for the pool kept apart from the general one
     */
    public static synchronized ThreadPoolManager getInstance(boolean background) {
        if (!background) {
            return getInstance();
        }
        if (backgroundInstance == null) {
            backgroundInstance = new ThreadPoolManager(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return backgroundInstance;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /**
     * Runs the task after the given delay in milliseconds.
     */
    public void execute(final Runnable runnable, final long delay) {
        if (runnable == null) {
            return;
        }
        // A zero or negative delay runs the task at once without sleeping.
        if (delay <= 0) {
            executor.execute(runnable);
            return;
        }
        // The delay is a sleep inside a pool thread, so each waiting task blocks one thread; with
        // 8 threads, 8 pending delayed tasks leave none free for the queue.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    return;
                }
                runnable.run();
            }
        });
    }

    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    /**
     * Removes the runnable only while it is still queued; a started task, or one wrapped by the
     * delayed execute or by submit, is not matched.
     */
    public void remove(Runnable runnable) {
        executor.remove(runnable);
    }
}
