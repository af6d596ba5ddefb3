/*
 * Collects small UI helpers: date formatting, the display name for a difficulty code, newest-first
 * sorting of training records, and a modal number picker dialog that reports the chosen value
 * through a callback.
 */
package com.synetor.fitness.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.synetor.fitness.R;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.model.TrainingInfo;
import com.synetor.fitness.ui.handler.NumberPickerCallback;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Helper {

    /**
     * Sentinel that means the picker wheel was never moved; it lies outside any range the caller
     * is expected to pass.
     */
    private static final int NO_VALUE = -1;

    public static String getStringDate(long time) {
        Date date = new Date(time);
        // Uses the default locale's medium date style, so the text changes with device settings.
        return SimpleDateFormat.getDateInstance().format(date);
    }

    public static String getNameTraining(int typeTraining) {
        switch (typeTraining) {
            case Description.EASY_TRAINING:
                return ResourceHelper.getInstance().getStringById(R.string.settings_training_light);
            case Description.HARD_TRAINING:
                return ResourceHelper.getInstance().getStringById(R.string.settings_training_hard);
        }
        // Any code other than EASY_TRAINING or HARD_TRAINING gives null, so callers must handle a
        // missing name.
        return null;
    }

    public static void sortedTrainings(List<TrainingInfo> list) {
        // Sorts in place with t2 before t1, giving the newest date first.
        Collections.sort(list, (t1, t2) -> Long.compare(t2.getDate(), t1.getDate()));
    }

    public static void showNumberPicker(final Context context,
                                        int minValue,
                                        int maxValue,
                                        int defaultValue,
                                        NumberPickerCallback callback) {

        // A null context shows no dialog, and the callback is never invoked.
        if (context == null) {
            return;
        }

        // A one-element array lets the listener lambda update a value that the OK handler later
        // reads.
        final int[] selectedNumber = {NO_VALUE};

        // The context must be an Activity; any other Context fails this cast.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.number_picker_layout, null);
        NumberPicker numberPicker = view.findViewById(R.id.numberPicker);

        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        numberPicker.setValue(defaultValue);
        // Stops the wheel at minValue and maxValue instead of looping around.
        numberPicker.setWrapSelectorWheel(false);

        // Turns off saved view state, so the picker shows defaultValue on every open rather than a
        // restored value.
        numberPicker.setSaveFromParentEnabled(false);
        numberPicker.setSaveEnabled(false);

        numberPicker.setOnValueChangedListener(
                (picker, oldVal, newVal) -> selectedNumber[0] = newVal);

        AlertDialog d = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                    // The callback fires only if the wheel was moved; pressing OK on the untouched
                    // default reports nothing.
                    if (selectedNumber[0] != NO_VALUE && callback != null) {
                        callback.onChangeNumber(selectedNumber[0]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Not cancellable, so the dialog closes only through its OK or Cancel button.
        d.setCancelable(false);
        d.show();
    }
}
