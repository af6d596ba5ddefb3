/*
 * Declares the chart screen's operations on top of BaseView: supplying three chart series, naming
 * the displayed period, and showing or hiding the back and forward buttons.
 */
package com.synetor.fitness.mvp.view;

import com.synetor.fitness.mvp.view.base.BaseView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * SkipStrategy applies by default to every method declared here.
 */
@StateStrategyType(SkipStrategy.class)


public interface MainGraphicView extends BaseView {
    void setData(List<Entry> dates, List<Entry> trainings, List<Entry> minMarks);
    void setPeriod(String period);
    void showBackButton();
    void hideBackButton();
    void showForwardButton();
    void hideForwardButton();
}
