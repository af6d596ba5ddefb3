/*
 * Passes calls from a presenter to the MainGraphicView instances attached to it. Each call becomes
 * a command that is first given to the queue, then applied to every attached view, then confirmed
 * with afterApply. Every command uses SkipStrategy, so no call is kept for replay; chart data or
 * button changes sent while no view is attached are lost. A view that attaches later has to be
 * refreshed by a new call. The nested command classes hold each call's arguments so their apply
 * methods can repeat that call on a single view.
 */
package com.synetor.fitness.mvp.view;

import android.os.Bundle;

import com.synetor.fitness.description.SCREEN;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Uses the mViews collection and the mViewCommands queue inherited from MvpViewState, in the same
 * way as every method below.
 */
public class MainGraphicView$$State extends MvpViewState<MainGraphicView> implements MainGraphicView {



  @Override
  public void setData(List<Entry> dates, List<Entry> trainings, List<Entry> minMarks) {
    SetDataCommand command = new SetDataCommand(dates, trainings, minMarks);
    // The queue sees the command before the view check, so its strategy runs even when no view is
    // attached.
    mViewCommands.beforeApply(command);

    // With no view attached, the loop and afterApply are both skipped, and under SkipStrategy the
    // data is not kept.
    if (hasNotView()) {
      return;
    }

    // All three lists go to each view exactly as given. Nothing checks that they are non-null or
    // of equal length.
    for (MainGraphicView view : mViews) {
      view.setData(dates, trainings, minMarks);
    }

    // afterApply is called only on the path where the views were updated.
    mViewCommands.afterApply(command);
  }

  /**
   * Stores the three chart series by reference. Any later change to these lists is seen by a later
   * apply, because none of them is copied.
   */
  public class SetDataCommand extends ViewCommand<MainGraphicView> {

    public final List<Entry> dates;
    public final List<Entry> trainings;
    public final List<Entry> minMarks;

    SetDataCommand(List<Entry> dates, List<Entry> trainings, List<Entry> minMarks) {
      // The tag names the view method, and SkipStrategy matches the annotation on MainGraphicView.
      super("setData", SkipStrategy.class);
      this.dates = dates;
      this.trainings = trainings;
      this.minMarks = minMarks;
    }

