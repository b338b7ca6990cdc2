package com.welvevia.adv.datatypes;

import com.welvevia.util.VirtualHID;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream contains one of these.
 *
 *         This data encapsulates an ID, names, assocs and the ID of the other leg.
 */
public class HPIPortDescriptor extends DestinationPortDescriptor {
    public HPIPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortId) throws IOException {
        super(bais, aliased, remotePortId);
    }

    @Override
    public String getPortTypeLabel() {
        return "Patch Point";
    }

    @Override
    public String getDiagnosticString(String portTypeName) {
        VirtualHID hid = new VirtualHID(getPortID().getHardwareId());
        return hid.getUnitId() + " : HPI : " + (getPortID().getPortIndex() + 1);
    }


}
