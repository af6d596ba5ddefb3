/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. Turns an axis value into its label; by default the number itself.
 */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
