/*
 * Stands in for a GymView between a presenter and whatever views are currently attached to it.
 * Each interface method wraps its arguments in a ViewCommand and announces it to the shared
 * mViewCommands queue. It then forwards the call directly to every view in mViews and finally
 * reports completion to the queue. Every command here is built with SkipStrategy, which in Moxy
 * keeps nothing for replay, so a call made while no view is attached is dropped rather than
 * delivered later. All methods follow the same order: beforeApply, view check, loop over views,
 * afterApply.
 */
package com.synetor.fitness.mvp.view;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * The type argument and the implemented interface are the same GymView, so this object can be
 * handed to code expecting the view, and mViews holds only GymView instances.
 */
public class GymView$$State extends MvpViewState<com.synetor.fitness.mvp.view.GymView> implements com.synetor.fitness.mvp.view.GymView
{    
    /**
     * Sets the description text on every attached view. Null or empty strings pass through
     * unchanged because nothing in this class inspects them.
     */
    @Override
    public void setTextDescription(String description)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetTextDescriptionCommand setTextDescriptionCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetTextDescriptionCommand(description);
        // beforeApply runs before the view check so the strategy sees the command even when no
        // view is attached. With SkipStrategy it stores nothing.
        mViewCommands.beforeApply(setTextDescriptionCommand);

        // hasNotView is true when mViews is null or empty. Returning here also skips afterApply,
        // so a call made with no view attached leaves no trace.
        if (hasNotView()) return;

