/*
 * Holds at most one listener and forwards progress values to it; values reported while no listener
 * is set are dropped.
 */
package com.talrevia.Interceptor;

public class ProgressListener {

    private Listener listener;

    public void setProgress(float total) {
        if (listener != null) {
            listener.progress(total);
        }
    }


    public void setProgressListener(Listener progressListener) {
        // Replaces any earlier listener; passing null stops forwarding.
        listener = progressListener;
    }

    public interface Listener {
        void progress(float total);
    }
}
