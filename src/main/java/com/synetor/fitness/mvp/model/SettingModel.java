/*
 * Lazily created shared reader for three preferences: the hours of rest between trainings, the
 * days before a reset and the difficulty.
 */
package com.synetor.fitness.mvp.model;

import com.synetor.fitness.database.FitnessPreferences;

public class SettingModel {
    private static SettingModel instance;

    public static SettingModel getInstance() {
        if (instance == null) {
            instance = new SettingModel();
        }
        return instance;
    }

    private SettingModel() {
    }

    public int getHoursRest() {
        return FitnessPreferences.getInstance().getHoursBetweenTraining();
    }

    /**
     * Reads the same preferences that DatabaseModel writes; this class only reads them.
     */
    public int getLostDays() {
        return FitnessPreferences.getInstance().getDaysBeforeReset();
    }

    public int getTypeTraining() {
        return FitnessPreferences.getInstance().getDifficulty();
    }
}
