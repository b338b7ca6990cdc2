package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class that holds the isolate state of a port or ports (They will have the same state)
 *
 */
public class PortIsolateData implements ADVData {
    /**
     * Stored as the port id followed by the isolate flag. The stream constructor and write keep
     * that order.
     */
    private RemotePortID remotePortID;
    private ADVBoolean isIsolated;

    public PortIsolateData(InputStream bais) throws IOException {
        remotePortID = new RemotePortID(bais);
        isIsolated = new ADVBoolean(bais);
    }

    public PortIsolateData(RemotePortID remotePortID, boolean isIsolated) throws IOException {
        // The port id is kept as given.
        this.remotePortID = remotePortID;
        this.isIsolated = new ADVBoolean(isIsolated);
    }

    /**
     * Writes the contents of the data type out as ADV data.
     *
     * @param bos {@inheritDoc}
     *
     * @throws IOException {@inheritDoc}
     */
    @Override
    public void write(OutputStream bos) throws IOException {
        remotePortID.write(bos);
        isIsolated.write(bos);
    }
}
