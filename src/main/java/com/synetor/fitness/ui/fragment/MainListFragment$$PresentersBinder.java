/*
 * Wires MainListFragment's presenter field into the MVP library. getPresenterFields returns a
 * one-entry list. The entry makes a fresh ListPresenter in providePresenter, and in bind it casts
 * the presenter it receives to ListPresenter and assigns it to the fragment.
 */
package com.synetor.fitness.ui.fragment;

import androidx.annotation.NonNull;

import com.synetor.fitness.mvp.presenter.ListPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainListFragment$$PresentersBinder extends PresenterBinder<MainListFragment> {

    @Override
    @NonNull
    public List<PresenterField<MainListFragment>> getPresenterFields() {
        List<PresenterField<MainListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<MainListFragment> {
        public presenterBinder() {
            // Gives the library the tag "presenter", null for the middle argument, and
            // ListPresenter as the expected class.
            super("presenter", null, ListPresenter.class);
        }

        @Override
        public void bind(MainListFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter below creating a ListPresenter.
            target.presenter = (ListPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(MainListFragment delegated) {
            return new ListPresenter();
        }
    }
}
