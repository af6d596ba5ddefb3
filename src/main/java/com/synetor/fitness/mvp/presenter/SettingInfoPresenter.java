/*
 * Read-only settings summary. On every attach it pushes the lost days, the rest hours and the
 * training type from the SettingModel singleton, fetched once in onFirstViewAttach, to the view.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.helper.Helper;
import com.synetor.fitness.mvp.model.SettingModel;
import com.synetor.fitness.mvp.view.SettingsInfoView;
import com.arellomobile.mvp.MvpPresenter;

public class SettingInfoPresenter extends MvpPresenter<SettingsInfoView> {
    private SettingModel settingModel;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.settingModel = SettingModel.getInstance();
    }

    @Override
    public void attachView(SettingsInfoView view) {
        super.attachView(view);
        getViewState().showDaysLostTime(settingModel.getLostDays());
        getViewState().showHoursRest(settingModel.getHoursRest());
        // The type value is turned into display text by Helper.getNameTraining.
        getViewState().showTypeTraining(Helper.getNameTraining(settingModel.getTypeTraining()));
    }
}
