/*
 * Shows the stored training history on each view attach. It reads the list from the DatabaseModel
 * singleton, fetched once in onFirstViewAttach. A non-empty list hides the empty-state text, goes
 * through Helper.sortedTrainings and is passed to the adapter; a null or empty list shows the
 * empty description instead.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.helper.Helper;
import com.synetor.fitness.model.TrainingInfo;
import com.synetor.fitness.mvp.model.DatabaseModel;
import com.synetor.fitness.mvp.view.ListView;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

public class ListPresenter extends MvpPresenter<ListView> {
    private DatabaseModel model;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        model = DatabaseModel.getInstance();
    }

    @Override
    public void attachView(ListView view) {
        super.attachView(view);

        List<TrainingInfo> infoList = model.getTrainingInfo();
        if (infoList != null && !infoList.isEmpty()) {
            getViewState().hideEmptyTrainingListDescription();
            Helper.sortedTrainings(infoList);
            getViewState().setAdapter(infoList);
        } else {

            getViewState().showEmptyTrainingListDescription();
        }
    }
}
