/*
 * Reads a port id from the stream, then switches on its IO style to build the matching descriptor.
 * That descriptor goes on reading the rest of the port from the same stream.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class PortDescriptorFactory {
    public static GenericPortDescriptor create(InputStream bais, boolean alias) throws IOException {
        RemotePortID remotePortID;
        // In alias form, the port name comes before the id on the stream, so it must be read
        // first.
        if (alias) {
            //Must read the string now to be able to look up id
            String portName = ADVString.getString(bais);
            remotePortID = new RemotePortAliasID(bais, portName);
        } else {
            remotePortID = new RemotePortID(bais);
        }
        switch (remotePortID.getIOStyle()) {
            case Input:
                return new InputPortDescriptor(bais, alias, remotePortID);
            case Output:
                return new OutputPortDescriptor(bais, alias, remotePortID);
            case DeskOutput:
                return new DeskOutputPortDescriptor(bais, alias, remotePortID);
            case GPO:
                return new GPOPortDescriptor(bais, alias, remotePortID);
            case GPI:
                return new GPIPortDescriptor(bais, alias, remotePortID);
            case HPI:
                return new HPIPortDescriptor(bais, alias, remotePortID);
            case HPO:
                return new HPOPortDescriptor(bais, alias, remotePortID);
            // Any other IO style throws after the id bytes have already been taken from the
            // stream.
            default:
                throw new IllegalArgumentException("Cannot make a " + remotePortID.getIOStyle());
        }
    }
}
