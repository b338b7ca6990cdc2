/*
 * Reads which send is meant and the set of points it may occupy. The stream holds one index chosen
 * from tDSPSend, then an ADVBitSet read from the rest of the stream. The order matters because the
 * bit set starts right after the index value.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVBitSet;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVValidSendPoints implements ADVData {
    PathSendData.tDSPSend sendType;
    ADVBitSet validSendPoints;

    public ADVValidSendPoints(InputStream bais) throws IOException {
        sendType = enumValue(PathSendData.tDSPSend.values(), UINT8.getInt(bais));
        validSendPoints = new ADVBitSet(bais);
    }

    /**
     * Throws IOException for any index outside tDSPSend's eleven constants, so 0 to 10 are
     * accepted and 11 is rejected.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    public void setSendType(PathSendData.tDSPSend sendType) {
        this.sendType = sendType;
    }

    public PathSendData.tDSPSend getSendType() {
        return sendType;
    }

    /**
     * The setter name differs from the getter getValidSendPoints, but both address the same field.
     */
    public void setValidPoints(ADVBitSet validSendPoints) {
        this.validSendPoints = validSendPoints;
    }


    public ADVBitSet getValidSendPoints() {
        return validSendPoints;
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        
    }
}
