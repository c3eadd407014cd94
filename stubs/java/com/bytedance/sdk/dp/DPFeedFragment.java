// Stand-in for the Pangrowth content (DP) SDK: feed widget; no content is served, so each request hands an empty feed.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

public class DPFeedFragment extends Fragment implements IDPWidget {
    private IDPWidgetListener listener;

    public DPFeedFragment() {
    }

    DPFeedFragment(IDPWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ListView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        request();
    }

    private void request() {
        if (listener != null) {
            listener.onDPRequestStart(new HashMap<>());
            listener.onDPRequestSuccess(new ArrayList<>());
            listener.onDPRefreshFinish();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void backRefresh() {
        request();
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
