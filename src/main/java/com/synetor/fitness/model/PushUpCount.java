package com.synetor.fitness.model;

/**
 * Push-ups done on one day, stamped with that day's first training.
 */
public class PushUpCount {

    private int count;
    private long timestamp;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
