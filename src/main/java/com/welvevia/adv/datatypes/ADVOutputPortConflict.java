/*
 * Reads a UINT32 count and then that many ADVOutputPortConflictData records, each consuming its
 * own fields from the same stream in turn.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVOutputPortConflict implements ADVData {

    private List<ADVOutputPortConflictData> conflictList;

    /**
     * The loop counter is a long, so the full unsigned count is honoured; a zero count leaves an
     * empty list.
     */
    public ADVOutputPortConflict(InputStream bais) throws IOException {
        long listLength = new UINT32(bais).getValue();

        conflictList = new ArrayList<>();
        for (long x = 0; x < listLength; x++) {
            conflictList.add(new ADVOutputPortConflictData(bais));
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    /**
     * Returns the internal list rather than a copy.
     */
    public List<ADVOutputPortConflictData> getConflictList() {
        return conflictList;
    }

}
