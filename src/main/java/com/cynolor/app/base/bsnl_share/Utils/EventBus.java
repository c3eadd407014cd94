/*
 * Broadcasts poster UI events through a single process-wide java.util.Observable. Each sender
 * marks the object changed before notifying, because Observable skips notification otherwise.
 * Observers run synchronously on the caller's thread and receive a Params object whose type is one
 * of the EventType codes.
 */
package com.cynolor.app.base.bsnl_share.Utils;

import android.view.View;

import java.util.Observable;

public class EventBus extends Observable {

    public interface EventType {
        int DISMISS = 0;

        int IMG_LAYOUT = 1;
    }

    /**
     * This is a non-static inner class, so each Params belongs to the bus that creates it. Setters
     * return this for chaining, and the shown senders never set code or arg2.
     */
    public class Params {
        private int code;
        private int type;
        private Object arg1;
        private Object arg2;

        public Object getArg1() {
            return arg1;
        }

        public Object getArg2() {
            return arg2;
        }

        public int getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public Params setArg1(Object arg1) {
            this.arg1 = arg1;
            return this;
        }

        public Params setArg2(Object arg2) {
            this.arg2 = arg2;
            return this;
        }

        public Params setCode(int code) {
            this.code = code;
            return this;
        }

        public Params setType(int type) {
            this.type = type;
            return this;
        }
    }


    /**
     * The field is volatile so the double-checked locking in getInstance hands other threads a
     * fully constructed bus.
     */
    private volatile static EventBus instance = null;

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void loadLayout(View view) {
        setChanged();
        // arg1 carries the inflated poster view for IMG_LAYOUT observers.
        notifyObservers(new Params().setType(EventType.IMG_LAYOUT).setArg1(view));
    }

    public void onDismiss() {
        setChanged();
        notifyObservers(new Params().setType(EventType.DISMISS));
    }

}
