/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. A selected point; the stand-in selects none.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
