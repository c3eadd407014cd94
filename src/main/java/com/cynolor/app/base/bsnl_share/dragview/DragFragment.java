/*
 * The host calls setContentView and setData before the fragment is created. Subclasses then get
 * init during onCreate and initView right after their layout is inflated into view.
 */
package com.cynolor.app.base.bsnl_share.dragview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page of a drag-to-close viewer: its layout is set before onCreate, its data is the item it
 * shows, and getDragView is the view that follows the finger.
 */
public abstract class DragFragment extends Fragment {
    public View view;
    public Object data;
    private int layoutId;

    /**
     * Must be called before onCreateView, because this stored id is what gets inflated. If it is
     * never set, it stays 0.
     */
    public void setContentView(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public abstract View getDragView();

    public abstract void init();

    public abstract void onDragStatus(int dragStatus);

    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached here, since the fragment system adds it to the
        // container itself. view is assigned before initView so subclasses can find their children
        // through it.
        view = inflater.inflate(layoutId, container, false);
        initView();
        return view;
    }
}
