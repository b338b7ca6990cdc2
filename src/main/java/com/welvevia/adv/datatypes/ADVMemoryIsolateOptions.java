/*
 * Holds two bit sets read in order from a stream and written back in the same order. The first
 * marks which isolate options are isolated; the second marks which are enabled. Each
 * ISOLATE_OPTIONS constant supplies the bit position tested in either set.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.isolate.MemoryIsolateConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMemoryIsolateOptions implements ADVData {

    /**
     * Cached once so that isAnyIsolated can map a bit position to the option with that ordinal.
     */
    private static final MemoryIsolateConstants.ISOLATE_OPTIONS[] ISOLATE_OPTIONS_VALUES = MemoryIsolateConstants.ISOLATE_OPTIONS.values();

    private ADVBitSet isolateBitSetOptions;
    private ADVBitSet isolateEnabledBitSetOptions;

    public ADVMemoryIsolateOptions(InputStream bais) throws IOException {
        isolateBitSetOptions =  new ADVBitSet(bais);
        isolateEnabledBitSetOptions =  new ADVBitSet(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        isolateBitSetOptions.write(outputStream);
        isolateEnabledBitSetOptions.write(outputStream);
    }

    public boolean isIsolated(MemoryIsolateConstants.ISOLATE_OPTIONS isolateOption) {
        return isolateBitSetOptions.get(isolateOption.getIsolatedBit());
    }

    public boolean isIsolatedDisabled(MemoryIsolateConstants.ISOLATE_OPTIONS isolateOption) {
        // Returns true when the option's bit is clear in the enabled set.
        return !isolateEnabledBitSetOptions.get(isolateOption.getIsolatedBit());
    }

    public boolean isAnyIsolateEnabled() {
        // True as soon as at least one bit is set in the enabled set.
        return isolateEnabledBitSetOptions.getBitSet().cardinality() != 0;
    }

    public boolean isAnyIsolated() {
        // Walks bit positions from 0 up to the isolated set's bit count and returns on the first
        // isolated option; position i is checked through the option with ordinal i.
        for (int i = 0; i < isolateBitSetOptions.noOfBits(); i++) {
            if (isIsolated(ISOLATE_OPTIONS_VALUES[i])) {
                return true;
            }
        }
        return false;
    }
}
