/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. The x axis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
