package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public interface WriteableDeskCommand extends DeskCommand {


    /**
     * Get the length of the DATA only in bytes.
     * If no data on the message then length is zero.
     *
     * @return The length in bytes of the data only.
     */
    UINT32 getLength();

    UINT32 getCommandID();


    /**
     * Writes the data only, and the bytes written must match getLength.
     */
    void write(OutputStream outputStream) throws IOException;
}
