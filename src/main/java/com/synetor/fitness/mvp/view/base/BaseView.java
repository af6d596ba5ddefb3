/*
 * Declares what an MVP view must offer: opening and closing screens, showing or hiding error
 * messages, scheduling or cancelling a delayed notification, and a confirm prompt with an OK
 * action.
 */
package com.synetor.fitness.mvp.view.base;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.arellomobile.mvp.MvpView;

public interface BaseView extends MvpView {

    void setNewScreen(SCREEN screen, Bundle bundle);

    void closeScreen();

    void showErrorDialog(String message);

    void showErrorDialog(int messageResourcesId);

    void hideErrorDialog();

    void setNotification(long delay);

    void clearNotification();

    void setAttentionDialog(String message, Runnable okAction);
}
