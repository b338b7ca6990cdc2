/*
 * Encodes a create, delete or rename of a named view for an IO style. Every constructor ends in
 * the four-argument one, which writes the style ordinal, the operation ordinal, the view name and
 * the new view name into a buffer. getLength measures that buffer and write copies it.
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

public class MCEditViewCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Sent by ordinal (CREATE 0, DELETE 1, RENAME 2), so the constant order is part of the format.
     */
    public enum Operation {
        CREATE,
        DELETE,
        RENAME;
    }

    public MCEditViewCmd(DeskConstants.IOStyleID ioStyle, Operation operation, String viewName, String renamedViewName)
            throws IOException {
        // The style goes out as the ordinal of its DeskConstants.IOStyleID constant.
        new UINT8(ioStyle.ordinal()).write(baos);
        new UINT8(operation.ordinal()).write(baos);
        new ADVString(viewName).write(baos);
        new ADVString(renamedViewName).write(baos);
    }

    public MCEditViewCmd(DeskConstants.IOStyleID ioStyle, String viewName, String renamedViewName) throws IOException {
        // Two view names mean a rename.
        this(ioStyle, Operation.RENAME, viewName, renamedViewName);
    }

    public MCEditViewCmd(DeskConstants.IOStyleID ioStyle, Operation operation, String viewName) throws IOException {
        // Passes an empty new name so the payload keeps both string fields for CREATE and DELETE.
        this(ioStyle, operation, viewName, "");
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
        return new UINT32(DeskCommand.CommandID.MC_EDIT_VIEW.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

}
