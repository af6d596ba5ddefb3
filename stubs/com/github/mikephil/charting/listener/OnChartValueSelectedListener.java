/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. Hears selections; the stand-in makes none.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
