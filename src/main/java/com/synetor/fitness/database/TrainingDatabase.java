/*
 * Room database type whose only DAO is the training DAO.
 */
package com.synetor.fitness.database;

import androidx.room.RoomDatabase;

import com.synetor.fitness.model.dao.TrainingDao;

public abstract class TrainingDatabase extends RoomDatabase {
  public abstract TrainingDao getTrainingDao();
}
