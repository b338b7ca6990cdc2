/*
 * Adds nothing to DestinationPortDescriptor; its constructor passes the stream, the aliased flag
 * and the port id straight to the parent.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Output Ports
 *
 */
public class OutputPortDescriptor extends DestinationPortDescriptor {

    public OutputPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortID) throws IOException {
        super(bais, aliased, remotePortID);
    }


}
