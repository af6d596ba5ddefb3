/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. The data sets of a line chart, in drawing order.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** The stand-in draws no value labels. */
    public void setValueTextColor(int color) {
    }

    /** The stand-in draws no value labels. */
    public void setValueTextSize(float size) {
    }
}
