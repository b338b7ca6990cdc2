/*
 * Reads a direct-output panel title from a stream in this order: a fader name string, a 32-bit
 * format id turned into a Format, a label string and a one-byte fader layer. The values are
 * exposed through getters only.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DirectOutputPanelTitle implements ADVData {
    private String faderName;
    private DeskConstants.Format audioFormat;
    private String label;
    private int faderLayer;

    public DirectOutputPanelTitle(InputStream bais) throws IOException {
        this.faderName = ADVString.getString(bais);
        this.audioFormat = DeskConstants.Format.getFormatById(INT32.getInt(bais));
        this.label = ADVString.getString(bais);
        // The layer is kept as the raw byte value rather than mapped to an enum.
        this.faderLayer = UINT8.getInt(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public String getFaderName() {
        return faderName;
    }

    public DeskConstants.Format getAudioFormat() {
        return audioFormat;
    }

    public String getLabel() {
        return label;
    }

    public int getFaderLayer() {
        return faderLayer;
    }
}
