/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. A data set drawn as one line, with circles at its points if asked.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet {

    private final List<Entry> values;
    private int color = 0xFF000000;
    private int circleColor = 0xFF000000;
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean visible = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** The stand-in draws circles filled, with no hole. */
    public void setDrawCircleHole(boolean enabled) {
    }

    /** The stand-in highlights nothing. */
    public void setHighlightEnabled(boolean enabled) {
    }

    /** The stand-in fills nothing under the line. */
    public void setFillAlpha(int alpha) {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
