/*
 * Wraps one UINT8 of aux send option bits, read and written as a single byte. Each query tests a
 * single mask.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AuxOption implements ADVData {
    /**
     * The masks are one bit each, so options 0x05 means both the pre-cut-from-fader bit and the
     * bird-beater bit are set.
     */
    private static final int PRECUTFROMFAFER = 0x01;
    private static final int PRECUTFROMCUT = 0x02;
    private static final int BIRDBEATER = 0x04;
    private static final int PRECUTFROMFADEROPEN = 0x08;

    // Read and written as a UINT8 bit field
    private final short options;

    public AuxOption(InputStream bais) throws IOException {
        options = UINT8.getShort(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream, (int)options);
    }

    public boolean isAuxSendPreCutFromFader() {
        return ((options &PRECUTFROMFAFER) == PRECUTFROMFAFER);
    }

    public boolean isAuxSendPreCutFromCut() {
        return ((options &PRECUTFROMCUT) == PRECUTFROMCUT);
    }

    public boolean isAuxSendPreCutFromFaderOpen() {
        return ((options &PRECUTFROMFADEROPEN) == PRECUTFROMFADEROPEN);
    }

    public boolean isBirdBeater() {
        return ((options &BIRDBEATER) == BIRDBEATER);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a subclass instance never equals an AuxOption.
        if (o == null || getClass() != o.getClass()) return false;

        AuxOption auxOption = (AuxOption) o;

        return options == auxOption.options;

    }

    @Override
    public int hashCode() {
        // The byte value itself is the hash, which stays consistent with equals comparing only
        // options.
        return options;
    }
}
