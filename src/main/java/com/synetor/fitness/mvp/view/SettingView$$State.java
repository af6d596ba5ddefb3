/*
 * Records each SettingView call as a Moxy view command and forwards it to every attached view.
 * Each public method builds a command and passes it to the inherited queue with beforeApply, then
 * returns early if no view is attached. Otherwise it calls the same method on each view and ends
 * with afterApply. Every command uses SkipStrategy, under which the queue stores nothing, so a
 * call made while no view is attached is dropped rather than replayed later. The nested command
 * classes still hold each call's arguments and can repeat the call through apply.
 */
package com.synetor.fitness.mvp.view;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.ui.handler.NumberPickerCallback;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Stands in for SettingView toward the presenter, with the same command-queue shape as the main
 * screen's state class but a different strategy on every command.
 */
public class SettingView$$State extends MvpViewState<SettingView> implements SettingView {

    @Override
    public void showHoursRest(int hours) {
        // beforeApply still runs first, but with SkipStrategy it leaves the queue unchanged. So
        // showHoursRest(5) made before any view attaches never reaches a view and must be called
        // again once one is attached.
        ShowHoursRestCommand showHoursRestCommand = new ShowHoursRestCommand(hours);
        mViewCommands.beforeApply(showHoursRestCommand);

        // Returning here also skips afterApply, so the call has no further effect when mViews is
        // empty.
        if(hasNotView()) {
            return;
        }

        // Views receive hours exactly as given; no range is checked in this class.
        for (SettingView mView : mViews) {
            mView.showHoursRest(hours);
        }

        mViewCommands.afterApply(showHoursRestCommand);
    }

    public class ShowHoursRestCommand extends ViewCommand<SettingView> {
        public final int hours;

        ShowHoursRestCommand(int hours) {
            // SkipStrategy here matches the interface's StateStrategyType, so this queue restores
            // no settings value to a newly attached view.
            super("showHoursRest", SkipStrategy.class);
            this.hours = hours;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showHoursRest(hours);
        }
    }

    @Override
    public void showDaysLostTime(int daysLostTime) {
        ShowDaysLostTimeCommand showDaysLostTimeCommand = new ShowDaysLostTimeCommand(daysLostTime);
        mViewCommands.beforeApply(showDaysLostTimeCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showDaysLostTime(daysLostTime);
        }

        mViewCommands.afterApply(showDaysLostTimeCommand);
    }

    public class ShowDaysLostTimeCommand extends ViewCommand<SettingView> {
        /**
         * Holds the daysLostTime argument under a shorter name; apply passes it back as
         * daysLostTime.
         */
        public final int days;

        ShowDaysLostTimeCommand(int days) {
            super("showDaysLostTime", SkipStrategy.class);
            this.days = days;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showDaysLostTime(days);
        }
    }

    @Override
    public void showSecondsBetweenSets(int seconds) {
        ShowSecondsBetweenSetsCommand showSecondsBetweenSetsCommand = new ShowSecondsBetweenSetsCommand(seconds);
        mViewCommands.beforeApply(showSecondsBetweenSetsCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showSecondsBetweenSets(seconds);
        }

        mViewCommands.afterApply(showSecondsBetweenSetsCommand);
    }

    /**
     * Keeps the seconds value only for apply; since SkipStrategy stores nothing, the queue itself
     * never replays it.
     */
    public class ShowSecondsBetweenSetsCommand extends ViewCommand<SettingView> {
        public final int seconds;

        ShowSecondsBetweenSetsCommand(int seconds) {
            super("showSecondsBetweenSets", SkipStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showSecondsBetweenSets(seconds);
        }
    }

    @Override
    public void showLightTraining() {
        ShowLightTrainingCommand showLightTrainingCommand = new ShowLightTrainingCommand();
        mViewCommands.beforeApply(showLightTrainingCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showLightTraining();
        }

        mViewCommands.afterApply(showLightTrainingCommand);
    }

