/*
 * Holds percentage tables and per-day power levels that TrainingHelper multiplies with a target to
 * get the reps for each set.
 */
package com.synetor.fitness.description;

public class TrainingCoef {

    public static final int[] COEF_EASY_TRAINING = {
            100, 90, 80, 70, 60
    };

    public static final int[] COEF_MEDIUM_TRAINING_1 = {
            100, 90, 80, 70, 60
    };

    public static final int[] COEF_MEDIUM_TRAINING_2 = {
            80, 80, 70, 60, 90
    };

    public static final int[] COEF_MEDIUM_TRAINING_3 = {
            70, 90, 70, 60, 100
    };

    /**
     * Percent of the target used on each of the three days; it is combined with a set coefficient
     * and divided by 10000.
     */
    public static final int POWER_DAY_1 = 80;
    public static final int POWER_DAY_2 = 90;
    public static final int POWER_DAY_3 = 100;

}
