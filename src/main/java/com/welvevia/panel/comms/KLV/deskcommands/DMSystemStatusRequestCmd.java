/*
 * Builds the fixed payload of a system status request in the byte buffer inherited from
 * AbstractByteArrayCmd, and reports the command ID used when it is sent.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class DMSystemStatusRequestCmd extends AbstractByteArrayCmd implements WriteableDMDCommand {


    public DMSystemStatusRequestCmd() {
        // The field order is fixed: two UINT32 values, then a false ADVBoolean. A write failure
        // only prints a stack trace.
        try {
          new UINT32(0L).write(baos);

          new UINT32(4294967295L).write(baos);

          new ADVBoolean(false).write(baos);

        }
        catch(IOException e) {
            e.printStackTrace();
        }
    }


    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.DM_SYSTEM_STATUS_REQUEST_CMD.getID());
    }
}