    /**
     * Replays the full setData call on one view using the stored lists.
     */
    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.setData(dates, trainings, minMarks);
    }
  }

  @Override
  public void setPeriod(String periodName) {
    // periodName is forwarded unchanged. An empty or null value reaches the views as it is.
    SetPeriodCommand command = new SetPeriodCommand(periodName);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.setPeriod(periodName);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The field is named periodName while the interface parameter is named period; they carry the
   * same value.
   */
  public class SetPeriodCommand extends ViewCommand<MainGraphicView> {

    public final String periodName;

    SetPeriodCommand(String periodName) {
      super("setPeriod", SkipStrategy.class);
      this.periodName = periodName;
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.setPeriod(periodName);
    }
  }

  @Override
  public void showBackButton() {
    // The show and hide calls for the back button are separate commands with separate tags. Under
    // SkipStrategy neither is kept, so a view attached later sees whatever state it starts with.
    ShowBackButtonCommand command = new ShowBackButtonCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.showBackButton();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowBackButtonCommand extends ViewCommand<MainGraphicView> {


    ShowBackButtonCommand() {
      super("showBackButton", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.showBackButton();
    }
  }

  @Override
  public void hideBackButton() {
    // Same queue, forward and afterApply order as showBackButton, with no arguments to store.
    HideBackButtonCommand command = new HideBackButtonCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.hideBackButton();
    }

    mViewCommands.afterApply(command);
  }

  public class HideBackButtonCommand extends ViewCommand<MainGraphicView> {


    HideBackButtonCommand() {
      super("hideBackButton", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.hideBackButton();
    }
  }

  @Override
  public void showForwardButton() {
    // The forward-button pair works like the back-button pair. Each call reaches only the views
    // attached at that moment.
    ShowForwardButtonCommand command = new ShowForwardButtonCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.showForwardButton();
    }

    mViewCommands.afterApply(command);
  }

  public class ShowForwardButtonCommand extends ViewCommand<MainGraphicView> {


    ShowForwardButtonCommand() {
      super("showForwardButton", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.showForwardButton();
    }
  }

  @Override
  public void hideForwardButton() {
    // Hides the forward button on every attached view. If none is attached, the call is dropped.
    HideForwardButtonCommand command = new HideForwardButtonCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.hideForwardButton();
    }

    mViewCommands.afterApply(command);
  }

  public class HideForwardButtonCommand extends ViewCommand<MainGraphicView> {


    HideForwardButtonCommand() {
      super("hideForwardButton", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.hideForwardButton();
    }
  }

  @Override
  public void showErrorDialog(int messageResId) {
    // The int is an Android resource id passed through unchanged to each view.
    ShowErrorDialogCommand command = new ShowErrorDialogCommand(messageResId);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.showErrorDialog(messageResId);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Captures the resource-id overload of showErrorDialog.
   */
  public class ShowErrorDialogCommand extends ViewCommand<MainGraphicView> {

    public final int errorMessageResId;

    ShowErrorDialogCommand(int errorMessageResId) {
      super("showErrorDialog", SkipStrategy.class);
      this.errorMessageResId = errorMessageResId;
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.showErrorDialog(errorMessageResId);
    }
  }

  @Override
  public void showErrorDialog(String message) {
    // The String overload uses ShowErrorDialog1Command, because ShowErrorDialogCommand already
    // captures the int version.
    ShowErrorDialog1Command command = new ShowErrorDialog1Command(message);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.showErrorDialog(message);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowErrorDialog1Command extends ViewCommand<MainGraphicView> {

    public final String errorMessage;

    ShowErrorDialog1Command(String errorMessage) {
      // Both overloads share the tag showErrorDialog and differ only by command class.
      super("showErrorDialog", SkipStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.showErrorDialog(errorMessage);
    }
  }

  @Override
  public void hideErrorDialog() {
    // A hide sent while no view is attached is dropped like any other command here.
    HideErrorDialogCommand command = new HideErrorDialogCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.hideErrorDialog();
    }

    mViewCommands.afterApply(command);
  }

  public class HideErrorDialogCommand extends ViewCommand<MainGraphicView> {


    HideErrorDialogCommand() {
      super("hideErrorDialog", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.hideErrorDialog();
    }
  }

  @Override
  public void setNewScreen(SCREEN screen, Bundle bundle) {
    // screen and bundle are forwarded together. The Bundle is held by reference rather than
    // copied.
    SetNewScreenCommand command = new SetNewScreenCommand(screen, bundle);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.setNewScreen(screen, bundle);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Pairs the target screen with its Bundle so apply can repeat the navigation call.
   */
  public class SetNewScreenCommand extends ViewCommand<MainGraphicView> {

    public final SCREEN screen;
    public final Bundle bundle;

    SetNewScreenCommand(SCREEN screen, Bundle bundle) {
      super("setNewScreen", SkipStrategy.class);
      this.screen = screen;
      this.bundle = bundle;
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.setNewScreen(screen, bundle);
    }
  }

  @Override
  public void closeScreen() {
    // Every attached view is asked to close its screen.
    CloseScreenCommand command = new CloseScreenCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.closeScreen();
    }

    mViewCommands.afterApply(command);
  }

  public class CloseScreenCommand extends ViewCommand<MainGraphicView> {


    CloseScreenCommand() {
      super("closeScreen", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.closeScreen();
    }
  }

  @Override
  public void setAttentionDialog(String description, Runnable action) {
    // The stored Runnable keeps alive whatever it captures for as long as the command exists.
    SetAttentionDialogCommand command = new SetAttentionDialogCommand(description, action);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.setAttentionDialog(description, action);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Holds the dialog text and the action together, so apply can repeat the call in full.
   */
  public class SetAttentionDialogCommand extends ViewCommand<MainGraphicView> {

    public final String description;
    public final Runnable action;

    SetAttentionDialogCommand(String description, Runnable action) {
      super("setAttentionDialog", SkipStrategy.class);
      this.description = description;
      this.action = action;
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.setAttentionDialog(description, action);
    }
  }

  @Override
  public void setNotification(long time) {
    // time goes to the views untouched; no unit or range check is done here.
    SetNotificationCommand command = new SetNotificationCommand(time);
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.setNotification(time);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Keeps the long value so apply can repeat setNotification with it.
   */
  public class SetNotificationCommand extends ViewCommand<MainGraphicView> {

    public final long time;

    SetNotificationCommand(long time) {
      super("setNotification", SkipStrategy.class);
      this.time = time;
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.setNotification(time);
    }
  }

  @Override
  public void clearNotification() {
    // Has no arguments; the command holds only its tag and strategy.
    ClearNotificationCommand command = new ClearNotificationCommand();
    mViewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MainGraphicView view : mViews) {
      view.clearNotification();
    }

    mViewCommands.afterApply(command);
  }

  public class ClearNotificationCommand extends ViewCommand<MainGraphicView> {


    ClearNotificationCommand() {
      super("clearNotification", SkipStrategy.class);
    }

    @Override
    public void apply(MainGraphicView mvpView) {
      mvpView.clearNotification();
    }
  }

}
