/*
 * Serializes a request for the sizes of a list of shows: write emits a 4-byte count, then each
 * show id as an ADVString, then a 4-byte zero terminator, and getLength predicts that same byte
 * total. The list is stored as given and not copied, so it must not change between getLength and
 * write.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCSummaGetShowSizesCmd implements WriteableDeskCommand {
    private final static UINT32 COMMAND_ID = new UINT32(DeskCommand.CommandID.MC_SUMMA_GET_SHOW_SIZES_CMD.getID());
    private final List<ADVString> showIds;

    public MCSummaGetShowSizesCmd(final List<ADVString> showIds) {
        this.showIds = showIds;
    }

    @Override
    public UINT32 getLength() {
        int length = 4;

        // Each id adds a 4-byte length prefix plus one byte per character of its string data; for
        // example, ids "A" and "BC" give 4 + (4+1) + (4+2) + 4 = 19.
        for (final ADVString id : showIds) {
            // ADVString length
            length += 4;
            // ADVString
            length += id.getStringData().length();
        }

        // terminating 0
        length += 4;

        return new UINT32(length);
    }

    @Override
    public UINT32 getCommandID() {
        return COMMAND_ID;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream, showIds.size());

        for (final ADVString id : showIds) {
            id.write(outputStream);
        }

        // writing zero to mark the end of list
        INT32.writeInt(outputStream, 0);
    }
}
