/*
 * Supplies MainGymFragment's presenter to the MVP library. getPresenterFields lists one field
 * descriptor. That descriptor creates a GymPresenter in providePresenter, and in bind it stores
 * the presenter it is handed in the fragment's presenter field, after a cast to GymPresenter.
 */
package com.synetor.fitness.ui.fragment;

import androidx.annotation.NonNull;

import com.synetor.fitness.mvp.presenter.GymPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainGymFragment$$PresentersBinder extends PresenterBinder<MainGymFragment> {

    @Override
    @NonNull
    public List<PresenterField<MainGymFragment>> getPresenterFields() {
        List<PresenterField<MainGymFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<MainGymFragment> {
        public presenterBinder() {
            // Tag "presenter", a null middle argument, and GymPresenter as the field's class.
            super("presenter", null, GymPresenter.class);
        }

        @Override
        public void bind(MainGymFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns a GymPresenter.
            target.presenter = (GymPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(MainGymFragment delegated) {
            return new GymPresenter();
        }
    }
}
