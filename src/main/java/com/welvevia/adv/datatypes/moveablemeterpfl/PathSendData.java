/*
 * Describes one send: a tDSPSend type, two labels and three flags. They are read in the order type
 * index, send label, position label, visible, moveable, independent. PathSend reads this record
 * first and then its block list, so these six reads must stay together and in order.
 * ADVValidSendPoints and ADVValidSendPositions decode their send indices into the same tDSPSend
 * enum.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathSendData implements ADVData {
    /**
     * Ordinals are the stream values: 0 to 5 are SEND0 to SEND5 and 6 is INSERT_SEND. 10 is
     * NUMBER_OF_DSP_SENDS, which is itself accepted as a value.
     */
    public enum tDSPSend {
        SEND0,
        SEND1,
        SEND2,
        SEND3,
        SEND4,
        SEND5,
        INSERT_SEND,
        DELAY_SEND,
        FADER_METER_SEND,
        UPSTAND_METER_SEND,
        NUMBER_OF_DSP_SENDS
    };
    
    tDSPSend sendType;
    protected ADVString sendLabel;
    protected ADVString positionLabel;
    protected ADVBoolean visible;
    protected ADVBoolean moveable;
    protected ADVBoolean independent;

    public PathSendData(InputStream bais) throws IOException {
        // An out-of-range index throws here, before either label is read.
        sendType = enumValue(tDSPSend.values(), UINT8.getInt(bais));
        sendLabel = new ADVString(bais);
        positionLabel = new ADVString(bais);
        visible = new ADVBoolean(bais);
        moveable = new ADVBoolean(bais);
        independent = new ADVBoolean(bais);
    }

    /**
     * Rejects indices below 0 or above 10 with IOException, so the message reports the raw value
     * read.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    /**
     * Sets sendType; the method is named after the enum rather than the field.
     */
    public void setDSPSend(tDSPSend sendType) {
        this.sendType = sendType;
    }

    public tDSPSend getSendType() {
        return sendType;
    }

    public void setSendLabel(ADVString sendLabel) {
        this.sendLabel = sendLabel;
    }

    public ADVString getSendLabel() {
        return sendLabel;
    }
    
    public void setPositionLabel(ADVString positionLabel) {
        this.positionLabel = positionLabel;
    }

    public ADVString getPositionLabel() {
        return positionLabel;
    }

    public void setVisible(ADVBoolean visible) {
        this.visible = visible;
    }

    public ADVBoolean getVisible() {
        return visible;
    }

    public void setMoveable(ADVBoolean moveable) {
        this.moveable = moveable;
    }

    public ADVBoolean getMoveable() {
        return moveable;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
          
    }

    public void setIndependent(ADVBoolean independent) {
        this.independent = independent;
    }
    
    public ADVBoolean getIndenpent() {
        return independent;
    }
}
