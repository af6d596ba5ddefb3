/*
 * Lists what fragments may ask of their hosting activity: navigation, error toasts, a delayed
 * notification, sound setup and playback, and ads.
 */
package com.synetor.fitness.ui.activity.handler;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;

public interface MainHandler {

    void showErrorDialog(String error);

    void hideErrorDialog();

    void navigateScreen(SCREEN screen, Bundle args);

    void closeCurrentFragment();

    void setNotification(long delay);

    void clearNotification();

    void createSoundPool();

    void playBeepSound();

    void playGongSound();

    void loadAds();

    void showAds();
}
