/*
 * Implemented by screens that react themselves when back is pressed.
 */
package com.synetor.fitness.ui.handler;

public interface OnBackPressedCallback {
    void onBackPressed();
}
