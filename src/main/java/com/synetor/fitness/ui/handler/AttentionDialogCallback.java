/*
 * Called when the attention dialog's OK is clicked, with the action to run.
 */
package com.synetor.fitness.ui.handler;

public interface AttentionDialogCallback {
    void onClickOkAttentionDialog(Runnable toDo);
}
