/*
 * Holds compressor and automix settings decoded from a fixed 49-byte block. setData serves both
 * the stream constructor and later updates. It reads the whole block into a reused buffer, decodes
 * each field at a fixed offset into a temporary, and commits the values only if something differs,
 * returning whether the state changed. write emits only the compressor fields at offsets 0 to 21
 * of that block, not the automix values or the knee. compControls packs several on/off switches,
 * which the is-accessors test with bit masks.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompressorData implements ADVData, ADVData.Updateable
{
    public static final int HASH_VAL = 31;
    /**
     * setData decodes nothing from bytes 34 to 44 and takes the knee as a four-byte INT32 at
     * offset 45, which fills the 49 bytes exactly.
     */
    public static final int UPDATE_BUFFER = 49;
    /**
     * One buffer per instance, reused on each setData call, so it holds the most recent raw block.
     */
    private final byte updateBuffer[] = new byte[UPDATE_BUFFER];
    /**
     * Single-bit masks over compControls; for example, compControls 0x05 means isCompIn and
     * isCompAuto are both true.
     */
    private static final int COMP_IN = 0x01;
    private static final int SOFT_ATTACK = 0x02;
    private static final int COMP_AUTO = 0x04;
    private static final int COMP_INDEPENDENCE = 0x08;
    private static final int COMP_SIDECHAIN_ISO = 0x10;
    private static final int RECOVERY_AUTO = 0x20;
    private static final int AUTOMIX_IN = 0x40;
    private static final int AUTOMIX_IN_BUTTON = 0x80;
    private static final int AUTOMIX_DISABLE_BUTTON = 0x100;
    /**
     * transient leaves these out of Java serialization; knee is not transient.
     */
    private transient int compControls;
    private transient int compThreshold;
    private transient int compRecovery;
    private transient int compAttack;
    private transient int compRatio;
    private transient int compThresholdDSP;
    private transient int compRecDSP;
    private transient int compAttackDSP;
    private transient int compRatioDSP;
    private transient int makeUpGain;
    private transient int automixRecovery;
    private transient int automixRecoveryDSP;
    private transient int automixAttack;
    private transient int automixAttackDSP;
    private transient int automixWeight;
    private Knee knee;

    /**
     * The first eight constants carry wire values -4 to 3 in declaration order, so each one's
     * array index is its value plus 4. Not_Valid sits last and stands for any other value.
     */
    public enum Knee
    {
        Hard_2cB(-4),
        Soft_4cB(-3),
        Soft_8cB(-2),
        Soft_15cB(-1),
        Soft_30cB(0),
        Soft_60cB(1),
        Soft_120cB(2),
        Soft_240cB(3),
        Not_Valid(Integer.MAX_VALUE);

        private final int enumValue;

        public static Knee valueOf(int enumValue)
        {
            // For example, 1 gives values()[5], Soft_60cB, while 4 or -5 gives Not_Valid. This
            // only works while the first eight constants stay in value order.
            if(enumValue < -4 || enumValue > 3)
            {
                return Not_Valid;
            }
            else
            {
                return values()[enumValue + 4];
            }
        }

        private Knee(int enumValue)
        {
            this.enumValue = enumValue;
        }

        public int getEnumValue()
        {
            return enumValue;
        }
    }

    /**
     * Knee stays null here, not Not_Valid, so getKnee can return null and equals treats this as
     * different from any decoded knee.
     */
    public CompressorData()
    {
        compControls = 0;
        compThreshold = -200;
        compRecovery = 75;
        compAttack = 50;
        compRatio = 10;
        compThresholdDSP = 0;
        compRecDSP = 0;
        compAttackDSP = 0;
        compRatioDSP = 0;
        makeUpGain = 0;
        automixRecovery = 0;
        automixRecoveryDSP = 0;
        automixAttack = 0;
        automixAttackDSP = 0;
        automixWeight = 0;
        knee = null;
    }

    public CompressorData(InputStream bais) throws IOException
    {
        // The fields start at zero and knee at null, and a decoded knee is never null, so this
        // first setData always commits every value.
        setData(bais);
    }

    public boolean isCompIn()
    {
        // Nonzero when bit 0x01 of compControls is set; for example, 0x03 gives true and 0x02
        // gives false.
        return (COMP_IN & compControls) != 0;
    }

    public boolean isSoftAttack()
    {
        return (SOFT_ATTACK & compControls) != 0;
    }

    public boolean isCompAuto()
    {
        return (COMP_AUTO & compControls) != 0;
    }

    public boolean isAutomixInButton()
    {
        return (AUTOMIX_IN_BUTTON & compControls) != 0;
    }

    public boolean isAutomixDisabled()
    {
        return (AUTOMIX_DISABLE_BUTTON & compControls) != 0;
    }

    public boolean isCompIndependence()
    {
        return (COMP_INDEPENDENCE & compControls) != 0;
    }

    public boolean isCompSideChainISO()
    {
        return (COMP_SIDECHAIN_ISO & compControls) != 0;
    }

    public Knee getKnee()
    {
        return knee;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        // Same order and encodings as the first ten decodes in setData; the automix fields and the
        // knee are not written.
        UINT16.writeInt(outputStream, compControls); // 2
        INT16.writeInt(outputStream, compThreshold); // 4
        INT16.writeInt(outputStream, compRecovery); // 6
        INT32.writeInt(outputStream, compAttack);  // 10
        INT16.writeInt(outputStream, compRatio);   // 12
        INT16.writeInt(outputStream, compThresholdDSP);  // 14
        UINT16.writeInt(outputStream, compRecDSP); // 16
        UINT16.writeInt(outputStream, compAttackDSP); // 18
        UINT16.writeInt(outputStream, compRatioDSP); // 20
        INT16.writeInt(outputStream, makeUpGain); // 22
    }

    public int getCompThreshold()
    {
        return compThreshold;
    }

    public int getCompThresholdDSP()
    {
        return compThresholdDSP;
    }

    public int getCompRecovery()
    {
        return compRecovery;
    }

    public int getCompAttack()
    {
        return compAttack;
    }

    public int getCompRatio()
    {
        return compRatio;
    }

    public int getMakeupGain()
    {
        return makeUpGain;
    }

    public int getAutomixWeight()
    {
        return automixWeight;
    }

    public int getAutomixRecovery()
    {
        return automixRecovery;
    }

    public int getAutomixAttack()
    {
        return automixAttack;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        CompressorData that = (CompressorData)o;

        return compControls == that.compControls && compThreshold == that.compThreshold
            && compRecovery == that.compRecovery && compAttack == that.compAttack && compRatio == that.compRatio
            && compThresholdDSP == that.compThresholdDSP && compRecDSP == that.compRecDSP
            && compAttackDSP == that.compAttackDSP && compRatioDSP == that.compRatioDSP
            && makeUpGain == that.makeUpGain && automixRecovery == that.automixRecovery
            && automixRecoveryDSP == that.automixRecoveryDSP && automixAttack == that.automixAttack
            && automixAttackDSP == that.automixAttackDSP
            && automixWeight == that.automixWeight && knee == that.knee;

    }

    @Override
    public int hashCode()
    {
        int result = compControls;
        result = HASH_VAL * result + compThreshold;
        result = HASH_VAL * result + compRecovery;
        result = HASH_VAL * result + compAttack;
        result = HASH_VAL * result + compRatio;
        result = HASH_VAL * result + compThresholdDSP;
        result = HASH_VAL * result + compRecDSP;
        result = HASH_VAL * result + compAttackDSP;
        result = HASH_VAL * result + compRatioDSP;
        result = HASH_VAL * result + makeUpGain;
        result = HASH_VAL * result + automixRecovery;
        result = HASH_VAL * result + automixRecoveryDSP;
        result = HASH_VAL * result + automixAttack;
        result = HASH_VAL * result + automixAttackDSP;
        result = HASH_VAL * result + automixWeight;
        result = HASH_VAL * result + (knee != null ? knee.hashCode() : 0);
        return result;
    }

    @Override
    public boolean setData(InputStream inputStream) throws IOException
    {
        // One read call must return all 49 bytes. A shorter read, or -1 at end of stream, throws
        // before any field changes.
        if(inputStream.read(updateBuffer) != UPDATE_BUFFER)
        {
            throw new IOException("Could not read enough bytes for CompressorData");
        }
        // Offsets follow each field's width, two bytes for UINT16 and INT16 and four for INT32;
        // for example, compAttack starts at 6 and compRatio at 10.
        int tempCompControls = UINT16.getInt(updateBuffer, 0);
        int tempCompThreshold = INT16.getInt(updateBuffer, 2);
        int tempCompRecovery = INT16.getInt(updateBuffer, 4);
        int tempCompAttack = INT32.getInt(updateBuffer, 6);
        int tempCompRatio = INT16.getInt(updateBuffer, 10);
        int tempCompThresholdDSP = INT16.getInt(updateBuffer, 12);
        int tempCompRecDSP = UINT16.getInt(updateBuffer, 14);
        int tempCompAttackDSP = UINT16.getInt(updateBuffer, 16);
        int tempCompRatioDSP = UINT16.getInt(updateBuffer, 18);
        int tempMakeUpGain = INT16.getInt(updateBuffer, 20);
        int tempAutomixRecovery = UINT16.getInt(updateBuffer, 22);
        int tempAutomixRecoveryDSP = UINT16.getInt(updateBuffer, 24);
        int tempAutomixAttack = INT32.getInt(updateBuffer, 26);
        int tempAutomixAttackDSP = UINT16.getInt(updateBuffer, 30);
        int tempAutomixWeight = INT16.getInt(updateBuffer, 32);
        // Bytes 34 to 44 are not decoded; the knee comes from the last four bytes.
        Knee tempKnee = Knee.valueOf(INT32.getInt(updateBuffer, 45));

        // When every decoded value matches, nothing is assigned, so callers can use false to skip
        // update work.
        if(compControls == tempCompControls && compThreshold == tempCompThreshold
            && compRecovery == tempCompRecovery && compAttack == tempCompAttack
            && compRatio == tempCompRatio && compThresholdDSP == tempCompThresholdDSP
            && compRecDSP == tempCompRecDSP && compAttackDSP == tempCompAttackDSP
            && compRatioDSP == tempCompRatioDSP && makeUpGain == tempMakeUpGain
            && automixRecovery == tempAutomixRecovery && automixRecoveryDSP == tempAutomixRecoveryDSP
            && automixAttack == tempAutomixAttack && automixAttackDSP == tempAutomixAttackDSP
            && automixWeight == tempAutomixWeight && knee == tempKnee)
        {
            return false;
        }

        // Assignment starts only after all decoding is done, so a failed read never leaves the
        // object half updated.
        compControls = tempCompControls;
        compThreshold = tempCompThreshold;
        compRecovery = tempCompRecovery;
        compAttack = tempCompAttack;
        compRatio = tempCompRatio;
        compThresholdDSP = tempCompThresholdDSP;
        compRecDSP = tempCompRecDSP;
        compAttackDSP = tempCompAttackDSP;
        compRatioDSP = tempCompRatioDSP;
        makeUpGain = tempMakeUpGain;
        automixRecovery = tempAutomixRecovery;
        automixRecoveryDSP = tempAutomixRecoveryDSP;
        automixAttack = tempAutomixAttack;
        automixAttackDSP = tempAutomixAttackDSP;
        automixWeight = tempAutomixWeight;
        knee = tempKnee;
        return true;
    }
}
