/*
 * Decodes an incoming KLV feature set whose whole value is data with no prefix. The data becomes
 * an AudioDisplayDataChangeEvent, which processDeskCommand forwards to the message handler.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.ADVDataFactory;
import com.welvevia.adv.ADVKey;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayInputStream;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;

public class KLVFeatureReadSet extends KLVReadSet implements KLVDataChangeMsg {
    private final AudioDisplayDataChangeEvent dataChange;

    public KLVFeatureReadSet(KeyLength keyLength, InputStream inputStream) throws IOException {
        super(keyLength, inputStream);

        // The header length is the data length itself, with nothing subtracted as in the fader
        // section and path memory sets, so a length of 6 reads 6 bytes.
        int valueLength = keyLength.getLength();
        if (valueLength < 0) {
            throw new IOException("Invalid KLV length " + valueLength);
        }
        byte[] valuebytes = new byte[valueLength];
        // Loops because read can return fewer bytes than requested; -1 before the buffer is full
        // means the set was cut short.
        for( int br=0, currentBytesRead = 0 ; br < valuebytes.length; br +=currentBytesRead ) {
            currentBytesRead = inputStream.read(valuebytes, br, valuebytes.length - br);
            if (currentBytesRead  == -1) {
                throw new IOException("Input Stream ended unexpectedly");
            }
        }
        // The event's third argument is null, since this set carries no section, location or path.
        dataChange = new AudioDisplayDataChangeEvent(new ADVKey(keyLength.getEncodedKey()),
                ADVDataFactory.createADVData(keyLength.getBaseKey(),
                        new FastByteArrayInputStream(valuebytes)),
                null);

        if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("new key returned--> "+dataChange.getEncKey().getAdvBaseKey());
        }
    }

    public AudioDisplayDataChangeEvent getDataChange() {
        return dataChange;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processAudioDisplayDataChangeEvent(getDataChange());
    }

    public String toString(){
        StringBuilder toString = new StringBuilder();

        toString.append("AudioDisplayDataChangeEvent -->").append(dataChange);

        return toString.toString();
    }
}
