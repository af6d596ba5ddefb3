/*
 * A background job that WorkManager runs once a scheduled delay has passed. It posts a "start
 * training" notification only when no process named after the app's package is in the foreground.
 * Before posting, it makes sure the notification channel exists on Android O and later. It then
 * builds a high-priority notification that dismisses itself on tap and opens MainActivity.
 * MainActivity schedules this job under a shared tag, cancels it by that tag, and removes the
 * posted notification by its fixed id.
 */
package com.synetor.fitness.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.synetor.fitness.R;
import com.synetor.fitness.ui.activity.MainActivity;

import java.util.List;

public class NotificationWorker extends Worker {

    /**
     * Key for the input data that carries the notification id; MainActivity.setNotification fills
     * it.
     */
    public static final String ARG_NOTIFICATION_ID = "argument_notification_id";
    private int notificationId;

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // Only notifies while the app is not in the foreground.
    @NonNull
    @Override
    public Result doWork() {
        if (!isForeground()) {
            // If the key is absent, the value falls back to 0.
            notificationId = getInputData().getInt(ARG_NOTIFICATION_ID, 0);
            makeStatusNotification();
        }
        // Success is returned on both paths, so a skipped notification is not retried or
        // rescheduled.
        return Result.success();
    }

    private void makeStatusNotification() {
        String channelId = NotificationConst.CHANNEL_ID;
        // The channel has to exist before a notification can be posted to it on API 26+, so the
        // channel is set up on every run before building.
        createChannel(NotificationConst.CHANNEL_ID);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.ic_gym)
                .setContentTitle(getTitle())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(getMessage()))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(getIntent());

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // Because the id is fixed, a newer notification replaces one that is still shown, and
        // MainActivity can remove it by the same id.
        notificationManager.notify(NotificationConst.NOTIFICATION_NEW_TRAINING_ID, builder.build());
    }

    private void createChannel(String channelId) {
        // Channels exist only from Android O; on older versions the builder's priority setting
        // takes their place.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        CharSequence name = getApplicationContext().getString(R.string.channel_name_training_notification);
        String description = getApplicationContext().getString(R.string.channel_description_training_notification);

        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    private String getTitle() {
        return getApplicationContext().getString(R.string.start_training);
    }

    private String getMessage() {
        return getApplicationContext().getString(R.string.new_training_notification_description);
    }

    private PendingIntent getIntent() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated runs reuse one PendingIntent and
        // refresh its intent instead of adding new ones.
        return PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Walks the running processes and looks for one that is in the foreground and named after the
     * package. A null process list counts as not in the foreground, so the notification is posted.
     */
    public boolean isForeground() {
        ActivityManager manager =
                (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                manager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        String packageName = getApplicationContext().getPackageName();

        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            // Only a process whose name equals the package name matches, which is the app's
            // default process name.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
