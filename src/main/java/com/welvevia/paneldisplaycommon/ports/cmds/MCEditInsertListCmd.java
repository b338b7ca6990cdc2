/*
 * Encodes a create, delete or rename request for a named list in a given IO style. Every
 * constructor ends in the four-argument one, which writes style, operation, list name and new name
 * into a buffer. getLength and write then expose that fixed payload.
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

public class MCEditInsertListCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Constants are sent by ordinal (CREATE 0, DELETE 1, RENAME 2), so their declaration order is
     * part of the message format.
     */
    public enum Operation {
        CREATE,
        DELETE,
        RENAME;
    }

    public MCEditInsertListCmd(final DeskConstants.IOStyleID ioStyle,
                               final Operation operation,
                               final String listName,
                               final String renamedListName) throws IOException {
        new UINT8(ioStyle.ordinal()).write(baos);
        new UINT8(operation.ordinal()).write(baos);
        new ADVString(listName).write(baos);
        // The new name is written for every operation, including CREATE and DELETE, so the field
        // layout never varies with the operation.
        new ADVString(renamedListName).write(baos);
    }

    public MCEditInsertListCmd(final DeskConstants.IOStyleID ioStyle,
                               final String listName,
                               final String renamedListName) throws IOException {
        // Supplying two names implies a rename, so the operation is fixed to RENAME.
        this(ioStyle, Operation.RENAME, listName, renamedListName);
    }

    public MCEditInsertListCmd(final DeskConstants.IOStyleID ioStyle,
                               final Operation operation,
                               final String listName) throws IOException {
        // An empty string fills the unused new-name slot for operations that need only one name.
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
        return new UINT32(DeskCommand.CommandID.MC_EDIT_INSERT_LIST.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
