package com.welvevia.panel.image;

/**
 * A range of control values, inclusive at both ends, that shows one frame of an image strip.
 */
public class BMPIndex {

    private final int min;
    private final int max;

    public BMPIndex(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public boolean isInRange(int value) {
        return value >= min && value <= max;
    }
}
