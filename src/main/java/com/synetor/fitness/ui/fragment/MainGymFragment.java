/*
 * Shows the gym screen: a description, a training text, an action button and a next-training
 * count. Each is set and shown or hidden through GymView. A button click goes to
 * presenter.actionClick. setTimer starts a TimerHelper; its ticks write their time text into the
 * training text, and its finish is passed to presenter.onFinishTimer. Only one timer runs at a
 * time, and it is stopped when the view is destroyed. setTrainingScreen switches to the training
 * screen through setNewScreen.
 */
package com.synetor.fitness.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.synetor.fitness.R;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.helper.TimerHelper;
import com.synetor.fitness.mvp.presenter.GymPresenter;
import com.synetor.fitness.mvp.view.GymView;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class MainGymFragment extends BaseFragment implements GymView, TimerHelper.TimerCallback {

    @InjectPresenter
    GymPresenter presenter;

    private TextView textDescription;
    private TextView textTraining;
    private Button buttonAction;
    private TextView textNextTrainingCount;
    /**
     * The current timer; null before the first setTimer call and after onDestroyView.
     */
    private TimerHelper timerHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_gym, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textDescription = view.findViewById(R.id.text_description);
        textTraining = view.findViewById(R.id.text_training);
        buttonAction = view.findViewById(R.id.button_action);
        textNextTrainingCount = view.findViewById(R.id.txv_next_training_count);
        buttonAction.setOnClickListener(v -> presenter.actionClick());
    }

    @Override
    public void setTextDescription(String text) {
        textDescription.setText(text);
    }

    @Override
    public void setTextTraining(String text) {
        textTraining.setText(text);
    }

    @Override
    public void setTextButtonAction(String text) {
        buttonAction.setText(text);
    }

    @Override
    public void setTextNextTrainingCount(String text) {
        textNextTrainingCount.setText(text);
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
    public void showTextNextTrainingCount() {
        textNextTrainingCount.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTextDescription() {
        // INVISIBLE hides an element but keeps its space in the layout, unlike GONE.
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
    public void hideTextNextTrainingCount() {
        textNextTrainingCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTimer(long time) {
        // Stops any earlier timer first, so two timers never write into the training text at once.
        if (timerHelper != null){
            timerHelper.stop();
        }
        // This fragment is the callback, receiving ticks in onTimerCall and the end in
        // onFinishTimer.
        timerHelper = new TimerHelper(Description.TIME_FULL, time, this);
        timerHelper.start();
    }

    @Override
    public void setTrainingScreen() {
        // Switches screens with null as the second argument, so no extra data goes with it.
        setNewScreen(SCREEN.TRAINING, null);
    }

    @Override
    public void onTimerCall(String timeText, long millisecond) {
        // Each tick overwrites the training text with that tick's time text.
        setTextTraining(timeText);
    }

    @Override
    public void onFinishTimer() {
        // The fragment only passes the finish on; the presenter decides what happens next.
        presenter.onFinishTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here keeps ticks from writing into text views after the view is gone. Nulling
        // the field lets a later setTimer skip the stop.
        if (timerHelper != null){
            timerHelper.stop();
            timerHelper = null;
        }
    }
}
