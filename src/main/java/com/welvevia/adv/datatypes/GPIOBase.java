/*
 * Reads the fields shared by GPIO view records: a remote port ID, a label string, a label type
 * taken from an unsigned byte, and an active flag, in that order. Subclasses read their own fields
 * after this constructor returns. Instances compare by identity.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GPIOBase implements ADVData {

    private final RemotePortID portId;
    private final String label;
    private final DeskConstants.LabelType labelType;
    private final boolean active;

    public GPIOBase(InputStream bais) throws IOException {
        portId = new RemotePortID(bais);
        label = new ADVString(bais).getStringData();
        labelType = DeskConstants.LabelType.getLabelType(UINT8.getInt(bais));
        active = new ADVBoolean(bais).getValue();
    }

    public RemotePortID getPortId() {
        return portId;
    }

    public String getLabel() {
        return label;
    }

    public DeskConstants.LabelType getLabelType() {
        return labelType;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // nothing to do here.
    }
}
