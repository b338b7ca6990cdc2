/*
 * Encodes a show's default-status change as its uuid, its default flag and a force flag. The uuid
 * and flag are also kept in fields so createForcableDeskCommad can rebuild the same command with
 * force set to true.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCChangeShowDefaultStatusCmd implements WriteableDeskCommand, ForceableCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private ADVString uuid;
    private ADVBoolean isDefault;

    /**
     * The bytes are written into the buffer here, so a later change to the fields would not alter
     * what write sends.
     */
    public MCChangeShowDefaultStatusCmd(ADVString uuid, ADVBoolean isDefault, boolean force) throws IOException {
        this.uuid = uuid;
        this.isDefault = isDefault;
        uuid.write(baos);
        isDefault.write(baos);
        new ADVBoolean(force).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(CommandID.MC_CHANGE_SHOW_DEFAULT_STATUS_CMD.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public WriteableDeskCommand createForcableDeskCommad() throws IOException {
        // Returns a new command, leaving this one and its buffer unchanged.
        return new MCChangeShowDefaultStatusCmd(uuid, isDefault, true);
    }
}
