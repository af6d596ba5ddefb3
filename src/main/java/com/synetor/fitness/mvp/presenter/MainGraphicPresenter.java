/*
 * Builds a one-month push-up chart. currentDate picks the month, and counts, reloaded from
 * DatabaseModel on each attach, supplies the points. updatePeriod redraws the title, the
 * navigation buttons and three entry lists: a slot per day, the recorded counts inside the month,
 * and a flat line at 100. addPeriod moves currentDate by months and redraws.
 */
package com.synetor.fitness.mvp.presenter;

import com.synetor.fitness.helper.TimeHelper;
import com.synetor.fitness.helper.TrainingHelper;
import com.synetor.fitness.model.PushUpCount;
import com.synetor.fitness.model.TrainingInfo;
import com.synetor.fitness.mvp.model.DatabaseModel;
import com.synetor.fitness.mvp.view.MainGraphicView;
import com.arellomobile.mvp.MvpPresenter;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainGraphicPresenter extends MvpPresenter<MainGraphicView> {
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // установить текущий период
        currentDate = System.currentTimeMillis();
    }

    /**
     * текущий период (года, месяц)
     */
    private long currentDate;

    /**
     * все данные по тренировкам
     */
    private List<PushUpCount> counts;

    @Override
    public void attachView(MainGraphicView view) {
        super.attachView(view);
        DatabaseModel model = DatabaseModel.getInstance();
        List<TrainingInfo> info = model.getTrainingInfo();
        // Reloaded on every attach, so trainings added elsewhere appear when the view returns.
        counts = TrainingHelper.sortTrainingInfoWithCount(info);
        updatePeriod();
    }

    private void updatePeriod() {
        updatePeriodName();

        // The month bounds come from TimeHelper and are computed from whichever moment of the
        // month currentDate holds.
        long startDate = TimeHelper.getBeginMonth(currentDate);
        long endDate = TimeHelper.getEndMonth(currentDate);
        handleButtons(startDate, endDate);
        List<Entry> pushUpEntries = new ArrayList<>();
        for (PushUpCount count : counts) {
            // Both bounds are exclusive, so a record stamped exactly at startDate is left out. X
            // is the timestamp divided by 100, the same scale as the day slots below.
            if (count.getTimestamp() > startDate && count.getTimestamp() < endDate) {
                Entry entry = new Entry();
                entry.setX(count.getTimestamp() / 100f);
                entry.setY(count.getCount());
                pushUpEntries.add(entry);
            }
        }
        List<Entry> pickerEntries = new ArrayList<>();
        List<Entry> limitEntries = new ArrayList<>();
        // Steps one day at a time from the month start while the date is below endDate, adding one
        // picker slot and one limit point per day.
        long date = startDate;
        while (date < endDate) {
            float timestamp = date / 100f; // в пикеры
            Entry entryPicker = new Entry();
            entryPicker.setX(timestamp);
            pickerEntries.add(entryPicker);

            Entry limitEntry = new Entry();
            // Constant Y of 100 draws a horizontal reference line across every day of the month.
            limitEntry.setY(100);
            limitEntry.setX(timestamp);
            limitEntries.add(limitEntry);
            date = TimeHelper.getAddDay(date, 1);
        }
        getViewState().setData(pickerEntries, pushUpEntries, limitEntries);
    }

    private void handleButtons(long startDate, long endDate) {
        if (counts == null || counts.isEmpty()) {
            getViewState().hideBackButton();
            getViewState().hideForwardButton();
        } else {
            // The first element is treated as the earliest record: back is offered only if
            // something exists before this month.
            PushUpCount firstEntry = counts.get(0);
            if (firstEntry.getTimestamp() < startDate) {
                getViewState().showBackButton();
            } else {
                getViewState().hideBackButton();
            }

            // Forward is offered only when the whole month lies in the past; with no records at
            // all, both buttons are hidden.
            if (endDate < System.currentTimeMillis()) {
                getViewState().showForwardButton();
            } else {
                getViewState().hideForwardButton();
            }
        }
    }

    private void updatePeriodName() {
        // The LLLL pattern gives the standalone month name in the default locale, followed by the
        // four-digit year, then upper-cased.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        String period = simpleDateFormat.format(new Date(currentDate)).toUpperCase();
        getViewState().setPeriod(period);
    }

    /**
     * value is handed to TimeHelper.getAddMonth as the month offset, and the whole chart is
     * rebuilt for the new month.
     */
    public void addPeriod(int value) {
        currentDate = TimeHelper.getAddMonth(currentDate, value);
        updatePeriod();
    }
}
