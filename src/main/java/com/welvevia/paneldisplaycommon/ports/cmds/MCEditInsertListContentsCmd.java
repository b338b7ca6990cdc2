/*
 * Encodes an add, remove or move of inserts within a named insert list. The constructor writes
 * operation, source list, target list, an item count and each InsertNameData into its own buffer.
 * The getLength and write overrides read that same buffer, so the reported length and the written
 * bytes always match.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.InsertNameData;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.AbstractByteArrayCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCEditInsertListContentsCmd extends AbstractByteArrayCmd {
    /**
     * Declared here and read by the getLength and write overrides below, so this field holds the
     * whole payload for this command.
     */
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Sent by ordinal (ADD 0, REMOVE 1, MOVE 2); reordering the constants changes the wire values.
     */
    public enum Operation {
        ADD,
        REMOVE,
        MOVE;
    }

    public MCEditInsertListContentsCmd(final Operation operation,
                                       final String listName,
                                       final String moveToListName,
                                       final List<InsertNameData> insertIds) throws IOException {
        new UINT8(operation.ordinal()).write(baos);
        new ADVString(listName).write(baos);
        new ADVString(moveToListName).write(baos);
        // The count tells the reader how many InsertNameData records follow; an empty list gives 0
        // with nothing after it.
        new UINT32(insertIds.size()).write(baos);
        for (final InsertNameData insertId : insertIds) {
            insertId.write(baos);
        }
    }

    public MCEditInsertListContentsCmd(final Operation operation,
                                       final String listName,
                                       final List<InsertNameData> insertIds) throws IOException {
        // Without a target list, the target name is sent as an empty string so that the field is
        // still present.
        this(operation, listName, "", insertIds);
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
        return new UINT32(DeskCommand.CommandID.MC_EDIT_INSERT_LIST_CONTENTS_CMD.getID());
    }

    /**
     * Write the data for this desk command.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
