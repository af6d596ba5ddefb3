/*
 * Lets Moxy create and inject the presenter that TrainingFragment marks with @InjectPresenter.
 * getPresenterFields lists one field descriptor. Its providePresenter builds a TrainingPresenter,
 * and bind stores that instance in the fragment's presenter field.
 */
package com.synetor.fitness.ui.fragment;

import com.synetor.fitness.mvp.presenter.TrainingPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class TrainingFragment$$PresentersBinder extends PresenterBinder<TrainingFragment> {

    @Override
    public List<PresenterField<TrainingFragment>> getPresenterFields() {
        List<PresenterField<TrainingFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<TrainingFragment> {
        public presenterBinder() {
            // "presenter" names the target field that bind writes into.
            super("presenter", null, TrainingPresenter.class);
        }

        @Override
        public void bind(TrainingFragment target, MvpPresenter presenter) {
            // The unchecked cast relies on the presenter having been built by providePresenter.
            target.presenter = (TrainingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TrainingFragment delegated) {
            return new TrainingPresenter();
        }
    }
}
