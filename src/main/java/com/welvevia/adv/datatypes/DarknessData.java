/*
 * Holds four brightness and fade settings, each read as a single unsigned byte, and writes them
 * back in stream order (LED, mini TFT, large TFT, then fade time), which differs from the order
 * the fields are declared in.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DarknessData implements ADVData {

    private final int fadeTimeSeconds;
    private final int ledBrightness;
    private final int miniTftBrightness;
    private final int largeTftBrightness;

    /**
     * The stream order is fixed, and the fade time is the last of the four bytes.
     */
    public DarknessData(InputStream bais) throws IOException {
        this.ledBrightness = UINT8.getInt(bais);
        this.miniTftBrightness = UINT8.getInt(bais);
        this.largeTftBrightness = UINT8.getInt(bais);
        this.fadeTimeSeconds = UINT8.getInt(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // OutputStream.write(int) keeps only the low 8 bits, so a value in 0..255 goes out as the
        // same byte that was read.
        outputStream.write(ledBrightness);
        outputStream.write(miniTftBrightness);
        outputStream.write(largeTftBrightness);
        outputStream.write(fadeTimeSeconds);
    }

    public int getFadeTimeSeconds() {
        return fadeTimeSeconds;
    }

    public int getLedBrightness() {
        return ledBrightness;
    }

    public int getMiniTftBrightness() {
        return miniTftBrightness;
    }

    public int getLargeTftBrightness() {
        return largeTftBrightness;
    }

    @Override
    public String toString() {
        return "DarknessData{" +
                "fadeTimeSeconds=" + fadeTimeSeconds +
                ", ledBrightness=" + ledBrightness +
                ", miniTftBrightness=" + miniTftBrightness +
                ", largeTftBrightness=" + largeTftBrightness +
                '}';
    }
}
