/*
 * Tells the Moxy library how to fill SettingFragment's single @InjectPresenter field. Its one
 * PresenterField creates a new SettingPresenter in providePresenter and writes it into the
 * fragment's presenter field in bind.
 */
package com.synetor.fitness.ui.fragment;

import com.synetor.fitness.mvp.presenter.SettingPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment$$PresentersBinder extends PresenterBinder<SettingFragment> {

    @Override
    public List<PresenterField<SettingFragment>> getPresenterFields() {
        List<PresenterField<SettingFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<SettingFragment> {
        public presenterBinder() {
            // The "presenter" string matches the name of the target field that bind assigns.
            super("presenter", null, SettingPresenter.class);
        }

        @Override
        public void bind(SettingFragment target, MvpPresenter presenter) {
            // The cast holds because this field's presenter comes from providePresenter below.
            target.presenter = (SettingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingFragment delegated) {
            return new SettingPresenter();
        }
    }
}