    /**
     * showLightTraining and showHardTraining take no arguments and are separate commands, and
     * neither is stored. So a view attached later shows neither choice until the presenter calls
     * one again.
     */
    public class ShowLightTrainingCommand extends ViewCommand<SettingView> {
        ShowLightTrainingCommand() {
            super("showLightTraining", SkipStrategy.class);
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showLightTraining();
        }
    }

    @Override
    public void showHardTraining() {
        ShowHardTrainingCommand showHardTrainingCommand = new ShowHardTrainingCommand();
        mViewCommands.beforeApply(showHardTrainingCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showHardTraining();
        }

        mViewCommands.afterApply(showHardTrainingCommand);
    }

    public class ShowHardTrainingCommand extends ViewCommand<SettingView> {
        ShowHardTrainingCommand() {
            super("showHardTraining", SkipStrategy.class);
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showHardTraining();
        }
    }

    @Override
    public void showAdsEnabled(boolean enabled) {
        ShowAdsEnabledCommand showAdsEnabledCommand = new ShowAdsEnabledCommand(enabled);
        mViewCommands.beforeApply(showAdsEnabledCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showAdsEnabled(enabled);
        }

        mViewCommands.afterApply(showAdsEnabledCommand);
    }

    public class ShowAdsEnabledCommand extends ViewCommand<SettingView> {
        /**
         * Holds the enabled flag under the name state; apply passes it back as the enabled
         * argument.
         */
        public final boolean state;

        ShowAdsEnabledCommand(boolean enabled) {
            super("showAdsEnabled", SkipStrategy.class);
            this.state = enabled;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showAdsEnabled(state);
        }
    }

    @Override
    public void showNumberPicker(int min, int max, int selected, NumberPickerCallback callback) {
        // All four arguments go into one command, so a call through apply would use the same min,
        // max, selection and callback object as the original call.
        ShowNumberPickerCommand showNumberPickerCommand = new ShowNumberPickerCommand(min, max, selected, callback);
        mViewCommands.beforeApply(showNumberPickerCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showNumberPicker(min, max, selected, callback);
        }

        mViewCommands.afterApply(showNumberPickerCommand);
    }

    public class ShowNumberPickerCommand extends ViewCommand<SettingView> {
        public final int min;
        public final int max;
        /**
         * Holds the selected argument; min, max and select are stored without checking that select
         * lies between min and max, so min 1, max 10, select 15 is passed through as is.
         */
        public final int select;
        /**
         * Kept by reference, so the view calls back into the same NumberPickerCallback the caller
         * passed.
         */
        public final NumberPickerCallback callback;

        ShowNumberPickerCommand(int min, int max, int select, NumberPickerCallback numberPickerCallback) {
            super("showNumberPicker", SkipStrategy.class);
            this.min = min;
            this.max = max;
            this.select = select;
            this.callback = numberPickerCallback;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showNumberPicker(min, max, select, callback);
        }
    }

