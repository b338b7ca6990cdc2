/*
 * Encodes adding, removing or moving remote ports in a named list of a given IO style. The
 * constructor writes style, operation, source list, target list, a port count and each
 * RemotePortID into a buffer. getLength returns the buffer size and write copies the same bytes,
 * so repeated writes give identical output.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCEditListContentsCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Sent by ordinal: ADD 0, REMOVE 1, MOVE 2.
     */
    public enum Operation {
        ADD,
        REMOVE,
        MOVE;
    }

    public MCEditListContentsCmd(final DeskConstants.IOStyleID listStyle,
                                 final Operation operation,
                                 final String listName,
                                 final String moveToListName,
                                 final List<RemotePortID> ports) throws IOException {
        new UINT8(listStyle.ordinal()).write(baos);
        new UINT8(operation.ordinal()).write(baos);
        new ADVString(listName).write(baos);
        // This field is always present; callers that use the four-argument constructor send an
        // empty string here.
        new ADVString(moveToListName).write(baos);
        // For three ports the payload carries 3 here, followed by the three port IDs in list
        // order. A null list throws NullPointerException, and no command is created.
        new UINT32(ports.size()).write(baos);
        for (final RemotePortID portID : ports) {
            portID.write(baos);
        }
    }

    public MCEditListContentsCmd(final DeskConstants.IOStyleID listStyle,
                                 final Operation operation,
                                 final String listName,
                                 final List<RemotePortID> ports) throws IOException {
        this(listStyle, operation, listName, "", ports);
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
        return new UINT32(DeskCommand.CommandID.MC_EDIT_LIST_CONTENTS.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
