/*
 * Sits between a presenter and the ListView instances attached to it. Each call is wrapped in a
 * command object and handed to the command queue. It is then forwarded to every attached view and
 * reported back to the queue. Every command here is built with SkipStrategy, so the queue keeps
 * none of them: a call made while no view is attached is dropped, and a view that attaches later
 * never has it replayed. Each nested command class stores its call's arguments so that its apply
 * method can repeat that call on a single view.
 */
package com.synetor.fitness.mvp.view;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.model.TrainingInfo;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

/**
 * MvpViewState supplies mViews (the attached views) and mViewCommands (the command queue), and
 * every method below uses both.
 */
public class ListView$$State extends MvpViewState<ListView> implements ListView {



  @Override
  public void setAdapter(List<TrainingInfo> data) {
    SetAdapterCommand command = new SetAdapterCommand(data);
    // beforeApply runs before the view check, so the queue sees the command even when no view is
    // attached. Under SkipStrategy the command is still not stored.
    mViewCommands.beforeApply(command);

    // hasNotView is true when no view is attached. Returning here skips both the forwarding loop
    // and afterApply.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives the same list reference, not a copy.
    for (ListView view : mViews) {
      view.setAdapter(data);
    }

    // Reached only when at least one view has received the call.
    mViewCommands.afterApply(command);
  }

  /**
   * Records one setAdapter call. items is the caller's own list, so later changes to that list
   * show up if this command is applied again.
   */
  public class SetAdapterCommand extends ViewCommand<ListView> {

    public final List<TrainingInfo> items;

    SetAdapterCommand(List<TrainingInfo> items) {
      // The tag string names the view method, and SkipStrategy matches the default declared on
      // ListView.
      super("setAdapter", SkipStrategy.class);
      this.items = items;
    }

    /**
     * Repeats the recorded call on one view, which is how the queue restores state onto a view.
     */
    @Override
    public void apply(ListView mvpView) {
      mvpView.setAdapter(items);
    }
  }

  @Override
  public void showEmptyTrainingListDescription() {
    // Follows the same order as setAdapter: the queue first, then each view, then afterApply. With
    // no arguments, the command carries only its tag and strategy.
    ShowEmptyTrainingListDescriptionCommand command = new ShowEmptyTrainingListDescriptionCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.showEmptyTrainingListDescription();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowEmptyTrainingListDescriptionCommand extends ViewCommand<ListView> {


    ShowEmptyTrainingListDescriptionCommand() {
      super("showEmptyTrainingListDescription", SkipStrategy.class);
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.showEmptyTrainingListDescription();
    }
  }

  @Override
  public void hideEmptyTrainingListDescription() {
    HideEmptyTrainingListDescriptionCommand command = new HideEmptyTrainingListDescriptionCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.hideEmptyTrainingListDescription();
    }

    mViewCommands.afterApply(command);
  }

  public class HideEmptyTrainingListDescriptionCommand extends ViewCommand<ListView> {


    HideEmptyTrainingListDescriptionCommand() {
      super("hideEmptyTrainingListDescription", SkipStrategy.class);
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.hideEmptyTrainingListDescription();
    }
  }



