/*
 * Encodes a single MC_OUTPUT_PATCH command that patches or unpatches a source port to a
 * destination port. The constructor writes the whole payload into the buffer, so getLength and
 * write reflect the values given at construction. The fields kept alongside the buffer serve only
 * the getters and toString, for example when MCOutputMultiPatchData copies this command.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.PatchTag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCOutputPatchCommand implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private ADVBoolean patchBool;
    private ADVBoolean movingBool;
    private RemotePortID source;
    private RemotePortID dest;
    private PatchTag tag;

    public MCOutputPatchCommand(final boolean patch, final RemotePortID source, final RemotePortID dest,
            final PatchTag tag, final boolean moving)
            throws IOException {
        this.source = source;
        this.dest = dest;
        this.tag = tag;

        patchBool = new ADVBoolean(patch);
        patchBool.write(baos);

        // The moving flag is created here but appended last, after the tag, so the byte order is
        // patch flag, source, destination, tag, moving.
        movingBool = new ADVBoolean(moving);

        if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION,
                    "Building patch command moving is :" + moving + "  patch is :" + patch);
        }

        source.write(baos);
        dest.write(baos);
        // The tag is sent as its enum ordinal in a UINT8, so reordering the PatchTag constants
        // changes what is sent.
        final UINT8 tagInt = new UINT8(tag.ordinal());
        tagInt.write(baos);
        movingBool.write(baos);
    }

    public MCOutputPatchCommand(final boolean patch, final RemotePortID source, final RemotePortID dest,
            final PatchTag tag)
            throws IOException {
        // When no flag is given, the patch is marked as not moving.
        this(patch, source, dest, tag, false);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_OUTPUT_PATCH.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(final OutputStream os) throws IOException {
        // Sends the pre-built bytes, so calling write more than once emits identical output.
        os.write(baos.toByteArray());
    }

    public boolean getPatch() {
        return patchBool.getValue();
    }

    public boolean getMoving() {
        return movingBool.getValue();
    }

    public RemotePortID getSource() {
        return source;
    }

    public RemotePortID getDest() {
        return dest;
    }

    public PatchTag getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "MCOutputPatchCommand [patchBool=" + patchBool + ", movingBool=" + movingBool + ", source=" + source
                + ", dest=" + dest + ", tag=" + tag + "]";
    }


}
