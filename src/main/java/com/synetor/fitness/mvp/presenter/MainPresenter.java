package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.mvp.model.TrainingModel;
import com.synetor.fitness.mvp.model.handler.TrainingModelObserver;
import com.synetor.fitness.mvp.view.MainView;
import com.arellomobile.mvp.MvpPresenter;

/**
 * Header of the main screen: the level and its target, or the defaults while no level is set. It
 * follows TrainingModel as its observer and is refreshed on every attach.
 */
public class MainPresenter extends MvpPresenter<MainView> implements TrainingModelObserver {
    private TrainingModel trainingModel;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        trainingModel = TrainingModel.getInstance();
        trainingModel.setObserver(this);
    }

    @Override
    public void attachView(MainView view) {
        super.attachView(view);
        showLevel();
    }

    @Override
    public void onLevelUpdate() {
        showLevel();
    }

    private void showLevel() {
        if (!trainingModel.isLevelSet()) {
            getViewState().setDefault();
        } else {
            getViewState().setLevel(trainingModel.getLevel());
            getViewState().setTarget(trainingModel.getTarget());
        }
    }
}
