/*
 * Encodes the display order of views for an IO style: the style ordinal, a view count, then each
 * view name in list order. These are held in a buffer that getLength measures and write copies.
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
import java.util.List;

public class MCSetViewOrderCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCSetViewOrderCmd(DeskConstants.IOStyleID ioStyle, List<String> viewNames) throws IOException {
        new UINT8(ioStyle.ordinal()).write(baos);
        // Unlike the UINT32 counts of the list-content commands, the view count goes out as UINT8.
        new UINT8(viewNames.size()).write(baos);
        // Names go out in list order, so the order of viewNames is the order being set; an empty
        // list sends a count of 0 and no names.
        for (String viewName : viewNames) {
            new ADVString(viewName).write(baos);
        }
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
        return new UINT32(DeskCommand.CommandID.MC_SET_VIEW_ORDER.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
