/*
 * Carries whether the send-positions popup is showing, together with the SendPositionsData it
 * displays. It is parsed from a stream as a boolean followed by that nested record.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SendPositionsPopupData implements ADVData {

    boolean popupVisible;
    SendPositionsData sendPositionsData;

    /**
     * The visibility flag must be read before the nested record, whose constructor consumes its
     * own fields from the same stream.
     */
    public SendPositionsPopupData(InputStream bais) throws IOException {
        popupVisible = ADVBoolean.getBoolean(bais);
        sendPositionsData = new SendPositionsData(bais);
    }

    public boolean isPopupVisible() {
        return popupVisible;
    }

    public void setPopupVisible(boolean popupVisible) {
        this.popupVisible = popupVisible;
    }

    public SendPositionsData getSendPositionsData() {
        return sendPositionsData;
    }

    public void setSendPositionsData(SendPositionsData sendPositionsData) {
        this.sendPositionsData = sendPositionsData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SendPositionsPopupData that = (SendPositionsPopupData) o;

        if (popupVisible != that.popupVisible) return false;
        // Assumes sendPositionsData is non-null. If it is set to null through the setter, equals
        // and hashCode throw NullPointerException.
        if (!sendPositionsData.equals(that.sendPositionsData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (popupVisible ? 1 : 0);
        result = 31 * result + sendPositionsData.hashCode();
        return result;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        //Nothing is written for this type
    }
}
