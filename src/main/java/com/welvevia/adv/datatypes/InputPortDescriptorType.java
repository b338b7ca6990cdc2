/*
 * Reads and writes a port descriptor followed by source, phantom power, coarse gain and mic-open
 * bus fields, in that fixed order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputPortDescriptorType implements ADVData {
    private GenericPortDescriptor genericPortDescriptor;
    private ADVBoolean src;
    private ADVBoolean phantomPower;
    private UINT32 coarseGain;
    private ADVBitSet micOpenBusses;

    public InputPortDescriptorType(InputStream bais) throws IOException {
        // The RemotePortID argument is built before the descriptor's constructor runs, so its
        // bytes come first in the stream.
        genericPortDescriptor = new GenericPortDescriptor(bais, false, new RemotePortID(bais));
        src = new ADVBoolean(bais);
        phantomPower = new ADVBoolean(bais);
        coarseGain = new UINT32(bais);
        micOpenBusses = new ADVBitSet(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        genericPortDescriptor.write(outputStream);
        src.write(outputStream);
        phantomPower.write(outputStream);
        coarseGain.write(outputStream);
        micOpenBusses.write(outputStream);
    }


    public ADVBoolean getSrc() {
        return src;
    }

    public void setSrc(ADVBoolean src) {
        this.src = src;
    }


    public void setMicOpenBusses(ADVBitSet micOpenBusses) {
        this.micOpenBusses = micOpenBusses;
    }
}
