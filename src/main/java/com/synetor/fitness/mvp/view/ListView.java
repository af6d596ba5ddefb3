/*
 * Declares the training-list screen operations on top of BaseView: filling the list and toggling
 * the empty-list description.
 */
package com.synetor.fitness.mvp.view;

import com.synetor.fitness.model.TrainingInfo;
import com.synetor.fitness.mvp.view.base.BaseView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * SkipStrategy here is the default for every method of this interface.
 */
@StateStrategyType(SkipStrategy.class)

public interface ListView  extends BaseView {
    void setAdapter(List<TrainingInfo> data);
    void showEmptyTrainingListDescription();
    void hideEmptyTrainingListDescription();
}
