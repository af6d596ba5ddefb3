/*
 * Runs a workout screen as a state machine whose state lives in TrainingModel. Attaching a view
 * starts a trial or a full training, and onActionClick then moves through the prepare, exercise,
 * rest and end states. The number on screen is held in trainingCount, which the add, remove and
 * picker handlers change. In a full training it is saved per motion into completeTrainings, a rest
 * timer runs after each motion, and onFinishTimer shows the next one. Finishing writes results and
 * level changes through DatabaseModel, refreshes the model and schedules a notification.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.R;
import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.description.TrainingState;
import com.synetor.fitness.helper.ResourceHelper;
import com.synetor.fitness.helper.TrainingHelper;
import com.synetor.fitness.mvp.model.DatabaseModel;
import com.synetor.fitness.mvp.model.TrainingModel;
import com.synetor.fitness.mvp.view.TrainingView;
import com.arellomobile.mvp.MvpPresenter;

import java.util.concurrent.TimeUnit;

public class TrainingPresenter extends MvpPresenter<TrainingView> {
    private TrainingModel trainingModel;
    private DatabaseModel databaseModel;
    /**
     * Target repetitions per motion for a full training, loaded from the model when the full
     * training starts.
     */
    private int[] trainings;
    /**
     * Repetitions actually done per motion, sized to match trainings and filled in motion order.
     */
    private int[] completeTrainings;
    /**
     * Count currently on screen: 50 for a trial, the current motion's target for a full training,
     * then whatever the user sets.
     */
    private int trainingCount;
    /**
     * Index of the current motion in trainings; it reaches trainings.length after the last motion.
     */
    private int motionCount;
    private final int DEFAULT_TRAINING_COUNT = 50;
    /**
     * Lets onClickTraining open the number picker only while a motion is being counted, not during
     * rest or on end screens.
     */
    private boolean isTrainingReady = false;

    /**
     * Both models are fetched here and read by every other method, so attachView calls super first
     * before its state switch reads them.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        trainingModel = TrainingModel.getInstance();
        databaseModel = DatabaseModel.getInstance();
    }

    @Override
    public void attachView(TrainingView view) {
        super.attachView(view);
        startScreenByTrainingState();
    }

    /**
     * NO_STATE and LOST_TIME start a trial and NO_TRAINING_STATE starts a full training; any other
     * state, such as one mid-training, starts nothing on attach.
     */
    private void startScreenByTrainingState() {
        switch (trainingModel.getState()) {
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
        isTrainingReady = true;
        trainingModel.setState(TrainingState.TRIAL_TRAINING);
        setMotionScreen();
    }

    /**
     * Resets motionCount and sizes completeTrainings to the targets before showing the plan;
     * FULL_TRAINING is entered only later, from onActionClick.
     */
    private void startFullTraining() {
        trainingModel.setState(TrainingState.PREPARE_TO_FULL_TRAINING);
        trainings = trainingModel.getTraining();
        completeTrainings = new int[trainings.length];
        motionCount = 0;
        setPrepareToTrainingScreen();
    }

    private void setPrepareToTrainingScreen() {
        getViewState().hideARButtons();
        getViewState().showTextDescription();
        getViewState().setTextDescription(getString(R.string.start_training));
        getViewState().showButtonAction();
        getViewState().setTextButtonAction(getString(R.string.go));
        getViewState().showTextTraining();
        String trainingVariant = TrainingHelper.trainingToString(trainings);
        getViewState().setTextTraining(trainingVariant);
    }

    private void setMotionScreen() {
        isTrainingReady = true;
        getViewState().showTextTraining();
        getViewState().showButtonAction();
        getViewState().showTextDescription();
        getViewState().showARButtons();
        getViewState().setTextButtonAction(getString(R.string.complete));
        // The starting count depends on state: with targets {10, 12, 8} and motionCount 1, a full
        // training shows 12. Any other state keeps the previous count.
        if (trainingModel.getState() == TrainingState.TRIAL_TRAINING) {
            trainingCount = DEFAULT_TRAINING_COUNT;
            getViewState().setTextDescription(getString(R.string.start_trial_training));
        } else if (trainingModel.getState() == TrainingState.FULL_TRAINING) {
            trainingCount = trainings[motionCount];
            getViewState().setTextDescription(getString(R.string.execute_motion));
        }
        getViewState().setTextTraining(String.valueOf(trainingCount));
    }

    /**
     * One button serves every step, and the model state picks what it does; states not listed do
     * nothing.
     */
    public void onActionClick() {
        switch (trainingModel.getState()) {
            case PREPARE_TO_FULL_TRAINING:
                trainingModel.setState(TrainingState.FULL_TRAINING);
                setMotionScreen();
                break;
            case TRIAL_TRAINING:
                trainingModel.setState(TrainingState.END_TRIAL_TRAINING);
                endTrialTraining();
                break;
            case FULL_TRAINING:
                completeFullTraining();
                break;
            case END_FULL_TRAINING:
            case END_TRIAL_TRAINING:
                trainingClose();
                break;
        }
    }

    public void onAddClick() {
        ++trainingCount;
        updateTrainingText();
    }

    /**
     * Remove stops at zero so the count never goes negative, while add has no upper bound.
     */
    public void onRemoveClick() {
        if (trainingCount > 0) {
            --trainingCount;
            updateTrainingText();
        }
    }

    /**
     * Called when the rest timer ends; motionCount was already advanced, so this shows the next
     * motion's target.
     */
    public void onFinishTimer() {
        setMotionScreen();
    }

    private void endTrialTraining() {
        isTrainingReady = false;
        trainingModel.setState(TrainingState.END_TRIAL_TRAINING);
        // The level is derived from the trial count, and both the raw count and the level are
        // stored.
        int level = TrainingHelper.getLevel(trainingCount);
        databaseModel.insertTrialTraining(trainingCount);
        databaseModel.insertSetLevel(level);
        databaseModel.setLastTypeTraining(Description.TRIAL_TRAINING);
        trainingModel.updateInfo();
        // Reminder delay is the configured hours in milliseconds, e.g. 48 hours gives 172800000.
        getViewState().setNotification(TimeUnit.HOURS.toMillis(FitnessPreferences.getInstance().getHoursBetweenTraining()));
        showTrialTrainingFinishScreen();
    }

    private void showTrialTrainingFinishScreen() {
        getViewState().hideARButtons();
        getViewState().showTextDescription();
        getViewState().setTextDescription(getString(R.string.level_set_title));
        getViewState().showTextTraining();
        // updateInfo ran just before this, so getLevel reads the model after the new level was
        // inserted.
        getViewState().setTextTraining(String.format(getString(R.string.level_set_description), trainingModel.getLevel()));
        getViewState().showButtonAction();
        getViewState().setTextButtonAction(getString(android.R.string.ok));
    }

    private void completeFullTraining() {
        isTrainingReady = false;
        // The guard keeps the write inside the array; motionCount advances either way.
        if (motionCount < trainings.length) {
            completeTrainings[motionCount] = trainingCount;
        }
        ++motionCount;
        if (motionCount < trainings.length) {
            // Rest length is the stored rest seconds plus the next motion's target, e.g. 60 and 12
            // give 72 seconds, passed on as 72000 ms.
            long secondsToTimer = databaseModel.getRestSeconds() + trainings[motionCount];
            setRest(secondsToTimer * 1000);
        } else {
            endFullTraining();
        }
    }

    private void setRest(long millis) {
        // Hiding the action and add/remove buttons blocks input during rest until setMotionScreen
        // shows them again.
        getViewState().hideButtonAction();
        getViewState().hideARButtons();
        getViewState().setTextDescription(getString(R.string.rest_between_motion));
        getViewState().setTimer(millis);
    }

    private void endFullTraining() {
        // Failure lowers the level. Success keeps it and advances the day before the last day,
        // otherwise it raises the level.
        if (!TrainingHelper.isSuccessTraining(trainings, completeTrainings)) {
            databaseModel.setLastTypeTraining(Description.FULL_TRAINING_FAIL);
            setEndTrainingLevelDownScreen();
        } else {
            databaseModel.setLastTypeTraining(Description.FULL_TRAINING_SUCCESS);
            databaseModel.insertFullTrainingSuccess(completeTrainings);
            if (trainingModel.getDay() < Description.LAST_DAY) {
                setEndTrainingLevelNoChangeScreen();
            } else {
                setEndTrainingLevelUpScreen();
            }
        }
        // The model is refreshed after the database writes so getTime reflects them, and
        // END_FULL_TRAINING is set last so the next action click closes the screen.
        trainingModel.updateInfo();
        getViewState().setNotification(trainingModel.getTime());
        getViewState().showAd();
        trainingModel.setState(TrainingState.END_FULL_TRAINING);
    }

    private void setEndTrainingScreen() {
        getViewState().hideARButtons();
        getViewState().showButtonAction();
        getViewState().showTextDescription();
        getViewState().showTextTraining();
        getViewState().setTextButtonAction(getString(android.R.string.ok));
        // Shows the total repetitions done across all motions.
        getViewState().setTextTraining(String.valueOf(TrainingHelper.getSumTraining(completeTrainings)));
    }

    private void setEndTrainingLevelUpScreen() {
        setEndTrainingScreen();
        getViewState().setTextDescription(getString(R.string.level_up_training));
        // Level changes are written relative to the model's current level: one above here, one
        // below on failure.
        databaseModel.insertUpLevel(trainingModel.getLevel() + 1);
    }

    private void setEndTrainingLevelDownScreen() {
        setEndTrainingScreen();
        getViewState().setTextDescription(getString(R.string.fault_training));
        databaseModel.insertFullTrainingFailed(completeTrainings);
        databaseModel.insertDownLevel(trainingModel.getLevel() - 1);
    }

    private void setEndTrainingLevelNoChangeScreen() {
        setEndTrainingScreen();
        getViewState().setTextDescription(getString(R.string.success_training));
        databaseModel.setDayLevel(trainingModel.getDay() + 1);
    }

    private String getString(int resId) {
        return ResourceHelper.getInstance().getStringById(resId);
    }

    private void updateTrainingText() {
        getViewState().setTextTraining(String.valueOf(trainingCount));
    }

    public void trainingClose() {
        switch (trainingModel.getState()) {
            case FULL_TRAINING:
                // The callback passed to the dialog clears the flag, shows an ad and closes the
                // screen; nothing closes directly in this branch.
                getViewState().setAttentionDialog(getString(R.string.attention_close_training), () -> {
                    isTrainingReady = false;
                    getViewState().showAd();
                    getViewState().closeScreen();
                });
                break;
            // Any other listed state closes at once; unlisted states leave the screen open.
            case PREPARE_TO_FULL_TRAINING:
            case TRIAL_TRAINING:
            case END_FULL_TRAINING:
            case END_TRIAL_TRAINING:
                isTrainingReady = false;
                getViewState().closeScreen();
                break;
        }
    }

    public void onClickTraining() {
        if (isTrainingReady) {
            int startValue = trainingCount;
            // The picker spans 0 to Integer.MAX_VALUE, starts at the current count and hands the
            // chosen value to setNewCount.
            getViewState().showNumberPicker(0, Integer.MAX_VALUE, startValue, this::setNewCount);
        }
    }

    /**
     * Replaces the count outright and redraws it, as the add and remove handlers do.
     */
    private void setNewCount(int count) {
        trainingCount = count;
        getViewState().setTextTraining(String.valueOf(count));
    }
}
