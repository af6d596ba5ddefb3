/*
 * Implements SettingsInfoView as a Moxy view state that sits between a presenter and its attached
 * views. Each view method wraps its arguments in its own ViewCommand subclass and hands it to the
 * shared mViewCommands queue through beforeApply. It then forwards the call to every view in
 * mViews and reports it through afterApply. Each command's apply method replays the same call on
 * one view, which is how the base class restores queued commands on a view that attaches later.
 * Every command here is registered with SkipStrategy, so none is kept for replay, and a call made
 * while no view is attached is lost.
 */
package com.synetor.fitness.mvp.view;

import com.arellomobile.mvp.viewstate.ViewCommand;

public class SettingsInfoView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.synetor.fitness.mvp.view.SettingsInfoView> implements com.synetor.fitness.mvp.view.SettingsInfoView
{
    @Override
    public void showHoursRest(int hours) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowHoursRestCommand showHoursRestCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowHoursRestCommand(hours);
        mViewCommands.beforeApply(showHoursRestCommand);

        // hasNotView is true when no view is attached; afterApply is then never reached for this
        // command.
        if (hasNotView()) return;

        // Every attached view receives the same value, e.g. hours = 8 goes unchanged to each view
        // in mViews, in the set's iteration order.
        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.showHoursRest(hours);
        }

        mViewCommands.afterApply(showHoursRestCommand);
    }

    /**
     * Holds one showHoursRest call; apply is what the queue calls when it replays commands on a
     * single view.
     */
    public class ShowHoursRestCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        public final int hours;

        ShowHoursRestCommand(int hours)
        {
            // The tag string and strategy class are what mViewCommands consults; with SkipStrategy
            // this command is not kept in the queue.
            super("showHoursRest", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.hours = hours;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.showHoursRest(hours);
        }
    }

    @Override
    public void showDaysLostTime(int days) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowDaysLostTimeCommand showDaysLostTimeCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowDaysLostTimeCommand(days);
        mViewCommands.beforeApply(showDaysLostTimeCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.showDaysLostTime(days);
        }

        mViewCommands.afterApply(showDaysLostTimeCommand);
    }

    public class ShowDaysLostTimeCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        /**
         * Final, so a replayed command can only show the value captured at the original call.
         */
        public final int days;

        ShowDaysLostTimeCommand(int days)
        {
            super("showDaysLostTime", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.days = days;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.showDaysLostTime(days);
        }
    }

    @Override
    public void showTypeTraining(String type) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowTypeTrainingCommand showTypeTrainingCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowTypeTrainingCommand(type);
        mViewCommands.beforeApply(showTypeTrainingCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.showTypeTraining(type);
        }

        mViewCommands.afterApply(showTypeTrainingCommand);
    }

    public class ShowTypeTrainingCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        /**
         * Keeps the caller's reference; it is the same object the views received.
         */
        public final String type;

        ShowTypeTrainingCommand(String type)
        {
            super("showTypeTraining", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.type = type;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.showTypeTraining(type);
        }
    }

    @Override
    public void showErrorDialog(int errorMessageResId) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowErrorDialogCommand showErrorDialogCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowErrorDialogCommand(errorMessageResId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.showErrorDialog(errorMessageResId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public class ShowErrorDialogCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        public final int errorMessageResId;

        ShowErrorDialogCommand(int errorMessageResId)
        {
            // This tag is also used by the String overload's command below.
            super("showErrorDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.errorMessageResId = errorMessageResId;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.showErrorDialog(errorMessageResId);
        }
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowErrorDialog1Command showErrorDialog1Command
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.ShowErrorDialog1Command(errorMessage);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.showErrorDialog(errorMessage);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    public class ShowErrorDialog1Command extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        public final String errorMessage;

        ShowErrorDialog1Command(String errorMessage)
        {
            // Shares the showErrorDialog tag with ShowErrorDialogCommand. A strategy that matches
            // commands by tag would treat both overloads as one kind of command; SkipStrategy does
            // not keep either.
            super("showErrorDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.errorMessage = errorMessage;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    @Override
    public void hideErrorDialog() {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.HideErrorDialogCommand hideErrorDialogCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.HideErrorDialogCommand();
        mViewCommands.beforeApply(hideErrorDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.hideErrorDialog();
        }

        mViewCommands.afterApply(hideErrorDialogCommand);
    }

    public class HideErrorDialogCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        /**
         * No fields to set; only the tag and strategy are passed up.
         */
        HideErrorDialogCommand()
        {
            super("hideErrorDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.hideErrorDialog();
        }
    }

    @Override
    public void setNewScreen(com.synetor.fitness.description.SCREEN screen, android.os.Bundle bundle) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.SetNewScreenCommand setNewScreenCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.SetNewScreenCommand(screen, bundle);
        mViewCommands.beforeApply(setNewScreenCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.setNewScreen(screen, bundle);
        }

        mViewCommands.afterApply(setNewScreenCommand);
    }

    public class SetNewScreenCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        public final com.synetor.fitness.description.SCREEN screen;
        /**
         * The same Bundle object the caller passed in is kept, so later changes the caller makes
         * to it would be visible through this field.
         */
        public final android.os.Bundle bundle;

        SetNewScreenCommand(com.synetor.fitness.description.SCREEN screen, android.os.Bundle bundle)
        {
            super("setNewScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.screen = screen;this.bundle = bundle;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.setNewScreen(screen, bundle);
        }
    }

    @Override
    public void closeScreen() {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.CloseScreenCommand closeScreenCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        CloseScreenCommand()
        {
            super("closeScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.closeScreen();
        }
    }

    @Override
    public void setAttentionDialog(String description, java.lang.Runnable action) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.SetAttentionDialogCommand setAttentionDialogCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.SetAttentionDialogCommand(description, action);
        mViewCommands.beforeApply(setAttentionDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.setAttentionDialog(description, action);
        }

        mViewCommands.afterApply(setAttentionDialogCommand);
    }

    public class SetAttentionDialogCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        public final String description;
        /**
         * Holding the Runnable keeps whatever it references reachable for as long as this command
         * object lives.
         */
        public final java.lang.Runnable action;

        SetAttentionDialogCommand(String description, java.lang.Runnable action)
        {
            super("setAttentionDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.description = description;this.action = action;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.setAttentionDialog(description, action);
        }
    }

    @Override
    public void setNotification(long time) {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.SetNotificationCommand setNotificationCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.SetNotificationCommand(time);
        mViewCommands.beforeApply(setNotificationCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.setNotification(time);
        }

        mViewCommands.afterApply(setNotificationCommand);
    }

    public class SetNotificationCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        /**
         * Stores the exact long passed to setNotification, so apply delivers the same value.
         */
        public final long time;

        SetNotificationCommand(long time)
        {
            super("setNotification", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);this.time = time;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.setNotification(time);
        }
    }

    @Override
    public void clearNotification() {
        com.synetor.fitness.mvp.view.SettingsInfoView$$State.ClearNotificationCommand clearNotificationCommand
                = new com.synetor.fitness.mvp.view.SettingsInfoView$$State.ClearNotificationCommand();
        mViewCommands.beforeApply(clearNotificationCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.SettingsInfoView view : mViews)
        {
            view.clearNotification();
        }

        mViewCommands.afterApply(clearNotificationCommand);
    }

    public class ClearNotificationCommand extends ViewCommand<com.synetor.fitness.mvp.view.SettingsInfoView>
    {
        ClearNotificationCommand()
        {
            super("clearNotification", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        /**
         * Replays the clear call on one view; under SkipStrategy the queue does not keep this
         * command for such a replay.
         */
        @Override
        public void apply(com.synetor.fitness.mvp.view.SettingsInfoView mvpView)
        {
            mvpView.clearNotification();
        }
    }
}
