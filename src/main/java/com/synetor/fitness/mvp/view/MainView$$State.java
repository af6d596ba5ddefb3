/*
 * Records each MainView call as a command and forwards it to every attached view, using the Moxy
 * view-state base class. Each public method builds its command and hands it to the inherited
 * command queue through beforeApply. If any view is attached, it then calls the same method on
 * each one and finishes with afterApply. Every command is tagged with SingleStateStrategy, so the
 * queue keeps only the latest call of any kind, and a view attached later is replayed just that
 * one. The nested command classes hold the call's arguments, so replay through apply repeats the
 * exact call.
 */
package com.synetor.fitness.mvp.view;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * Implements MainView itself, so a presenter can treat it as its view; calls land here first and
 * reach the real views held in mViews.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void setLevel(int level) {
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached, and under SingleStateStrategy it replaces whatever was stored. For example,
        // setLevel(3) then setTarget(10) with no view leaves only setTarget(10) to replay, so a
        // view attached later never receives level 3.
        SetLevelCommand setLevelCommand = new SetLevelCommand(level);
        mViewCommands.beforeApply(setLevelCommand);

        // With no view attached the method returns here, so afterApply runs only when at least one
        // view has received the call.
        if(hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the same argument; the stored command is
        // used only for replay through apply.
        for (MainView mView : mViews) {
            mView.setLevel(level);
        }

        mViewCommands.afterApply(setLevelCommand);
    }

    /**
     * Captures level so that apply can repeat setLevel(level) on a view attached after the call
     * was made.
     */
    public class SetLevelCommand extends ViewCommand<MainView> {
        public final int level;

        SetLevelCommand(int level) {
            // The tag names the method, and the strategy class decides how the queue treats this
            // command when it is added.
            super("setLevel", SingleStateStrategy.class);
            this.level = level;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setLevel(level);
        }
    }

    @Override
    public void setTarget(int target) {
        SetTargetCommand setTargetCommand = new SetTargetCommand(target);
        mViewCommands.beforeApply(setTargetCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.setTarget(target);
        }

        mViewCommands.afterApply(setTargetCommand);
    }

    public class SetTargetCommand extends ViewCommand<MainView> {
        public final int target;

        SetTargetCommand(int target) {
            super("setTarget", SingleStateStrategy.class);
            this.target = target;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setTarget(target);
        }
    }

    /**
     * Takes no argument, so the command carries only its tag; under SingleStateStrategy a pending
     * setDefault also discards any earlier stored setLevel or setTarget.
     */
    @Override
    public void setDefault() {
        SetDefaultCommand setDefaultCommand = new SetDefaultCommand();
        mViewCommands.beforeApply(setDefaultCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.setDefault();
        }

        mViewCommands.afterApply(setDefaultCommand);
    }

    public class SetDefaultCommand extends ViewCommand<MainView> {
        SetDefaultCommand() {
            super("setDefault", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setDefault();
        }
    }

    @Override
    public void showErrorDialog(int errorMessageResId) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(errorMessageResId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.showErrorDialog(errorMessageResId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * The two showErrorDialog overloads, one with a string resource id and one with a text, get
     * separate command classes because each must keep its own argument type.
     */
    public class ShowErrorDialogCommand extends ViewCommand<MainView> {
        public final int errorMessageResId;

        ShowErrorDialogCommand(int errorMessageResId) {
            super("showErrorDialog", SingleStateStrategy.class);
            this.errorMessageResId = errorMessageResId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showErrorDialog(errorMessageResId);
        }
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(errorMessage);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.showErrorDialog(errorMessage);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    public class ShowErrorDialog1Command extends ViewCommand<MainView> {
        public final String errorMessage;

        ShowErrorDialog1Command(String errorMessage) {
            // Shares the tag showErrorDialog with the resource-id overload, so anything that
            // matches commands by tag sees both as the same method.
            super("showErrorDialog", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    /**
     * As a single-state command, a hide stored while no view is attached replaces a pending
     * showErrorDialog, so a view attached later is told only to hide.
     */
    @Override
    public void hideErrorDialog() {
        HideErrorDialogCommand hideErrorDialogCommand = new HideErrorDialogCommand();
        mViewCommands.beforeApply(hideErrorDialogCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.hideErrorDialog();
        }

        mViewCommands.afterApply(hideErrorDialogCommand);
    }

    public class HideErrorDialogCommand extends ViewCommand<MainView> {
        HideErrorDialogCommand() {
            super("hideErrorDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideErrorDialog();
        }
    }

    @Override
    public void setNewScreen(SCREEN screen, Bundle extras) {
        SetNewScreenCommand setNewScreenCommand = new SetNewScreenCommand(screen, extras);
        mViewCommands.beforeApply(setNewScreenCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.setNewScreen(screen, extras);
        }

        mViewCommands.afterApply(setNewScreenCommand);
    }

    public class SetNewScreenCommand extends ViewCommand<MainView> {
        public final SCREEN screen;
        /**
         * Holds the extras argument; the constructor stores the same Bundle reference, so changes
         * made to it after the call show up when the command is replayed.
         */
        public final Bundle bundle;

        SetNewScreenCommand(SCREEN screen, Bundle extras) {
            super("setNewScreen", SingleStateStrategy.class);
            this.screen = screen;
            this.bundle = extras;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setNewScreen(screen, bundle);
        }
    }

    /**
     * A closeScreen made while no view is attached stays queued and is the one call a newly
     * attached view receives, unless a later call replaces it.
     */
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<MainView> {
        CloseScreenCommand() {
            super("closeScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void setAttentionDialog(String message, Runnable executor) {
        SetAttentionDialogCommand setAttentionDialogCommand = new SetAttentionDialogCommand(message, executor);
        mViewCommands.beforeApply(setAttentionDialogCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.setAttentionDialog(message, executor);
        }

        mViewCommands.afterApply(setAttentionDialogCommand);
    }

    public class SetAttentionDialogCommand extends ViewCommand<MainView> {
        public final String description;
        /**
         * description and action hold message and executor; the Runnable is kept by reference and
         * handed unchanged to each view, both now and on replay.
         */
        public final Runnable action;

        SetAttentionDialogCommand(String message, Runnable executor) {
            super("setAttentionDialog", SingleStateStrategy.class);
            this.description = message;
            this.action = executor;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setAttentionDialog(description, action);
        }
    }

    @Override
    public void setNotification(long time) {
        SetNotificationCommand setNotificationCommand = new SetNotificationCommand(time);
        mViewCommands.beforeApply(setNotificationCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.setNotification(time);
        }

        mViewCommands.afterApply(setNotificationCommand);
    }

    public class SetNotificationCommand extends ViewCommand<MainView> {
        /**
         * The long value is passed through unchanged; this class neither reads nor checks it.
         */
        public final long time;

        SetNotificationCommand(long time) {
            super("setNotification", SingleStateStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setNotification(time);
        }
    }

    /**
     * Like every command here, a stored clearNotification supersedes a stored setNotification, so
     * the replayed state is the last call made.
     */
    @Override
    public void clearNotification() {
        ClearNotificationCommand clearNotificationCommand = new ClearNotificationCommand();
        mViewCommands.beforeApply(clearNotificationCommand);

        if(hasNotView()) {
            return;
        }

        for (MainView mView : mViews) {
            mView.clearNotification();
        }

        mViewCommands.afterApply(clearNotificationCommand);
    }

    public class ClearNotificationCommand extends ViewCommand<MainView> {
        ClearNotificationCommand() {
            super("clearNotification", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.clearNotification();
        }
    }
}