        // Each view receives the raw argument directly. The command object is not applied here;
        // its apply method is used only when the state replays queued commands to a view.
        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setTextDescription(description);
        }

        // Reached only if at least one view was attached, after all of them handled the call, so
        // the strategy can react once per call rather than once per view.
        mViewCommands.afterApply(setTextDescriptionCommand);
    }

    /**
     * Captures one setTextDescription call so the state machinery can reissue it to a single view
     * through apply.
     */
    public class SetTextDescriptionCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * Public and final, so the value recorded when the call was made is exactly the one
         * replayed.
         */
        public final String description;

        SetTextDescriptionCommand(String description)
        {
            // The tag string is the view method's name. SkipStrategy keeps no commands, so the tag
            // does not change what is retained.
            super("setTextDescription", SkipStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setTextDescription(description);
        }
    }    
    /**
     * Forwards the training text to each attached view in mViews iteration order. A view that
     * attaches after this call never receives it, because SkipStrategy queued nothing.
     */
    @Override
    public void setTextTraining(String training)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetTextTrainingCommand setTextTrainingCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetTextTrainingCommand(training);
        mViewCommands.beforeApply(setTextTrainingCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setTextTraining(training);
        }

        mViewCommands.afterApply(setTextTrainingCommand);
    }

    public class SetTextTrainingCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * Stores the training text exactly as the caller supplied it, with no trimming or null
         * check.
         */
        public final String training;

        SetTextTrainingCommand(String training)
        {
            super("setTextTraining", SkipStrategy.class);
            this.training = training;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setTextTraining(training);
        }
    }    
    /**
     * Carries only the action button's label string. Visibility is changed through the separate
     * argument-free calls showButtonAction and hideButtonAction.
     */
    @Override
    public void setTextButtonAction(String textButtonAction)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetTextButtonActionCommand setTextButtonActionCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetTextButtonActionCommand(textButtonAction);
        mViewCommands.beforeApply(setTextButtonActionCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setTextButtonAction(textButtonAction);
        }

        mViewCommands.afterApply(setTextButtonActionCommand);
    }

    public class SetTextButtonActionCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * The label captured for replay onto one view by apply.
         */
        public final String textButtonAction;

        SetTextButtonActionCommand(String textButtonAction)
        {
            super("setTextButtonAction", SkipStrategy.class);
            this.textButtonAction = textButtonAction;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setTextButtonAction(textButtonAction);
        }
    }    
    /**
     * The count arrives already formatted as a String, so this class forwards text and does no
     * numeric handling or bounds checking.
     */
    @Override
    public void setTextNextTrainingCount(String nextTrainingCount)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetTextNextTrainingCountCommand setTextNextTrainingCountCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetTextNextTrainingCountCommand(nextTrainingCount);
        mViewCommands.beforeApply(setTextNextTrainingCountCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setTextNextTrainingCount(nextTrainingCount);
        }

        mViewCommands.afterApply(setTextNextTrainingCountCommand);
    }

    public class SetTextNextTrainingCountCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * Kept as text, matching the setter it replays.
         */
        public final String nextTrainingCount;

        SetTextNextTrainingCountCommand(String nextTrainingCount)
        {
            super("setTextNextTrainingCount", SkipStrategy.class);
            this.nextTrainingCount = nextTrainingCount;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setTextNextTrainingCount(nextTrainingCount);
        }
    }    
    /**
     * Argument-free commands like this one store no fields. Their apply simply repeats the call on
     * the given view.
     */
    @Override
    public void showTextDescription()
    {
        com.synetor.fitness.mvp.view.GymView$$State.ShowTextDescriptionCommand showTextDescriptionCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ShowTextDescriptionCommand();
        mViewCommands.beforeApply(showTextDescriptionCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.showTextDescription();
        }

        mViewCommands.afterApply(showTextDescriptionCommand);
    }

    public class ShowTextDescriptionCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * No parameters to capture, so the constructor only registers the method-name tag and the
         * strategy.
         */
        ShowTextDescriptionCommand()
        {
            super("showTextDescription", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.showTextDescription();
        }
    }    
    /**
     * Makes the training text visible on each attached view. It is independent of setTextTraining,
     * so the text and its visibility can be changed in either order.
     */
    @Override
    public void showTextTraining()
    {
        com.synetor.fitness.mvp.view.GymView$$State.ShowTextTrainingCommand showTextTrainingCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ShowTextTrainingCommand();
        mViewCommands.beforeApply(showTextTrainingCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.showTextTraining();
        }

        mViewCommands.afterApply(showTextTrainingCommand);
    }

    public class ShowTextTrainingCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        ShowTextTrainingCommand()
        {
            super("showTextTraining", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.showTextTraining();
        }
    }    
    /**
     * Shows the action button on every attached view. Each view is called once per invocation, so
     * calling this twice calls each view twice.
     */
    @Override
    public void showButtonAction()
    {
        com.synetor.fitness.mvp.view.GymView$$State.ShowButtonActionCommand showButtonActionCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ShowButtonActionCommand();
        mViewCommands.beforeApply(showButtonActionCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.showButtonAction();
        }

        mViewCommands.afterApply(showButtonActionCommand);
    }

    public class ShowButtonActionCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        ShowButtonActionCommand()
        {
            super("showButtonAction", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.showButtonAction();
        }
    }    
    /**
     * Shows the next-training-count text on each attached view. With no view attached, the request
     * is lost rather than deferred.
     */
    @Override
    public void showTextNextTrainingCount()
    {
        com.synetor.fitness.mvp.view.GymView$$State.ShowTextNextTrainingCountCommand showTextNextTrainingCountCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ShowTextNextTrainingCountCommand();
        mViewCommands.beforeApply(showTextNextTrainingCountCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.showTextNextTrainingCount();
        }

        mViewCommands.afterApply(showTextNextTrainingCountCommand);
    }

    public class ShowTextNextTrainingCountCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        ShowTextNextTrainingCountCommand()
        {
            super("showTextNextTrainingCount", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.showTextNextTrainingCount();
        }
    }    
    /**
     * Show and hide calls are separate commands. Under SkipStrategy the last of them is not
     * remembered, so a view that attaches later starts from its own default visibility, not from
     * the last call here.
     */
    @Override
    public void hideTextDescription()
    {
        com.synetor.fitness.mvp.view.GymView$$State.HideTextDescriptionCommand hideTextDescriptionCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.HideTextDescriptionCommand();
        mViewCommands.beforeApply(hideTextDescriptionCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.hideTextDescription();
        }

        mViewCommands.afterApply(hideTextDescriptionCommand);
    }

    public class HideTextDescriptionCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        HideTextDescriptionCommand()
        {
            super("hideTextDescription", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.hideTextDescription();
        }
    }    
    /**
     * Hides the training text on each attached view, in the same order the views are iterated.
     */
    @Override
    public void hideTextTraining()
    {
        com.synetor.fitness.mvp.view.GymView$$State.HideTextTrainingCommand hideTextTrainingCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.HideTextTrainingCommand();
        mViewCommands.beforeApply(hideTextTrainingCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.hideTextTraining();
        }

        mViewCommands.afterApply(hideTextTrainingCommand);
    }

    public class HideTextTrainingCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        HideTextTrainingCommand()
        {
            super("hideTextTraining", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.hideTextTraining();
        }
    }    
    /**
     * Hides the action button. Like the other hide calls, it does not clear the label set earlier
     * through setTextButtonAction.
     */
    @Override
    public void hideButtonAction()
    {
        com.synetor.fitness.mvp.view.GymView$$State.HideButtonActionCommand hideButtonActionCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.HideButtonActionCommand();
        mViewCommands.beforeApply(hideButtonActionCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.hideButtonAction();
        }

        mViewCommands.afterApply(hideButtonActionCommand);
    }

    public class HideButtonActionCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        HideButtonActionCommand()
        {
            super("hideButtonAction", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.hideButtonAction();
        }
    }    
    /**
     * Hides the next-training-count text on each attached view.
     */
    @Override
    public void hideTextNextTrainingCount()
    {
        com.synetor.fitness.mvp.view.GymView$$State.HideTextNextTrainingCountCommand hideTextNextTrainingCountCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.HideTextNextTrainingCountCommand();
        mViewCommands.beforeApply(hideTextNextTrainingCountCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.hideTextNextTrainingCount();
        }

        mViewCommands.afterApply(hideTextNextTrainingCountCommand);
    }

    public class HideTextNextTrainingCountCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        HideTextNextTrainingCountCommand()
        {
            super("hideTextNextTrainingCount", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.hideTextNextTrainingCount();
        }
    }    
    /**
     * Forwards the long value unchanged to each view. Nothing here converts units, checks the
     * range or rejects negative values.
     */
    @Override
    public void setTimer(long time)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetTimerCommand setTimerCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetTimerCommand(time);
        mViewCommands.beforeApply(setTimerCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setTimer(time);
        }

        mViewCommands.afterApply(setTimerCommand);
    }

    public class SetTimerCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * A primitive copied into the command at construction, so later changes to the caller's
         * variable cannot alter what apply passes on.
         */
        public final long time;

        SetTimerCommand(long time)
        {
            super("setTimer", SkipStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setTimer(time);
        }
    }    
    /**
     * Switches every attached view to its training screen. No arguments are carried, so replaying
     * the command always has the same effect.
     */
    @Override
    public void setTrainingScreen()
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetTrainingScreenCommand setTrainingScreenCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetTrainingScreenCommand();
        mViewCommands.beforeApply(setTrainingScreenCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setTrainingScreen();
        }

        mViewCommands.afterApply(setTrainingScreenCommand);
    }

    public class SetTrainingScreenCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        SetTrainingScreenCommand()
        {
            super("setTrainingScreen", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setTrainingScreen();
        }
    }    
    /**
     * Not declared in GymView's own body; it reaches this class through BaseView, which GymView
     * extends. This overload takes a resource id, and an id of 0 or an invalid one is passed on
     * untouched, so resolving and failing are left to the view.
     */
    @Override
    public void showErrorDialog(int errorMessageResId)
    {
        com.synetor.fitness.mvp.view.GymView$$State.ShowErrorDialogCommand showErrorDialogCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ShowErrorDialogCommand(errorMessageResId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.showErrorDialog(errorMessageResId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public class ShowErrorDialogCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * The resource id captured for replay.
         */
        public final int errorMessageResId;

        ShowErrorDialogCommand(int errorMessageResId)
        {
            super("showErrorDialog", SkipStrategy.class);
            this.errorMessageResId = errorMessageResId;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.showErrorDialog(errorMessageResId);
        }
    }    
    /**
     * String overload of showErrorDialog. Java chooses between this and the int version by
     * argument type at compile time, so each path builds its own command class.
     */
    @Override
    public void showErrorDialog(String errorMessage)
    {
        // Uses ShowErrorDialog1Command because ShowErrorDialogCommand already belongs to the int
        // overload, and two nested classes cannot share a name.
        com.synetor.fitness.mvp.view.GymView$$State.ShowErrorDialog1Command showErrorDialogCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ShowErrorDialog1Command(errorMessage);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.showErrorDialog(errorMessage);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public class ShowErrorDialog1Command extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        public final String errorMessage;

        ShowErrorDialog1Command(String errorMessage)
        {
            // Carries the same tag as the int overload. Only the class and its stored field tell
            // the two commands apart.
            super("showErrorDialog", SkipStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.showErrorDialog(errorMessage);
        }
    }    
    /**
     * Closes the error dialog on each attached view. It is sent even if no dialog was shown, since
     * this class tracks no dialog state.
     */
    @Override
    public void hideErrorDialog()
    {
        com.synetor.fitness.mvp.view.GymView$$State.HideErrorDialogCommand hideErrorDialogCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.HideErrorDialogCommand();
        mViewCommands.beforeApply(hideErrorDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.hideErrorDialog();
        }

        mViewCommands.afterApply(hideErrorDialogCommand);
    }

    public class HideErrorDialogCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        HideErrorDialogCommand()
        {
            super("hideErrorDialog", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.hideErrorDialog();
        }
    }    
    /**
     * Hands the SCREEN value and the Bundle reference to every attached view. With two views
     * attached, both receive the same Bundle object.
     */
    @Override
    public void setNewScreen(SCREEN screen, Bundle bundle)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetNewScreenCommand setNewScreenCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetNewScreenCommand(screen, bundle);
        mViewCommands.beforeApply(setNewScreenCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setNewScreen(screen, bundle);
        }

        mViewCommands.afterApply(setNewScreenCommand);
    }

    public class SetNewScreenCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        public final SCREEN screen;
        /**
         * Holds the caller's Bundle reference rather than a copy, so changes made to that Bundle
         * after the call are visible when apply runs.
         */
        public final Bundle bundle;

        SetNewScreenCommand(SCREEN screen, Bundle bundle)
        {
            super("setNewScreen", SkipStrategy.class);
            this.screen = screen;
            this.bundle = bundle;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setNewScreen(screen, bundle);
        }
    }    
    /**
     * Each attached view is asked to close in turn. If one view throws, the exception leaves the
     * loop early, the remaining views are skipped, and afterApply is not reached.
     */
    @Override
    public void closeScreen()
    {
        com.synetor.fitness.mvp.view.GymView$$State.CloseScreenCommand closeScreenCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        CloseScreenCommand()
        {
            super("closeScreen", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.closeScreen();
        }
    }    
    /**
     * The Runnable is stored and passed by reference. Nothing in this class invokes it; running it
     * is entirely up to the view.
     */
    @Override
    public void setAttentionDialog(String description, Runnable action)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetAttentionDialogCommand setAttentionDialogCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetAttentionDialogCommand(description, action);
        mViewCommands.beforeApply(setAttentionDialogCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setAttentionDialog(description, action);
        }

        mViewCommands.afterApply(setAttentionDialogCommand);
    }

    public class SetAttentionDialogCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        public final String description;
        /**
         * Retains the Runnable for as long as the command object is referenced.
         */
        public final Runnable action;

        SetAttentionDialogCommand(String description, Runnable action)
        {
            super("setAttentionDialog", SkipStrategy.class);
            this.description = description;
            this.action = action;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setAttentionDialog(description, action);
        }
    }    
    /**
     * The long time is passed straight through to each view. This class places no limits on its
     * value.
     */
    @Override
    public void setNotification(long time)
    {
        com.synetor.fitness.mvp.view.GymView$$State.SetNotificationCommand setNotificationCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.SetNotificationCommand(time);
        mViewCommands.beforeApply(setNotificationCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.setNotification(time);
        }

        mViewCommands.afterApply(setNotificationCommand);
    }

    public class SetNotificationCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        /**
         * Captured at call time for replay onto one view.
         */
        public final long time;

        SetNotificationCommand(long time)
        {
            super("setNotification", SkipStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.setNotification(time);
        }
    }    
    /**
     * Clears the notification on each attached view. It is a no-op when none is attached, because
     * the early return skips both the loop and afterApply.
     */
    @Override
    public void clearNotification()
    {
        com.synetor.fitness.mvp.view.GymView$$State.ClearNotificationCommand clearNotificationCommand
                = new com.synetor.fitness.mvp.view.GymView$$State.ClearNotificationCommand();
        mViewCommands.beforeApply(clearNotificationCommand);

        if (hasNotView()) return;

        for(com.synetor.fitness.mvp.view.GymView view : mViews)
        {
            view.clearNotification();
        }

        mViewCommands.afterApply(clearNotificationCommand);
    }

    public class ClearNotificationCommand extends ViewCommand<com.synetor.fitness.mvp.view.GymView>
    {
        ClearNotificationCommand()
        {
            super("clearNotification", SkipStrategy.class);
        }

        @Override
        public void apply(com.synetor.fitness.mvp.view.GymView mvpView)
        {
            mvpView.clearNotification();
        }
    }    
}
