/*
 * Decodes an inbound template message: an 8-byte template ID, a run of header fields that are read
 * and dropped, then a 32-bit byte count and that many bytes of serialised template. When actioned,
 * the command passes itself to the handler as a display update event, which exposes the ID and the
 * raw bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.DisplayUpdateEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PanelReceiveTemplateCmd implements ActionableDeskCommand, DisplayUpdateEvent {
    private long templateID;
    private byte[] serialisedTemplate;



    public PanelReceiveTemplateCmd(InputStream bais) throws IOException{
        // The UINT64 is narrowed to a signed long, so IDs at or above 2^63 come out negative.
        templateID = new UINT64(bais).getValue().longValue();
        // These six reads (one UINT16, one UINT32, four UINT16) only move the stream past header
        // fields this class does not keep; removing any of them would misalign the length and the
        // payload.
        new UINT16(bais);
        new UINT32(bais);
        new UINT16(bais);
        new UINT16(bais);
        new UINT16(bais);
        new UINT16(bais);
        long templateLength = new UINT32(bais).getValue();
        // The range check keeps the cast below from wrapping: a count above Integer.MAX_VALUE
        // would become a negative or wrong array length.
        if (templateLength < 0 || templateLength > Integer.MAX_VALUE){
            throw new IOException("Template length out of range: " + templateLength);
        }
        serialisedTemplate = readTemplateBytes(bais, (int)templateLength);
    }

    /**
     * Reads exactly length bytes in chunks of at most 8192, e.g. 20000 bytes come in as 8192, 8192
     * and 3616; a length of 0 skips the loop and returns an empty array.
     */
    private static byte[] readTemplateBytes(InputStream in, int length) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0){
            // read may return fewer bytes than asked for, so the loop subtracts only what actually
            // arrived and reads again.
            int currentBytesRead = in.read(buffer, 0, Math.min(buffer.length, remaining));
            // A -1 before all bytes have arrived means the message was cut short, and it is
            // reported rather than returned as a partial template.
            if (currentBytesRead == -1){
                throw new IOException("Input Stream ended unexpectedly");
            }
            out.write(buffer, 0, currentBytesRead);
            remaining -= currentBytesRead;
        }
        return out.toByteArray();
    }

    public long getTemplateID(){
        return templateID;
    }

    public byte[] getTemplate(){
        return serialisedTemplate;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Hands this command itself to the handler as a DisplayUpdateEvent.
        msgHandler.processDisplayUpdatedEvent(this);
    }
}
