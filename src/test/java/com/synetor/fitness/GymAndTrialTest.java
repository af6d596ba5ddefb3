/*
 * Covers the gym page around the trial: counting it with the buttons or the picker, what a trial
 * stores and schedules, the countdown before a training is due, and the trial that follows a
 * lapse. Each test drives MainActivity from a fresh install and checks the screen text, the level
 * in preferences, the stored rows and the queued reminders.
 */
package com.synetor.fitness;

import androidx.work.impl.model.WorkSpec;

import com.synetor.fitness.database.DatabaseHelper;
import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.model.TrainingInfo;

import org.junit.Test;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GymAndTrialTest extends AppTest {

    @Test
    public void trialSetsTheLevelAndTheFirstTrainingIsDue() throws Exception {
        start();
        tap(R.id.button_action);
        assertEquals(string(R.string.start_trial_training), text(R.id.text_description));
        assertEquals("50", text(R.id.text_training));
        tap(R.id.button_add);
        tap(R.id.button_remove, 14);
        // The trial starts at 50, so one add and fourteen removes give 50 + 1 - 14 = 37.
        assertEquals("37", text(R.id.text_training));

        tap(R.id.button_action);
        assertEquals(string(R.string.level_set_title), text(R.id.text_description));
        assertEquals("Level 3", text(R.id.text_training));
        assertEquals(3, level());
        List<TrainingInfo> rows = DatabaseHelper.getInstance().getAllTraining();
        // The trial is stored first as type 0 with its count, then the level it set as type 3.
        assertEquals(2, rows.size());
        assertEquals(0, rows.get(0).getType());
        assertEquals("37", rows.get(0).getDescription());
        assertEquals(3, rows.get(1).getType());
        assertEquals("3", rows.get(1).getDescription());
        List<WorkSpec> reminders = pendingReminders();
        assertEquals(1, reminders.size());
        // The reminder waits exactly 40 hours here, the same rest the gym counts down after day 1.
        assertEquals(TimeUnit.HOURS.toMillis(40), reminders.get(0).initialDelay);

        tap(R.id.button_action);
        assertEquals(string(R.string.start_training), text(R.id.text_description));
        assertEquals("24 - 21 - 19 - 16 - 14", text(R.id.txv_next_training_count));
        assertEquals("Go", text(R.id.button_action));
    }

    @Test
    public void trialCountCanBeSetWithThePicker() {
        start();
        tap(R.id.button_action);
        tap(R.id.text_training);
        // The new value reaches the app through the picker's change listener, as a swipe would,
        // and the count follows it.
        pick(62);
        assertEquals("62", text(R.id.text_training));

        tap(R.id.button_action);
        // A trial of 62 sets level 7.
        assertEquals(7, level());
    }

    @Test
    public void trialCountNeverGoesBelowZero() {
        start();
        tap(R.id.button_action);
        // 52 removes from 50 would reach -2, but the count stops at 0.
        tap(R.id.button_remove, 52);
        assertEquals("0", text(R.id.text_training));
    }

    @Test
    public void afterATrainingTheGymCountsDownToTheNextOne() throws Exception {
        start();
        // Opened again five seconds before the rest after a training on day 1 ends.
        newProcess();
        installedAtLevel(3, 2);
        long due = new Date().getTime() + 5000;
        lastTrainingHoursAgo(40);
        // The last training is placed 40 hours before due, so the rest runs out five seconds from
        // now.
        FitnessPreferences.getInstance().setTime(due - TimeUnit.HOURS.toMillis(40));
        start();

        assertEquals(string(R.string.time_to_training), text(R.id.text_description));
        assertTrue(text(R.id.text_training).matches("0:00:0[0-5]"));
        assertEquals("21 - 21 - 18 - 16 - 24", text(R.id.txv_next_training_count));
        assertFalse(shown(R.id.button_action));

        // The wall clock has to truly pass the due time, because idling the looper moves only the
        // looper clock; Math.max avoids the negative argument that Thread.sleep rejects.
        Thread.sleep(Math.max(0, due - new Date().getTime()));
        // Six looper seconds let the countdown's remaining ticks run and the screen switch.
        wait(Duration.ofSeconds(6));
        assertEquals(string(R.string.start_training), text(R.id.text_description));
        assertTrue(shown(R.id.button_action));
    }

    @Test
    public void aMissedTrainingStartsOverWithATrial() {
        installedAtLevel(3, 2);
        // Eleven days since the last training counts as a missed training.
        lastTrainingHoursAgo(11 * 24);
        start();

        assertEquals(string(R.string.lost_time), text(R.id.text_description));
        assertFalse(shown(R.id.txv_next_training_count));
        tap(R.id.button_action);
        assertEquals(string(R.string.start_trial_training), text(R.id.text_description));
    }
}
