/*
 * Builds patch command payloads that always start with a path ID followed by an index number,
 * since the constructor writes both before any subclass code runs.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractPatchCommand implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Writing order here fixes the wire layout: PathId bytes, then the UINT8 index. Subclasses
     * append after these, for example via writeFeature.
     */
    public AbstractPatchCommand(PathId pathID, UINT8 indexNum) throws IOException {
        pathID.write(baos);
        indexNum.write(baos);
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    /**
     * Appends the feature's numeric id as a four-byte UINT32 after whatever is already in the
     * buffer.
     */
    protected void writeFeature(Feature feature) throws IOException {
        int featureInt = feature.getId();
        new UINT32(featureInt).write(baos);
    }
}
