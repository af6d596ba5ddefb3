/*
 * Stand-in for the line chart library, which no registry here serves: a chart renderer is not
 * rebuilt. One point of a data set.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
