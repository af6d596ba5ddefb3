/*
 * Single-method callback interface; implementers receive the no-argument onLevelUpdate
 * notification.
 */
package com.synetor.fitness.mvp.model.handler;

public interface TrainingModelObserver {
    void onLevelUpdate();
}
