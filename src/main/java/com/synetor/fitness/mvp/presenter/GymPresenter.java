/*
 * Drives the gym screen from the shared TrainingModel singleton. On each view attach it picks a
 * state, stores it in the model, and sets what the view shows: the description, the timer, the
 * next-training count and the action button. Without a computed level, the screen asks for a first
 * training. Otherwise it shows a countdown, a start prompt or a missed-training message, depending
 * on the remaining time. The stored state later decides which path actionClick takes.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.R;
import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.description.TrainingState;
import com.synetor.fitness.helper.ResourceHelper;
import com.synetor.fitness.helper.TrainingHelper;
import com.synetor.fitness.mvp.model.DatabaseModel;
import com.synetor.fitness.mvp.model.TrainingModel;
import com.synetor.fitness.mvp.view.GymView;
import com.arellomobile.mvp.MvpPresenter;

import java.util.Date;

public class GymPresenter extends MvpPresenter<GymView> {
    private TrainingModel trainingModel;

    /**
     * attachView reads trainingModel, so the code relies on this hook having run before the first
     * attach.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        trainingModel = TrainingModel.getInstance();
    }

    @Override
    public void attachView(GymView view) {
        super.attachView(view);
        // The state is recomputed on every attach, so returning to the screen reflects the model's
        // current level and time.
        if (!trainingModel.isLevelSet()) {
            // нет рассчитанной информации
            DatabaseModel databaseModel = DatabaseModel.getInstance();
            // Only the first start is stored; later attaches keep it.
            if (FitnessPreferences.getInstance().getFirstEnterApp() == 0) {
                databaseModel.setDateFirstStartApp(new Date().getTime());
            }
            setState(TrainingState.NO_STATE);
        } else {
            setState(TrainingState.NO_TRAINING_STATE);
        }
    }

    /**
     * The model is updated before the view. Only NO_STATE and NO_TRAINING_STATE configure the
     * view; any other state is only stored.
     */
    private void setState(TrainingState state) {
        trainingModel.setState(state);
        switch (state) {
            case NO_STATE:
                setNoState();
                break;
            case NO_TRAINING_STATE:
                setNoTrainingState();
                break;
        }
    }

    private void setNoState() {
        getViewState().showTextDescription();
        getViewState().setTextDescription(getString(R.string.need_training));
        getViewState().hideTextNextTrainingCount();
        getViewState().showButtonAction();
        getViewState().setTextButtonAction(getString(R.string.go));
        getViewState().hideTextTraining();
    }

    /**
     * Three branches: positive remaining time shows the countdown, zero or less with a training
     * not yet missed shows the start prompt, and otherwise the training counts as missed.
     */
    private void setNoTrainingState() {
        long time = trainingModel.getTime();
        if (time > 0) {
            // до начала тренировки еще есть время
            getViewState().showTextTraining();
            getViewState().setTimer(time);
            getViewState().showTextDescription();
            getViewState().setTextDescription(getString(R.string.time_to_training));
            getViewState().showTextNextTrainingCount();
            getViewState().setTextNextTrainingCount(TrainingHelper.trainingToString(trainingModel.getTraining()));
            getViewState().hideButtonAction();
        } else if (!trainingModel.isLostTime()) {
            // время тренировки наступило, она еще не пропущена
            getViewState().hideTextTraining();
            getViewState().showTextDescription();
            getViewState().setTextDescription(getString(R.string.start_training));
            getViewState().showTextNextTrainingCount();
            getViewState().setTextNextTrainingCount(TrainingHelper.trainingToString(trainingModel.getTraining()));
            getViewState().showButtonAction();
            getViewState().setTextButtonAction(getString(R.string.go));
        } else {
            // тренировка пропущена
            trainingModel.setState(TrainingState.LOST_TIME);
            getViewState().hideTextTraining();
            getViewState().showTextDescription();
            getViewState().setTextDescription(getString(R.string.lost_time));
            getViewState().hideTextNextTrainingCount();
            getViewState().showButtonAction();
            getViewState().setTextButtonAction(getString(R.string.go));
        }
    }

    /**
     * Re-runs the same three-way choice with fresh time from the model. It does not call setState,
     * so the stored state changes only if the missed branch is taken.
     */
    public void onFinishTimer() {
        //начало тренировок
        setNoTrainingState();
    }

    /**
     * Any state other than the three listed does nothing. Both target methods call
     * setTrainingScreen, so they differ only in which method is entered.
     */
    public void actionClick() {
        TrainingState state = trainingModel.getState();
        switch (state) {
            case NO_STATE:
            case LOST_TIME:
                startTrialTraining();
                break;
            case NO_TRAINING_STATE:
                startFullTraining();
                break;
        }
    }

    private void startTrialTraining() {
        getViewState().setTrainingScreen();
    }

    private void startFullTraining() {
        getViewState().setTrainingScreen();
    }

    private String getString(int id) {
        return ResourceHelper.getInstance().getStringById(id);
    }
}
