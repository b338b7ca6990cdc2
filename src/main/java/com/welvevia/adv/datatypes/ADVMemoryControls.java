/*
 * Holds a bit set of memory isolate controls read from a stream, which write sends back to an
 * output stream. isIsolated checks the bit whose position an ISOLATE_CONTROLS constant supplies.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.isolate.MemoryIsolateConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMemoryControls implements ADVData {

    private  ADVBitSet isolateBitSetOptions;

    public ADVMemoryControls(InputStream bais) throws IOException {
        isolateBitSetOptions =  new ADVBitSet(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        isolateBitSetOptions.write(outputStream);
    }

    public boolean isIsolated(MemoryIsolateConstants.ISOLATE_CONTROLS isolateOption) {
        return isolateBitSetOptions.get(isolateOption.getIsolatedBit());
    }

}
