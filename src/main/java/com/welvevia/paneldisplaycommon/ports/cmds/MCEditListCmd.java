/*
 * Encodes a create, delete or rename of a list for an IO style, with the same field layout as the
 * insert-list edit command but a different command id. The payload is built once in the
 * four-argument constructor, which the shorter constructors delegate to. getLength and write then
 * report and copy it.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCEditListCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * The ordinals are the wire values: CREATE 0, DELETE 1, RENAME 2.
     */
    public enum Operation {
        CREATE,
        DELETE,
        RENAME;
    }

    public MCEditListCmd(final DeskConstants.IOStyleID ioStyle, final Operation operation, final String listName,
                         final String renamedListName) throws IOException {
        // This is the order the payload takes: style, operation, list name, new name.
        new UINT8(ioStyle.ordinal()).write(baos);
        new UINT8(operation.ordinal()).write(baos);
        new ADVString(listName).write(baos);
        new ADVString(renamedListName).write(baos);
    }

    public MCEditListCmd(final DeskConstants.IOStyleID ioStyle, final String listName, final String renamedListName)
            throws IOException {
        // Supplying both names selects RENAME.
        this(ioStyle, Operation.RENAME, listName, renamedListName);
    }

    public MCEditListCmd(final DeskConstants.IOStyleID ioStyle, final Operation operation, final String listName)
            throws IOException {
        // The empty string keeps the second-name field in the payload when only one name applies.
        this(ioStyle, operation, listName, "");
    }

    /**
     * Length in bytes of data required for this entity.
     */
    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    /**
     * The command id for this command
     */
    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_EDIT_LIST.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

}
