/*
 * Tracks whether any activity of the app is resumed and tells registered listeners when the app as
 * a whole moves to the background or comes back. init registers one shared instance for activity
 * lifecycle callbacks. onActivityResumed switches to foreground at once, while onActivityPaused
 * only schedules a check on the main thread that runs CHECK_DELAY ms later. A resume inside that
 * window cancels the check, so moving from one activity to the next (a pause, then a resume) never
 * reports a background change. destroyed() unregisters the callbacks and drops the instance, so
 * the next get or init builds a fresh one.
 */
package com.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app as a whole goes to the background or comes back.
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Milliseconds between a pause and the background check; a resume that arrives sooner keeps
     * the app counted as foreground.
     */
    public static final long CHECK_DELAY = 500;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    private final Application application;
    /**
     * Starts false so the first resumed activity reports onBecameForeground.
     */
    private boolean foreground = false;
    /**
     * True between a pause and the next resume; the delayed check only moves to background while
     * this is still set.
     */
    private boolean paused = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write list, so a listener may add or remove listeners from inside a callback without
     * disturbing the loop that is calling it.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The last posted background check, kept so a later pause or resume can cancel it.
     */
    private Runnable check;

    private ForegroundCallbacks(Application application) {
        this.application = application;
    }

    /**
     * Only the first call registers the callbacks; later calls return the same instance and ignore
     * their argument.
     */
    public static ForegroundCallbacks init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallbacks get(Application application) {
        return init(application);
    }

    /**
     * Without an instance, builds one from the application context; throws IllegalStateException
     * when that context is not an Application.
     */
    public static ForegroundCallbacks get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return init((Application) appContext);
            }
            throw new IllegalStateException("ForegroundCallbacks needs an Application");
        }
        return instance;
    }

    /**
     * Also clears listeners and pending checks, so no background callback fires after this.
     */
    public static void destroyed() {
        if (instance != null) {
            instance.application.unregisterActivityLifecycleCallbacks(instance);
            instance.listeners.clear();
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        // Cancels a pending background check from the previous pause, so an activity switch within
        // CHECK_DELAY is not reported.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Listeners hear only the change from background to foreground, not every resume; an
        // exception from one listener is printed and the loop goes on.
        if (wasBackground) {
            for (Listener listener : listeners) {
                try {
                    listener.onBecameForeground();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Only one check is pending at a time; each new pause restarts the delay.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // Both flags are read when the check runs: a resume since the pause has cleared
                // paused, and an app already in the background is not reported twice.
                if (foreground && paused) {
                    foreground = false;
                    for (Listener listener : listeners) {
                        try {
                            listener.onBecameBackground();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
