/*
 * Links MainGraphicFragment's presenter field to the MVP library. getPresenterFields returns one
 * descriptor. Its providePresenter creates a new MainGraphicPresenter when the library needs one,
 * and its bind writes the presenter it receives back into the fragment, cast to
 * MainGraphicPresenter.
 */
package com.synetor.fitness.ui.fragment;

import androidx.annotation.NonNull;

import com.synetor.fitness.mvp.presenter.MainGraphicPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainGraphicFragment$$PresentersBinder extends PresenterBinder<MainGraphicFragment> {

    @Override
    @NonNull
    public List<PresenterField<MainGraphicFragment>> getPresenterFields() {
        List<PresenterField<MainGraphicFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<MainGraphicFragment> {
        public presenterBinder() {
            // Registers the field by the tag "presenter", with null in the middle argument, and
            // gives MainGraphicPresenter as its class.
            super("presenter", null, MainGraphicPresenter.class);
        }

        @Override
        public void bind(MainGraphicFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below creates a MainGraphicPresenter for
            // this field.
            target.presenter = (MainGraphicPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(MainGraphicFragment delegated) {
            return new MainGraphicPresenter();
        }
    }
}
