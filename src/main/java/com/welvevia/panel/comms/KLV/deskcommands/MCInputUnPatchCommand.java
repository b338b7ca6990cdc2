/*
 * Encodes an input unpatch command. The parent AbstractPatchCommand constructor runs first with
 * the path id and slot number. The source port is then appended, either as a Feature through
 * writeFeature or directly as a UINT32, and a moving flag comes last. The flag is also kept in a
 * field so toString can report it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.Feature;

import java.io.IOException;

public class MCInputUnPatchCommand extends AbstractPatchCommand {

    private boolean moving;

    /**
     * Both short constructors delegate with moving set to false.
     */
    public MCInputUnPatchCommand(PathId id, UINT8 slotNumber, Feature sourcePort) throws IOException {
        this(id, slotNumber, sourcePort, false);
    }

    public MCInputUnPatchCommand(PathId id, UINT8 slotNumber, UINT32 sourcePort) throws IOException {
        this(id, slotNumber, sourcePort, false);
    }

    public MCInputUnPatchCommand(PathId id, UINT8 slotNumber, Feature sourcePort, boolean moving) throws IOException {
        super(id, slotNumber);
        writeFeature(sourcePort);
        this.moving = moving;
        // This is written after the port, so the moving flag is always the final field of the
        // payload.
        new ADVBoolean(moving).write(baos);
    }

    public MCInputUnPatchCommand(PathId id, UINT8 slotNumber, UINT32 sourcePort, boolean moving) throws IOException {
        super(id, slotNumber);
        sourcePort.write(baos);
        this.moving = moving;
        new ADVBoolean(moving).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_INPUT_UNPATCH_COMMAND.getID());
    }

    @Override
    public String toString() {
        return super.toString() + " moving " + moving;
    }
}
