/*
 * Lists the main screen's view calls beyond those inherited from BaseView, all using
 * SingleStateStrategy for queued replay.
 */
package com.synetor.fitness.mvp.view;

import com.synetor.fitness.mvp.view.base.BaseView;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(SingleStateStrategy.class)
public interface MainView extends BaseView {


    void setLevel(int level);

    void setTarget(int target);

    void setDefault();


}
