/*
 * Decodes an incoming KLV path memory set whose value starts with a four-byte alternate key,
 * followed by data bytes. The data is parsed for the base key and, with the header key, builds an
 * AudioDisplayDataChangeEvent. The alternate key goes on that event as a PathId, and
 * processDeskCommand forwards the event to the message handler.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.ADVDataFactory;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayInputStream;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;

public class KLVPathMemoryReadSet extends KLVReadSet implements KLVDataChangeMsg {
    private final AudioDisplayDataChangeEvent dataChange;
    private final UINT32 altKey;

    public KLVPathMemoryReadSet(KeyLength keyLength, InputStream inputStream) throws IOException {
        super(keyLength, inputStream);

        byte[] altbytes = new byte[4];
        // Fills all four bytes even if read returns them in pieces, and throws if the stream ends
        // first.
        for( int br=0, altBytesRead = 0 ; br < altbytes.length; br +=altBytesRead ) {
            altBytesRead = inputStream.read(altbytes, br, altbytes.length - br);
            if (altBytesRead  == -1) {
                throw new IOException("Input Stream ended unexpectedly");
            }
        }
        // Kept as a UINT32 for getAltKey and also wrapped as a PathId for the event.
        altKey = new UINT32(new FastByteArrayInputStream(altbytes));


        // The header length includes the four alternate key bytes: a length of 12 leaves 8 data
        // bytes. A length under 4 is rejected, but only after the key has already been read.
        int valueLength = keyLength.getLength() - altbytes.length;
        if (valueLength < 0) {
            throw new IOException("Invalid KLV length " + keyLength.getLength());
        }
        byte[] valuebytes = new byte[valueLength];
        // Same fill loop as above, sized to the remaining data; zero data bytes skip it.
        for( int br=0, valueBytesRead= 0 ; br < valuebytes.length; br +=valueBytesRead ) {
            valueBytesRead = inputStream.read(valuebytes, br, valuebytes.length - br);
            if (valueBytesRead  == -1) {
                throw new IOException("Input Stream ended unexpectedly");
            }
        }
        dataChange = new AudioDisplayDataChangeEvent(new ADVKey(keyLength.getEncodedKey()),
                                                     ADVDataFactory.createADVData(keyLength.getBaseKey(), new FastByteArrayInputStream(valuebytes))
                                                     , new PathId(altKey));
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

    public UINT32 getAltKey() {
            return altKey;
        }

    public String toString(){
        StringBuilder toString = new StringBuilder();
        toString.append("altKey -->").append(altKey);
        toString.append("AudioDisplayDataChangeEvent -->").append(dataChange);

        return toString.toString();
    }
}
