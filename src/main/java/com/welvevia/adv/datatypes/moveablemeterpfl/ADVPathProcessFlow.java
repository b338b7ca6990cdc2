/*
 * Reads a path's process flow from a stream: a tone flag, then a UINT32 count, then that many
 * PathProcessBlock records. Each PathProcessBlock reads its own sends and their blocks from the
 * same stream in turn.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVPathProcessFlow implements ADVData {

    private ADVBoolean toneAvailable;
    private List<PathProcessBlock> pathProcessBlockList = new ArrayList<PathProcessBlock>();



    public ADVPathProcessFlow(InputStream bais) throws IOException {
        toneAvailable = new ADVBoolean(bais);
        // The count is held as a long, so values above Integer.MAX_VALUE do not wrap. A count of
        // zero leaves the list empty.
        long totalListElements = UINT32.getLong(bais);
        for(long element = 0;element < totalListElements;element++) {
            pathProcessBlockList.add(new PathProcessBlock(bais));
        }

    }

    public List<PathProcessBlock> getPathProcessBlockList() {
        return pathProcessBlockList;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }
}
