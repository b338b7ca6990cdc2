/*
 * Holds one send's state as read from a stream: a signed 16-bit level and master level, then an
 * unsigned 8-bit position and an 8-bit flag byte, written back in the same order. The flag getters
 * test single bits of the flag byte. The isAny variants combine a send's own bit with its master
 * counterpart. The remaining BussSendStateData queries always return false here.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SendState implements ADVData, BussSendStateData {

    /**
     * These are bit masks within sendData. Bits 0x80 and up have no getter here.
     */
    private static final int DEFEAT_PAN = 0x01;
    private static final int MIX_MINUS_OVERRIDE = 0x02;
    private static final int LINK_SEND_LEVEL = 0x04;//when set the send level has been linked
    private static final int DEFEAT_DOWN_MIX = 0x08;//Set when defeat down mix is enabled for this send
    private static final int MASTER_DEFEAT_DOWN_MIX = 0x10;
    private static final int APPLY_SPILL = 0x20;//Set when this send is to have spill applied
    private static final int MASTER_APPLY_SPILL = 0x40;


    /**
     * The unsigned 8-bit fields are also kept as short, which holds their full 0 to 255 range.
     */
    private final short level;
    private final short masterLevel;
    private final short position;
    private final short sendData;

    public SendState(InputStream bais) throws IOException {
        level = INT16.getShort(bais);
        masterLevel = INT16.getShort(bais);
        position = UINT8.getShort(bais);
        sendData = UINT8.getShort(bais);
    }

    /**
     * Builds an all-zero state: zero levels, position 0 and every flag clear.
     */
    public SendState() {
        level = 0;
        masterLevel = 0;
        position = 0;
        sendData = 0;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        INT16.writeInt(outputStream, level);
        INT16.writeInt(outputStream, masterLevel);
        UINT8.writeInt(outputStream, position);
        UINT8.writeInt(outputStream, sendData);
    }

    public short getLevel() {
        return level;
    }

    public boolean getLinkSendLevel() {
        return (sendData & LINK_SEND_LEVEL) != 0;
    }

    public boolean getMixMinusOverride() {
        return (sendData & MIX_MINUS_OVERRIDE) != 0;
    }

    /**
     * Returns true when the DEFEAT_PAN bit (0x01) is set.
     */
    public boolean getPanIn() {
        return (sendData & DEFEAT_PAN) != 0;
    }

    @Override
    public short getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "SendSate - Level: " + level + " Master Level: " + masterLevel + "  " + position + " PanIn: " + getPanIn() + " MixMinusOverride: " + getMixMinusOverride() + " LinkSendLevel: " + getLinkSendLevel();
    }

    @Override
    public boolean isAnyMixMinus() {
        return false;
    }

    @Override
    public boolean isAnyTone() {
        return false;
    }

    @Override
    public boolean isAfl() {
        return false;
    }

    @Override
    public boolean isAnyTb() {
        return false;
    }

    @Override
    public boolean isOn() {
        return false;
    }

    @Override
    public boolean isMono() {
        return false;
    }

    public boolean isDefeatDownMix() {
        return (sendData & DEFEAT_DOWN_MIX) != 0;
    }

    private boolean isDefeatMasterDownMix() {
        return (sendData & MASTER_DEFEAT_DOWN_MIX) != 0;
    }

    /**
     * Example: sendData 0x10 makes isDefeatDownMix false but this method true, because the master
     * bit also counts.
     */
    @Override
    public boolean isAnyDefeatDownMix() {
        return isDefeatDownMix() || isDefeatMasterDownMix();
    }

    public boolean isApplySpill() {
        return (sendData & APPLY_SPILL) != 0;
    }

    private boolean isApplyMasterSpill() {
        return (sendData & MASTER_APPLY_SPILL) != 0;
    }

    /**
     * Follows the same pattern as isAnyDefeatDownMix, using bits 0x20 and 0x40. For example,
     * sendData 0x40 returns true here while isApplySpill stays false.
     */
    @Override
    public boolean isAnyApplySpill() {
        return isApplySpill() || isApplyMasterSpill();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SendState sendState = (SendState) o;

        if (level != sendState.level) return false;
        if (masterLevel != sendState.masterLevel) return false;
        if (position != sendState.position) return false;
        if (sendData != sendState.sendData) return false;

        return true;
    }

    /**
     * Combines all four fields that equals compares, so equal states hash alike.
     */
    @Override
    public int hashCode() {
        int result = level;
        result = 31 * result + masterLevel;
        result = 31 * result + position;
        result = 31 * result + sendData;
        return result;
    }
}
