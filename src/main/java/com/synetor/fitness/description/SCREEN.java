/*
 * Lists the top-level screens, each able to build its own fragment through the abstract factory
 * method below.
 */
package com.synetor.fitness.description;

import androidx.fragment.app.Fragment;

import com.synetor.fitness.ui.fragment.MainFragment;
import com.synetor.fitness.ui.fragment.SettingFragment;
import com.synetor.fitness.ui.fragment.TrainingFragment;

public enum SCREEN {

    MAIN {
        public Fragment getFragment() {
            return new MainFragment();
        }
    },

    TRAINING {
        public Fragment getFragment() {
            return new TrainingFragment();
        }
    },

    SETTINGS {
        public Fragment getFragment() {
            return new SettingFragment();
        }
    };

    /**
     * Creates a new fragment on every call; nothing is cached.
     */
    public abstract Fragment getFragment();
}
