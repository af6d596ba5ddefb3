/*
 * Supplies this presenter's view state: each getViewState call builds and returns a new
 * TrainingView$$State, typed as an MvpViewState.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.mvp.view.TrainingView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TrainingPresenter$$ViewStateProvider
        extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new TrainingView$$State();
    }
}
