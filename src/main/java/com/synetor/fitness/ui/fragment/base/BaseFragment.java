/*
 * Base class for app screens that hands error dialogs, navigation, screen closing, notifications,
 * sounds and ads to the hosting activity as a MainHandler. The handler is held only between
 * onAttach and onDetach. The public view methods use it without a null check, so they must be
 * called while attached. The protected sound and ad helpers quietly do nothing once detached. A
 * back press closes the current screen, and attention dialogs run a given action when OK is
 * clicked.
 */
package com.synetor.fitness.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.mvp.view.base.BaseView;
import com.synetor.fitness.ui.activity.handler.MainHandler;
import com.synetor.fitness.ui.dialog.AttentionDialog;
import com.synetor.fitness.ui.handler.AttentionDialogCallback;
import com.synetor.fitness.ui.handler.OnBackPressedCallback;
import com.arellomobile.mvp.MvpAppCompatFragment;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseView, OnBackPressedCallback,
        AttentionDialogCallback {
    private MainHandler handler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException unless the host activity implements MainHandler.
        handler = (MainHandler) context;
    }

    @Override
    public void showErrorDialog(int errorMessageResId) {
        showErrorDialog(getString(errorMessageResId));
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        handler.showErrorDialog(errorMessage);
    }

    @Override
    public void hideErrorDialog() {
        handler.hideErrorDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing it drops the activity reference, so the null-checked helpers below become
        // no-ops after detach.
        handler = null;
    }

    @Override
    public void setNewScreen(SCREEN screen, Bundle data) {
        handler.navigateScreen(screen, data);
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public void closeScreen() {
        handler.closeCurrentFragment();
    }

    @Override
    public void setAttentionDialog(String message, Runnable toDo) {
        AttentionDialog attentionDialog = AttentionDialog.getInstance(message);
        attentionDialog.setAttentionDialogCallback(this, toDo);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        attentionDialog.show(getChildFragmentManager(), "attention_dialog");
    }

    @Override
    public void onClickOkAttentionDialog(Runnable toDo) {
        toDo.run();
    }

    @Override
    public void setNotification(long delay) {
        handler.setNotification(delay);
    }

    @Override
    public void clearNotification() {
        handler.clearNotification();
    }

    protected void createSoundPool() {
        if (handler != null) {
            handler.createSoundPool();
        }
    }

    protected void playBeepSound() {
        if (handler != null) {
            handler.playBeepSound();
        }
    }

    protected void playGongSound() {
        if (handler != null) {
            handler.playGongSound();
        }
    }

    protected void loadAds() {
        if (handler != null) {
            handler.loadAds();
        }
    }

    protected void showAds() {
        if (handler != null) {
            handler.showAds();
        }
    }
}
