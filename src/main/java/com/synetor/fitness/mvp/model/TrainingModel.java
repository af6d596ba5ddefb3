/*
 * Caches the current level, day, difficulty, target, program and last training time in one shared
 * instance. It loads them from preferences when first created and again on each updateInfo call.
 * When no level is stored, only the flag is cleared. After a full reload, the observer, if one is
 * set, is told that the level changed. The time checks compare the cached last training time with
 * the clock on every call.
 */
package com.synetor.fitness.mvp.model;

import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.description.TrainingState;
import com.synetor.fitness.helper.TrainingHelper;
import com.synetor.fitness.mvp.model.handler.TrainingModelObserver;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TrainingModel {
    private static TrainingModel instance;

    private int level;
    private int target;
    private int day;
    private int difficulty;
    private boolean levelSet;
    private int[] training;
    private long time;
    /**
     * Set only from outside through setState; updateInfo never reloads it.
     */
    private TrainingState state;

    private TrainingModelObserver observer;

    public static TrainingModel getInstance() {
        if (instance == null) {
            instance = new TrainingModel();
        }
        return instance;
    }

    private TrainingModel() {
        // The observer is always null at this point, so the first load notifies no one.
        updateInfo();
    }

    public void updateInfo() {
        level = FitnessPreferences.getInstance().getLevel();
        // The early return leaves day, target, program and time at their old values and skips the
        // observer.
        if (level == FitnessPreferences.NO_LEVEL) {
            levelSet = false;
            return;
        }
        levelSet = true;
        day = FitnessPreferences.getInstance().getDay();
        difficulty = FitnessPreferences.getInstance().getDifficulty();
        target = TrainingHelper.getTarget(level);
        time = FitnessPreferences.getInstance().getTime();

        // Must come after the level, day and difficulty are read, because the program is built
        // from them.
        setTraining();

        updateObserver();
    }

    public void setObserver(TrainingModelObserver observer) {
        this.observer = observer;
    }

    public int getLevel() {
        return level;
    }

    public int getTarget() {
        return target;
    }

    public int[] getTraining() {
        return training;
    }

    private void setTraining() {
        training = TrainingHelper.getMyTrainingProgram(level, day, difficulty);
    }

    public boolean isLevelSet() {
        return levelSet;
    }

    /**
     * Milliseconds left before the next training. A negative value means the rest is over.
     * Example: last at 10:00 with 48 hours set, checked at 10:00 the next day, gives 86,400,000.
     * Returns 0 after a trial.
     */
    public long getTime() {
        if (FitnessPreferences.getInstance().getTypeLastTraining() == Description.TRIAL_TRAINING) {
            return 0;
        }
        int hours = FitnessPreferences.getInstance().getHoursBetweenTraining();
        return time - new Date().getTime() + TimeUnit.HOURS.toMillis(hours);
    }

    private void updateObserver() {
        if (observer != null) {
            observer.onLevelUpdate();
        }
    }

    public int getDay() {
        return day;
    }

    public boolean isLostTime() {
        int days = FitnessPreferences.getInstance().getDaysBeforeReset();
        // Example: last training at noon with 3 days before reset, checked 3 days and 1 hour
        // later, gives minus one hour in ms, so this returns true.
        long timeForLost = time - new Date().getTime() + TimeUnit.DAYS.toMillis(days);
        return timeForLost < 0;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public TrainingState getState() {
        return state;
    }

    public void setState(TrainingState state) {
        this.state = state;
    }
}
