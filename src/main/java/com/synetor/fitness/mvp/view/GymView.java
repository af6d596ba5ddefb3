/*
 * Declares the commands a presenter can send to the gym screen: setting the four texts, toggling
 * their visibility, the timer and switching to training.
 */
package com.synetor.fitness.mvp.view;

import com.synetor.fitness.mvp.view.base.BaseView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Makes SkipStrategy the default for every method here, so calls reach only the views attached at
 * that moment and are never queued for replay.
 */
@StateStrategyType(SkipStrategy.class)
public interface GymView extends BaseView {
    void setTextDescription(String text);
    void setTextTraining(String text);
    void setTextButtonAction(String text);
    void setTextNextTrainingCount(String text);

    void showTextDescription();
    void showTextTraining();
    void showButtonAction();
    void showTextNextTrainingCount();


    void hideTextDescription();
    void hideTextTraining();
    void hideButtonAction();
    void hideTextNextTrainingCount();

    void setTimer(long time);

    void setTrainingScreen();
}
