/*
 * Reads one allowed position for a block being moved, as listed by ADVValidProcessBlockPositions:
 * a FlowPosition followed by an ADVString label.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ValidBlockPosition implements ADVData {
    FlowPosition flowPosition;
    ADVString label;

    public ValidBlockPosition(InputStream bais) throws IOException {
        // The position is read before the label because that is their order in the stream;
        // swapping the two reads would misread both.
        flowPosition = new FlowPosition(bais);
        label = new ADVString(bais);
    }

    public void setFlowPosition(FlowPosition flowPosition) {
        this.flowPosition = flowPosition;
    }

    public FlowPosition getFlowPosition() {
        return flowPosition;
    }

    public void setLabel(ADVString label) {
        this.label = label;
    }

    public ADVString getLabel() {
        return label;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        
    }

}
