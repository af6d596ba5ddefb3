/*
 * Turns chart x-axis values into two-digit day-of-month labels in the default locale and time
 * zone, reading each value as a count of 100-millisecond steps since the epoch.
 */
package com.synetor.fitness.helper.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XAxisValueFormatter extends ValueFormatter {

    private static final String PATTERN_DD = "dd";

    private final SimpleDateFormat dateFormat;

    public XAxisValueFormatter() {
        dateFormat = new SimpleDateFormat(PATTERN_DD, Locale.getDefault());
    }

    @Override
    public String getFormattedValue(float value) {
        // Example: 864000 times 100 is 86,400,000 ms, one day after the epoch.
        return dateFormat.format(new Date((long) (value * 100)));
    }
}
