/*
 * Reads one process block of a path and the sends attached to it: a PathProcessBlockData record,
 * then a UINT32 count, then that many PathSend records. blockPosition is not read from the stream
 * and stays null until setBlockPosition is called.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PathProcessBlock implements ADVData {
     PathProcessBlockData processBlockData;
     FlowPosition blockPosition;
     List<PathSend> pathSendList = new ArrayList<PathSend>();

    public PathProcessBlock(InputStream bais) throws IOException {
         processBlockData = new PathProcessBlockData(bais);
         // The long counter matches the long count. Each PathSend reads its own data and nested
         // block list before the next one starts.
         long totalListElements = UINT32.getLong(bais);
         for(long element = 0;element < totalListElements;element++) {
             pathSendList.add(new PathSend(bais));
         }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public void setBlockPosition(FlowPosition position) {
        blockPosition = position;
    }

    public FlowPosition getBlockPosition() {
        return blockPosition;
    }

    public void setPathProcessBlockData(PathProcessBlockData processBlockData) {
        this.processBlockData = processBlockData;
    }

    public PathProcessBlockData getPathProcessBlockData() {
        return processBlockData;
    }

    /**
     * Returns the list this object holds, not a copy.
     */
    public List<PathSend> getPathSend() {
        return pathSendList;
    }
}
