/*
 * Maps each main navigation tab to the fragment it shows and to its menu item id, so one constant
 * carries both the view and its selector. Each constant overrides the two abstract methods below,
 * so callers can go from a selected menu id to a page and then to a fragment without a switch.
 */
package com.synetor.fitness.description;

import androidx.fragment.app.Fragment;

import com.synetor.fitness.R;
import com.synetor.fitness.ui.fragment.MainGraphicFragment;
import com.synetor.fitness.ui.fragment.MainGymFragment;
import com.synetor.fitness.ui.fragment.MainListFragment;
import com.synetor.fitness.ui.fragment.MainSettingFragment;

public enum PAGE {

    GYM {
        public Fragment getFragment() {
            return new MainGymFragment();
        }

        public int getId() {
            return R.id.navigation_gym;

        }
    },

    GRAPHIC {
        public Fragment getFragment() {
            return new MainGraphicFragment();
        }

        public int getId() {
            return R.id.navigation_report;
        }
    },

    LIST {
        public Fragment getFragment() {
            return new MainListFragment();
        }

        public int getId() {
            return R.id.navigation_list;
        }
    },

    SETTING {
        public Fragment getFragment() {
            return new MainSettingFragment();
        }

        public int getId() {
            return R.id.navigation_settings;
        }
    };

    /**
     * Builds a new fragment instance on every call, so callers that need to reuse a page must keep
     * the returned object themselves.
     */
    public abstract Fragment getFragment();

    /**
     * Returns the R.id of the matching navigation menu item.
     */
    public abstract int getId();
}
