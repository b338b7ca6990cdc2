/*
 * Reads a UINT32 count and then that many ADVInputPortConflictData records in sequence, each
 * consuming its own bytes.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVInputPortConflict implements ADVData {
    private List<ADVInputPortConflictData> conflictList;
    
    public ADVInputPortConflict(InputStream bais) throws IOException {
        UINT32 num = new UINT32(bais);
        long listLen = num.getValue();
        conflictList = new ArrayList<>();
        // A long counter covers the unsigned 32-bit count; a count of zero yields an empty list.
        for (long x = 0; x < listLen; x++){
            conflictList.add(new ADVInputPortConflictData(bais));
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public List<ADVInputPortConflictData> getConflictList() {
        return conflictList;
    }
}
