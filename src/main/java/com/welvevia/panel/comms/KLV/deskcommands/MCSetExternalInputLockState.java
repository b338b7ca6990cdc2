/*
 * Sets the lock state of an external input. The payload is the UINT16 path followed by the UINT32
 * lock state, written in that order into the inherited buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCSetExternalInputLockState extends AbstractByteArrayCmd {

    public MCSetExternalInputLockState(UINT16 path, UINT32 lockState) throws IOException {
        path.write(baos);
        lockState.write(baos);
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_EXTERNAL_INPUT_LOCK_STATE.getID());
    }
}
