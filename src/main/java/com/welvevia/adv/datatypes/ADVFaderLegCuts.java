/*
 * Wraps one byte of leg-cut flags read from the stream.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVFaderLegCuts implements ADVData {

    private UINT8 bits;

    public ADVFaderLegCuts(InputStream bais) throws IOException {
        bits = new UINT8(bais);
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
    }

    /**
     * Leg n tests bit 7 minus n, so leg 0 checks 0x80 and leg 2 checks 0x20.
     */
    public boolean isLegCut(int leg){
        return (((bits.getValue() << leg) & 0x80) > 0);
    }



}
