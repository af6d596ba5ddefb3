/*
 * Acts as one shared entry point that turns training events into stored records and keeps the
 * matching preferences in step. Each event builds a record from the current time, a type code and
 * a text description, passes it to the database helper and then updates preferences. Training
 * events save their time. Level events save the level and reset the day and the difficulty. The
 * remaining methods pass settings straight through to the preferences store.
 */
package com.synetor.fitness.mvp.model;

import com.synetor.fitness.database.DatabaseHelper;
import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.helper.TrainingHelper;
import com.synetor.fitness.model.TrainingInfo;

import java.util.Date;
import java.util.List;

public class DatabaseModel {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DatabaseModel instance;

    public static DatabaseModel getInstance() {
        if (instance == null) {
            instance = new DatabaseModel();
        }
        return instance;
    }

    private DatabaseModel() {
    }

    public void insertTrialTraining(int targetResult) {
        // The same timestamp goes into the record and into preferences, so the stored time matches
        // the record's date exactly.
        long timeMills = new Date().getTime();
        TrainingInfo info = new TrainingInfo();
        info.setType(Description.TRIAL_TRAINING);
        info.setDate(timeMills);
        // The target is stored as decimal text; for example, 25 becomes "25".
        info.setDescription(String.valueOf(targetResult));
        DatabaseHelper.getInstance().insertTraining(info);
        FitnessPreferences.getInstance().setTime(timeMills);
    }

    public void insertFullTrainingSuccess(int[] training) {
        // Success and failure take the same path and differ only in the type code stored.
        insertFullTraining(training, Description.FULL_TRAINING_SUCCESS);
    }

    public void insertFullTrainingFailed(int[] training) {
        insertFullTraining(training, Description.FULL_TRAINING_FAIL);
    }

    private void insertFullTraining(int[] training, int type) {
        long timeMills = new Date().getTime();
        TrainingInfo info = new TrainingInfo();
        info.setType(type);
        info.setDate(timeMills);
        // The program array is turned into text by TrainingHelper, and that helper's format
        // decides how the description can be read back.
        info.setDescription(TrainingHelper.trainingToString(training));
        DatabaseHelper.getInstance().insertTraining(info);
        FitnessPreferences.getInstance().setTime(timeMills);
    }

    /**
     * A level change stores no time, so unlike a training insert it does not restart the rest
     * period.
     */
    private void insertLevel(int type, int level) {
        long timeMills = new Date().getTime();
        TrainingInfo info = new TrainingInfo();
        info.setType(type);
        info.setDate(timeMills);
        info.setDescription(String.valueOf(level));
        DatabaseHelper.getInstance().insertTraining(info);
        FitnessPreferences.getInstance().setLevel(level);
        // Every level change restarts at the first day with hard difficulty; insertDownLevel then
        // overrides the difficulty.
        FitnessPreferences.getInstance().setDay(Description.FIRST_DAY);
        FitnessPreferences.getInstance().setDifficulty(Description.HARD_TRAINING);
    }

    public void insertSetLevel(int level) {
        insertLevel(Description.LEVEL_SET, level);
    }

    /**
     * A level up keeps hard difficulty.
     */
    public void insertUpLevel(int level) {
        insertLevel(Description.LEVEL_UP, level);
        FitnessPreferences.getInstance().setDifficulty(Description.HARD_TRAINING);
    }

    public void insertDownLevel(int level) {
        insertLevel(Description.LEVEL_DOWN, level);
        // Must run after insertLevel, which has already set hard. This replaces it with light.
        FitnessPreferences.getInstance().setDifficulty(Description.EASY_TRAINING);
    }

    public void setDayLevel(int day) {
        // Changing the day updates preferences only and adds no record.
        FitnessPreferences.getInstance().setDay(day);
    }

    public List<TrainingInfo> getTrainingInfo() {
        // Reads bypass preferences and go straight to the database helper.
        return DatabaseHelper.getInstance().getAllTraining();
    }

    public int getHoursRestCount() {
        // The "hours rest" and "days lost" names here read the preferences for hours between
        // training and days before reset.
        return  FitnessPreferences.getInstance().getHoursBetweenTraining();
    }

    public void setHoursRestCount(int hours) {
        FitnessPreferences.getInstance().setHoursBetweenTraining(hours);
    }

    public int getDaysLostTime() {
        return  FitnessPreferences.getInstance().getDaysBeforeReset();
    }

    public void setDaysLostTime(int days) {
        FitnessPreferences.getInstance().setDaysBeforeReset(days);
    }

    public int getDifficultyTraining() {
        return FitnessPreferences.getInstance().getDifficulty();
    }

    public void setLightDifficultyTraining() {
        FitnessPreferences.getInstance().setDifficulty(Description.EASY_TRAINING);
    }

    public void setHardDifficultyTraining() {
        FitnessPreferences.getInstance().setDifficulty(Description.HARD_TRAINING);
    }

    public boolean isAdsEnabled() {
        return FitnessPreferences.getInstance().isAdsEnabled();
    }

    public void setAdsEnabled(boolean adsEnabled) {
        FitnessPreferences.getInstance().setAdsEnabled(adsEnabled);
    }

    public void setDateFirstStartApp(long dateFirstStartApp) {
        FitnessPreferences.getInstance().setFirstEnterApp(dateFirstStartApp);
    }

    public int getRestSeconds() {
        return FitnessPreferences.getInstance().getRestSeconds();
    }

    public void setRestSeconds(int restSeconds) {
        FitnessPreferences.getInstance().setRestSeconds(restSeconds);
    }

    public int getLastTypeTraining() {
        return FitnessPreferences.getInstance().getTypeLastTraining();
    }

    public void setLastTypeTraining(int type) {
        FitnessPreferences.getInstance().setTypeLastTraining(type);
    }
}
