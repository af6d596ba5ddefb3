package com.synetor.fitness.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.synetor.fitness.description.PAGE;

/**
 * One page per PAGE constant, in declaration order, so a position is a PAGE ordinal.
 */
public class PagerAdapter extends FragmentStateAdapter {

    public PagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return PAGE.values()[position].getFragment();
    }

    @Override
    public int getItemCount() {
        return PAGE.values().length;
    }
}
