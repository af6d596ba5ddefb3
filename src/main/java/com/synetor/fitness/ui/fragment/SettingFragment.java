/*
 * Acts as the passive settings screen behind SettingView. onViewCreated looks up the widgets and
 * then wires each one to a SettingPresenter call. The presenter pushes state back through the
 * show* methods, including a number picker whose callback returns the chosen value. Save goes
 * through the presenter. Cancel only closes the screen through BaseFragment.
 */
package com.synetor.fitness.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synetor.fitness.R;
import com.synetor.fitness.helper.Helper;
import com.synetor.fitness.mvp.presenter.SettingPresenter;
import com.synetor.fitness.mvp.view.SettingView;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.synetor.fitness.ui.handler.NumberPickerCallback;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class SettingFragment extends BaseFragment implements SettingView {
    /**
     * Left package-private so SettingFragment$$PresentersBinder can assign it; every listener
     * dereferences it.
     */
    @InjectPresenter
    SettingPresenter presenter;
    /**
     * The training type is chosen by tapping these containers, not the checkboxes inside them.
     */
    private ViewGroup viewGroupLightTypeTraining;
    private ViewGroup viewGroupHardTypeTraining;
    private CheckBox checkBoxLightTypeTraining;
    private CheckBox checkBoxHardTypeTraining;
    private TextView textDaysLostTimeCount;
    private TextView textHoursRestCount;
    private TextView textSecondsRestBetweenSets;
    private View buttonAddHoursRest;
    private View buttonAddDaysLostTime;
    private View buttonRemoveDaysLostTime;
    private View buttonRemoveHoursRest;
    private View buttonAddSecondsRestBetweenSets;
    private View buttonRemoveSecondsRestBetweenSets;
    private View buttonSaveChanges;
    private View buttonCancelChanges;
    private CompoundButton adsSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewGroupLightTypeTraining = view.findViewById(R.id.container_settings_type_training_light);
        viewGroupHardTypeTraining = view.findViewById(R.id.container_settings_type_training_hard);
        checkBoxLightTypeTraining = view.findViewById(R.id.checkbox_settings_type_training_light);
        checkBoxHardTypeTraining = view.findViewById(R.id.checkbox_settings_type_training_hard);
        textDaysLostTimeCount = view.findViewById(R.id.text_setting_days_lost_time_count);
        textHoursRestCount = view.findViewById(R.id.text_settings_hours_rest_count);
        textSecondsRestBetweenSets = view.findViewById(R.id.text_settings_seconds_rest_between_sets);
        // The generic button_add and button_remove ids belong to the hours-rest buttons, while the
        // days buttons have their own ids.
        buttonAddHoursRest = view.findViewById(R.id.button_add);
        buttonAddDaysLostTime = view.findViewById(R.id.button_add_days);
        buttonRemoveDaysLostTime = view.findViewById(R.id.button_remove_days);
        buttonRemoveHoursRest = view.findViewById(R.id.button_remove);
        buttonAddSecondsRestBetweenSets = view.findViewById(R.id.button_add_seconds_rest_between_sets);
        buttonRemoveSecondsRestBetweenSets = view.findViewById(R.id.button_remove_seconds_rest_between_sets);
        buttonSaveChanges = view.findViewById(R.id.button_settings_save_changes);
        buttonCancelChanges = view.findViewById(R.id.button_settings_cancel_changes);
        // The generic findViewById return casts to CompoundButton, so the view with this id must
        // be one.
        adsSwitch = view.findViewById(R.id.text_settings_ads_switch);

        // Called only after all lookups, because setOnClickListeners dereferences every field.
        setOnClickListeners();
    }

    @Override
    public void showHoursRest(int hoursRest) {
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id.
        textHoursRestCount.setText(String.valueOf(hoursRest));
    }

    @Override
    public void showDaysLostTime(int daysLostTime) {
        textDaysLostTimeCount.setText(String.valueOf(daysLostTime));
    }

    @Override
    public void showSecondsBetweenSets(int secondsBetweenSets) {
        textSecondsRestBetweenSets.setText(String.valueOf(secondsBetweenSets));
    }

    /**
     * Both boxes are set so exactly one shows checked, whichever was checked before.
     */
    @Override
    public void showLightTraining() {
        checkBoxLightTypeTraining.setChecked(true);
        checkBoxHardTypeTraining.setChecked(false);
    }

    @Override
    public void showHardTraining() {
        checkBoxHardTypeTraining.setChecked(true);
        checkBoxLightTypeTraining.setChecked(false);
    }

    @Override
    public void showAdsEnabled(boolean isAdsEnabled) {
        // setChecked fires the OnCheckedChangeListener when the state changes, so
        // presenter.setAdsEnabled is called back with this same value once the listeners are
        // wired.
        adsSwitch.setChecked(isAdsEnabled);
    }

    @Override
    public void showNumberPicker(int min, int max, int selectedNumber, NumberPickerCallback numberPickerCallback) {
        // The picker is limited to min through max, with selectedNumber preset; the chosen value
        // goes to numberPickerCallback.
        Helper.showNumberPicker(getContext(), min, max, selectedNumber, numberPickerCallback);
    }

    private void setOnClickListeners() {
        viewGroupLightTypeTraining.setOnClickListener(view -> presenter.setLightTrainingType());
        viewGroupHardTypeTraining.setOnClickListener(view -> presenter.setHardTrainingType());
        buttonAddHoursRest.setOnClickListener(view -> presenter.addHoursRest());
        buttonRemoveHoursRest.setOnClickListener(view -> presenter.removeHoursRest());
        buttonAddDaysLostTime.setOnClickListener(view -> presenter.addDaysLostTime());
        buttonRemoveDaysLostTime.setOnClickListener(view -> presenter.removeDaysLostTime());
        buttonAddSecondsRestBetweenSets.setOnClickListener(view -> presenter.addSecondsRestBetweenSets());
        buttonRemoveSecondsRestBetweenSets.setOnClickListener(view -> presenter.removeSecondsRestBetweenSets());
        buttonSaveChanges.setOnClickListener(view -> presenter.saveChanges());
        // Unlike save, cancel does not reach the presenter; it only closes the screen.
        buttonCancelChanges.setOnClickListener(view -> cancelChanges());
        adsSwitch.setOnCheckedChangeListener((compoundButton, isAdsEnabled) -> presenter.setAdsEnabled(isAdsEnabled));
        // Tapping a count goes to the presenter, which can answer through showNumberPicker.
        textDaysLostTimeCount.setOnClickListener(view -> presenter.onClickDaysLostTimeCount());
        textHoursRestCount.setOnClickListener(view -> presenter.onClickHoursRest());
        textSecondsRestBetweenSets.setOnClickListener(view -> presenter.onClickSecondsRestBetweenSets());
    }

    private void cancelChanges() {
        closeScreen();
    }
}
