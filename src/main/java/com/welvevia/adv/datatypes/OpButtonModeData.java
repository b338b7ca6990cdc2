/*
 * Wraps a single mode byte that is read from a stream, written back unchanged, and exposed as an
 * OutputsButtonMode.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OpButtonModeData implements ADVData {

    private UINT8 opData;

    public OpButtonModeData(InputStream bais) throws IOException{
        opData = new UINT8(bais);
    }
    public void write(OutputStream outputStream) throws IOException{
        opData.write(outputStream);
    }
    
    public static enum OutputsButtonMode
    {
        CUT,
        AFL,
        TONE,
        ASSIGN,
        LINEUP,
        SENDS_ON_FADERS,
        INTERROGATE,
        MODE_COUNT;
    }
    
    public OutputsButtonMode getOutputsButtonMode() {
        OutputsButtonMode []buttonModes = OutputsButtonMode.values();
        // Uses the byte as an ordinal, so 2 gives TONE; a value of 8 or more is past the last
        // constant and throws.
        OutputsButtonMode buttonMode = buttonModes[opData.getValue()];
        return buttonMode;
    }
    

    
}
