/*
 * Holds one sync patch entry, an index plus sync source and video rate indexes, and serializes it
 * as a UINT32 followed by two UINT8s.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.OutputStream;

public class SyncPatch {
    private UINT32 index;
    private UINT8 syncSourceIndex;
    private UINT8 videoRateIndex;

    /**
     * The ints are wrapped at construction, which is how SyncPatchCommand passes -1 for all three
     * fields as its reset entry.
     */
    public SyncPatch(int index, int syncSourceIndex, int videoRateIndex) {
        this.index = new UINT32(index);
        this.syncSourceIndex = new UINT8(syncSourceIndex);
        this.videoRateIndex = new UINT8(videoRateIndex);
    }

    public void write(OutputStream outputStream) throws IOException {
        index.write(outputStream);
        syncSourceIndex.write(outputStream);
        videoRateIndex.write(outputStream);
        // After the bytes are written, logs the entry through toString at debug level under the
        // SYNC category.
        WelveviaLogger.getLogger(LoggingCategory.SYNC).debug(this);
    }

    @Override
    public String toString() {
        return "index " + index + " syncSourceIndex " + syncSourceIndex + " videoRateIndex " + videoRateIndex;
    }

}
