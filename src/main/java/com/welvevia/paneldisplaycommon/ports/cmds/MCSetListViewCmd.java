/*
 * Encodes adding a named list to, or removing it from, a named view for a given list style. The
 * constructor writes both ordinals and both names into a buffer. getLength reports its size and
 * write copies it, so the two always agree.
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

public class MCSetListViewCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * The wire values are the ordinals: ADD 0, REMOVE 1.
     */
    public enum Operation {
        ADD,
        REMOVE;
    }

    public MCSetListViewCmd(final DeskConstants.IOStyleID listStyle, final Operation operation, final String listName,
                            final String viewName) throws IOException {
        new UINT8(listStyle.ordinal()).write(baos);
        new UINT8(operation.ordinal()).write(baos);
        // The list name comes before the view name, so swapping the two arguments still gives a
        // well-formed payload, only with the names reversed.
        new ADVString(listName).write(baos);
        new ADVString(viewName).write(baos);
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
        return new UINT32(DeskCommand.CommandID.MC_SET_LIST_VIEW.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
