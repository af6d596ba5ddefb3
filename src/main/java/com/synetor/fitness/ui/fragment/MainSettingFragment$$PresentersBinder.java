/*
 * Connects MainSettingFragment's presenter field to the MVP library. getPresenterFields returns
 * one descriptor. providePresenter builds a new SettingInfoPresenter, and bind places the
 * presenter the library passes in into the fragment's field, cast to SettingInfoPresenter.
 */
package com.synetor.fitness.ui.fragment;

import androidx.annotation.NonNull;

import com.synetor.fitness.mvp.presenter.SettingInfoPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainSettingFragment$$PresentersBinder extends PresenterBinder<MainSettingFragment> {

    @Override
    @NonNull
    public List<PresenterField<MainSettingFragment>> getPresenterFields() {
        List<PresenterField<MainSettingFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<MainSettingFragment> {
        public presenterBinder() {
            // Declares the field under the tag "presenter", with null as the middle argument and
            // SettingInfoPresenter as its class.
            super("presenter", null, SettingInfoPresenter.class);
        }

        @Override
        public void bind(MainSettingFragment target, MvpPresenter presenter) {
            // The cast relies on the SettingInfoPresenter that providePresenter below creates.
            target.presenter = (SettingInfoPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(MainSettingFragment delegated) {
            return new SettingInfoPresenter();
        }
    }
}
