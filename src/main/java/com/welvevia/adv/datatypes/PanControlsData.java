/*
 * Packs fifteen pan control flags, distinct powers of two from 1 to 16384, into one int that is
 * read and written as a UINT16. An instance starts empty, comes from the stream, or ORs together
 * the flags passed in, and it never changes afterwards. Each isX accessor tests one bit. equals
 * and hashCode compare the raw word, so two instances with the same flags are interchangeable.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PanControlsData implements ADVData {

    public static final int FRONT_PAN_IN = 1;
    public static final int FRONT_PAN_LCR = 2;
    public static final int CENTRE_ONLY = 4;
    public static final int FRONT_DIV_IN = 8;
    public static final int FRONT_BACK_PAN_IN = 16;
    public static final int REAR_PAN_IN = 32;
    public static final int REAR_PAN_LCR = 64;
    public static final int REAR_DIV_IN = 128;
    public static final int REAR_LEVEL_IN = 256;
    public static final int LFE_LEVEL_IN = 512;
    public static final int NON_LFE_LEVEL_IN = 1024;
    public static final int ROTATE_IN = 2048;
    /**
     * A flag bit within panControls, separate from the MONO constant that
     * OriginalGenericPortDescriptor defines.
     */
    public static final int MONO = 4096;
    public static final int CONTROLS_ACTIVE = 8192;
    public static final int PAN_BYPASS = 16384;
    
    private final int panControls;
    
    /**
     * Yields a word with no flags set, the same result as passing no flags to the varargs
     * constructor.
     */
    public PanControlsData() {
        this.panControls = 0;
    }
    
    public PanControlsData(InputStream bais) throws IOException {
        this.panControls = UINT16.getInt(bais);
    }
    
    /**
     * ORs every given flag into one word; e.g. (FRONT_PAN_IN, MONO) gives 1 | 4096 = 4097, and
     * repeating a flag changes nothing because OR is idempotent.
     */
    public PanControlsData(int ...flags) {
        int panFlags = 0;
        
        for (int flag : flags) {
            panFlags |= flag;
        }
        
        this.panControls = panFlags;
    }

    public boolean isFrontPanIn() {
        // The non-zero test works because each constant is a single bit.
        return (PanControlsData.FRONT_PAN_IN & panControls) != 0;
    }

    public boolean isFrontPanLCR() {
         return (PanControlsData.FRONT_PAN_LCR & panControls) != 0;
    }

    public boolean isCentreOnly() {
        return (PanControlsData.CENTRE_ONLY & panControls) != 0;
    }

    public boolean isFrontDivIn() {
        return (PanControlsData.FRONT_DIV_IN & panControls) != 0;
    }

    public boolean isFrontBackPanIn() {
        return (PanControlsData.FRONT_BACK_PAN_IN & panControls) != 0;
    }

    public boolean isRearPanIn() {
        return (PanControlsData.REAR_PAN_IN & panControls) != 0;
    }

    public boolean isRearPanLCRIn() {
        return (PanControlsData.REAR_PAN_LCR & panControls) != 0;
    }

    public boolean isRearDivIn() {
        return (PanControlsData.REAR_DIV_IN & panControls) != 0;
    }

    public boolean isRearLevelIn() {
        return (PanControlsData.REAR_LEVEL_IN & panControls) != 0;
    }

    public boolean isLFELevelIn() {
        return (PanControlsData.LFE_LEVEL_IN & panControls) != 0;
    }

    public boolean isNonLFELevelIn() {
        return (PanControlsData.NON_LFE_LEVEL_IN & panControls) != 0;
    }

    public boolean isRotateIn() {
        return (PanControlsData.ROTATE_IN & panControls) != 0;
    }

    public boolean isMono() {
        return (PanControlsData.MONO & panControls) != 0;
    }

    public boolean isControlsActive() {
        return (PanControlsData.CONTROLS_ACTIVE & panControls) != 0;
    }
    
    public boolean isPanBypassIn () {
        return (PanControlsData.PAN_BYPASS & panControls) != 0;
    }
    
    @Override
    public void write(OutputStream baos) throws IOException {
        // Writes the same word the stream constructor reads, so a round trip keeps every flag.
        UINT16.writeInt(baos, panControls);
    }
    
    @Override
    public boolean equals(Object obj) {
        
        // instanceof already rejects null, and it lets subclass instances compare equal when their
        // words match.
        if (obj == null || !(obj instanceof PanControlsData)) {
            return false;
        }
        
        PanControlsData another = (PanControlsData) obj;
        
        return this.panControls == another.panControls;
    }
    
    @Override
    public int hashCode() {
        // The word itself is the hash, so equal instances hash alike; e.g. 4097 hashes to 4097.
        return panControls;
    }
    
    @Override
    public String toString() {
        // Lists all fifteen flags as name-value pairs, in constant order.
        return new StringBuilder()
                .append("isFrontPanIn ").append(isFrontPanIn())
                .append(", isFrontPanLCR ").append(isFrontPanLCR())
                .append(", isCentreOnly ").append(isCentreOnly())
                .append(", isFrontDivIn ").append(isFrontDivIn())
                .append(", isFrontBackPanIn ").append(isFrontBackPanIn())
                .append(", isRearPanIn ").append(isRearPanIn())
                .append(", isRearPanLCRIn ").append(isRearPanLCRIn())
                .append(", isRearDivIn ").append(isRearDivIn())
                .append(", isRearLevelIn ").append(isRearLevelIn())
                .append(", isLFELevelIn ").append(isLFELevelIn())
                .append(", isNonLFELevelIn ").append(isNonLFELevelIn())
                .append(", isRotateIn ").append(isRotateIn())
                .append(", isMono ").append(isMono())
                .append(", isControlsActive ").append(isControlsActive())
                .append(", isPanBypassIn ").append(isPanBypassIn())
                .toString();
    }
    
}
