/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. A plain view that keeps the LineData it is given and draws each visible data set as a
 * line through its points, scaled so that every set's points fit, over the left axis' minimum,
 * with the x axis' labels under the points. It neither pans, zooms, animates nor selects.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {

    private static final float PADDING_DP = 16f;
    private static final float CIRCLE_RADIUS_DP = 4f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * In the library this recomputes the axis ranges and offsets; this stub only asks for a
     * redraw, and onDraw works out its own ranges on every draw.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Draws the data at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Ignored: the stub selects no point, so the listener is never called, whereas the library
     * calls it when a value is tapped.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /**
     * This and the other setters up to setPinchZoom are ignored here; the stub handles no touch
     * and draws no grid background, while the library honours them.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the library draws its no-data text; the stub draws nothing.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        Float axisMinimum = axisLeft.getAxisMinimum();
        if (axisMinimum != null) {
            minY = axisMinimum;
        }
        float density = getResources().getDisplayMetrics().density;
        float textSize = xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity;
        float left = PADDING_DP * density;
        float right = getWidth() - PADDING_DP * density;
        float top = PADDING_DP * density;
        float bottom = getHeight() - PADDING_DP * density - textSize;
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;

        paint.setStrokeWidth(density);
        if (axisLeft.isDrawGridLines()) {
            paint.setColor(axisLeft.getTextColor());
            canvas.drawLine(left, top, right, top, paint);
        }
        if (xAxis.isDrawAxisLine()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            float previousX = 0, previousY = 0;
            boolean first = true;
            for (Entry entry : set.getValues()) {
                float x = left + (entry.getX() - minX) / spanX * (right - left);
                float y = bottom - (entry.getY() - minY) / spanY * (bottom - top);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth() * density);
                if (!first) {
                    canvas.drawLine(previousX, previousY, x, y, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, CIRCLE_RADIUS_DP * density, paint);
                }
                if (xAxis.isEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), x,
                            bottom + textSize, paint);
                }
                previousX = x;
                previousY = y;
                first = false;
            }
        }
    }
}
