/*
 * Carries a single display-mode byte for control linking, read from a stream and written back in
 * the same one-byte form.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ControlLinkingData implements ADVData
{

    /**
     * Holds the unsigned byte as an int and is final, so the value written is always the one read.
     */
    private final int displayMode;

    public ControlLinkingData(InputStream inputStream) throws IOException
    {

        this.displayMode = UINT8.getInt(inputStream);

    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        UINT8.writeInt(outputStream, this.displayMode);
    }

    public int getDisplayMode()
    {
        return this.displayMode;
    }

}
