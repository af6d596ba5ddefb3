/*
 * Shows a dialog without a title, built from dialog_info, puts the build's version name into the
 * about text and closes when OK is tapped.
 */
package com.synetor.fitness.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.synetor.fitness.BuildConfig;
import com.synetor.fitness.R;

/**
 * About the app: a short text and the version name, closed by OK.
 */
public class InfoDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog window is built, or the no-title style and
        // MyDialog theme would not take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textAbout = view.findViewById(R.id.text_info_about_app);
        // The version name fills the placeholder in the about_app format string.
        textAbout.setText(getString(R.string.about_app, BuildConfig.VERSION_NAME));
        // dismiss removes this fragment, so the dialog does not come back after a rotation.
        view.findViewById(R.id.dialog_info_button_ok).setOnClickListener(v -> dismiss());
    }
}
