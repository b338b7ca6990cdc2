/*
 * Builds the payload of a list-entry set-data command once, in the constructor, into an in-memory
 * buffer: an IO style ordinal, a list name, an entry count, then one record per entry. getLength
 * reports that buffer's size and write copies its bytes, so the two agree and the payload does not
 * change after construction.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.ListEntity;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCChangeListEntrySetData implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCChangeListEntrySetData(DeskConstants.IOStyleID ioStyle, String listName, List<ListEntity> portsToChange)
            throws IOException {
        // The style is sent as its enum ordinal, so reordering the DeskConstants.IOStyleID
        // constants changes the value on the wire.
        new UINT8(ioStyle.ordinal()).write(baos);
        new ADVString(listName).write(baos);
        // The count comes before the records so the reader knows how many follow; an empty list
        // sends 0 and no records, and a null list throws NullPointerException, so no command is
        // created.
        new UINT32(portsToChange.size()).write(baos);
        for (ListEntity listEntity : portsToChange) {
            // Each record is the port ID, then the set id, then the set position, in this fixed
            // order.
            listEntity.getRemotePortID().write(baos);
            new UINT16(listEntity.getPortSetId()).write(baos);
            new UINT16(listEntity.getPortSetPos()).write(baos);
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
        return new UINT32(DeskCommand.CommandID.MC_CHANGE_LIST_ENTRY_SET.getID());
    }

    /**
     * Write the data for this desk command.
     */
     @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
