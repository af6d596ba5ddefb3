/*
 * Records each TrainingView call as a Moxy ViewCommand and also forwards it to every attached
 * view, so that a view attached later can be brought up to date by replaying the kept commands.
 * Each public method follows the same path. It builds a command holding its arguments and hands it
 * to mViewCommands.beforeApply, where the command's strategy decides what stays queued. It then
 * calls the same method on each view in mViews and finally calls afterApply. SingleStateStrategy,
 * used by every command except the timer and ad ones, clears the queue and keeps only the newest
 * command, while SkipStrategy keeps nothing.
 */
package com.synetor.fitness.mvp.view;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.ui.handler.NumberPickerCallback;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements TrainingView itself, so a presenter can call this object as its view whether or not a
 * real view is attached. mViews and mViewCommands are inherited from MvpViewState and shared by
 * all methods below.
 */
public class TrainingView$$State extends MvpViewState<TrainingView> implements TrainingView
{

    @Override
    public void setTextDescription(String text) {
        // The command is built before the view check so the call is recorded even when no view
        // exists yet.
        SetTextDescriptionCommand setTextDescriptionCommand = new SetTextDescriptionCommand(text);
        // With SingleStateStrategy this drops every earlier queued command. For example, after
        // setTextDescription("a") and then setTextTraining("b"), a view attached later receives
        // only setTextTraining("b").
        mViewCommands.beforeApply(setTextDescriptionCommand);

        // hasNotView is true when no view is attached. The call then survives only as the queued
        // command, and afterApply is not reached.
        if (hasNotView()) return;


        // Attached views get the call directly, not through the command's apply; apply is used
        // when the queue is replayed.
        for(TrainingView view : mViews) {
            view.setTextDescription(text);
        }

        // Lets the strategy act once delivery is done. Neither strategy used in this class changes
        // the queue at this step, but the call keeps the before/after pairing the base class
        // expects.
        mViewCommands.afterApply(setTextDescriptionCommand);
    }

    @Override
    public void setTextTraining(String text) {
        // Like every single-state command here, this replaces whatever was queued, including a
        // description text set just before.
        SetTextTrainingCommand setTextTrainingCommand = new SetTextTrainingCommand(text);
        mViewCommands.beforeApply(setTextTrainingCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.setTextTraining(text);
        }

        mViewCommands.afterApply(setTextTrainingCommand);
    }

    @Override
    public void setTextButtonAction(String text) {
        SetTextButtonActionCommand setTextButtonActionCommand = new SetTextButtonActionCommand(text);
        mViewCommands.beforeApply(setTextButtonActionCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.setTextButtonAction(text);
        }

        mViewCommands.afterApply(setTextButtonActionCommand);
    }

    @Override
    public void showTextDescription() {
        // Show and hide calls share one queue slot with all other single-state calls, so after
        // showTextDescription and then hideTextTraining only the hide is replayed.
        ShowTextDescriptionCommand showTextDescriptionCommand = new ShowTextDescriptionCommand();
        mViewCommands.beforeApply(showTextDescriptionCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showTextDescription();
        }

        mViewCommands.afterApply(showTextDescriptionCommand);
    }

    @Override
    public void showTextTraining() {
        ShowTextTrainingCommand showTextTrainingCommand = new ShowTextTrainingCommand();
        mViewCommands.beforeApply(showTextTrainingCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showTextTraining();
        }

        mViewCommands.afterApply(showTextTrainingCommand);
    }

    @Override
    public void showButtonAction() {
        ShowButtonActionCommand showButtonActionCommand = new ShowButtonActionCommand();
        mViewCommands.beforeApply(showButtonActionCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showButtonAction();
        }

        mViewCommands.afterApply(showButtonActionCommand);
    }

    @Override
    public void showARButtons() {
        // showARButtons and hideARButtons replace each other in the queue, so a later view is
        // given only the most recent of the two.
        ShowARButtonsCommand showARButtonsCommand = new ShowARButtonsCommand();
        mViewCommands.beforeApply(showARButtonsCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showARButtons();
        }

        mViewCommands.afterApply(showARButtonsCommand);
    }

    @Override
    public void hideARButtons() {
        HideARButtonsCommand hideARButtonsCommand = new HideARButtonsCommand();
        mViewCommands.beforeApply(hideARButtonsCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.hideARButtons();
        }

        mViewCommands.afterApply(hideARButtonsCommand);
    }

    @Override
    public void hideTextDescription() {
        HideTextDescriptionCommand hideTextDescriptionCommand = new HideTextDescriptionCommand();
        mViewCommands.beforeApply(hideTextDescriptionCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.hideTextDescription();
        }

        mViewCommands.afterApply(hideTextDescriptionCommand);
    }

    @Override
    public void hideTextTraining() {
        HideTextTrainingCommand hideTextTrainingCommand = new HideTextTrainingCommand();
        mViewCommands.beforeApply(hideTextTrainingCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.hideTextTraining();
        }

        mViewCommands.afterApply(hideTextTrainingCommand);
    }

