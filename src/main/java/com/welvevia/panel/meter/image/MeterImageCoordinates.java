package com.welvevia.panel.meter.image;

/**
 * Position and size of one part of a meter image; (-1, -1, -1, -1) marks a part the layout lacks.
 */
public class MeterImageCoordinates {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public MeterImageCoordinates(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
