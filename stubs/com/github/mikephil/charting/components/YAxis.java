/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. A y axis; each data set is drawn against the left one.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT }
}
