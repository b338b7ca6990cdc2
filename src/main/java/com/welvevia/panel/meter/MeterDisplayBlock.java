package com.welvevia.panel.meter;

/**
 * One meter of a meter template's row layout: the three layout bytes the desk sends for it, in
 * wire order.
 */
public class MeterDisplayBlock {

    protected final short meterType;
    protected final short width;
    protected final short height;

    public MeterDisplayBlock(short meterType, short width, short height) {
        this.meterType = meterType;
        this.width = width;
        this.height = height;
    }
}
