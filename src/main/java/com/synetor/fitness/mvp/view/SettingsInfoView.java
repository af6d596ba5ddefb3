package com.synetor.fitness.mvp.view;

import com.synetor.fitness.mvp.view.base.BaseView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Every command uses SkipStrategy, so nothing is kept for replay; a view attached later misses
 * earlier calls.
 */
@StateStrategyType(SkipStrategy.class)
public interface SettingsInfoView extends BaseView {
    /**
     * Отображает положенное, исходя из настроек, время отдыха
     * @param hours - кол-во часов
     */
    void showHoursRest(int hours);

    /**
     * Отображает количество потеренных дней
     * @param days - кол-во дней
     */
    void showDaysLostTime(int days);

    void showTypeTraining(String type);
}
