/*
 * Shows a list of TrainingInfo items in a RecyclerView, plus a description that can be shown or
 * hidden for an empty list. ListView calls replace the adapter's items through setAdapter and
 * toggle the empty-list text. The adapter and the text view are set in onViewCreated, so these
 * calls need the view to exist.
 */
package com.synetor.fitness.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synetor.fitness.R;
import com.synetor.fitness.adapter.ListAdapter;
import com.synetor.fitness.model.TrainingInfo;
import com.synetor.fitness.mvp.presenter.ListPresenter;
import com.synetor.fitness.mvp.view.ListView;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

public class MainListFragment extends BaseFragment implements ListView {
    @InjectPresenter
    ListPresenter presenter;

    private ListAdapter adapter;
    private View textEmptyListDescription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter is kept in a field so setAdapter can pass it later lists.
        recyclerView.setAdapter(adapter = new ListAdapter());
        textEmptyListDescription = view.findViewById(R.id.text_list_is_empty_description);
    }

    @Override
    public void setAdapter(List<TrainingInfo> trainingInfoList) {
        // Despite the name, only the items change; the RecyclerView keeps the same adapter.
        adapter.setItems(trainingInfoList);
    }

    @Override
    public void showEmptyTrainingListDescription() {
        textEmptyListDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyTrainingListDescription() {
        // GONE, unlike the INVISIBLE used on other screens, also frees the text's space in the
        // layout.
        textEmptyListDescription.setVisibility(View.GONE);
    }
}
