// Stand-in for LoadSir (com.kingja.loadsir): wraps a view in a frame and switches between it and the state pages.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final Context context;
    private final FrameLayout layout;
    private final View success;
    private final Callback.OnReloadListener listener;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> current = SuccessCallback.class;

    LoadService(View target, LoadSir sir, Callback.OnReloadListener listener, Convertor<T> convertor) {
        this.context = target.getContext();
        this.success = target;
        this.listener = listener;
        this.convertor = convertor;
        layout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int i = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(i);
            parent.addView(layout, i, lp);
        }
        layout.addView(target, new FrameLayout.LayoutParams(-1, -1));
        for (Callback c : sir.callbacks) {
            try {
                // Each state page is a new instance from its no-argument constructor, or the
                // registered instance itself when that fails. LoadSir instead copies the
                // registered callback by serialization, which keeps its fields.
                callbacks.put(c.getClass(), c.getClass().newInstance());
            } catch (Exception e) {
                callbacks.put(c.getClass(), c);
            }
        }
        if (sir.defaultCallback != null) showCallback(sir.defaultCallback);
    }

    private View viewOf(Class<? extends Callback> cls) {
        View v = views.get(cls);
        Callback cb = callbacks.get(cls);
        if (v == null && cb != null) {
            v = LayoutInflater.from(context).inflate(cb.onCreateView(), layout, false);
            v.setOnClickListener(view -> {
                if (!cb.onReloadEvent(context, view) && listener != null) listener.onReload(view);
            });
            cb.onViewCreate(context, v);
            v.setVisibility(View.GONE);
            layout.addView(v);
            views.put(cls, v);
        }
        return v;
    }

    public LoadService<T> setCallBack(Class<? extends Callback> cls, Transport transport) {
        View v = viewOf(cls);
        if (transport != null && v != null) transport.order(context, v);
        return this;
    }

    public void showCallback(Class<? extends Callback> cls) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            layout.post(() -> showCallback(cls));
            return;
        }
        if (cls != SuccessCallback.class && viewOf(cls) == null) throw new IllegalArgumentException("no callback " + cls);
        if (current != cls && callbacks.get(current) != null) {
            callbacks.get(current).onDetach();
            views.get(current).setVisibility(View.GONE);
        }
        current = cls;
        Callback cb = callbacks.get(cls);
        success.setVisibility(cb == null || cb.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        if (cb != null) {
            View v = views.get(cls);
            v.setVisibility(View.VISIBLE);
            v.bringToFront();
            cb.onAttach(context, v);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showWithConvertor(T t) {
        showCallback(convertor.map(t));
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
