/*
 * Names the states a training session can be in, with no behaviour of its own.
 */
package com.synetor.fitness.description;

public enum TrainingState {

    NO_STATE,

    FULL_TRAINING,

    NO_TRAINING_STATE,

    TRIAL_TRAINING,

    LOST_TIME,

    END_FULL_TRAINING,

    PREPARE_TO_FULL_TRAINING,

    END_TRIAL_TRAINING

}
