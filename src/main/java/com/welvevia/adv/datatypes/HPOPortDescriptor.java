package com.welvevia.adv.datatypes;

import com.welvevia.util.VirtualHID;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream contains one of these.
 * <p/>
 * This data encapsulates an ID, names, assocs and the ID of the other leg.
 */
public class HPOPortDescriptor extends InputPortDescriptor {

    HPOPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortId) throws IOException {
        super(bais, aliased, remotePortId);
    }

    @Override
    public String getPortTypeLabel() {
        return "Patch Point";
    }

    @Override
    public String getDiagnosticString(String portTypeName) {
        VirtualHID hid = new VirtualHID(getPortID().getHardwareId());
        return hid.getUnitId() + " : HPO : " + (getPortID().getPortIndex() + 1);
    }

}
