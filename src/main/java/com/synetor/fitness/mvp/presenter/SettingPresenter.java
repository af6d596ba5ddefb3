/*
 * Holds setting edits in memory and writes them to DatabaseModel only in saveChanges. Values load
 * once in onFirstViewAttach and attachView re-sends them, so pending edits survive a re-attach.
 * Step buttons and number pickers change the same fields, keeping daysLost * 24 > hoursRest, hours
 * at least 1 and seconds at least 0. Saving also reschedules or clears the reminder when the rest
 * hours changed.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.R;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.mvp.model.DatabaseModel;
import com.synetor.fitness.mvp.model.TrainingModel;
import com.synetor.fitness.mvp.view.SettingView;
import com.arellomobile.mvp.MvpPresenter;

public class SettingPresenter extends MvpPresenter<SettingView> {
    /**
     * Amount one plus or minus press changes each setting by; seconds move in tens.
     */
    private static final int STEP_DAYS_LOST = 1;
    private static final int STEP_HOURS_REST = 1;
    private static final int STEP_SECONDS_REST_BETWEEN_SETS = 10;
    private DatabaseModel databaseModel;

    /**
     * Working copies of the settings; they reach the database only through saveChanges.
     */
    private int daysLost;
    private boolean adsEnabled;
    private int hoursRest;
    private int typeDifficultTraining;
    private int secondsRestBetweenSets;
    /**
     * for check need notification or not (если стандартная настройка была изменена)
     */
    private int defaultHoursRest;
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.databaseModel = DatabaseModel.getInstance();
        hoursRest = databaseModel.getHoursRestCount();
        // This snapshot is what saveChanges compares against to decide whether the reminder needs
        // updating.
        defaultHoursRest = hoursRest;
        daysLost = databaseModel.getDaysLostTime();
        secondsRestBetweenSets = databaseModel.getRestSeconds();
        typeDifficultTraining = databaseModel.getDifficultyTraining();
        adsEnabled = databaseModel.isAdsEnabled();
    }

    @Override
    public void attachView(SettingView view) {
        super.attachView(view);
        setDefaultValues();
    }

    private void setDefaultValues() {
        getViewState().showHoursRest(hoursRest);
        getViewState().showDaysLostTime(daysLost);
        getViewState().showAdsEnabled(adsEnabled);
        getViewState().showSecondsBetweenSets(secondsRestBetweenSets);
        // Only light and hard select a button; any other value leaves both unselected.
        switch (typeDifficultTraining) {
            case Description.EASY_TRAINING:
                getViewState().showLightTraining();
                break;
            case Description.HARD_TRAINING:
                getViewState().showHardTraining();
                break;
        }
    }

    public void addHoursRest() {
        updateHoursRest(STEP_HOURS_REST);
    }

    public void removeHoursRest() {
        updateHoursRest(-STEP_HOURS_REST);
    }

    /**
     * The window check runs before the zero check. With daysLost 2 the window is 48, so 47 + 1 =
     * 48 fails it; 1 - 1 = 0 passes it and fails the zero check. A rejected change leaves
     * hoursRest as it was.
     */
    private void updateHoursRest(int count) {
        int newHours = hoursRest + count;

        if (!isCorrectHoursRest(newHours)) {
            getViewState().showErrorDialog(R.string.error_time_hours_rest_more_than_days_lost);
            return;
        }

        if (newHours <= 0) {
            getViewState().showErrorDialog(R.string.error_time_hours_rest_zero);
            return;
        }


        hoursRest = newHours;
        getViewState().showHoursRest(hoursRest);
    }

    public void addDaysLostTime() {
        updateDaysLostTime(STEP_DAYS_LOST);
    }

    public void removeDaysLostTime() {
        updateDaysLostTime(-STEP_DAYS_LOST);
    }

    /**
     * With hoursRest 30, going from 2 days to 1 gives 24 > 30, which is false, so the error shows
     * and daysLost stays 2. While hoursRest is at least 1, this also keeps daysLost positive.
     */
    private void updateDaysLostTime(int count) {
        if (!isCorrectDaysLost(daysLost + count)) {
            getViewState().showErrorDialog(R.string.error_time_days_lost_less_than_hours_rest);
            return;
        }

        daysLost += count;
        getViewState().showDaysLostTime(daysLost);
    }


    public void addSecondsRestBetweenSets() {
        updateSecondsRestBetweenSets(STEP_SECONDS_REST_BETWEEN_SETS);
    }

    public void removeSecondsRestBetweenSets() {
        updateSecondsRestBetweenSets(-STEP_SECONDS_REST_BETWEEN_SETS);
    }

    /**
     * Zero is accepted and negatives are not: from 10 a decrease gives 0 and is stored, while from
     * 5 it gives -5 and is rejected.
     */
    private void updateSecondsRestBetweenSets(int step) {
        if (secondsRestBetweenSets + step < 0) {
            getViewState().showErrorDialog(R.string.error_seconds_between_sets_zero);
            return;
        }

        secondsRestBetweenSets += step;
        getViewState().showSecondsBetweenSets(secondsRestBetweenSets);
    }

    public void setLightTrainingType() {
        typeDifficultTraining = Description.EASY_TRAINING;
        getViewState().showLightTraining();
    }

    public void setHardTrainingType() {
        typeDifficultTraining = Description.HARD_TRAINING;
        getViewState().showHardTraining();
    }


    /**
     * Checks a candidate hour count against the current daysLost. Because the comparison is
     * strict, hours equal to the whole window fail.
     */
    private boolean isCorrectHoursRest(int hoursRest) {
        return daysLost * 24 > hoursRest;
    }

    /**
     * The parameter shadows the field, so the check is between the candidate days and the stored
     * hoursRest.
     */
    private boolean isCorrectDaysLost(int daysLost) {
        return daysLost * 24 > this.hoursRest;
    }


    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Only stores the flag; the view is not updated here, and saveChanges persists it.
     */
    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public void saveChanges() {
        databaseModel.setHoursRestCount(hoursRest);
        databaseModel.setDaysLostTime(daysLost);
        databaseModel.setAdsEnabled(adsEnabled);
        databaseModel.setRestSeconds(secondsRestBetweenSets);
        // For a type other than light or hard, the stored difficulty is not changed.
        switch (typeDifficultTraining) {
            case Description.EASY_TRAINING:
                databaseModel.setLightDifficultyTraining();
                break;
            case Description.HARD_TRAINING:
                databaseModel.setHardDifficultyTraining();
                break;
        }

        // The comparison is with the value loaded at first attach, so hours changed and then
        // changed back count as unchanged and leave the reminder alone.
        if (defaultHoursRest != hoursRest) {
            // время отдыха изменено: переставить напоминание, если до тренировки еще есть время, иначе убрать
            TrainingModel model = TrainingModel.getInstance();
            long time = model.getTime();
            if (model.isLevelSet() && time > 0) {
                getViewState().setNotification(time);
            } else {
                getViewState().clearNotification();
            }
        }
        getViewState().closeScreen();
    }

    /**
     * For example, hoursRest 30 gives 30 / 24 + 1 = 2, and hoursRest 24 also gives 2, because one
     * day would give 24 > 24. The callback stores the value unchecked and relies on the picker
     * bounds.
     */
    public void onClickDaysLostTimeCount() {
        // наименьшее число дней, при котором daysLost * 24 > hoursRest
        int minDays = hoursRest / 24 + 1;
        int maxDays = Integer.MAX_VALUE;
        int selectedValue = daysLost;
        getViewState().showNumberPicker(minDays, maxDays, selectedValue, newValue -> {
            daysLost = newValue;
            getViewState().showDaysLostTime(newValue);
        });
    }

    /**
     * The upper bound is the largest count still below the window, so daysLost 2 gives 47. The
     * lower bound of 1 matches the zero check in updateHoursRest.
     */
    public void onClickHoursRest() {
        int minHours = 1;
        int maxHours = daysLost * 24 - 1;
        int selectedValue = hoursRest;
        getViewState().showNumberPicker(minHours, maxHours, selectedValue, newValue -> {
            hoursRest = newValue;
            getViewState().showHoursRest(newValue);
        });
    }

    /**
     * The lower bound of 0 matches updateSecondsRestBetweenSets; picked values need not be
     * multiples of the 10-second step.
     */
    public void onClickSecondsRestBetweenSets() {
        int minSeconds = 0;
        int maxSeconds = Integer.MAX_VALUE;
        int selectedValue = secondsRestBetweenSets;
        getViewState().showNumberPicker(minSeconds, maxSeconds, selectedValue, newValue -> {
            secondsRestBetweenSets = newValue;
            getViewState().showSecondsBetweenSets(newValue);
        });
    }
}
