package com.synetor.fitness;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.synetor.fitness.database.FitnessPreferences;
import com.synetor.fitness.mvp.model.DatabaseModel;
import com.synetor.fitness.mvp.model.SettingModel;
import com.synetor.fitness.mvp.model.TrainingModel;
import com.synetor.fitness.notification.NotificationConst;
import com.synetor.fitness.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher activity as a user would: taps, reads what the screen shows and
 * lets the clock run. Each test starts as a new process on a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Context context;
    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void newProcess() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The app reads the time both from Date, the wall clock, and from System.currentTimeMillis,
        // which Robolectric runs on its looper clock from 1970: on a device they agree.
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        for (Class<?> type : new Class<?>[]{TrainingModel.class, DatabaseModel.class, SettingModel.class}) {
            clearStatic(type, "instance");
        }
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** As a rotation does: the activity is destroyed and made again from its saved state. */
    protected void recreate() {
        controller.recreate();
        activity = controller.get();
        settle();
    }

    /** Lets half a second pass: transactions, scrolls and timer ticks due by then run. */
    protected void settle() {
        wait(Duration.ofMillis(500));
    }

    protected void wait(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    protected void tap(int id) {
        tap(id, 1);
    }

    protected void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
        settle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    protected String string(int id, Object... args) {
        return context.getString(id, args);
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    protected DialogFragment dialog(String tag) {
        return (DialogFragment) screen().getChildFragmentManager().findFragmentByTag(tag);
    }

    protected void back() {
        activity.onBackPressed();
        settle();
    }

    /** Turns the number picker that is showing to the value, as a finger would, and taps OK. */
    protected void pick(int value) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker numberPicker = picker.findViewById(R.id.numberPicker);
        int old = numberPicker.getValue();
        numberPicker.setValue(value);
        shadowOf(numberPicker).getOnValueChangeListener().onValueChange(numberPicker, old, value);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** From the gym page: a trial of the given count, through to the main screen again. */
    protected void trial(int count) {
        tap(R.id.button_action);
        if (count < 50) {
            tap(R.id.button_remove, 50 - count);
        } else {
            tap(R.id.button_add, count - 50);
        }
        tap(R.id.button_action);
        tap(R.id.button_action);
    }

    /** As if trials and trainings had brought the app to this level and day, on hard. */
    protected void installedAtLevel(int level, int day) {
        FitnessPreferences.getInstance().setLevel(level);
        FitnessPreferences.getInstance().setDay(day);
        FitnessPreferences.getInstance().setDifficulty(2);
    }

    /** As if the last full training ended the given hours ago. */
    protected void lastTrainingHoursAgo(int hours) {
        FitnessPreferences.getInstance().setTypeLastTraining(1);
        FitnessPreferences.getInstance().setTime(new Date().getTime() - hours * 3600_000L);
    }

    protected int level() {
        return FitnessPreferences.getInstance().getLevel();
    }

    /** The reminders waiting to run, as WorkManager stored them. */
    protected List<WorkSpec> pendingReminders() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(context)
                .getWorkInfosByTag(NotificationConst.TAG_NOTIFICATION_WORK).get();
        WorkSpecDao specs = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao();
        // Room refuses queries on the main thread, which runs the test.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            List<WorkSpec> pending = new ArrayList<>();
            for (WorkInfo info : infos) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    pending.add(worker.submit(() -> specs.getWorkSpec(info.getId().toString())).get());
                }
            }
            return pending;
        } finally {
            worker.shutdown();
        }
    }
}
