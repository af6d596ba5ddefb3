/*
 * Process-wide holder of the Room training database, whose methods pass TrainingInfo entities
 * straight to the training DAO.
 */
package com.synetor.fitness.database;

import android.content.Context;

import androidx.room.Room;

import com.synetor.fitness.model.TrainingInfo;

import java.util.List;

public class DatabaseHelper {

  private final String DB_NAME = "training_database";
  private static DatabaseHelper instance;
  private final TrainingDatabase database;

  /**
   * allowMainThreadQueries lets each method here run synchronously on the UI thread, where Room
   * would otherwise throw.
   */
  private DatabaseHelper(Context context) {
    database = Room.databaseBuilder(context, TrainingDatabase.class, DB_NAME)
        .allowMainThreadQueries()
        .build();
  }

  /**
   * Each call builds a new database object and replaces the previous instance, and getInstance
   * returns null until the first call.
   */
  public static void setInstance(Context context) {
    instance = new DatabaseHelper(context);
  }

  public static DatabaseHelper getInstance() {
    return instance;
  }


  public void insertTraining(TrainingInfo trainingInfo) {
    database.getTrainingDao().insert(trainingInfo);
  }

  public void deleteTraining(TrainingInfo trainingInfo) {
    database.getTrainingDao().delete(trainingInfo);
  }

  public void updateTraining(TrainingInfo trainingInfo) {
    database.getTrainingDao().insert(trainingInfo);
  }

  public List<TrainingInfo> getAllTraining() {
    return database.getTrainingDao().getAll();
  }
}