    /**
     * The calls from here down also appear in the main screen's state class, which gives them
     * SingleStateStrategy; here they use SkipStrategy like the rest.
     */
    @Override
    public void showErrorDialog(int errorMessageResId) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(errorMessageResId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.showErrorDialog(errorMessageResId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public class ShowErrorDialogCommand extends ViewCommand<SettingView> {
        public final int errorMessageResId;

        ShowErrorDialogCommand(int errorMessageResId) {
            super("showErrorDialog", SkipStrategy.class);
            this.errorMessageResId = errorMessageResId;
        }

        @Override
        public void apply(SettingView mvpView) {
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

        for (SettingView mView : mViews) {
            mView.showErrorDialog(errorMessage);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    public class ShowErrorDialog1Command extends ViewCommand<SettingView> {
        public final String errorMessage;

        ShowErrorDialog1Command(String errorMessage) {
            // Shares the tag showErrorDialog with the resource-id overload, so tag-based matching
            // treats both overloads as one method.
            super("showErrorDialog", SkipStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    /**
     * With nothing stored, a hide made while no view is attached is lost, as is a show made in
     * that state.
     */
    @Override
    public void hideErrorDialog() {
        HideErrorDialogCommand hideErrorDialogCommand = new HideErrorDialogCommand();
        mViewCommands.beforeApply(hideErrorDialogCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.hideErrorDialog();
        }

        mViewCommands.afterApply(hideErrorDialogCommand);
    }

    public class HideErrorDialogCommand extends ViewCommand<SettingView> {
        HideErrorDialogCommand() {
            super("hideErrorDialog", SkipStrategy.class);
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.hideErrorDialog();
        }
    }

    /**
     * A screen change requested with no attached view is dropped here, unlike in the main screen's
     * state class, which keeps it for the next view.
     */
    @Override
    public void setNewScreen(SCREEN screen, Bundle extras) {
        SetNewScreenCommand setNewScreenCommand = new SetNewScreenCommand(screen, extras);
        mViewCommands.beforeApply(setNewScreenCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.setNewScreen(screen, extras);
        }

        mViewCommands.afterApply(setNewScreenCommand);
    }

    public class SetNewScreenCommand extends ViewCommand<SettingView> {
        public final SCREEN screen;
        /**
         * Holds the extras argument by reference, not a copy, and apply hands that same Bundle to
         * the view.
         */
        public final Bundle bundle;

        SetNewScreenCommand(SCREEN screen, Bundle extras) {
            super("setNewScreen", SkipStrategy.class);
            this.screen = screen;
            this.bundle = extras;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.setNewScreen(screen, bundle);
        }
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<SettingView> {
        CloseScreenCommand() {
            super("closeScreen", SkipStrategy.class);
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void setAttentionDialog(String message, Runnable executor) {
        // The executor Runnable is passed straight to each attached view; this class never runs it
        // itself.
        SetAttentionDialogCommand setAttentionDialogCommand = new SetAttentionDialogCommand(message, executor);
        mViewCommands.beforeApply(setAttentionDialogCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.setAttentionDialog(message, executor);
        }

        mViewCommands.afterApply(setAttentionDialogCommand);
    }

    public class SetAttentionDialogCommand extends ViewCommand<SettingView> {
        public final String description;
        public final Runnable action;

        SetAttentionDialogCommand(String message, Runnable executor) {
            super("setAttentionDialog", SkipStrategy.class);
            this.description = message;
            this.action = executor;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.setAttentionDialog(description, action);
        }
    }

    @Override
    public void setNotification(long time) {
        // The time value goes to each attached view as given, with no check on its range in this
        // class.
        SetNotificationCommand setNotificationCommand = new SetNotificationCommand(time);
        mViewCommands.beforeApply(setNotificationCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.setNotification(time);
        }

        mViewCommands.afterApply(setNotificationCommand);
    }

    public class SetNotificationCommand extends ViewCommand<SettingView> {
        public final long time;

        SetNotificationCommand(long time) {
            super("setNotification", SkipStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.setNotification(time);
        }
    }

    @Override
    public void clearNotification() {
        // clearNotification follows the same path: views get the call only if they are attached at
        // the moment it is made.
        ClearNotificationCommand clearNotificationCommand = new ClearNotificationCommand();
        mViewCommands.beforeApply(clearNotificationCommand);

        if(hasNotView()) {
            return;
        }

        for (SettingView mView : mViews) {
            mView.clearNotification();
        }

        mViewCommands.afterApply(clearNotificationCommand);
    }

    public class ClearNotificationCommand extends ViewCommand<SettingView> {
        ClearNotificationCommand() {
            super("clearNotification", SkipStrategy.class);
        }

        @Override
        public void apply(SettingView mvpView) {
            mvpView.clearNotification();
        }
    }
}
