/*
 * Supplies ListPresenter's view state: each getViewState call creates a new ListView$$State, which
 * holds the commands the presenter sends to its views.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.mvp.view.ListView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListView$$State();
    }
}
