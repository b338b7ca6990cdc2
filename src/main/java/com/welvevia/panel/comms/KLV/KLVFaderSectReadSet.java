/*
 * Decodes an incoming KLV set whose value starts with a four-byte fader section number followed by
 * data bytes. The constructor reads the section and then exactly the remaining bytes. It builds an
 * AudioDisplayDataChangeEvent from the header key, the data parsed for its base key, and the
 * section, and processDeskCommand passes that event to the message handler.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.ADVDataFactory;
import com.welvevia.adv.ADVKey;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayInputStream;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class KLVFaderSectReadSet extends KLVReadSet implements KLVDataChangeMsg {
    private final AudioDisplayDataChangeEvent dataChange;
    private final int faderSection;

    public KLVFaderSectReadSet(KeyLength keyLength, InputStream inputStream) throws IOException {
        super(keyLength, inputStream);

        // The section is consumed before the length check, so it is read even when the header
        // length turns out to be too short.
        faderSection = readInt(inputStream);

        // The header length covers the section too, so 4 is taken off: a length of 10 leaves 6
        // data bytes, while a length of 3 gives -1 and is rejected.
        int valueLength = keyLength.getLength() - 4;
        if (valueLength < 0) {
            throw new IOException("Invalid KLV length " + keyLength.getLength());
        }
        byte[] valuebytes = new byte[valueLength];
        // read may return fewer bytes than asked, so this loops until the buffer is full and
        // throws if the stream ends first; with zero data bytes the loop never runs.
        for( int br=0, currentBytesRead = 0 ; br < valuebytes.length; br +=currentBytesRead ) {
            currentBytesRead = inputStream.read(valuebytes, br, valuebytes.length - br);
            if (currentBytesRead  == -1) {
                throw new IOException("Input Stream ended unexpectedly");
            }
        }
        dataChange = new AudioDisplayDataChangeEvent(new ADVKey(keyLength.getEncodedKey()),
                                                     ADVDataFactory.createADVData(keyLength.getBaseKey(),
                                                                                  new FastByteArrayInputStream(valuebytes)),
                                                     faderSection);

        if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("new key returned--> "+dataChange.getEncKey().getAdvBaseKey());
        }
    }

    final private int readInt(InputStream in) throws IOException {
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        if ((ch1 | ch2 | ch3 | ch4) < 0)
            throw new EOFException();
        // Big-endian: bytes 0x00 0x00 0x01 0x02 give 258. Any read of -1 makes the OR negative and
        // throws EOFException.
        return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0));
    }

    public AudioDisplayDataChangeEvent getDataChange() {
        return dataChange;
    }

    public int getFaderSection() {
        return faderSection;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processAudioDisplayDataChangeEvent(getDataChange());
    }

    public String toString(){
        StringBuilder toString = new StringBuilder();

        toString.append("faderSection -->").append(faderSection);
        toString.append("AudioDisplayDataChangeEvent -->").append(dataChange);

        return toString.toString();
    }
}
