/*
 * Draws a period's training history as a line chart and lets the user step between periods. The
 * back and forward arrows ask MainGraphicPresenter to move the period by -1 or +1. Updates arrive
 * through MainGraphicView as a period label, arrow visibility and three point lists for setData.
 * Of those lists, only the trainings series is drawn; the dates and min-marks series are added but
 * hidden. Chart styling is set once when the view is created. Each setData replaces all chart data
 * and replays a short X animation.
 */
package com.synetor.fitness.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.synetor.fitness.R;
import com.synetor.fitness.helper.formatter.XAxisValueFormatter;
import com.synetor.fitness.mvp.presenter.MainGraphicPresenter;
import com.synetor.fitness.mvp.view.MainGraphicView;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class MainGraphicFragment extends BaseFragment implements MainGraphicView, OnChartValueSelectedListener{

    /**
     * Length of the X animation in milliseconds, used both at setup and after each setData.
     */
    private static final int ANIMATE_DURATION = 100;
    @InjectPresenter
    MainGraphicPresenter presenter;

    private LineChart chart;
    private TextView periodText;
    private View backButton;
    private View forwardButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_graphic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        periodText = view.findViewById(R.id.fragment_main_graphic_text_period);
        backButton = view.findViewById(R.id.fragment_main_graphic_arrow_back);
        forwardButton = view.findViewById(R.id.fragment_main_graphic_arrow_forward);
        setLineChart(view);
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // Each arrow sends only a signed step to the presenter: -1 to go back, +1 to go forward.
        backButton.setOnClickListener(v -> presenter.addPeriod(-1));
        forwardButton.setOnClickListener(v -> presenter.addPeriod(1));
    }

    private void setLineChart(View view) {
        chart = view.findViewById(R.id.fragment_main_graphic_line_chart);
        chart.setOnChartValueSelectedListener(this);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        // A coefficient near 1 lets a fling slow down gradually; near 0 it stops almost at once.
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        // Plays before any data exists; setData plays it again for each new data set.
        chart.animateX(ANIMATE_DURATION);
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setEnabled(false);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // XAxisValueFormatter turns each X value into its label text.
        xAxis.setValueFormatter(new XAxisValueFormatter());

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // Both Y axes are fixed to start at 0 instead of at the lowest data value.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        // With granularity on, the label step cannot shrink below the axis granularity when zoomed
        // in; the granularity value keeps its default.
        leftAxis.setGranularityEnabled(true);

        // Styled to match the left axis, although every data set in setData depends on the left
        // axis.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTextColor(Color.WHITE);
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setGranularityEnabled(true);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void setData(List<Entry> dates, List<Entry> trainings, List<Entry> minMarks) {

        // Hidden series: transparent line, no circles, no highlight and setVisible(false). Its
        // points are still part of the chart data, so they count when the chart works out its axis
        // ranges.
        LineDataSet dateSet = new LineDataSet(dates, "");
        dateSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dateSet.setColor(getResources().getColor(android.R.color.transparent));
        dateSet.setDrawCircleHole(false);
        dateSet.setDrawCircles(false);
        dateSet.setHighlightEnabled(false);
        dateSet.setVisible(false);

        // Same hidden setup as dateSet, so the min-mark points only affect the axis ranges and are
        // never drawn.
        LineDataSet minMarkSet = new LineDataSet(minMarks, "");
        minMarkSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        minMarkSet.setColor(getResources().getColor(android.R.color.transparent));
        minMarkSet.setDrawCircleHole(false);
        minMarkSet.setDrawCircles(false);
        minMarkSet.setHighlightEnabled(false);
        minMarkSet.setVisible(false);

        // The only visible series, drawn in colorPrimary with a 2-unit line and black circles at
        // each point.
        LineDataSet trainingSet = new LineDataSet(trainings, "");
        trainingSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        trainingSet.setColor(getResources().getColor(R.color.colorPrimary));
        trainingSet.setDrawCircleHole(true);
        trainingSet.setDrawCircles(true);
        trainingSet.setLineWidth(2f);
        trainingSet.setFillAlpha(65);
        trainingSet.setCircleColor(Color.BLACK);

        // The order is dateSet, trainingSet, minMarkSet, so the visible trainings set has data set
        // index 1 in highlights.
        LineData data = new LineData(dateSet, trainingSet, minMarkSet);
        // These value-text settings apply to all three sets; the hidden sets draw nothing.
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        chart.setData(data);
        // Makes the chart recompute its ranges for the new data before the animation redraws it.
        chart.notifyDataSetChanged();
        chart.animateX(ANIMATE_DURATION);
    }

    @Override
    public void setPeriod(String periodString) {
        // Shown exactly as given; the caller formats the period.
        periodText.setText(periodString);
    }

    @Override
    public void showBackButton() {
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackButton() {
        // INVISIBLE hides the arrow but keeps its space in the layout, unlike GONE.
        backButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showForwardButton() {
        forwardButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideForwardButton() {
        forwardButton.setVisibility(View.INVISIBLE);
    }
}
