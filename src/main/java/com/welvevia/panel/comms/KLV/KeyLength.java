/*
 * Holds one KLV header: a 32-bit key whose top five bits select a KeyTypes entry, and a 32-bit
 * value length. It is read from or written to a stream as two UINT32 fields in that order. A type
 * index of 0, or one beyond the enum, becomes INVALID_TYPE, and toString splits the remaining key
 * bits into fields for logging.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.KeyTypes;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KeyLength implements ADVData {
    private final long keyValue;
    private final long length;
    private final KeyTypes keyType;
    private static final KeyTypes[] KEY_TYPES = KeyTypes.values();
    /**
     * Per-instance scratch buffer for the 4-byte UINT32 reads.
     */
    private final byte[] LONG_BUFFER =new byte[4];


    public KeyLength(InputStream bais) throws IOException {
          keyValue = UINT32.getLong(bais,LONG_BUFFER);
          length = UINT32.getLong(bais,LONG_BUFFER);
          //The top 5 bits indicate what KeyType we have.
          final byte rawKeyType =  (byte)(keyValue >> 27);
          if(rawKeyType > 0 && rawKeyType < KEY_TYPES.length) {
              keyType = KEY_TYPES[rawKeyType];
          } else {
              keyType = KeyTypes.INVALID_TYPE;
          }
    }

    public KeyLength(KeyTypes type, UINT32 key, UINT32 length) {
        // Reverses the decoding by putting the type ordinal into the top bits, so key must fit in
        // the low 27 bits or it would corrupt the type.
        this.keyValue = new ADVKey(type.ordinal() << 27 | key.getValue()).getKeyValue();
        this.length = length.getValue();
        this.keyType = type;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException{
        UINT32 keyLong = new UINT32(keyValue);
        keyLong.write(outputStream);
        UINT32.writeLong(outputStream,length);
    }

    public int getLength() { return (int)length; }
    public KeyTypes getKeyType()  { return keyType; }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("KeyLength ");
        sb.append(" Value :");
        sb.append(keyValue);
        sb.append(" Length :");
        sb.append(length);

        // Index uses bits 0–10, data bits 11–17 and feature bits 18–26, which together fill the 27
        // bits below the type. For example, key 0x18000805 gives index 5, data 1 and feature 0.
        final int advIndex = (((int)keyValue) & 0x7FF);
        final int dataIndex = (((int)(keyValue >> 11)) &0x7F);
        final int feature  = (((int)(keyValue >> 18)) &0x1FF);

        sb.append(" Feature :");
        sb.append(feature);
        sb.append(" Data :");
        sb.append(dataIndex);
        sb.append(" Index :");
        sb.append(advIndex);

        return sb.toString();
    }

    public String debugString() {
        final ADVKey key = new ADVKey(keyValue);
        return "KeyLength: Length = " + length + " Type = " + keyType + " Key " + key;
    }

    public int getKey(){ return (int)keyValue; }
    public long getEncodedKey() { return keyValue; }

    /**
     * Clears only the 11 index bits, keeping type, feature and data, so error messages name the
     * key family.
     */
    long getBaseKey() {
       return keyValue & ~0x7FFL;
    }
}
