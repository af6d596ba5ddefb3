/*
 * Tells the MVP library in com.arellomobile.mvp how to fill MainFragment's presenter field.
 * getPresenterFields returns a list with one descriptor. That descriptor's providePresenter builds
 * a new MainPresenter, and its bind casts the presenter the library hands back and stores it in
 * the fragment's package-private field.
 */
package com.synetor.fitness.ui.fragment;

import androidx.annotation.NonNull;

import com.synetor.fitness.mvp.presenter.MainPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainFragment$$PresentersBinder extends PresenterBinder<MainFragment> {

    @Override
    @NonNull
    public List<PresenterField<MainFragment>> getPresenterFields() {
        List<PresenterField<MainFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<MainFragment> {
        public presenterBinder() {
            // Passes the field tag "presenter", null for the middle argument, and the presenter
            // class the field must hold.
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainFragment target, MvpPresenter presenter) {
            // The cast depends on this field's presenter being a MainPresenter, which is what
            // providePresenter below creates.
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(MainFragment delegated) {
            return new MainPresenter();
        }
    }
}
