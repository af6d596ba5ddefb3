/*
 * Receives the newly chosen value each time a number picker changes.
 */
package com.synetor.fitness.ui.handler;

public interface NumberPickerCallback {
    void onChangeNumber(int number);
}
