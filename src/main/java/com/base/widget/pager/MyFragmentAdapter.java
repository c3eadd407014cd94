/*
 * Feeds ViewPager2 with fragments the caller has already created, returning those same instances
 * instead of building new ones. A null list, whether passed to a constructor or to update, becomes
 * an empty list with a count of 0.
 */
package com.base.widget.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments; update swaps the list.
 */
public class MyFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public MyFragmentAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    public MyFragmentAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    public void update(List<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from object identity, so a fragment keeps the same id across update calls as
        // long as it stays in the list.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // After a data change the pager asks this for each existing id. An id missing from the new
        // list lets the pager remove that fragment.
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
