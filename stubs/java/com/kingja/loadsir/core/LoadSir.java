// Stand-in for LoadSir (com.kingja.loadsir): the registry of state pages and the default one.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir defaultInstance = new LoadSir();
    final List<Callback> callbacks = new ArrayList<>();
    Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Only a View target works here, because it is cast directly. LoadSir also accepts an Activity
     * and wraps its content view.
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener listener, Convertor<T> convertor) {
        return new LoadService<>((View) target, this, listener, convertor);
    }

    public static class Builder {
        private final LoadSir sir = new LoadSir();

        public Builder addCallback(Callback callback) {
            sir.callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            sir.defaultCallback = callback;
            return this;
        }

        public void commit() {
            defaultInstance = sir;
        }
    }
}
