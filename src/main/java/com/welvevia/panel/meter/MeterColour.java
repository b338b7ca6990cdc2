package com.welvevia.panel.meter;

/**
 * Holds the top, middle and bottom colours of a meter.
 */
public class MeterColour {
    /**
     * These fields are set only in the constructor, and the class has no setters.
     */
    private long top;
    private long middle;
    private long bottom;

    public MeterColour(long top, long middle, long bottom) {
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }

    public long getTop() {
        return top;
    }

    public long getMiddle() {
        return middle;
    }

    public long getBottom() {
        return bottom;
    }
}
