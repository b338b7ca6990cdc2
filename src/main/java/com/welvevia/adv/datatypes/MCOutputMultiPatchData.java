/*
 * Describes one patch or unpatch between a source and a destination port, with a tag and a moving
 * flag, for use in a multi-patch request. Unlike MCOutputPatchCommand, which encodes its bytes in
 * the constructor, this class keeps the values and encodes them only when write is called. As a
 * result, a tag changed through setPatchTag after construction is the one that gets sent.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ADVData implementation of a multi patch set up on the host
 * with optional move flag
 *
 */
public class MCOutputMultiPatchData implements ADVData{
    private boolean patch;
    private boolean moving;
    private RemotePortID sourcePort;
    private RemotePortID destPort;
    private int patchTag;   //Same as PatchTag

    /**
     * Construct a multi patch request
     * @param patch if it is a patch or un patch
     * @param sourcePort the source port
     * @param destPort the dest port
     * @param patchTag the tag
     * @param moving moving or not
     */
    public MCOutputMultiPatchData(boolean patch, RemotePortID sourcePort, RemotePortID destPort, int patchTag, boolean moving) {
        this.patch = patch;
        this.moving = moving;
        this.sourcePort = sourcePort;
        this.destPort = destPort;
        this.patchTag = patchTag;

        // The debug message is built only when this logger category is enabled, so the string
        // concatenation is skipped otherwise.
        if (WelveviaLogger.getLogger(LoggingCategory.CONSOLE_IO).isDebugEnabled()) {
            String msg = " MCOutputMultiPatchData --> patch " + patch + " , sourcePort -->  " + sourcePort
                    + "  , dest Port --> " + destPort + " , patchtag --> " + patchTag
                    +" , moving --> " + moving;
          WelveviaLogger.getLogger(LoggingCategory.CONSOLE_IO).debug(msg);
        }

        if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
         WelveviaLogger.debug(LoggingCategory.IO_PROTECTION,
                   "Building multi patch command moving is :" + moving + "  patch is :" + patch);
        }
    }

    public void setPatchTag(int patchTag) {
        this.patchTag = patchTag;
    }

    public MCOutputMultiPatchData(boolean patch, RemotePortID sourcePort, RemotePortID destPort, int patchTag) {
      this(patch, sourcePort, destPort, patchTag, false);
    }

    /**
     * Copies the values of an existing single patch command and turns its PatchTag into the int
     * ordinal that write later sends as a UINT8.
     */
    public MCOutputMultiPatchData(MCOutputPatchCommand multi) {
        this(multi.getPatch(), multi.getSource(),
                multi.getDest(), multi.getTag().ordinal(), multi.getMoving());
    }

    @Override
    public void write(OutputStream os) throws IOException {
        // The wire order is patch flag, moving flag, source port, destination port, then tag. The
        // ports use writeWithAlias here, not the plain write that MCOutputPatchCommand uses, so
        // the two formats differ.
        ADVBoolean boolData = new ADVBoolean(this.patch);
        boolData.write(os);

        ADVBoolean movingBoolData = new ADVBoolean(this.moving);
        movingBoolData.write(os);

        sourcePort.writeWithAlias(os);
        destPort.writeWithAlias(os);
        new UINT8(patchTag).write(os);
    }

    @Override
    public String toString() {
        return "MCOutputMultiPatchData [patch=" + patch + ", moving="
                + moving + ", sourcePort=" + sourcePort + ", destPort="
                + destPort + ", patchTag=" + patchTag + "]";
    }

    public RemotePortID getSourcePort() {
        return sourcePort;
    }
}
