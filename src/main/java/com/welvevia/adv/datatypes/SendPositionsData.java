/*
 * Pairs a send position with a flag saying whether the default position should change. On the wire
 * this is a UINT8 position code followed by a boolean. The stream constructor maps the code back
 * to a DeskConstants.SendPosition and write maps it forward again, so both conversions must agree.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SendPositionsData implements ADVData {

    DeskConstants.SendPosition sendPosition;
    boolean changeDefaultPosition;

    public SendPositionsData(DeskConstants.SendPosition sendPosition, boolean changeDefaultPosition) {
        this.changeDefaultPosition = changeDefaultPosition;
        this.sendPosition = sendPosition;
    }

    /**
     * The read order here must match write: position code first, then the flag.
     */
    public SendPositionsData(InputStream bais) throws IOException {
        sendPosition = DeskConstants.SendPosition.getSendPositionWithValueFromMCS(UINT8.getShort(bais));
        changeDefaultPosition = ADVBoolean.getBoolean(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream, sendPosition.getValueForMCS());
        ADVBoolean.writeBoolean(outputStream, changeDefaultPosition);
    }

    public boolean isChangeDefaultPosition() {
        return changeDefaultPosition;
    }

    public DeskConstants.SendPosition getSendPosition() {
        return sendPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SendPositionsData that = (SendPositionsData) o;

        if (changeDefaultPosition != that.changeDefaultPosition) return false;
        if (sendPosition != that.sendPosition) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the enum ordinal, which is consistent with equals comparing the constant by
        // identity.
        int result = sendPosition.ordinal();
        result = 31 * result + (changeDefaultPosition ? 1 : 0);
        return result;
    }
}
