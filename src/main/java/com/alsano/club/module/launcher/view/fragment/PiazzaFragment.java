/*
 * A tab fragment that only inflates launcher_frag_piazza; it has no presenter and does nothing on
 * lazy load.
 */
package com.alsano.club.module.launcher.view.fragment;

import com.base.base.BaseFragment;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.launcher.R;

public class PiazzaFragment extends BaseFragment {

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.launcher_frag_piazza;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

}
