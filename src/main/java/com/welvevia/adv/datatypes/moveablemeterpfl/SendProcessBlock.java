/*
 * Reads one process block inside a send: a PathProcessBlockData record followed directly by the
 * FlowPosition that places it. Both fields are therefore set once construction succeeds.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SendProcessBlock implements ADVData {
     PathProcessBlockData processBlockData;
     FlowPosition blockPosition;

    public SendProcessBlock(InputStream bais) throws IOException {
        // The block data must be read first because the position bytes follow it in the stream.
        processBlockData = new PathProcessBlockData(bais);
        blockPosition = new FlowPosition(bais);
    }

    public void setPathProcessBlockData(PathProcessBlockData processBlockData) {
        this.processBlockData = processBlockData;
    }

    public PathProcessBlockData getPathProcessBlockData() {
        return processBlockData;
    }

    public void setFlowPosition(FlowPosition blockPosition) {
        this.blockPosition = blockPosition;
    }

    public FlowPosition getFlowPosition() {
        return blockPosition;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        
    }
}
