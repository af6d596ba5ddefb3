/*
 * Walks a level-3 user on hard through trainings from the gym page: sets done as planned, a day-3
 * success, a shortfall, leaving mid-set with back, and a rotation during a set. Each test seeds
 * the level and day, starts the activity, drives the buttons and the looper clock, then checks the
 * screen, the stored rows, the preferences and the queued reminder. JUnit runs AppTest's
 * newProcess before the Before method here, so the last-training time is written after the
 * singletons are reset.
 */
package com.synetor.fitness;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.work.impl.model.WorkSpec;

import com.synetor.fitness.database.DatabaseHelper;
import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.model.TrainingInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Level 3 on hard: day 1 plans 24 - 21 - 19 - 16 - 14, day 3 plans 21 - 27 - 21 - 18 - 30. */
public class FullTrainingTest extends AppTest {

    @Before
    public void trainingIsDue() {
        // 41 hours is past the 40-hour rest the app waits after a training, so the gym offers the
        // next training at once.
        lastTrainingHoursAgo(41);
    }

    private void openPlanAndStart() {
        // The first tap opens the day's plan and the second starts its first set.
        tap(R.id.button_action);
        tap(R.id.button_action);
    }

    /** Completes the set showing, with its count changed by the given amount, then rests. */
    private void completeSet(int change) {
        // Each tap moves the shown count by one, so the change is applied as that many taps on
        // remove or add.
        tap(change < 0 ? R.id.button_remove : R.id.button_add, Math.abs(change));
        tap(R.id.button_action);
        // 160 s outlasts the rest, which in the first test ends by 141 s, so the next set is
        // showing when this returns.
        wait(Duration.ofSeconds(160));
    }

    private List<TrainingInfo> rows() {
        return DatabaseHelper.getInstance().getAllTraining();
    }

