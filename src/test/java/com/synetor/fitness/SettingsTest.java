/*
 * Checks the settings summary and its edit screen. Edits are made with the plus and minus buttons,
 * the option rows and the number picker dialogs, and they are ended by save, cancel or back. After
 * each, the tests read the summary texts, the values in FitnessPreferences and the pending
 * reminders. openSettings must be called after start(), because it taps through the bottom bar.
 */
package com.synetor.fitness;

import android.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import androidx.work.impl.model.WorkSpec;

import com.synetor.fitness.database.FitnessPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTest {

    /**
     * The change button sits on the summary, so the settings tab must be tapped first.
     */
    private void openSettings() {
        tap(R.id.navigation_settings);
        tap(R.id.button_setting_info_change);
    }

    /**
     * The cast to CompoundButton covers both the type checkboxes and the ads switch.
     */
    private boolean checked(int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void summaryShowsTheStoredSettings() {
        // installedAtLevel(3, 1) seeds the stored settings that the summary must show as 10 days,
        // 40 hours and Hard.
        installedAtLevel(3, 1);
        start();
        tap(R.id.navigation_settings);

        assertEquals("10", text(R.id.text_setting_info_days_lost_time_count));
        assertEquals("40", text(R.id.text_settings_info_hours_rest_count));
        assertEquals("Hard", text(R.id.text_setting_info_type_training_description));
    }

    @Test
    public void savedSettingsAreStoredShownAndMoveTheReminder() throws Exception {
        installedAtLevel(3, 1);
        // The last training is placed two hours back, so the reminder's new delay can be checked.
        lastTrainingHoursAgo(2);
        start();
        openSettings();
        assertEquals("40", text(R.id.text_settings_hours_rest_count));
        assertEquals("10", text(R.id.text_setting_days_lost_time_count));
        assertEquals("120", text(R.id.text_settings_seconds_rest_between_sets));
        assertTrue(checked(R.id.checkbox_settings_type_training_hard));
        assertTrue(checked(R.id.text_settings_ads_switch));

        // Each tap below changes one value by one step: rest hours 40→41, days 10→11, seconds
        // between sets 120→110 as read back below, then the light type and the ads switch turned
        // off.
        tap(R.id.button_add);
        tap(R.id.button_add_days);
        tap(R.id.button_remove_seconds_rest_between_sets);
        tap(R.id.container_settings_type_training_light);
        tap(R.id.text_settings_ads_switch);
        // Choosing light must also clear hard, so only one training type is ever checked.
        assertTrue(checked(R.id.checkbox_settings_type_training_light));
        assertFalse(checked(R.id.checkbox_settings_type_training_hard));
        tap(R.id.button_settings_save_changes);

        tap(R.id.navigation_settings);
        assertEquals("11", text(R.id.text_setting_info_days_lost_time_count));
        assertEquals("41", text(R.id.text_settings_info_hours_rest_count));
        assertEquals("Light", text(R.id.text_setting_info_type_training_description));
        FitnessPreferences preferences = FitnessPreferences.getInstance();
        assertEquals(110, preferences.getRestSeconds());
        assertFalse(preferences.isAdsEnabled());
        // Saving must replace the pending reminder rather than add a second one.
        List<WorkSpec> reminders = pendingReminders();
        assertEquals(1, reminders.size());
        // 41 rest hours minus the 2 hours since the last training gives a 39-hour delay; one
        // minute of slack covers clock time passing during the test.
        assertTrue(Math.abs(TimeUnit.HOURS.toMillis(39) - reminders.get(0).initialDelay) < TimeUnit.MINUTES.toMillis(1));
    }

    @Test
    public void unsavedEditsOutliveARecreation() {
        start();
        openSettings();
        tap(R.id.button_add);
        // The edit is still unsaved when the activity is recreated, and the 41 it shows must be
        // the value that save stores.
        recreate();

        assertEquals("41", text(R.id.text_settings_hours_rest_count));
        tap(R.id.button_settings_save_changes);
        assertEquals(41, FitnessPreferences.getInstance().getHoursBetweenTraining());
    }

    @Test
    public void newRestAfterATrialClearsTheReminder() throws Exception {
        start();
        trial(37);
        // The trial leaves exactly one reminder pending.
        assertEquals(1, pendingReminders().size());

        openSettings();
        tap(R.id.button_remove);
        tap(R.id.button_settings_save_changes);
        // Dropping rest hours to 39 and saving must leave no reminder pending at all.
        assertTrue(pendingReminders().isEmpty());
        assertEquals(39, FitnessPreferences.getInstance().getHoursBetweenTraining());
    }

    @Test
    public void rulesRejectBadValuesWithAMessage() {
        start();
        openSettings();
        // Tapping a count opens its picker dialog; the days picker allows 2 up to
        // Integer.MAX_VALUE.
        tap(R.id.text_setting_days_lost_time_count);
        assertPickerBounds(2, Integer.MAX_VALUE);
        pick(2);
        tap(R.id.text_settings_hours_rest_count);
        // With days at 2, the hours picker tops out at 47, one under 2 × 24.
        assertPickerBounds(1, 47);
        pick(47);

        // At 47 hours with 2 days, adding an hour is refused with a toast and the count stays at
        // 47; removing a day is refused the same way.
        tap(R.id.button_add);
        assertEquals(string(R.string.error_time_hours_rest_more_than_days_lost), ShadowToast.getTextOfLatestToast());
        assertEquals("47", text(R.id.text_settings_hours_rest_count));
        tap(R.id.button_remove_days);
        assertEquals(string(R.string.error_time_days_lost_less_than_hours_rest), ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(R.id.text_setting_days_lost_time_count));

        tap(R.id.text_settings_hours_rest_count);
        pick(1);
        // At 1 hour, removing one more is refused, so rest hours never reach zero.
        tap(R.id.button_remove);
        assertEquals(string(R.string.error_time_hours_rest_zero), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.text_settings_hours_rest_count));

        tap(R.id.text_settings_seconds_rest_between_sets);
        // The seconds picker allows 0, yet the minus button at 5 is refused with the zero-seconds
        // message and the value stays at 5.
        assertPickerBounds(0, Integer.MAX_VALUE);
        pick(5);
        tap(R.id.button_remove_seconds_rest_between_sets);
        assertEquals(string(R.string.error_seconds_between_sets_zero), ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(R.id.text_settings_seconds_rest_between_sets));
    }

    private void assertPickerBounds(int min, int max) {
        // Reads the most recently shown dialog, so it must be called right after the tap that
        // opened the picker.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker numberPicker = picker.findViewById(R.id.numberPicker);
        assertEquals(min, numberPicker.getMinValue());
        assertEquals(max, numberPicker.getMaxValue());
    }

    @Test
    public void cancelAndBackStoreNothing() {
        start();
        openSettings();
        tap(R.id.button_add);
        // Cancel drops the extra hour; the summary and the stored value must still say 40.
        tap(R.id.button_settings_cancel_changes);
        tap(R.id.navigation_settings);
        assertEquals("40", text(R.id.text_settings_info_hours_rest_count));

        tap(R.id.button_setting_info_change);
        tap(R.id.button_add);
        // Back also leaves the edit screen without storing the pending +1.
        back();
        tap(R.id.navigation_settings);
        assertEquals("40", text(R.id.text_settings_info_hours_rest_count));
        assertEquals(40, FitnessPreferences.getInstance().getHoursBetweenTraining());
    }
}
