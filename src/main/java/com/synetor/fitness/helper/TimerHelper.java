/*
 * Wraps an Android CountDownTimer that, on each one-second tick, turns the remaining time into
 * either an H/M/S string or a plain seconds count and passes it to a callback. start builds and
 * runs the timer, stop cancels it, and onFinishTimer is called when the countdown ends.
 */
package com.synetor.fitness.helper;

import android.os.CountDownTimer;

import com.synetor.fitness.R;
import com.synetor.fitness.description.Description;

import java.util.concurrent.TimeUnit;

public class TimerHelper {

    /**
     * The mode selects the tick format (Description.TIME_FULL or TIME_SECOND), and time is the
     * total countdown length in milliseconds.
     */
    private final TimerCallback callback;
    private final int mode;
    private final long time;
    private CountDownTimer timer;

    public TimerHelper(int mode, long time, TimerCallback callback) {
        this.mode = mode;
        this.time = time;
        this.callback = callback;
    }

    /**
     * Creates a new timer on each call; stop must come after start, because the timer field is
     * assigned only here.
     */
    public void start() {
        timer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With no callback, the first tick cancels the countdown.
                if (callback == null) {
                    cancel();
                    return;
                }

                // Any other mode value produces no tick callbacks.
                if (mode == Description.TIME_FULL) {
                    getFullTimeString(millisUntilFinished);
                } else if (mode == Description.TIME_SECOND) {
                    getSecondTimeString(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                callback.onFinishTimer();
            }
        };
        timer.start();
    }

    private void getSecondTimeString(long millisUntilFinished) {
        // toSeconds truncates, so 1 is added to count 3, 2, 1 rather than 2, 1, 0; for example,
        // 2999 ms gives 2, which shows as "3".
        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        second += 1L;
        callback.onTimerCall(String.valueOf(second), millisUntilFinished);
    }

    private void getFullTimeString(long ms) {
        // Splits milliseconds into parts by subtracting larger units: 3725000 ms gives hour 1,
        // minutes 62 so min 2, seconds 3725 so sec 3725 - 62*60 = 5.
        long hour = TimeUnit.MILLISECONDS.toHours(ms);
        long minsDivHour = TimeUnit.MILLISECONDS.toMinutes(ms);
        long min = minsDivHour - hour * 60L;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms);
        long sec = seconds - (hour * 60L + min) * 60L;

        // The resource format string receives three long arguments in the order hours, minutes,
        // seconds.
        String format = ResourceHelper.getInstance().getStringById(R.string.timer_format);
        String result = String.format(format, hour, min, sec);

        callback.onTimerCall(result, ms);
    }

    public void stop() {
        timer.cancel();
    }

    public interface TimerCallback {
        void onTimerCall(String time, long longTime);

        void onFinishTimer();
    }
}
