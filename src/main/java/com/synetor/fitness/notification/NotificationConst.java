/*
 * Constants shared by the scheduler and the worker: the work tag, the notification channel id and
 * the notification id.
 */
package com.synetor.fitness.notification;

public class NotificationConst {

    public static final String TAG_NOTIFICATION_WORK = "FitnessNotificationWork";
    public static final String CHANNEL_ID = "appmaker.fitness";
    public static final int NOTIFICATION_NEW_TRAINING_ID = 1988;
}
