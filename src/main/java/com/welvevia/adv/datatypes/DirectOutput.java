/*
 * Decodes one direct-output send record from a stream and re-encodes it field by field, so the
 * constructor and write must stay in step. All state is fixed once read. The sendData bit mask is
 * decoded on demand by private bit tests, each pairing a local flag with a MASTER_ flag and
 * reporting either one through the isAny methods of BussSendStateData. AFL and output-listen
 * states are three bytes each and count as on when any byte is non-zero. Delay and send details
 * are logged only when their logging categories are at DEBUG.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DirectOutput implements ADVData, BussSendStateData {
    /**
     * Multiplier for the field-by-field hash in hashCode.
     */
    public static final int HASH_VAL = 31;
    private final short level;
    private final short masterLevel;
    /**
     * Three AFL bytes, filled in stream order by the constructor and written back in that order;
     * isAfl reads them.
     */
    private final List<Short> aflData = new ArrayList<>(3);
    private final List<Short> oplData = new ArrayList<>(3);

    private final short defaultPosition;
    private final UINT128 pathUid;
    private final PathId path;
    private final int sendData;
    private final DeskConstants.Format audioFormat;


    /**
     * Bit masks over the 16-bit sendData word, where each feature has a local bit and a MASTER_
     * bit one place higher. For example, sendData 0x0C has both TALKBACK (0x4) and MASTER_TALKBACK
     * (0x8) set.
     */
    private static final int TONE = 0x1;
    private static final int MASTER_TONE = 0x2;
    private static final int TALKBACK = 0x4;
    private static final int MASTER_TALKBACK = 0x8;
    private static final int MIX_MINUS_ON = 0x10;
    private static final int MASTER_MIX_MINUS_ON = 0x20;
    private static final int DEFEAT_DOWN_MIX = 0x40;
    private static final int MASTER_DEFEAT_DOWN_MIX = 0x80;
    private static final int APPLY_SPILL = 0x100;
    private static final int MASTER_APPLY_SPILL = 0x200;

    private final boolean delayAssigned;
    private final int outputDelayTime;
    private final int outputDelayTimeMs;
    private final DelayUnit delayUnit;
    private boolean outputDelayIn;

    public DirectOutput(final InputStream bais)
        throws IOException {
        // Fixed read order: two levels, three AFL bytes, position, path uid, format id, PathId,
        // send mask, two delay times, delay unit, two flags, then three output-listen bytes.
        level = (short) INT16.getInt(bais);
        masterLevel = (short) INT16.getInt(bais);

        for (int index = 0; index < 3; index++) {
            aflData.add(Short.valueOf((short) UINT8.getInt(bais)));
        }
        // The UINT8 value is narrowed to a short, and getPosition returns it as read.
        defaultPosition = (short) UINT8.getInt(bais);
        // 128-bit path id is kept only to be written back; the PathId below is used instead
        pathUid = new UINT128(bais);

        audioFormat = DeskConstants.Format.getFormatById(INT32.getInt(bais));
        path = new PathId(bais);
        sendData = UINT16.getInt(bais);
        outputDelayTime = UINT16.getInt(bais);
        outputDelayTimeMs = UINT16.getInt(bais);
        // The byte is a DelayUnit ordinal, and write emits delayUnit.ordinal(), so reordering the
        // DelayUnit constants changes how stored bytes decode. An index at or past values().length
        // throws IOException.
        int delayUnitIndex = UINT8.getInt(bais);
        DelayUnit[] delayUnits = DelayUnit.values();
        if (delayUnitIndex < 0 || delayUnitIndex >= delayUnits.length) {
            throw new IOException("Delay unit out of range: " + delayUnitIndex);
        }
        delayUnit = delayUnits[delayUnitIndex];
        outputDelayIn = ADVBoolean.getBoolean(bais);
        delayAssigned = ADVBoolean.getBoolean(bais);

        for (int index = 0; index < 3; index++) {
            oplData.add(Short.valueOf((short) UINT8.getInt(bais)));
        }

        // The log level is checked first so the concatenated debug string is built only when DEBUG
        // is active.
        if (WelveviaLogger.getLogLevel(LoggingCategory.OUTPUT_DELAY).equals(Level.DEBUG)) {
            WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("outputDelayTime " + outputDelayTime + "outputDelayTimeMs " + outputDelayTimeMs + " outputDelayIn " + outputDelayIn + " delayAssigned " + delayAssigned);
        }

        if (WelveviaLogger.getLogLevel(LoggingCategory.DIR_OUTPUTS).equals(Level.DEBUG)) {
            WelveviaLogger.getLogger(LoggingCategory.DIR_OUTPUTS).debug("oplData " + oplData + " outputDelayIn " + outputDelayIn + " sendData " + sendData + " path " + path);
        }

    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        // Must emit bytes in the constructor's order. audioFormat goes out through getId and
        // delayUnit through its ordinal, the same encodings the constructor decodes.
        INT16.writeInt(outputStream, level);
        INT16.writeInt(outputStream, masterLevel);
        for (short aflValue : aflData) {
            UINT8.writeInt(outputStream, aflValue);
        }
        UINT8.writeInt(outputStream, defaultPosition);
        pathUid.write(outputStream);
        INT32.writeInt(outputStream, audioFormat.getId());
        path.write(outputStream);
        UINT16.writeInt(outputStream, sendData);
        UINT16.writeInt(outputStream, outputDelayTime);
        UINT16.writeInt(outputStream, outputDelayTimeMs);
        UINT8.writeInt(outputStream, delayUnit.ordinal());
        ADVBoolean.writeBoolean(outputStream, outputDelayIn);
        ADVBoolean.writeBoolean(outputStream, delayAssigned);

        for (short oplValue : oplData) {
            UINT8.writeInt(outputStream, oplValue);
        }
    }

    public short getLevel() {
        return level;
    }

    private boolean isTb() {
        return (sendData & TALKBACK) != 0;
    }

    private boolean isMasterTb() {
        return (sendData & MASTER_TALKBACK) != 0;
    }

    /**
     * True if either bit is set; for example, sendData 0x8 alone gives true through isMasterTb.
     */
    @Override
    public boolean isAnyTb() {
        return isTb() || isMasterTb();
    }

    @Override
    public short getPosition() {
        return defaultPosition;
    }

    private boolean isTone() {
        return (sendData & TONE) != 0;
    }

    private boolean isMasterTone() {
        return (sendData & MASTER_TONE) != 0;
    }

    @Override
    public boolean isAnyTone() {
        return isTone() || isMasterTone();
    }

    /**
     * On when any of the three AFL bytes is non-zero, so [0, 0, 5] gives true and [0, 0, 0] gives
     * false.
     */
    @Override
    public boolean isAfl() {
        boolean isOn = false;
        for (short aflVal : aflData) {
            if (aflVal != (short) 0) {
                isOn = true;
            }

        }
        return isOn;
    }

    private boolean isMixMinus() {
        return (sendData & MIX_MINUS_ON) != 0;
    }

    private boolean isMasterMixMinus() {
        return (sendData & MASTER_MIX_MINUS_ON) != 0;
    }

    @Override
    public boolean isAnyMixMinus() {
        return isMasterMixMinus() || isMixMinus();
    }

    /**
     * Always true regardless of stream data. isMono below is likewise fixed, at false.
     */
    @Override
    public boolean isOn() {
        return true;
    }

    @Override
    public boolean isMono() {
        return false;
    }

    public boolean isDirectOutput() {
        return path.getType().equals(DeskConstants.PathType.DIRECT_OUTPUT);
    }

    public PathId getPathId() {
        return path;
    }

    private boolean isDefeatDownMix() {
        return (sendData & DEFEAT_DOWN_MIX) != 0;
    }

    private boolean isDefeatMasterDownMix() {
        return (sendData & MASTER_DEFEAT_DOWN_MIX) != 0;
    }

    @Override
    public boolean isAnyDefeatDownMix() {
        return isDefeatDownMix() || isDefeatMasterDownMix();
    }

    private boolean isApplySpill() {
        return (sendData & APPLY_SPILL) != 0;
    }

    private boolean isApplyMasterSpill() {
        return (sendData & MASTER_APPLY_SPILL) != 0;
    }

    @Override
    public boolean isAnyApplySpill() {
        return isApplySpill() || isApplyMasterSpill();
    }

    public boolean isDelayAssigned(){
        return delayAssigned;
    }

    public int getOutputDelayTimeMs(){
        return outputDelayTimeMs;
    }

    public int getOutputDelayTime(){
        return outputDelayTime;
    }

    public boolean isOutputDelayIn(){
        return outputDelayIn;
    }

    /**
     * Uses the same any-non-zero rule as isAfl, applied to the three output-listen bytes read last
     * from the stream.
     */
    public boolean isOutputListen() {
        boolean isOn = false;
        for (short oplVal : oplData) {
            if (oplVal != (short) 0) {
                isOn = true;
            }

        }
        return isOn;
    }

    public DelayUnit getDelayUnit() {
       return delayUnit;
    }

    public DeskConstants.Format getAudioFormat() {
        return audioFormat;
    }

    /**
     * Compares every decoded field except pathUid, so two records that differ only in the 128-bit
     * id are equal. hashCode leaves pathUid out as well, which keeps the two consistent.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null || !(obj instanceof DirectOutput)) {
            return false;
        }

        DirectOutput another = (DirectOutput) obj;

        return level == another.level &&
            masterLevel == another.masterLevel &&
            aflData.equals(another.aflData) &&
            oplData.equals(another.oplData) &&
            defaultPosition == another.defaultPosition &&
            path.equals(another.path) &&
            sendData == another.sendData &&
            audioFormat == another.audioFormat &&
            delayAssigned == another.delayAssigned &&
            outputDelayTime == another.outputDelayTime &&
            outputDelayTimeMs == another.outputDelayTimeMs &&
            delayUnit == another.delayUnit &&
            outputDelayIn == another.outputDelayIn;
    }

    @Override
    public int hashCode() {
        // Chains fields with the 31 multiplier starting from level. Booleans fold in as 1 or 0,
        // and int overflow simply wraps.
        int result = level;
        result = HASH_VAL * result + masterLevel;
        result = HASH_VAL * result + aflData.hashCode();
        result = HASH_VAL * result + oplData.hashCode();
        result = HASH_VAL * result + defaultPosition;
        result = HASH_VAL * result + path.hashCode();
        result = HASH_VAL * result + sendData;
        result = HASH_VAL * result + audioFormat.hashCode();
        result = HASH_VAL * result + (delayAssigned ? 1 : 0);
        result = HASH_VAL * result + outputDelayTime;
        result = HASH_VAL * result + outputDelayTimeMs;
        result = HASH_VAL * result + delayUnit.hashCode();
        result = HASH_VAL * result + (outputDelayIn ? 1 : 0);
        return result;
    }


}
