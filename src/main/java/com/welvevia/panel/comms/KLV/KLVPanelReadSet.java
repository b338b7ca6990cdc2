/*
 * Decodes an incoming KLV panel set whose value starts with a PanelLocation of variable size,
 * followed by data bytes. The part of the header length left after the location is read as data
 * and parsed for the base key. That data and the location are wrapped into an
 * AudioDisplayDataChangeEvent, which processDeskCommand hands to the message handler.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.ADVDataFactory;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayInputStream;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;

public class KLVPanelReadSet extends KLVReadSet implements KLVDataChangeMsg {
    private final AudioDisplayDataChangeEvent dataChange;
    private final PanelLocation panelLocation;

    public KLVPanelReadSet(KeyLength keyLength, InputStream inputStream) throws IOException {
        super(keyLength, inputStream);

        // The location's size is not known ahead, so it is measured as the drop in available(): 20
        // available before and 12 after means 8 bytes. This relies on available() reporting every
        // remaining byte of the stream.
        int sizeBeforeReading = inputStream.available();
        panelLocation        = new PanelLocation(inputStream);
        int panelLocationSize = sizeBeforeReading - inputStream.available();


        // A header length of 14 with an 8-byte location leaves 6 data bytes; a negative result is
        // rejected.
        int valueLength = keyLength.getLength() - panelLocationSize;
        if (valueLength < 0) {
            throw new IOException("Invalid KLV length " + keyLength.getLength());
        }
        byte[] valuebytes = new byte[valueLength];
        inputStream.read(valuebytes);
        dataChange = new AudioDisplayDataChangeEvent(new ADVKey(keyLength.getEncodedKey()),
                                                     ADVDataFactory.createADVData(keyLength.getBaseKey(),
                                                                                  new FastByteArrayInputStream(valuebytes)),
                                                     panelLocation);

        if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("new key returned--> "+dataChange.getEncKey().getAdvBaseKey());
        }

    }

    public AudioDisplayDataChangeEvent getDataChange() {
        return dataChange;
    }

    public PanelLocation getPanelLocation() {
        return panelLocation;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processAudioDisplayDataChangeEvent(getDataChange());
    }

    public String toString(){
        StringBuilder toString = new StringBuilder();

        toString.append("panelLocation -->").append(panelLocation);
        toString.append("AudioDisplayDataChangeEvent -->").append(dataChange);

        return toString.toString();
    }
}
