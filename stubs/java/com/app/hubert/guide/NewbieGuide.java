// Stand-in for NewbieGuide (com.app.hubert.guide): builds a guide for an activity or fragment, shown once per label unless alwaysShow.
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean b) {
            alwaysShow = b;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /**
         * A null label is accepted here, and then the guide shows every time, while the library's
         * builder throws when no label was set.
         */
        public Controller show() {
            Controller c = new Controller(activity, pages);
            c.show(label, alwaysShow);
            return c;
        }
    }
}
