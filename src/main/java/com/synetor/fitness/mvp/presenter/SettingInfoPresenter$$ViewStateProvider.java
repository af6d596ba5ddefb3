/*
 * Supplies SettingInfoPresenter's view state: each getViewState call creates a new
 * SettingsInfoView$$State, which holds the commands the presenter sends to its views.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.mvp.view.SettingsInfoView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsInfoView$$State();
    }
}
