/*
 * Declares the calls a training screen's presenter makes on its view, adding text setters, show
 * and hide toggles, a timer, an ad and a number picker to BaseView. Its strategy annotations
 * decide how TrainingView$$State records each call.
 */
package com.synetor.fitness.mvp.view;

import com.synetor.fitness.mvp.view.base.BaseView;
import com.synetor.fitness.ui.handler.NumberPickerCallback;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Default for every method declared here: only the newest call is kept for replay.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface TrainingView extends BaseView {

    void setTextDescription(String text);

    void setTextTraining(String text);

    void setTextButtonAction(String text);

    void showTextDescription();

    void showTextTraining();

    void showButtonAction();

    void showARButtons();

    void hideARButtons();

    void hideTextDescription();

    void hideTextTraining();

    void hideButtonAction();

    /**
     * Not recorded, so a view attached later never receives an earlier timer value.
     */
    @StateStrategyType(SkipStrategy.class)
    void setTimer(long time);

    @StateStrategyType(SkipStrategy.class)
    void showAd();

    /**
     * Number picker
     */
    void showNumberPicker(int minValue, int maxValue, int startValue, NumberPickerCallback numberPickerCallback);

}
