/*
 * Checks the reminder a trial leaves behind, running it by hand in place of WorkManager.
 * runReminder takes the first pending WorkSpec, builds WorkerParameters from its id and input,
 * creates the worker by class name through the default factory and calls doWork synchronously.
 * appInBackground replaces the shadow ActivityManager's process list so that the app looks cached.
 * The two tests differ only in that step, and only the backgrounded run may post a notification.
 */
package com.synetor.fitness;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;

import com.synetor.fitness.notification.NotificationConst;
import com.synetor.fitness.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends AppTest {

    /** Runs the reminder the trial left, as WorkManager would once its delay is over. */
    private void runReminder() throws Exception {
        // Fails with an IndexOutOfBoundsException if the trial queued no reminder.
        WorkSpec spec = pendingReminders().get(0);
        // The id and input are taken from the stored spec, so the worker sees what the trial
        // queued, with the notification tag attached.
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(spec.id), spec.input,
                Collections.singleton(NotificationConst.TAG_NOTIFICATION_WORK), new WorkerParameters.RuntimeExtras(),
                0, 0, null, null, null, null, null);
        // With no custom factory, the worker class named in the spec is built through the default
        // fallback.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, spec.workerClassName, parameters);
        // The cast holds only for a synchronous Worker, and the reminder must finish with Success.
        assertTrue(((androidx.work.Worker) worker).doWork() instanceof ListenableWorker.Result.Success);
    }

    private ShadowNotificationManager notifications() {
        // The shadow gives access to every notification the app has posted.
        return shadowOf((NotificationManager) context.getSystemService(NotificationManager.class));
    }

    private void appInBackground() {
        // The app's own package is the only process listed, at IMPORTANCE_CACHED, so any
        // foreground check sees the app as in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = context.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }

    @Test
    public void reminderShowsInTheBackgroundAndOpeningTheAppRemovesIt() throws Exception {
        start();
        trial(37);
        appInBackground();
        runReminder();

        List<Notification> shown = notifications().getAllNotifications();
        // Exactly one notification, so the reminder must not post twice or leave others behind.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(string(R.string.start_training), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(string(R.string.new_training_notification_description),
                notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(NotificationConst.CHANNEL_ID, notification.getChannelId());
        assertEquals(R.drawable.ic_gym, notification.getSmallIcon().getResId());

        // The saved intent is the one the notification's PendingIntent would fire when tapped.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        // Opening MainActivity with that intent must cancel the reminder's notification.
        Robolectric.buildActivity(MainActivity.class, tapped).setup();
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    @Test
    public void noReminderWhileTheAppIsInFront() throws Exception {
        start();
        trial(37);
        // Without appInBackground the process list is left as it was, and the reminder must
        // succeed yet post nothing.
        runReminder();

        assertTrue(notifications().getAllNotifications().isEmpty());
    }
}
