/*
 * Decodes one byte of tone flags and tests single bits: 1 for tone, 2 for master, 4 for remote and
 * 8 for omni.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ToneData implements ADVData {
    /**
     * Each constant is a one-bit mask, so flags combine; e.g. a byte of 10 (8 + 2) means omni and
     * master tone are on while plain tone is off.
     */
    private static final int TONE_ON = 1;
    private static final int MASTER_TONE_ON = 2;
    private static final int REMOTE_TONE_ON = 4;
    private static final int OMNI_TONE_ON = 8;

    private UINT8 toneData;
    
    
    public ToneData(InputStream bais) throws IOException {
        toneData= new UINT8(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        toneData.write(outputStream);        
    }

    public boolean anyTone() {
        // True when any of the four low bits is set, the same as (value & 15) != 0; higher bits
        // are ignored.
        return isTone() || isMasterTone() || isOmniTone() || isRemoteTone();
    }
    
    public boolean isTone() {
        return (toneData.getValue() & TONE_ON) == TONE_ON; 
    }
    
    public boolean isMasterTone() {
        return (toneData.getValue() & MASTER_TONE_ON) == MASTER_TONE_ON; 
    }
    
    
    public boolean isOmniTone() {
        return (toneData.getValue() & OMNI_TONE_ON) == OMNI_TONE_ON; 
    }
    
    public boolean isRemoteTone() {
        return (toneData.getValue() & REMOTE_TONE_ON) == REMOTE_TONE_ON; 
    }

}