  @Override
  public void showErrorDialog(int messageResId) {
    // The int is an Android resource id and is forwarded unchanged.
    ShowErrorDialogCommand command = new ShowErrorDialogCommand(messageResId);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.showErrorDialog(messageResId);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Captures the resource-id overload of showErrorDialog.
   */
  public class ShowErrorDialogCommand extends ViewCommand<ListView> {

    public final int errorMessageResId;

    ShowErrorDialogCommand(int errorMessageResId) {
      super("showErrorDialog", SkipStrategy.class);
      this.errorMessageResId = errorMessageResId;
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.showErrorDialog(errorMessageResId);
    }
  }

  @Override
  public void showErrorDialog(String message) {
    // The String overload needs its own command class, since ShowErrorDialogCommand already holds
    // the int version.
    ShowErrorDialog1Command command = new ShowErrorDialog1Command(message);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.showErrorDialog(message);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowErrorDialog1Command extends ViewCommand<ListView> {

    public final String errorMessage;

    ShowErrorDialog1Command(String errorMessage) {
      // Both showErrorDialog overloads share the tag showErrorDialog and differ only by command
      // class.
      super("showErrorDialog", SkipStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.showErrorDialog(errorMessage);
    }
  }

  @Override
  public void hideErrorDialog() {
    HideErrorDialogCommand command = new HideErrorDialogCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.hideErrorDialog();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Hiding the error dialog is a separate command. Under SkipStrategy a hide sent while no view is
   * attached is lost, so a view attached afterwards gets neither the show nor the hide.
   */
  public class HideErrorDialogCommand extends ViewCommand<ListView> {


    HideErrorDialogCommand() {
      super("hideErrorDialog", SkipStrategy.class);
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.hideErrorDialog();
    }
  }

  @Override
  public void setNewScreen(SCREEN screen, Bundle bundle) {
    // screen and bundle are kept by reference. The Bundle is not copied, so changes made to it
    // after this call are visible to a later apply.
    SetNewScreenCommand command = new SetNewScreenCommand(screen, bundle);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.setNewScreen(screen, bundle);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Holds the target screen together with its arguments, matching the two-parameter setNewScreen
   * signature.
   */
  public class SetNewScreenCommand extends ViewCommand<ListView> {

    public final SCREEN screen;
    public final Bundle bundle;

    SetNewScreenCommand(SCREEN screen, Bundle bundle) {
      super("setNewScreen", SkipStrategy.class);
      this.screen = screen;
      this.bundle = bundle;
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.setNewScreen(screen, bundle);
    }
  }

  @Override
  public void closeScreen() {
    // Closing the screen is forwarded to every attached view, so each of them receives
    // closeScreen.
    CloseScreenCommand command = new CloseScreenCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.closeScreen();
    }

    mViewCommands.afterApply(command);
  }

  public class CloseScreenCommand extends ViewCommand<ListView> {


    CloseScreenCommand() {
      super("closeScreen", SkipStrategy.class);
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.closeScreen();
    }
  }


  @Override
  public void setAttentionDialog(String description, Runnable action) {
    // The Runnable is stored in the command, so everything it captures stays reachable for as long
    // as the command object lives.
    SetAttentionDialogCommand command = new SetAttentionDialogCommand(description, action);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.setAttentionDialog(description, action);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * description and action travel together, so apply rebuilds the whole dialog call from this one
   * command.
   */
  public class SetAttentionDialogCommand extends ViewCommand<ListView> {

    public final String description;
    public final Runnable action;

    SetAttentionDialogCommand(String description, Runnable action) {
      super("setAttentionDialog", SkipStrategy.class);
      this.description = description;
      this.action = action;
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.setAttentionDialog(description, action);
    }
  }


  @Override
  public void setNotification(long time) {
    // time is passed through as given; nothing here checks its range or unit.
    SetNotificationCommand command = new SetNotificationCommand(time);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.setNotification(time);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Keeps the single long argument so apply can repeat setNotification with the same value.
   */
  public class SetNotificationCommand extends ViewCommand<ListView> {

    public final long time;

    SetNotificationCommand(long time) {
      super("setNotification", SkipStrategy.class);
      this.time = time;
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.setNotification(time);
    }
  }

  @Override
  public void clearNotification() {
    // Carries no data; its command holds only the tag and strategy.
    ClearNotificationCommand command = new ClearNotificationCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ListView view : mViews) {
      view.clearNotification();
    }

    mViewCommands.afterApply(command);
  }

  public class ClearNotificationCommand extends ViewCommand<ListView> {


    ClearNotificationCommand() {
      super("clearNotification", SkipStrategy.class);
    }

    @Override
    public void apply(ListView mvpView) {
      mvpView.clearNotification();
    }
  }

}
