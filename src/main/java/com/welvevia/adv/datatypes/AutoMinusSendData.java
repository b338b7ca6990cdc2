package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Two UINT8s: the send position, then a flag byte decoded by the masks below. Bit 0x80 of that
 * byte is not read.
 */
public class AutoMinusSendData implements ADVData {
    /**
     * Leg and master flags come in pairs: spill in bits 0x01/0x02, defeat down mix in 0x04/0x08,
     * routed in 0x10/0x20. 0x40 is the spills-routed bit. For example, data 0x30 means leg and
     * master are both routed.
     */
    private static final int SPILL_MASK = 0x01;
    private static final int MASTER_SPILL_MASK = 0x02;
    private static final int DEFEAT_DOWN_MIX_MASK = 0x04;
    private static final int MASTER_DEFEAT_DOWNMIX_MASK = 0x08;
    private static final int ROUTED_MASK = 0x10;
    private static final int MASTER_ROUTED_MASK = 0x20;
    private static final int SPILLS_ROUTED_MASK = 0x40;

    private final int position;
    private final int data;

    public AutoMinusSendData(InputStream inputStream) throws IOException {
        position = UINT8.getInt(inputStream);
        data = UINT8.getInt(inputStream);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Throws rather than ignoring the call, so this type must never be sent.
        throw new IllegalAccessError("AutoMinusSendData is read only");
    }

    public int getPosition() {
        return position;
    }

    /**
     * Is the leg "on".
     * @return true if leg is on false otherwise.
     */
    public boolean isRouted() {
        return ((data & ROUTED_MASK) != 0);
    }

    /**
     * Is the master for the send "on".
     * @return true if on false otherwise.
     */
    public boolean isMasterRouted() {
        return ((data & MASTER_ROUTED_MASK) != 0);
    }

    public boolean areSpillsRouted() {
        return ((data & SPILLS_ROUTED_MASK) != 0);
    }

    /**
     * Is the leg or master "on".
     * @return true if leg or master routed false otherwise.
     */
    public boolean isEffectiveRouted() {
        // True when either the leg bit or the master bit is set. AuxSendState.isOn, by contrast,
        // needs both.
        return isRouted() || isMasterRouted();
    }


    /**
     * Is defeat down mix for the leg on
     * @return True is defeat down mix for down mix otherwise false.
     */
    public boolean getDefeatDownMix() {
        return (data & DEFEAT_DOWN_MIX_MASK ) != 0;
    }

    /**
     * Defeat down mix for the master
     * @return true defeat down mix for the master, false otherwise
     */
    public boolean getMasterDefeatDownMix() {
        return (data & MASTER_DEFEAT_DOWNMIX_MASK ) != 0;
    }

    /**
     * Is down mix defeated for leg and/or master
     * @return true if down mix for leg and/r master is defeated otherwise false
     */
    public boolean getEffectiveDefeatDownMix() {
        return getMasterDefeatDownMix() || getDefeatDownMix();
    }

    /**
     * Is apply spill on for this mix minus leg
     * @return true is apply spill is on otherwise false
     */
    public boolean getApplySpill() {
        return (data & SPILL_MASK ) != 0;
    }

    /**
     * Is apply spill on for this mix minus master
     * @return true is apply spill on for mster for mix minus otherwise false
     */
    public boolean getMasterApplySpill() {
        return (data & MASTER_SPILL_MASK ) != 0;
    }

    /**
     * Is apply spill on for leg or master
     * @return true is leg or master apply spill is otherwise false
     */
    public boolean getEffectiveApplySpill() {
        return getMasterApplySpill() || getApplySpill();
    }

}
