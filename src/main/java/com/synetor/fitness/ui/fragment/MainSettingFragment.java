/*
 * Shows a read-only summary of settings: the days-lost-time count, the rest-hours count and the
 * training type. Each value is written as given through SettingsInfoView calls. The change button
 * opens the settings screen through setNewScreen, with null as its second argument.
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
import com.synetor.fitness.description.SCREEN;
import com.synetor.fitness.mvp.presenter.SettingInfoPresenter;
import com.synetor.fitness.mvp.view.SettingsInfoView;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class MainSettingFragment extends BaseFragment implements SettingsInfoView {

    @InjectPresenter
    SettingInfoPresenter presenter;

    private TextView textDaysLostTimeCount;
    private TextView textHoursRestCount;
    private TextView textTypeTraining;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textDaysLostTimeCount = view.findViewById(R.id.text_setting_info_days_lost_time_count);
        textHoursRestCount = view.findViewById(R.id.text_settings_info_hours_rest_count);
        textTypeTraining = view.findViewById(R.id.text_setting_info_type_training_description);
        Button buttonChangeSettings = view.findViewById(R.id.button_setting_info_change);
        // The button is used only for this listener, so it is not kept in a field.
        buttonChangeSettings.setOnClickListener(v -> setNewScreen(SCREEN.SETTINGS, null));
    }

    @Override
    public void showHoursRest(int count) {
        // String.valueOf turns the count into digits, for example 8 becomes "8". Passing the int
        // straight to setText would make Android read it as a string resource id.
        textHoursRestCount.setText(String.valueOf(count));
    }

    @Override
    public void showDaysLostTime(int count) {
        textDaysLostTimeCount.setText(String.valueOf(count));

    }

    @Override
    public void showTypeTraining(String typeTraining) {
        // The training type text is shown exactly as received.
        textTypeTraining.setText(typeTraining);
    }
}
