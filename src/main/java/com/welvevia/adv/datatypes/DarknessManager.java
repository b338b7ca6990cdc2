/*
 * Reads three maximum-brightness bytes and a 32-bit dark timeout in milliseconds, writes them back
 * in that same order, and exposes the timeout in whole minutes.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DarknessManager implements ADVData {

    private static final int MS_PER_MINUTE = 60000;
    private final int maxLedBrightness;
    private final int maxMiniTftBrightness;
    private final int maxLargeTftBrightness;
    private final long darkTimeoutMs;

    public DarknessManager(InputStream bais) throws IOException {
        this.maxLedBrightness = UINT8.getInt(bais);
        this.maxMiniTftBrightness = UINT8.getInt(bais);
        this.maxLargeTftBrightness = UINT8.getInt(bais);
        this.darkTimeoutMs = UINT32.getLong(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream,maxLedBrightness);
        UINT8.writeInt(outputStream,maxMiniTftBrightness);
        UINT8.writeInt(outputStream,maxLargeTftBrightness);
        UINT32.writeLong(outputStream,darkTimeoutMs);
    }

    public int getMaxLedBrightness() {
        return maxLedBrightness;
    }

    public int getMaxMiniTftBrightness() {
        return maxMiniTftBrightness;
    }

    public int getMaxLargeTftBrightness() {
        return maxLargeTftBrightness;
    }

    /**
     * The cast binds before the division, so the long is narrowed to int first and then integer
     * division drops any part minute: 300000 ms gives 5 and 90000 ms gives 1. A stored value above
     * 2147483647 keeps only its low 32 bits in the cast.
     */
    public int getDarkTimeoutMinutes() {
        return ((int) darkTimeoutMs / MS_PER_MINUTE);
    }
}
