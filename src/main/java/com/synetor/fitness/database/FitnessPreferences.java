/*
 * Keeps the app's training settings and progress in one private SharedPreferences file, reached
 * through a singleton that Fitness.onCreate creates. Each value has its own key, a setter that
 * writes through an editor with apply, and a getter that falls back to a default when the key is
 * missing. Level, difficulty and day share NO_LEVEL as their missing value, so callers can tell an
 * unset value from a real zero.
 */
package com.synetor.fitness.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.synetor.fitness.description.Description;

public class FitnessPreferences {

  /**
   * These defaults are returned only when a key was never written. The rest default is 2 * 60 =
   * 120 seconds.
   */
  private final int DEFAULT_HOURS_BETWEEN_TRAINING = 40;
  private final int DEFAULT_DAYS_BEFORE_RESET = 10;
  /**
   * It is public so callers can compare getLevel, getDifficulty or getDay against it to detect a
   * value that was never set.
   */
  public static final int NO_LEVEL = -1;
  private final int DEFAULT_REST_SEC = 2 * 60;

  /**
   * Renaming the file or any key below makes earlier stored values unreachable, and the getters
   * then return their defaults.
   */
  private final String PREFERENCES_NAME = "fitness_preferences";
  private final String KEY_LEVEL = "level_key";
  private final String KEY_DIFFICULTY = "difficulty_key";
  private final String KEY_DAY = "day_key";
  private final String KEY_HOURS_BETWEEN_TRAINING = "hours_between_training";
  private final String KEY_DAYS_BEFORE_RESET = "days_before_reset";
  private final String KEY_COUNTDOWN_TIME = "countdown_time";
  private final String KEY_FIRST_ENTER = "first_enter_app";
  private final String KEY_ADS_ENABLED = "is_ads_enabled";
  private final String KEY_REST_SECONDS = "rest_seconds";
  private final String KEY_TYPE_LAST_TRAINING = "key_type_last_training";

  private static FitnessPreferences instance;
  private final SharedPreferences preferences;

  private FitnessPreferences(Context context) {
    // MODE_PRIVATE keeps the file readable only by this app.
    preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Returns null until setInstance has run.
   */
  public static FitnessPreferences getInstance() {
    return instance;
  }

  public static void setInstance(Context context) {
    instance = new FitnessPreferences(context);
  }

  public void setLevel(int level) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_LEVEL, level);
    // apply updates the in-memory values at once, so a getter called right after sees the new
    // value. The disk write happens in the background and reports no failure, and every setter
    // below follows this pattern.
    editor.apply();
  }

  public int getLevel() {
    return preferences.getInt(KEY_LEVEL, NO_LEVEL);
  }

  public void setDifficulty(int difficulty) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_DIFFICULTY, difficulty);
    editor.apply();
  }

  public int getDifficulty() {
    return preferences.getInt(KEY_DIFFICULTY, NO_LEVEL);
  }

  public void setDay(int day) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_DAY, day);
    editor.apply();
  }

  public int getDay() {
    return preferences.getInt(KEY_DAY, NO_LEVEL);
  }

  public void setHoursBetweenTraining(int hours) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_HOURS_BETWEEN_TRAINING, hours);
    editor.apply();
  }

  public int getHoursBetweenTraining() {
    return preferences.getInt(KEY_HOURS_BETWEEN_TRAINING, DEFAULT_HOURS_BETWEEN_TRAINING);
  }

  public void setDaysBeforeReset(int days) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_DAYS_BEFORE_RESET, days);
    editor.apply();
  }

  public int getDaysBeforeReset() {
    return preferences.getInt(KEY_DAYS_BEFORE_RESET, DEFAULT_DAYS_BEFORE_RESET);
  }

  public void setTime(long time) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(KEY_COUNTDOWN_TIME, time);
    editor.apply();
  }

  /**
   * Returns a boxed Long, which is 0 when no countdown time was stored.
   */
  public Long getTime() {
    return preferences.getLong(KEY_COUNTDOWN_TIME, 0L);
  }

  public void setFirstEnterApp(long time) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(KEY_FIRST_ENTER, time);
    editor.apply();
  }

  public long getFirstEnterApp() {
    // Returns 0 when nothing was stored, and AdvertisingHelper then treats the ad-free period as
    // long over.
    return preferences.getLong(KEY_FIRST_ENTER, 0);
  }

  public void setAdsEnabled(boolean isEnabled) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(KEY_ADS_ENABLED, isEnabled);
    editor.apply();
  }

  public boolean isAdsEnabled() {
    // Ads count as enabled until setAdsEnabled(false) is stored.
    return preferences.getBoolean(KEY_ADS_ENABLED, true);
  }

  public void setRestSeconds(int seconds) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_REST_SECONDS, seconds);
    editor.apply();
  }

  public int getRestSeconds() {
    return preferences.getInt(KEY_REST_SECONDS, DEFAULT_REST_SEC);
  }

  public int getTypeLastTraining() {
    // Reads as a successful full training when no last training type is stored.
    return preferences.getInt(KEY_TYPE_LAST_TRAINING, Description.FULL_TRAINING_SUCCESS);
  }

  public void setTypeLastTraining(int type) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_TYPE_LAST_TRAINING, type);
    editor.apply();
  }
}
