/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. The chart's description text, which the stand-in does not draw.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
