/*
 * The single activity that hosts every screen as a fragment in main_container, with each screen
 * pushed onto the back stack. It implements MainHandler, so fragments ask it to navigate, show
 * toasts, schedule or cancel the training notification through WorkManager, play timer sounds and
 * show ads. Sound playback relies on one piece of shared state: isSoundPlaying is set by
 * createSoundPool and then switched by the audio-focus listener. Both play methods check it.
 * createSoundPool must run before any sound can play, and onDestroy releases the pool and gives up
 * audio focus.
 */
package com.synetor.fitness.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.synetor.fitness.R;
import com.synetor.fitness.advertising.AdvertisingHelper;
import com.synetor.fitness.application.Fitness;
import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.notification.NotificationConst;
import com.synetor.fitness.notification.NotificationWorker;
import com.synetor.fitness.ui.activity.handler.MainHandler;
import com.synetor.fitness.ui.fragment.MainFragment;
import com.synetor.fitness.ui.handler.OnBackPressedCallback;
import com.arellomobile.mvp.MvpAppCompatActivity;

import java.util.concurrent.TimeUnit;

public class MainActivity extends MvpAppCompatActivity implements MainHandler {

    /**
     * Only the latest toast is kept, so hideErrorDialog can cancel that one and no earlier one.
     */
    private Toast toast;

    /**
     * Gate for playback: set true once the pool is built, cleared on any focus loss, and set true
     * again on focus gain.
     */
    private boolean isSoundPlaying = false;
    /**
     * Sample ids returned by SoundPool.load; they are valid only for the pool that produced them.
     */
    private int beepSoundId;
    private int gongSoundId;
    private SoundPool soundPool;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener;
    private AudioFocusRequest focusRequest;

    private AdvertisingHelper advertisingHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ImageView imageView = findViewById(R.id.background_image);
        // Fades the background image to full opacity over 10000 ms, which is 10 seconds.
        imageView.animate()
                .alpha(1f)
                .setDuration(10000);
        // A recreated activity gets its screens back from the saved fragment state.
        if (savedInstanceState == null) {
            setScreen(new MainFragment());
        }
        // Opening the activity removes any training notification still in the status bar.
        clearNotificationByBar();
    }

    @Override
    public void showErrorDialog(String message) {
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void hideErrorDialog() {
        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    public void navigateScreen(SCREEN screen, Bundle args) {
        Fragment fragment = screen.getFragment();
        // Arguments are attached before the transaction so the fragment can read them once it is
        // created.
        fragment.setArguments(args);
        setScreen(fragment);
    }

    @Override
    public void closeCurrentFragment() {
        // setScreen puts every screen, the first one included, on the back stack. With Main then X
        // the count is 2, and popping returns to Main. With only Main the count is 1, and popping
        // would leave the container empty, so the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private void setScreen(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment that has not been added yet has no tag, so back stack entries are effectively
        // unnamed.
        transaction.addToBackStack(fragment.getTag());
        // replace removes the fragment currently in the container; popping the back stack entry
        // puts it back.
        transaction.replace(R.id.main_container, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the fragments and never to the default activity behaviour. Every
        // fragment in the manager must implement OnBackPressedCallback, or the cast throws. Each
        // fragment decides for itself whether to close, for example through closeCurrentFragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            ((OnBackPressedCallback) fragment).onBackPressed();
        }
    }

    @Override
    public void setNotification(long delay) {
        Data argument = new Data.Builder()
                .putInt(NotificationWorker.ARG_NOTIFICATION_ID, NotificationConst.NOTIFICATION_NEW_TRAINING_ID)
                .build();

        // The delay is in milliseconds, so 3600000 fires about an hour later, within WorkManager's
        // scheduling slack. The tag lets clearNotification cancel every request this method has
        // made.
        OneTimeWorkRequest task = new OneTimeWorkRequest
                .Builder(NotificationWorker.class)
                .addTag(NotificationConst.TAG_NOTIFICATION_WORK)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(argument)
                .build();
        // Each call queues another request, and earlier pending ones stay queued unless
        // clearNotification runs first.
        WorkManager.getInstance(this).enqueue(task);
    }

    @Override
    public void clearNotification() {
        // Cancels only work that has not run yet. A notification already posted stays until
        // clearNotificationByBar or a tap removes it.
        WorkManager.getInstance(this).cancelAllWorkByTag(NotificationConst.TAG_NOTIFICATION_WORK);
    }

    private void clearNotificationByBar() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NotificationConst.NOTIFICATION_NEW_TRAINING_ID);
        }
    }

    @Override
    public void createSoundPool() {
        // A repeat call does nothing, so focus is not requested twice and the sounds are not
        // loaded again.
        if (soundPool != null) {
            return;
        }
        AudioManager audioManager = (AudioManager) Fitness.getApp().getSystemService(AUDIO_SERVICE);
        setAudioFocusManager(audioManager);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(5)
                .build();
        // SoundPool.load works asynchronously, so a play call made before loading finishes may
        // make no sound.
        beepSoundId = soundPool.load(this, R.raw.timer, 1);
        gongSoundId = soundPool.load(this, R.raw.gong, 1);
        // Set true without checking the focus request's result; from here on, only the listener
        // changes it.
        isSoundPlaying = true;
    }

    private void setAudioFocusManager(AudioManager audioManager) {
        // All three kinds of focus loss mute playback, including the one where ducking would be
        // allowed, and only a full gain turns it back on.
        focusChangeListener = focusChange -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                isSoundPlaying = false;
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                isSoundPlaying = false;
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                isSoundPlaying = false;
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                isSoundPlaying = true;
            }
        };

        // Before O, focus is requested through the stream-based call. From O on, the
        // AudioFocusRequest is kept in a field because onDestroy must give up that same object.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(focusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        } else {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    .build();
            audioManager.requestAudioFocus(focusRequest);
        }
    }

    @Override
    protected void onDestroy() {
        // Gives back what createSoundPool took; a recreated activity creates its own again.
        if (soundPool != null) {
            soundPool.release();
            // Setting the field to null makes the play methods do nothing and lets createSoundPool
            // build a new pool.
            soundPool = null;
            AudioManager audioManager = (AudioManager) Fitness.getApp().getSystemService(AUDIO_SERVICE);
            // Focus is given up through the same API branch that requested it, so the release
            // matches the request.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocus(focusChangeListener);
            } else {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        }
        super.onDestroy();
    }

    @Override
    public void playBeepSound() {
        if (isSoundPlaying && soundPool != null) {
            // Full volume on the left and right channels, priority 1, loop 0 so the sound plays
            // once, and normal rate 1.
            soundPool.play(beepSoundId, 1f, 1f, 1, 0, 1f);
        }

    }

    @Override
    public void playGongSound() {
        if (isSoundPlaying && soundPool != null) {
            soundPool.play(gongSoundId, 1f, 1f, 1, 0, 1f);
        }
    }

    @Override
    public void loadAds() {
        // Every call creates a new helper; showAds does nothing until this method has run at least
        // once.
        advertisingHelper = new AdvertisingHelper(this);
    }

    @Override
    public void showAds() {
        if (advertisingHelper != null) {
            advertisingHelper.show(this);
        }
    }
}
