package com.welvevia.panel.meter.image;

/**
 * Heights of the top, middle and bottom colour bands of a meter bar.
 */
public class MeterImageColors {

    private final int top;
    private final int middle;
    private final int bottom;

    public MeterImageColors(int top, int middle, int bottom) {
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }

    public int getTop() {
        return top;
    }

    public int getMiddle() {
        return middle;
    }

    public int getBottom() {
        return bottom;
    }
}
