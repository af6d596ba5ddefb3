/*
 * Declares the storage contract for training records: single-record writes, plus reads of every
 * record or of one by id.
 */
package com.synetor.fitness.model.dao;

import com.synetor.fitness.model.TrainingInfo;

import java.util.List;

public interface TrainingDao {
    public void insert(TrainingInfo trainingInfo);

    public void delete(TrainingInfo trainingInfo);

    public void update(TrainingInfo trainingInfo);

    public List<TrainingInfo> getAll();

    public TrainingInfo getById(long id);
}
