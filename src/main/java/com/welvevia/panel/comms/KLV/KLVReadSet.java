/*
 * Base for decoded incoming KLV sets. It keeps the header KeyLength and exposes its type and key,
 * leaving the reading and handling of the value to subclasses.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.KeyTypes;
import com.welvevia.panel.comms.IncomingMsgHandler;

import java.io.InputStream;

public abstract class KLVReadSet implements KLVSet {

    private final KeyLength keyLength;
    private int dataRead = 0;

    public KLVReadSet(KeyLength keyLength, InputStream inputSteam) {
        this.keyLength = keyLength;
    }

    public KeyTypes getKeyType() {
        return keyLength.getKeyType();
    }

    public int getKey() {
        return keyLength.getKey();
    }

    public long getLength() {
        // The 8 header bytes are added to the value length: a value length of 12 gives 20.
        return keyLength.getLength() + 8; // add 8 for key length to min packet
    }

    public void setDataRead(int dataRead) {
        this.dataRead = dataRead;
    }

    public int getDataRead() {
        return dataRead;
    }

    public abstract void processDeskCommand(final IncomingMsgHandler msgHandler);


}
