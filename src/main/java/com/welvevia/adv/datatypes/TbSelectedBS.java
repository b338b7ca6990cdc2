/*
 * Wraps one bit set of selected TB entries read from the stream, written back unchanged, with a
 * per-index query and its string form.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TbSelectedBS implements ADVData {
    private ADVBitSet tbSels;

    public TbSelectedBS(InputStream bais) throws IOException {
        tbSels = new ADVBitSet(bais);
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        tbSels.write(outputStream);
    }

    public boolean isTBSelected(int tbIndex) {
        // Passes the index straight to the bit set with no range check.
        return tbSels.get(tbIndex);
    }
    
    
    public String toString() {
        return tbSels.toString();
    }
}