    @Override
    public void hideButtonAction() {
        HideButtonActionCommand hideButtonActionCommand = new HideButtonActionCommand();
        mViewCommands.beforeApply(hideButtonActionCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.hideButtonAction();
        }

        mViewCommands.afterApply(hideButtonActionCommand);
    }

    @Override
    public void setTimer(long time) {
        // SetTimerCommand uses SkipStrategy, so beforeApply stores nothing and leaves the queued
        // single-state command in place.
        SetTimerCommand setTimerCommand = new SetTimerCommand(time);
        mViewCommands.beforeApply(setTimerCommand);

        // With no view attached the timer value is simply lost; a newly attached view shows no
        // timer until setTimer is called again.
        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.setTimer(time);
        }

        mViewCommands.afterApply(setTimerCommand);
    }

    @Override
    public void showAd() {
        // Also a SkipStrategy command: an ad requested while no view is attached is never shown,
        // and it is not repeated when a view attaches.
        ShowAdCommand showAdCommand = new ShowAdCommand();
        mViewCommands.beforeApply(showAdCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showAd();
        }

        mViewCommands.afterApply(showAdCommand);
    }

    @Override
    public void showNumberPicker(int minValue, int maxValue, int startValue, NumberPickerCallback numberPickerCallback) {
        // The callback object is kept inside the command, so a view attached later is handed the
        // same callback instance along with the min, max and start values.
        ShowNumberPickerCommand showNumberPickerCommand = new ShowNumberPickerCommand(minValue, maxValue, startValue, numberPickerCallback);
        mViewCommands.beforeApply(showNumberPickerCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showNumberPicker(minValue, maxValue, startValue, numberPickerCallback);
        }

        mViewCommands.afterApply(showNumberPickerCommand);
    }

    @Override
    public void showErrorDialog(int message) {
        // Both showErrorDialog overloads use the tag "showErrorDialog". The int version is stored
        // in ShowErrorDialogCommand and the String version in ShowErrorDialog1Command.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void hideErrorDialog() {
        // Queuing hideErrorDialog replaces a queued error dialog, so a later view is not shown a
        // dialog that was already dismissed.
        HideErrorDialogCommand hideErrorDialogCommand = new HideErrorDialogCommand();
        mViewCommands.beforeApply(hideErrorDialogCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.hideErrorDialog();
        }

        mViewCommands.afterApply(hideErrorDialogCommand);
    }

    @Override
    public void setNewScreen(SCREEN screen, Bundle data) {
        // The screen and Bundle are kept as the sole queued command, so a view attached after this
        // call is sent setNewScreen with the same arguments again.
        SetNewScreenCommand setNewScreenCommand = new SetNewScreenCommand(screen, data);
        mViewCommands.beforeApply(setNewScreenCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.setNewScreen(screen, data);
        }

        mViewCommands.afterApply(setNewScreenCommand);
    }

    @Override
    public void closeScreen() {
        // closeScreen replaces any queued navigation, so only the close is replayed to a later
        // view.
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void setAttentionDialog(String description, Runnable runnable) {
        // The Runnable is stored with the description and passed unchanged to each view and to any
        // later replay.
        SetAttentionDialogCommand setAttentionDialogCommand = new SetAttentionDialogCommand(description, runnable);
        mViewCommands.beforeApply(setAttentionDialogCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.setAttentionDialog(description, runnable);
        }

        mViewCommands.afterApply(setAttentionDialogCommand);
    }

    @Override
    public void setNotification(long triggerTime) {
        // The trigger time is kept until another single-state call replaces it.
        SetNotificationCommand setNotificationCommand = new SetNotificationCommand(triggerTime);
        mViewCommands.beforeApply(setNotificationCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.setNotification(triggerTime);
        }

        mViewCommands.afterApply(setNotificationCommand);
    }

    @Override
    public void clearNotification() {
        // Replaces a queued setNotification, so a view attached after clearing receives only
        // clearNotification.
        ClearNotificationCommand clearNotificationCommand = new ClearNotificationCommand();
        mViewCommands.beforeApply(clearNotificationCommand);

        if (hasNotView()) return;


        for(TrainingView view : mViews) {
            view.clearNotification();
        }

        mViewCommands.afterApply(clearNotificationCommand);
    }

    /**
     * Each command class below pairs a tag with a strategy class in its constructor and repeats
     * its call in apply when the queue is replayed to a view.
     */
    public class ClearNotificationCommand extends ViewCommand<TrainingView> {
        ClearNotificationCommand() {
            super("clearNotification", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.clearNotification();
        }
    }

    public class SetNotificationCommand extends ViewCommand<TrainingView> {
        /**
         * Receives the triggerTime argument of setNotification.
         */
        public final long time;

        SetNotificationCommand(long time) {
            super("setNotification", SingleStateStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setNotification(time);
        }
    }

    public class SetAttentionDialogCommand extends ViewCommand<TrainingView> {
        public final String description;
        /**
         * The Runnable given to setAttentionDialog, passed back unchanged on replay.
         */
        public final Runnable action;

        SetAttentionDialogCommand(String description, Runnable action) {
            super("setAttentionDialog", SingleStateStrategy.class);
            this.description = description;
            this.action = action;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setAttentionDialog(description, action);
        }
    }

    public class CloseScreenCommand extends ViewCommand<TrainingView> {
        CloseScreenCommand() {
            super("closeScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class SetNewScreenCommand extends ViewCommand<TrainingView> {
        public final SCREEN screen;
        /**
         * The Bundle passed to setNewScreen; the same reference is handed to every replay.
         */
        public final Bundle bundle;

        SetNewScreenCommand(SCREEN screen, Bundle bundle) {
            super("setNewScreen", SingleStateStrategy.class);
            this.screen = screen;
            this.bundle = bundle;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setNewScreen(screen, bundle);
        }
    }

    public class HideErrorDialogCommand extends ViewCommand<TrainingView> {
        HideErrorDialogCommand() {
            super("hideErrorDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.hideErrorDialog();
        }
    }

    /**
     * Holds the String overload of showErrorDialog; the suffix 1 only separates it from the int
     * overload's class, and both use the same tag.
     */
    public class ShowErrorDialog1Command extends ViewCommand<TrainingView> {
        public final String errorMessage;

        ShowErrorDialog1Command(String errorMessage) {
            super("showErrorDialog", SingleStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<TrainingView> {
        /**
         * The int passed to showErrorDialog(int), replayed unchanged.
         */
        public final int errorMessageResId;

        ShowErrorDialogCommand(int errorMessageResId) {
            super("showErrorDialog", SingleStateStrategy.class);
            this.errorMessageResId = errorMessageResId;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showErrorDialog(errorMessageResId);
        }
    }

    public class ShowNumberPickerCommand extends ViewCommand<TrainingView> {
        public final int min;
        public final int max;
        public final int selectedValue;
        /**
         * The callback given to showNumberPicker, replayed together with the three int values.
         */
        public final NumberPickerCallback callback;

        ShowNumberPickerCommand(int min, int max, int selectedValue, NumberPickerCallback callback) {
            super("showNumberPicker", SingleStateStrategy.class);
            this.min = min;
            this.max = max;
            this.selectedValue = selectedValue;
            this.callback = callback;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showNumberPicker(min, max, selectedValue, callback);
        }
    }

    public class ShowAdCommand extends ViewCommand<TrainingView> {
        ShowAdCommand() {
            // SkipStrategy keeps this command out of the queue, so it is not replayed to views
            // attached later.
            super("showAd", SkipStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showAd();
        }
    }

    public class SetTimerCommand extends ViewCommand<TrainingView> {
        public final long time;

        SetTimerCommand(long time) {
            // Also SkipStrategy: timer values are delivered only to views attached at the moment
            // of the call.
            super("setTimer", SkipStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setTimer(time);
        }
    }

    public class HideButtonActionCommand extends ViewCommand<TrainingView> {
        HideButtonActionCommand() {
            super("hideButtonAction", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.hideButtonAction();
        }
    }

    public class HideTextTrainingCommand extends ViewCommand<TrainingView> {
        HideTextTrainingCommand() {
            super("hideTextTraining", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.hideTextTraining();
        }
    }

    public class HideTextDescriptionCommand extends ViewCommand<TrainingView> {
        HideTextDescriptionCommand() {
            super("hideTextDescription", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.hideTextDescription();
        }
    }

    public class HideARButtonsCommand extends ViewCommand<TrainingView> {
        HideARButtonsCommand() {
            super("hideARButtons", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.hideARButtons();
        }
    }

    public class ShowARButtonsCommand extends ViewCommand<TrainingView> {
        ShowARButtonsCommand() {
            super("showARButtons", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showARButtons();
        }
    }

    public class ShowButtonActionCommand extends ViewCommand<TrainingView> {
        ShowButtonActionCommand() {
            super("showButtonAction", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showButtonAction();
        }
    }

    public class ShowTextTrainingCommand extends ViewCommand<TrainingView> {
        ShowTextTrainingCommand() {
            super("showTextTraining", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showTextTraining();
        }
    }

    public class ShowTextDescriptionCommand extends ViewCommand<TrainingView> {
        ShowTextDescriptionCommand() {
            super("showTextDescription", SingleStateStrategy.class);
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.showTextDescription();
        }
    }

    public class SetTextButtonActionCommand extends ViewCommand<TrainingView> {
        /**
         * The text passed to setTextButtonAction, replayed as given, including null.
         */
        public final String textButtonAction;

        SetTextButtonActionCommand(String textButtonAction) {
            super("setTextButtonAction", SingleStateStrategy.class);
            this.textButtonAction = textButtonAction;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setTextButtonAction(textButtonAction);
        }
    }

    public class SetTextTrainingCommand extends ViewCommand<TrainingView> {
        public final String training;

        SetTextTrainingCommand(String training) {
            super("setTextTraining", SingleStateStrategy.class);
            this.training = training;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setTextTraining(training);
        }
    }

    public class SetTextDescriptionCommand extends ViewCommand<TrainingView> {
        public final String description;

        SetTextDescriptionCommand(String description) {
            super("setTextDescription", SingleStateStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(TrainingView mvpView) {
            mvpView.setTextDescription(description);
        }
    }
}
