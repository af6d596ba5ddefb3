/*
 * Holds the integer codes that the helpers compare against: record types read by TrainingHelper,
 * program days, TimerHelper display modes and training difficulty.
 */
package com.synetor.fitness.description;

public class Description {

    public static final int TRIAL_TRAINING = 0;

    public static final int FULL_TRAINING_SUCCESS = 1;
    public static final int FULL_TRAINING_FAIL = 2;

    /**
     * Values repeat across groups (1 is also FULL_TRAINING_SUCCESS, TIME_SECOND and
     * EASY_TRAINING), so a code has meaning only within its own group.
     */
    public static final int FIRST_DAY = 1;
    public static final int LAST_DAY = 3;

    public static final int TIME_FULL = 0;
    public static final int TIME_SECOND = 1;

    public static final int EASY_TRAINING = 1;
    public static final int HARD_TRAINING = 2;

    public static final int LEVEL_SET = 3;
    public static final int LEVEL_UP = 4;
    public static final int LEVEL_DOWN = 5;

}
