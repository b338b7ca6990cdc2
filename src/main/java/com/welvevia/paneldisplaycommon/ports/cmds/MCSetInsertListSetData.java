/*
 * Encodes the full set data for a named insert list into the buffer inherited from
 * AbstractByteArrayCmd. The payload is the list name, an entry count, then for each entry the
 * insert id, set id, set position, name and availability flag.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.InsertListEntity;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.AbstractByteArrayCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.util.List;

public class MCSetInsertListSetData extends AbstractByteArrayCmd {
    public MCSetInsertListSetData(String listName, List<InsertListEntity> portsToChange) throws IOException {
        new ADVString(listName).write(baos);
        // An empty list sends a count of 0 and no entries.
        new UINT32(portsToChange.size()).write(baos);
        for (InsertListEntity listEntity : portsToChange) {
            // Within each entry, three UINT16 fields come before the name string and the boolean
            // flag, in this fixed order.
            new UINT16(listEntity.getInsertId()).write(baos);
            new UINT16(listEntity.getInsertSetId()).write(baos);
            new UINT16(listEntity.getInsertSetPos()).write(baos);
            new ADVString(listEntity.getInsertName()).write(baos);
            new ADVBoolean(listEntity.isAvailable()).write(baos);
        }
    }

    /**
     * The command id for this command
     */
    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_INSERT_LIST_SET_DATA.getID());
    }
}
