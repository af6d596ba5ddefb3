/*
 * Application subclass whose onCreate stores itself for static access, then creates the
 * preference, resource and database helpers before other components use them.
 */
package com.synetor.fitness.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.synetor.fitness.database.DatabaseHelper;
import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.helper.ResourceHelper;

/**
 * Also WorkManager's configuration provider, so that WorkManager starts on its first use.
 */
public class Fitness extends Application implements Configuration.Provider {

  private static Fitness app;

  public static Fitness getApp() {
    return app;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // getApp and each helper's getInstance return null until their line here has run.
    app = this;
    FitnessPreferences.setInstance(this);
    ResourceHelper.setInstance(this);
    DatabaseHelper.setInstance(this);
  }

  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration() {
    // WorkManager gets its default settings.
    return new Configuration.Builder().build();
  }
}
