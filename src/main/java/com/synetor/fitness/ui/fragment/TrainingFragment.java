/*
 * Shows a workout screen whose texts and visibility are set by TrainingPresenter through
 * TrainingView. setTimer starts a TimerHelper that ticks at the Description.TIME_SECOND interval
 * and reports to this fragment. On each tick, onTimerCall shows the tick's text and plays a
 * countdown sound for the last seconds. The end of the timer and the back press are forwarded to
 * the presenter, and onDestroyView stops any running timer.
 */
package com.synetor.fitness.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.synetor.fitness.R;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.helper.Helper;
import com.synetor.fitness.helper.TimerHelper;
import com.synetor.fitness.mvp.presenter.TrainingPresenter;
import com.synetor.fitness.mvp.view.TrainingView;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.synetor.fitness.ui.handler.NumberPickerCallback;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.concurrent.TimeUnit;

public class TrainingFragment extends BaseFragment implements TrainingView, TimerHelper.TimerCallback {
    @InjectPresenter
    TrainingPresenter presenter;
    private TextView textDescription;
    private TextView textTraining;
    private Button buttonAction;
    private View buttonAdd;
    private View buttonRemove;

    /**
     * Null until setTimer is first called, which onDestroyView checks.
     */
    private TimerHelper timerHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textDescription = view.findViewById(R.id.text_description);
        textTraining = view.findViewById(R.id.text_training);
        buttonAction = view.findViewById(R.id.button_action);
        buttonAdd = view.findViewById(R.id.button_add);
        buttonRemove = view.findViewById(R.id.button_remove);

        // The lambda parameter is named view1 so it does not shadow onViewCreated's view
        // parameter.
        buttonAction.setOnClickListener(view1 -> presenter.onActionClick());
        buttonAdd.setOnClickListener(view1 -> presenter.onAddClick());
        buttonRemove.setOnClickListener(view1 -> presenter.onRemoveClick());
        textTraining.setOnClickListener(view1 -> presenter.onClickTraining());

        loadAds();
        createSoundPool();
    }

    @Override
    public void setTextDescription(String description) {
        textDescription.setText(description);
    }

    @Override
    public void setTextTraining(String training) {
        textTraining.setText(training);
    }

    @Override
    public void setTextButtonAction(String buttonAction) {
        this.buttonAction.setText(buttonAction);
    }

    @Override
    public void showTextDescription() {
        textDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTextTraining() {
        textTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void showButtonAction() {
        buttonAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showARButtons() {
        buttonRemove.setVisibility(View.VISIBLE);
        buttonAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideARButtons() {
        // INVISIBLE keeps the buttons' layout space, so nearby views do not shift when they are
        // hidden.
        buttonRemove.setVisibility(View.INVISIBLE);
        buttonAdd.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideTextDescription() {
        textDescription.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideTextTraining() {
        textTraining.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideButtonAction() {
        buttonAction.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTimer(long timer) {
        // The timer argument is passed straight to TimerHelper, with this fragment as the callback
        // for ticks and finish.
        timerHelper = new TimerHelper(Description.TIME_SECOND, timer, this);
        timerHelper.start();
    }

    @Override
    public void showAd() {
        showAds();
    }

    @Override
    public void showNumberPicker(int min, int max, int selectedValue, NumberPickerCallback numberPickerCallback) {
        Helper.showNumberPicker(getContext(), min, max, selectedValue, numberPickerCallback);
    }

    @Override
    public void onTimerCall(String text, long timeMillis) {
        setTextTraining(text);

        // toSeconds truncates, so 4999 ms becomes 4 and 1500 ms becomes 1.
        long timeSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis);
        playSound(timeSeconds);
    }

    @Override
    public void onFinishTimer() {
        presenter.onFinishTimer();
    }

    @Override
    public void onBackPressed() {
        // Back press is left to the presenter to decide, not closed here.
        presenter.trainingClose();
    }

    private void playSound(long timeSeconds) {
        // At 5 s or more there is no sound, at 2 to 4 s a beep, at exactly 1 s a gong, and at 0 s
        // nothing; for example 3700 ms gives 3 and a beep.
        if (timeSeconds >= 5) {
            return;
        }

        if (timeSeconds > 1) {
            playBeepSound();
            return;
        }

        if (timeSeconds == 1) {
            playGongSound();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer keeps later ticks from calling setTextTraining after the view is
        // gone.
        if (timerHelper != null) {
            timerHelper.stop();
        }
    }
}
