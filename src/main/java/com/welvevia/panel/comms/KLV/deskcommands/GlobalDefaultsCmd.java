/*
 * Serialises a global-defaults change into an in-memory buffer during construction, so getLength
 * and write both work from the same fixed bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.DefaultDownMixRows;
import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GlobalDefaultsCmd implements WriteableDeskCommand, ActionableDeskCommand {
    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public GlobalDefaultsCmd(
            DefaultDownMixRows defaultDownMixRows,
            int dataValue,
            String dataName,
            DownMixDefault downMixDefault) throws IOException {
        // Wire order is the data id, the value and the down-mix default ordinal, each as INT16,
        // then the name as an ADVString.
        new INT16(defaultDownMixRows.getDataId()).write(baos);
        new INT16(dataValue).write(baos);
        // Sends the ordinal, so reordering the DownMixDefault constants changes the value sent.
        new INT16(downMixDefault.ordinal()).write(baos);
        new ADVString(dataName).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(CommandID.MC_GLOBAL_DEFAULTS.getID());
    }

    @Override
    public UINT32 getLength() {
        // Measured from the buffer, so it always equals what write emits.
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("processDeskCommand needs implementing", new Exception());
    }
}
