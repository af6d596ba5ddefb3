/*
 * Declares the settings screen's view calls beyond those inherited from BaseView: rest hours, lost
 * days, seconds between sets, a training choice, the ads flag and a number picker. SkipStrategy
 * makes every call deliver-only.
 */
package com.synetor.fitness.mvp.view;

import com.synetor.fitness.mvp.view.base.BaseView;
import com.synetor.fitness.ui.handler.NumberPickerCallback;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface SettingView extends BaseView {

    void showHoursRest(int hours);

    void showDaysLostTime(int daysLostTime);

    void showSecondsBetweenSets(int seconds);

    void showLightTraining();

    void showHardTraining();

    void showAdsEnabled(boolean enabled);

    void showNumberPicker(int min, int max, int selected, NumberPickerCallback callback);


}
