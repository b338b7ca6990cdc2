/*
 * Holds an oscillator's state as five values read from a stream: a flag word, a mute mask, a
 * frequency and two levels, all stored final and written back in the same order. The boolean
 * accessors each test one bit of the flag word or the mute mask. getOscBlitsMode resolves the
 * three blits mode bits into one enum value by priority, and getOscExtInput picks which
 * external-input bit applies to a given path format.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OscillatorState implements ADVData {

    /**
     * Single-bit masks into oscData, each a distinct power of two from 1 to 4096.
     */
    private static final int OSCSWEEP = 1;		// Target Cmd Only
    private static final int OSCFREQUP = 2;		// Target Cmd Only Hz / Khz
    private static final int OSCFREQDOWN = 4;	// Target Cmd Only
    private static final int OSCREFLEVEL = 8;	// Target Cmd Only 1/4/8
    private static final int OSCLONLY = 16;
    private static final int OSC1L2R = 32;		// L1 R2 output only for stereo 1/0
    private static final int OSCMONOEXTINP = 64;
    private static final int OSCSTEREOEXTINP = 128;
    private static final int OSCSURROUNDEXTINP = 256;
    private static final int OSCBLITSONOFF = 512;
    private static final int OSCBLITSLRONLY = 1024;
    private static final int OSCBLITSPHASEONLY = 2048;
    private static final int OSCBLITSIDENTONLY = 4096;
    
    /**
     * Masks into mutedState; their values overlap the oscData masks, so they only have meaning
     * when applied to mutedState.
     */
    private static final int OSC_MUTE_LF = 1; 
    private static final int OSC_MUTE_RF = 2;
    private static final int OSC_MUTE_C = 4;
    private static final int OSC_MUTE_LFE = 8;
    private static final int OSC_MUTE_LS = 16;
    private static final int OSC_MUTE_RS = 32;
    private static final int OSC_MUTE_LO = 64;
    private static final int OSC_MUTE_RO = 128;
    private final int oscData;
    private final int frequency;
    private final int levelcBFS;
    private final int levelcBu;
    private final int mutedState;
    
    public static enum BlitsMode {
        BlitsModeNorm,
        BlitsModeIdent,
        BlitsModeLROnly,
        BlitsModePhase
    }

    public OscillatorState(InputStream bais) throws IOException {
        // The mute mask is read second, before the frequency, and write() keeps this order; the
        // first three values use UINT16 and the two levels use INT16.
        oscData = UINT16.getInt(bais);
        mutedState = UINT16.getInt(bais);
        frequency = UINT16.getInt(bais);
        levelcBFS = INT16.getInt(bais);
        levelcBu = INT16.getInt(bais);
    }
    
    @Override
    public void write(OutputStream baos) throws IOException {
        UINT16.writeInt(baos, oscData);
        UINT16.writeInt(baos, mutedState);
        UINT16.writeInt(baos, frequency);
        INT16.writeInt(baos, levelcBFS);
        INT16.writeInt(baos, levelcBu);
    }

    public boolean getOscSweep() {
        // With a single-bit mask, (x & M) == M is true exactly when that bit is set.
        return (oscData & OSCSWEEP) == OSCSWEEP;
    }

    public boolean getOscFreqUp() {
        return (oscData & OSCFREQUP) == OSCFREQUP;
    }

    private boolean isRefLevel() {
        return (oscData & OSCREFLEVEL) == OSCREFLEVEL;
    }

    public boolean getOscLOnly() {
        return (oscData & OSCLONLY) == OSCLONLY;
    }

    public boolean getOsc1L2R() {
        return (oscData & OSC1L2R) == OSC1L2R;
    }

    public boolean getOscBlitsOnOff() {
        return (oscData & OSCBLITSONOFF) == OSCBLITSONOFF;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getLevelcBFS() {
        return levelcBFS;
    }

    public int GetLevelcBu() {
        return levelcBu;
    }

    public int GetOscData() {
        return oscData;
    }

    public boolean getOscMonoExtInp() {
        return (oscData & OSCMONOEXTINP) == OSCMONOEXTINP;
    }

    public boolean getOscStereoExtInp() {
        return (oscData & OSCSTEREOEXTINP) == OSCSTEREOEXTINP;
    }

    public boolean getOscSurroundExtInp() {
        return (oscData & OSCSURROUNDEXTINP) == OSCSURROUNDEXTINP;
    }


    public boolean getOscBlitsLROnly() {
        return (oscData & OSCBLITSLRONLY) == OSCBLITSLRONLY;
    }

    public boolean getOscBlitsPhaseOnly() {
        return (oscData & OSCBLITSPHASEONLY) == OSCBLITSPHASEONLY;
    } 

    public boolean getOscBlitsIdentOnly() {
        return (oscData & OSCBLITSIDENTONLY) == OSCBLITSIDENTONLY;
    }


    /**
     * Checks LR-only, then phase-only, then ident-only, so the first set bit wins; e.g. oscData
     * 3072 (1024 | 2048) gives BlitsModeLROnly, and when none of the three is set the result is
     * BlitsModeNorm. The on/off bit is not consulted.
     */
    public BlitsMode getOscBlitsMode() {
        BlitsMode mode = BlitsMode.BlitsModeNorm;
        
        if (getOscBlitsLROnly()) {
            mode = BlitsMode.BlitsModeLROnly;
        } else if (getOscBlitsPhaseOnly()) {
            mode = BlitsMode.BlitsModePhase;
        } else if (getOscBlitsIdentOnly()) {
            mode =  BlitsMode.BlitsModeIdent;
        }
        
        return mode;
    }

    /**
     * MONO reads bit 64, STEREO bit 128 and SURROUND_5_1 bit 256, and every other format yields
     * false; e.g. oscData 128 gives true for STEREO and false for MONO.
     */
    public boolean getOscExtInput(DeskConstants.Format pathFormat) {
        boolean result = false;
        switch (pathFormat)  {
            case MONO:
                result = getOscMonoExtInp();
                break;
            case STEREO:
                result = getOscStereoExtInp();
                break;
            case SURROUND_5_1:
                result = getOscSurroundExtInp();
                break;
            default:
                break;
        }
        
        return result;
    }
    
    /**
     * Each mute accessor tests one mutedState bit; mutedState 5 (1 | 4) reports LF and C muted and
     * all the others unmuted.
     */
    public boolean isMuteLf() {
        return (mutedState & OSC_MUTE_LF) == OSC_MUTE_LF;
    }
    
    public boolean isMuteRf() {
        return (mutedState & OSC_MUTE_RF) == OSC_MUTE_RF;
    }
    
    public boolean isMuteC() {
        return (mutedState & OSC_MUTE_C) == OSC_MUTE_C;
    }
    
    public boolean isMuteLFE() {
        return (mutedState & OSC_MUTE_LFE) == OSC_MUTE_LFE;
    }
    
    public boolean isMuteLs() {
        return (mutedState & OSC_MUTE_LS) == OSC_MUTE_LS;
    }
    
    public boolean isMuteRs() {
        return (mutedState & OSC_MUTE_RS) == OSC_MUTE_RS;
    }
    
    public boolean isMuteRo() {
        return (mutedState & OSC_MUTE_RO) == OSC_MUTE_RO;
    }
    
    public boolean isMuteLo() {
        return (mutedState & OSC_MUTE_LO) == OSC_MUTE_LO;
    }
}