    @Test
    public void successOnDayOneMovesToDayTwo() throws Exception {
        installedAtLevel(3, 1);
        start();
        tap(R.id.button_action);
        assertEquals(string(R.string.start_training), text(R.id.text_description));
        assertEquals("24 - 21 - 19 - 16 - 14", text(R.id.text_training));
        assertEquals("Go", text(R.id.button_action));

        tap(R.id.button_action);
        assertEquals(string(R.string.execute_motion), text(R.id.text_description));
        assertEquals("24", text(R.id.text_training));
        assertEquals(string(R.string.complete), text(R.id.button_action));

        tap(R.id.button_action);
        assertEquals(string(R.string.rest_between_motion), text(R.id.text_description));
        // 120 s of rest and 21 for the next set's count, shown counting down to 1.
        assertEquals("142", text(R.id.text_training));
        assertFalse(shown(R.id.button_action));
        wait(Duration.ofSeconds(136));
        // soundPool is private to the activity, so it is read by reflection to reach Robolectric's
        // record of playbacks.
        ShadowSoundPool sounds = shadowOf((SoundPool) field(activity, "soundPool"));
        assertEquals(0, sounds.getResourcePlaybacks(R.raw.timer).size());
        wait(Duration.ofSeconds(3));
        // The timer sound plays three times between 136 s and 139 s, and the gong plays only in
        // the following second, just before the next set's count of 21 appears.
        assertEquals(3, sounds.getResourcePlaybacks(R.raw.timer).size());
        assertEquals(0, sounds.getResourcePlaybacks(R.raw.gong).size());
        wait(Duration.ofSeconds(1));
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.gong).size());
        wait(Duration.ofSeconds(1));
        assertEquals("21", text(R.id.text_training));
        assertTrue(shown(R.id.button_action));

        for (int set = 2; set <= 5; set++) {
            completeSet(0);
        }
        assertEquals(string(R.string.success_training), text(R.id.text_description));
        // 94 is the sum of the plan: 24 + 21 + 19 + 16 + 14.
        assertEquals("94", text(R.id.text_training));
        // Index 0 is the training row, stored as type 1 with the planned counts as its text.
        assertEquals(1, rows().get(0).getType());
        assertEquals("24 - 21 - 19 - 16 - 14", rows().get(0).getDescription());
        assertEquals(2, FitnessPreferences.getInstance().getDay());
        assertEquals(3, level());
        List<WorkSpec> reminders = pendingReminders();
        assertEquals(1, reminders.size());
        // This bounds the delay only from below: any delay above 39 h 59 min, which is 40 hours
        // less one minute, passes.
        assertTrue(TimeUnit.HOURS.toMillis(40) - reminders.get(0).initialDelay < TimeUnit.MINUTES.toMillis(1));

        // The ad was asked for; the stand-in serves none, so the end screen stays.
        assertNotNull(field(activity, "advertisingHelper"));

        tap(R.id.button_action);
        assertEquals(string(R.string.time_to_training), text(R.id.text_description));
        // The header now shows day 2's plan.
        assertEquals("21 - 21 - 18 - 16 - 24", text(R.id.txv_next_training_count));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void successOnDayThreeRaisesTheLevel() {
        installedAtLevel(3, 3);
        start();
        openPlanAndStart();
        for (int set = 1; set <= 5; set++) {
            completeSet(0);
        }

        assertEquals(string(R.string.level_up_training), text(R.id.text_description));
        assertEquals(1, rows().get(0).getType());
        assertEquals(4, rows().get(1).getType());
        // The level-change row, type 4, holds the new level as its text.
        assertEquals("4", rows().get(1).getDescription());
        assertEquals(4, level());
        assertEquals(1, FitnessPreferences.getInstance().getDay());
        // The level goes up, the day starts over at 1 and the difficulty stays on hard.
        assertEquals(2, FitnessPreferences.getInstance().getDifficulty());

        tap(R.id.button_action);
        assertEquals("Level 4", text(R.id.text_level_number));
        assertEquals("Target 40", text(R.id.text_level_target));
    }

    /** Day 2 plans 21 - 21 - 18 - 16 - 24, 100 in all. */
    @Test
    public void fallingShortLowersTheLevel() {
        installedAtLevel(3, 2);
        start();
        openPlanAndStart();
        // Day 2 done as 16, 22, 19, 17 and 25 adds up to 99, one short of the planned 100, and
        // that is enough to fail.
        completeSet(-5);
        for (int set = 2; set <= 5; set++) {
            completeSet(1);
        }

        assertEquals(string(R.string.fault_training), text(R.id.text_description));
        assertEquals("99", text(R.id.text_training));
        assertEquals(2, rows().get(0).getType());
        // The failed row keeps the counts actually done, not the plan.
        assertEquals("16 - 22 - 19 - 17 - 25", rows().get(0).getDescription());
        assertEquals(5, rows().get(1).getType());
        assertEquals(2, level());
        assertEquals(1, FitnessPreferences.getInstance().getDay());
        // Failing drops the level from 3 to 2, resets the day to 1 and lowers the difficulty from
        // 2 to 1.
        assertEquals(1, FitnessPreferences.getInstance().getDifficulty());

        tap(R.id.button_action);
        assertEquals("Level 2", text(R.id.text_level_number));
    }

    @Test
    public void backDuringASetAsksBeforeClosing() {
        installedAtLevel(3, 1);
        start();
        openPlanAndStart();

        back();
        assertEquals(string(R.string.attention_close_training), dialogText());
        // Cancel must close the dialog and leave the first set of 24 running.
        dialog("attention_dialog").requireView().findViewById(R.id.dialog_attention_button_cancel).performClick();
        settle();
        assertNull(dialog("attention_dialog"));
        assertEquals("24", text(R.id.text_training));

        back();
        dialog("attention_dialog").requireView().findViewById(R.id.dialog_attention_button_ok).performClick();
        settle();
        assertEquals(string(R.string.start_training), text(R.id.text_description));
        assertTrue(shown(R.id.text_level_number));
        // Leaving before the end stores no row.
        assertTrue(rows().isEmpty());
    }

    @Test
    public void recreatingTheActivityGivesBackItsSounds() throws Exception {
        installedAtLevel(3, 1);
        start();
        openPlanAndStart();
        // The activity is recreated during the first set, while its sounds are in use.
        recreate();

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The destroyed activity must have given up audio focus, and the new one must have built
        // its own sound pool.
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusRequest());
        assertNotNull(field(activity, "soundPool"));
    }

    private String dialogText() {
        // The attention dialog lives in the current screen's child fragment manager under the tag
        // attention_dialog.
        android.widget.TextView text = dialog("attention_dialog").requireView()
                .findViewById(R.id.text_description_attention_dialog);
        return text.getText().toString();
    }
}
