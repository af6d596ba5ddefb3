/*
 * A confirm dialog with a description and OK and Cancel buttons. getInstance stores the text in
 * the fragment arguments, where it survives recreation. The caller must then pass a callback and
 * an action through setAttentionDialogCallback. OK gives the action to the callback and does not
 * close the dialog itself, while Cancel only dismisses it. The callback and action live in plain
 * fields that onDestroy clears, so a recreated dialog's OK button does nothing until they are set
 * again.
 */
package com.synetor.fitness.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.synetor.fitness.R;
import com.synetor.fitness.ui.handler.AttentionDialogCallback;

public class AttentionDialog extends DialogFragment {

    private static final String ARG_TEXT_DESCRIPTION = "text_description_argument";

    private TextView textDescription;
    private Button okButton;
    private Button cancelButton;

    private AttentionDialogCallback callback;
    private Runnable action;

    /**
     * The description goes into the arguments rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static AttentionDialog getInstance(String description) {
        AttentionDialog dialog = new AttentionDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT_DESCRIPTION, description);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the app's MyDialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_attention, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textDescription = view.findViewById(R.id.text_description_attention_dialog);
        cancelButton = view.findViewById(R.id.dialog_attention_button_cancel);
        okButton = view.findViewById(R.id.dialog_attention_button_ok);
        okButton.setOnClickListener(view1 -> {
            // OK needs both the callback and the action; without either it does nothing, and the
            // dialog stays open in every case.
            if (callback != null && action != null) {
                callback.onClickOkAttentionDialog(action);
            }
        });
        cancelButton.setOnClickListener(view1 -> dismiss());

        // This assumes the dialog was built through getInstance, because otherwise there are no
        // arguments to read.
        textDescription.setText(getArguments().getString(ARG_TEXT_DESCRIPTION));
    }

    /**
     * Must be called before the user taps OK; the values are not saved with the fragment's state.
     */
    public void setAttentionDialogCallback(AttentionDialogCallback callback, Runnable action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared so the destroyed dialog no longer holds on to the callback or the
        // action.
        callback = null;
        action = null;
    }
}
