/*
 * Reads three routing bit sets, each sized by the subclass's size(), and stores them back to back
 * in one byte array whose bits get tests.
 */
package com.welvevia.adv.datatypes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class AbstractRoutingBS implements ADVData {
    private static final int NUMBER_OF_BIT_SETS = 3;
    private final byte [] routingBits;

    public AbstractRoutingBS(InputStream inputStream) throws IOException {
        // size() is called from this constructor, before subclass fields are set. Bytes round up:
        // 20 bits give 2 + 1 = 3 bytes per set, 9 in all.
        int sizePerBitSet = size();
        int byteCount = sizePerBitSet / 8 + (sizePerBitSet % 8 > 0 ? 1 : 0);
        routingBits = new byte[byteCount * NUMBER_OF_BIT_SETS];

        for (int bitSetIndex = 0; bitSetIndex < NUMBER_OF_BIT_SETS; bitSetIndex++) {
            UINT32.getLong(inputStream); // already know number of bytes - ignore
            new DataInputStream(inputStream).readFully(routingBits, byteCount * bitSetIndex, byteCount);
        }
    }

    public abstract int size();

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(routingBits);
    }

    public boolean get(int index) {
        // Tests bit index%8 of byte index/8, least significant bit first: index 10 tests mask 4 in
        // byte 1.
        return (routingBits[index / 8] & (1 << (index % 8))) != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractRoutingBS another = (AbstractRoutingBS) obj;

        return Arrays.equals(routingBits, another.routingBits);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(routingBits);
    }
}
