package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Seven-byte send state for one aux: INT16 level, INT16 master level, UINT16 flag word and one
 * position byte. setData can refresh it in place.
 */
public class AuxSendState implements ADVData, BussSendStateData, ADVData.Updateable {
    // bits which indicate on
    private static final int AUX_ON          = 0x01;
    /**
     * Bits 0x04, 0x08 and 0x10 of the flag word are not decoded by this class.
     */
    private static final int MASTER_AUX_ON   = 0x02;
    // bit which indicates defeat down mix
    private static final int DEFEAT_DOWNMIX = 0x20;
    private static final int MASTER_DEFEAT_DOWNMIX = 0x40;

    // Apply Spill  0x80
    private static final int APPLY_SPILL          = 0x80;
    // Apply Master Spill  0x100
    private static final int MASTER_APPLY_SPILL          = 0x100;

    // SPILL ROUTED 0x200
    private static final int SPILL_IS_ROUTED          = 0x200;

    /**
     * 2 + 2 + 2 + 1 bytes: level, master level, flags and position.
     */
    private static final int BUFFER_LENGTH   = 7;

    private short level = 0;
    private short masterLevel = 0;
    private int auxData = 0;
    private short position = 0;

    /**
     * Reused on every setData call and shown by toString, so it holds the bytes of the last read.
     */
    private final byte[] updateBuffer = new byte[BUFFER_LENGTH];

    public AuxSendState(){
    }

    public AuxSendState(InputStream bais) throws IOException {
        setData(bais);
    }

    @Override
    public boolean setData(InputStream bais) throws IOException {
        // A read call that returns fewer than seven bytes fails here even if the rest would arrive
        // later. End of stream returns -1 and fails the same way.
        if (bais.read(updateBuffer) != BUFFER_LENGTH) {
            throw new IOException("Could not read enough bytes for AuxSendState");
        }
        boolean changed = false;
        short newLevel = (short) INT16.getInt(updateBuffer, 0);
        short newMasterLevel = (short) INT16.getInt(updateBuffer, 2);

        int newAuxData = UINT16.getInt(updateBuffer, 4);

        // The byte is cast as is, so values from 0x80 up become negative. For example, 0x81 gives
        // -127.
        short newPosition = (short) updateBuffer[6];

        // All four fields are replaced together, and true is returned only when at least one
        // differs. Repeated identical updates therefore report no change.
        if (newLevel != level || newMasterLevel != masterLevel ||
            newAuxData != auxData || newPosition != position) {
            level = newLevel;
            masterLevel = newMasterLevel;
            auxData = newAuxData;
            position = newPosition;
            changed = true;
        }
        return changed;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT16.writeInt(outputStream, level);
        UINT16.writeInt(outputStream, masterLevel);
        UINT16.writeInt(outputStream, auxData);
        UINT8.writeInt(outputStream, position);        
    }

    public short getLevel() {
        return level;
    }

    /**
     * Returns if a leg is on.
     * It returns if the leg is on and the master is also on.
     *
     * @return true if the leg is on.
     *         i.e. the leg and the master are both on.
     */
    @Override
    public boolean isOn() {
        return ( isLegOn() && isAuxMasterOn() );
    }

    private boolean isLegOn(){
        return ((auxData &AUX_ON) == AUX_ON);
    }

    private boolean isAuxMasterOn(){
        return ((auxData &MASTER_AUX_ON) == MASTER_AUX_ON);
    }

    @Override
    public short getPosition() {
        return position;
    }


    /**
     * The mix-minus, tone, AFL, talkback and mono queries are fixed to false for aux sends.
     */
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
    public boolean isMono() {
        return false;
    }

    private boolean isDefeatDownMix() {
        return ((auxData & DEFEAT_DOWNMIX) != 0);
    }

    private boolean isDefeatMasterDownMix(){
        return (  (auxData & MASTER_DEFEAT_DOWNMIX) != 0 );
    }

    @Override
    public boolean isAnyDefeatDownMix() {
         return isDefeatDownMix() || isDefeatMasterDownMix();
    }

    /**
     * Is apply spill on for leg.
     * @return true if apply spill on otherwise false.
     */
    private boolean isApplySpill() {
        return ((auxData & APPLY_SPILL) != 0);
    }

    /**
     * Is apply spill on for master.
     * @return true if apply spill on otherwise false.
     */
    public boolean isApplyMasterSpill() {
        return ((auxData & MASTER_APPLY_SPILL) != 0);
    }

    /**
     * Is apply spill on for the leg or the master.
     * @return true if leg or master apply spill is otherwise false.
     */
    @Override
    public boolean isAnyApplySpill() {
        return ( isApplySpill() || isApplyMasterSpill() );
    }

    /**
     * Is AUX routed to spills.
     * @return true if aux is routed to spills otherwise false.
     */
    public boolean isSpillRoutes() {
        return ((auxData & SPILL_IS_ROUTED) != 0);
    }

    /**
     * Only the on state and spill routing are compared. Level, position and the other flag bits do
     * not count as a change here.
     */
    public boolean hasChanged(AuxSendState auxSendState) {
        return (isOn() != auxSendState.isOn() || isSpillRoutes() != auxSendState.isSpillRoutes());
    }

    public boolean showSplit() {
        return isSpillRoutes();
    }

    /**
     * Uses the four decoded fields and ignores updateBuffer.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof AuxSendState){
            AuxSendState another = (AuxSendState) obj;
            return ( ( level == another.level ) &&
                     (masterLevel == another.masterLevel) &&
                     (auxData == another.auxData )&&
                     (position == another.position));
        } else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        int result = (int) level;
        result = 31 * result + (int) masterLevel;
        result = 31 * result + auxData;
        result = 31 * result + (int) position;
        return result;
    }

    @Override
    public String toString() {
        return "AuxSendState{" +
               "auxData=" + auxData +
               ", level=" + level +
               ", masterLevel=" + masterLevel +
               ", position=" + position +
               ", updateBuffer=" + Arrays.toString(updateBuffer) +
               '}';
    }
}
