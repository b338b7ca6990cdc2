/*
 * Names an external input. The constructor writes the UINT16 path and then the label as an
 * ADVString into the inherited buffer, so the receiver reads the path first.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCSetExternalInputName extends AbstractByteArrayCmd {

    public MCSetExternalInputName(UINT16 path, String label) throws IOException {
        path.write(baos);
        new ADVString(label).write(baos);

    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_EXTERNAL_INPUT_NAME.getID());
    }
}
