/*
 * Holds one mix-minus output record with a fixed binary layout. The fields are two levels, three
 * APFL bytes, a 128-bit id, a format, a path id, a 16-bit send-flag word, open and closed buss
 * types and numbers, and a boolean. The constructor reads the fields and write emits them in the
 * same order. The getters decode individual bits of the flag word and the APFL bytes. The
 * effective getters OR the master bit with the local bit, and equals and hashCode cover every
 * field.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class MixMinusOutputData implements ADVData
{

    /**
     * Multiplier used to chain each field into the running hash.
     */
    public static final int HASH_VAL = 31;

    /**
     * One byte per APFL slot, indexed 0..2 by isAfl and isMasterAfl; bit 0 marks AFL and bit 1
     * marks the master.
     */
    private final int[] apflData = new int[3];
    private final UINT128 puid;

    private final DeskConstants.Format format;
    private final PathId pathId;

    /**
     * On the wire, closed buss type ids start at 4, so ClosedNothing is 4 and ClosedFollowOpen is
     * 9.
     */
    private static final int MCS_OFFSET = 4;

    private static final int AFL = 1;
    private static final int MASTER_AFL = 2;


    //mix minus output data
    private final int level;
    private final int masterLevel;


    /**
     * Flag bits of sendData come in local/master pairs. The ten bits (0x001 to 0x200) fit in the
     * UINT16 that holds them.
     */
    private static final int SEND_DATA_TONE = 0x01;
    private static final int SEND_DATA_MASTER_TONE = 0x02;
    private static final int SEND_DATA_TALKBACK = 0x04;
    private static final int SEND_DATA_MASTER_TALKBACK = 0x08;
    private static final int SEND_DATA_MIX_MINUS_ON = 0x10;
    private static final int SEND_DATA_MASTER_MIX_MINUS_ON = 0x20;
    private static final int SEND_DATA_DEFEAT_DOWNMIX = 0x40;
    private static final int SEND_DATA_MASTER_DEFEAT_DOWNMIX = 0x80;
    private static final int SEND_DATA_APPLY_SPILL = 0x100;
    private static final int SEND_DATA_MASTER_APPLY_SPILL = 0x200;

    public enum OpenFaderBussType
    {
        OpenNothing,
        OpenTrack,
        OpenAux,
        OpenAutoMinus;

        /**
         * Indexes values() directly, so an id outside 0..3 throws ArrayIndexOutOfBoundsException;
         * the constructor range-checks before calling this.
         */
        public static OpenFaderBussType getFromId(int id)
        {
            return values()[id];
        }

        public int id()
        {
            return ordinal();
        }
    }

    public enum ClosedFaderBussType
    {
        ClosedNothing,
        ClosedTrack,
        ClosedAux,
        ClosedAutoMinus,
        ClosedOac,
        ClosedFollowOpen,;

        //ids are offset by MCS_OFFSET from the ordinals
        public static ClosedFaderBussType getFromId(int mcsID)
        {
            return values()[mcsID - MCS_OFFSET];
        }

        public int id()
        {
            return ordinal() + MCS_OFFSET;
        }
    }

    private final int sendData;

    private final OpenFaderBussType openFaderBuss;
    private final ClosedFaderBussType closedFaderBuss;

    private final int openBussNumber;
    private final int closedBussNumber;

    private final boolean defeatAutoMinusMM;


    public MixMinusOutputData(InputStream inputStream) throws IOException
    {
        // The read order here must match the write order in write().
        this.level = INT16.getInt(inputStream);
        this.masterLevel = INT16.getInt(inputStream);

        //apfl data, one byte each
        for (int i = 0; i < apflData.length; i++)
        {
            apflData[i] = UINT8.getInt(inputStream);
        }

        this.puid = new UINT128(inputStream);
        // The format id is read as UINT32, narrowed to int and resolved through
        // Format.getFormatById.
        format = DeskConstants.Format.getFormatById((int) UINT32.getLong(inputStream));
        pathId = new PathId(inputStream);
        sendData = UINT16.getInt(inputStream);
        int openId = UINT8.getInt(inputStream);
        // Checks the byte first, so a bad value becomes an IOException instead of an array index
        // error.
        if (openId < 0 || openId >= OpenFaderBussType.values().length)
        {
            throw new IOException("Invalid open fader buss type: " + openId);
        }
        openFaderBuss = OpenFaderBussType.getFromId(openId);
        int closedId = UINT8.getInt(inputStream);
        // Accepts wire ids 4..9: anything below the offset or past the last constant is rejected.
        if (closedId < MCS_OFFSET || closedId - MCS_OFFSET >= ClosedFaderBussType.values().length)
        {
            throw new IOException("Invalid closed fader buss type: " + closedId);
        }
        closedFaderBuss = ClosedFaderBussType.getFromId(closedId);
        openBussNumber = UINT8.getInt(inputStream);
        closedBussNumber = UINT8.getInt(inputStream);
        defeatAutoMinusMM = ADVBoolean.getBoolean(inputStream);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        INT16.writeInt(outputStream, level);
        INT16.writeInt(outputStream, masterLevel);

        //apfl data, one byte each
        for (int i : apflData)
        {
            UINT8.writeInt(outputStream, i);
        }
        puid.write(outputStream);
        // Writes the format id back as UINT32, matching the constructor's read.
        UINT32.writeLong(outputStream, format.getId());
        pathId.write(outputStream);
        UINT16.writeInt(outputStream, sendData);
        UINT8.writeInt(outputStream, openFaderBuss.id());
        UINT8.writeInt(outputStream, closedFaderBuss.id());
        UINT8.writeInt(outputStream, openBussNumber);
        UINT8.writeInt(outputStream, closedBussNumber);
        ADVBoolean.writeBoolean(outputStream, defeatAutoMinusMM);

    }

    public int getLevel()
    {
        return level;
    }

    public int getMasterLevel()
    {
        return masterLevel;
    }

    public DeskConstants.Format getFormat()
    {
        return format;
    }

    public PathId getPathId()
    {
        return pathId;
    }


    public OpenFaderBussType getOpenFaderBuss()
    {
        return openFaderBuss;
    }

    public ClosedFaderBussType getClosedFaderBuss()
    {
        return closedFaderBuss;
    }

    public int getOpenBussNumber()
    {
        return openBussNumber;
    }

    public int getClosedBussNumber()
    {
        return closedBussNumber;
    }

    public boolean isDefeatAutoMinusMM()
    {
        return defeatAutoMinusMM;
    }

    public boolean getMixMinusOn()
    {
        return (sendData & SEND_DATA_MIX_MINUS_ON) != 0;
    }

    public boolean getMasterMixMinusOn()
    {
        return (sendData & SEND_DATA_MASTER_MIX_MINUS_ON) != 0;
    }

    /**
     * True if either the master bit or the local bit is set: sendData 0x20 alone gives true.
     */
    public boolean getEffectiveMixMinusOn()
    {
        return getMasterMixMinusOn() || getMixMinusOn();
    }

    public boolean getDefeatDownMix()
    {

        return (sendData & SEND_DATA_DEFEAT_DOWNMIX) != 0;
    }

    public boolean getMasterDefeatDownMix()
    {
        return (sendData & SEND_DATA_MASTER_DEFEAT_DOWNMIX) != 0;
    }

    public boolean getEffectiveDefeatDownMix()
    {
        return getMasterDefeatDownMix() || getDefeatDownMix();
    }

    public boolean getApplySpill()
    {
        return (sendData & SEND_DATA_APPLY_SPILL) != 0;
    }

    public boolean getMasterApplySpill()
    {
        return (sendData & SEND_DATA_MASTER_APPLY_SPILL) != 0;
    }

    public boolean getEffectiveApplySpill()
    {
        return getMasterApplySpill() || getApplySpill();
    }

    public boolean getTone()
    {
        return (sendData & SEND_DATA_TONE) != 0;
    }

    public boolean getMasterTone()
    {
        return (sendData & SEND_DATA_MASTER_TONE) != 0;
    }

    public boolean getTalkback()
    {
        return (sendData & SEND_DATA_TALKBACK) != 0;
    }

    public boolean getMasterTalkback()
    {
        return (sendData & SEND_DATA_MASTER_TALKBACK) != 0;
    }

    /**
     * aflId must be 0..2 or the array access throws ArrayIndexOutOfBoundsException; isMasterAfl
     * has the same range.
     */
    public boolean isAfl(int aflId)
    {
        return (apflData[aflId] & AFL) != 0;
    }

    public boolean isMasterAfl(int aflID)
    {
        return (apflData[aflID] & MASTER_AFL) != 0;
    }

    public boolean isMixMinusOutput()
    {
        return pathId.getType().equals(DeskConstants.PathType.MIX_MINUS_OUTPUT);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Compares every field that hashCode uses; the enum and format fields are compared by
        // identity.
        if (obj == null || !(obj instanceof MixMinusOutputData))
        {
            return false;
        }
        MixMinusOutputData another = (MixMinusOutputData) obj;

        return level == another.level &&
                masterLevel == another.masterLevel &&
                sendData == another.sendData &&
                Arrays.equals(apflData, another.apflData) &&
                puid.equals(another.puid) &&
                format == another.format &&
                pathId.equals(another.pathId) &&
                openFaderBuss == another.openFaderBuss &&
                openBussNumber == another.openBussNumber &&
                closedFaderBuss == another.closedFaderBuss &&
                closedBussNumber == another.closedBussNumber &&
                defeatAutoMinusMM == another.defeatAutoMinusMM;


    }

    @Override
    public int hashCode()
    {
        // Folds in the same fields that equals compares, so equal objects get equal hashes.
        int result = level;
        result = HASH_VAL * result + masterLevel;
        result = HASH_VAL * result + Arrays.hashCode(apflData);
        result = HASH_VAL * result + puid.hashCode();
        result = HASH_VAL * result + format.hashCode();
        result = HASH_VAL * result + pathId.hashCode();
        result = HASH_VAL * result + sendData;
        result = HASH_VAL * result + openFaderBuss.hashCode();
        result = HASH_VAL * result + closedFaderBuss.hashCode();
        result = HASH_VAL * result + openBussNumber;
        result = HASH_VAL * result + closedBussNumber;
        result = HASH_VAL * result + (defeatAutoMinusMM ? 1 : 0);
        return result;
    }
}
