/*
 * Holds expander/gate settings: an unsigned control word of bit flags followed by threshold,
 * recovery, delay, depth, DSP values and attack, read and written in one fixed order. Flag queries
 * mask the control word. The gate and ratio bits together select a RATIO_MODE, whose constants
 * supply the ratio and the divisor that getVRG uses. All fields are final, and equals and hashCode
 * cover all nine.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ExpanderGateData implements ADVData
{
    /**
     * Decoded with the masks below: bit 0 expander in, bit 1 gate, bit 2 fast attack, bit 3 ratio,
     * bit 4 auto, bit 5 independence. For example, 0x0A has the gate and ratio bits set.
     */
    private final int expControls;
    private final short expGateThreshold;
    private final short expGateRecovery;
    private final short gateDelay;
    private final short gateDepth;
    private final short expGateThresholdDSP;
    private final int expGateRecDSP;
    /**
     * Read as a signed 32-bit int and widened to long; write narrows it back with a cast, so the
     * read value round-trips.
     */
    private final long expGateAttack;
    private final int expGateAttackDSP;

    private static final int EXP_IN = 1;
    private static final int GATE = 1 << 1;
    private static final int FAST_ATTACK = 1 << 2;
    private static final int RATIO = 1 << 3;  //hard or soft ratio
    private static final int EXP_AUTO = 1 << 4;
    private static final int EXP_INDEPENDENCE = 1 << 5;

    /**
     * Each mode pairs a ratio with the divisor getVRG applies, plus a display name.
     */
    public enum RATIO_MODE
    {
        SOFT(3.0, 20.0, "Soft"),
        HARD(2.0, 0.01, "Hard"),
        GATE(400.0, 0.01, "Gate");

        private double varRatioGradiant;
        private double ratio;
        private String name;

        private RATIO_MODE(double ratio, double vrg, String name)
        {
            this.ratio = ratio;
            this.varRatioGradiant = vrg;
            this.name = name;
        }

        public double getRatio()
        {
            return ratio;
        }

        public double getVRG()
        {
            return varRatioGradiant;
        }

        public String getName()
        {
            return name;
        }

    }

    /**
     * With the control word zero every flag is clear, so getRatioMode returns HARD.
     */
    public ExpanderGateData()
    {
        expControls = 0;
        expGateThreshold = 0;
        expGateRecovery = 0;
        gateDelay = 0;
        gateDepth = 0;
        expGateThresholdDSP = 0;
        expGateRecDSP = 0;
        expGateAttack = 0;
        expGateAttackDSP = 0;
    }

    /**
     * Read order must match write exactly, field by field and type by type.
     */
    public ExpanderGateData(InputStream bais) throws IOException
    {
        expControls = UINT16.getInt(bais);
        expGateThreshold = INT16.getShort(bais);
        expGateRecovery = INT16.getShort(bais);
        gateDelay = INT16.getShort(bais);
        gateDepth = INT16.getShort(bais);
        expGateThresholdDSP = INT16.getShort(bais);
        expGateRecDSP = UINT16.getInt(bais);
        expGateAttack = INT32.getInt(bais);
        expGateAttackDSP = UINT16.getInt(bais);
    }

    public boolean isExpIn()
    {
        return (EXP_IN & expControls) != 0;
    }

    public boolean isGate()
    {
        return (GATE & expControls) != 0;
    }

    public boolean isFastAttack()
    {
        return (FAST_ATTACK & expControls) != 0;
    }

    public boolean isRatio()
    {
        return (RATIO & expControls) != 0;
    }

    /**
     * @return 1 if the ratio bit is set, otherwise 2
     */
    public int getRatioValue()
    {
        // Example: a control word of 0x08 gives 1, and 0 gives 2.
        return isRatio() ? 1 : 2;
    }

    public boolean isExpAuto()
    {
        return (EXP_AUTO & expControls) != 0;
    }

    public boolean isExpIndependence()
    {
        return (EXP_INDEPENDENCE & expControls) != 0;
    }

    public void write(OutputStream outputStream) throws IOException
    {
        UINT16.writeInt(outputStream, expControls);
        INT16.writeInt(outputStream, expGateThreshold);
        INT16.writeInt(outputStream, expGateRecovery);
        INT16.writeInt(outputStream, gateDelay);
        INT16.writeInt(outputStream, gateDepth);
        INT16.writeInt(outputStream, expGateThresholdDSP);
        UINT16.writeInt(outputStream, expGateRecDSP);
        INT32.writeInt(outputStream, (int) expGateAttack);
        UINT16.writeInt(outputStream, expGateAttackDSP);
    }

    /**
     * Gets the expGateThreshold attribute of the ExpanderGateData object
     *
     * @return The expGateThreshold value
     */
    public short getExpGateThreshold()
    {
        return expGateThreshold;
    }

    /**
     * Gets the expGateRecovery attribute of the ExpanderGateData object
     *
     * @return The expGateRecovery value
     */
    public short getExpGateRecovery()
    {
        return expGateRecovery;
    }

    /**
     * Gets the gateDelay attribute of the ExpanderGateData object
     *
     * @return The gateDelay value
     */
    public short getGateDelay()
    {
        return gateDelay;
    }

    /**
     * Gets the gateDepth attribute of the ExpanderGateData object
     *
     * @return The gateDepth value
     */
    public short getGateDepth()
    {
        return gateDepth;
    }

    public short getExpGateThresholdDSP()
    {
        return expGateThresholdDSP;
    }

    public long getExpGateAttack()
    {
        return expGateAttack;
    }

    /**
     * gets the ratio mode( gate, soft and hard), from the gate and ratio bits in exp/gate
     *
     * @return ratio mode
     */
    public RATIO_MODE getRatioMode()
    {
        // The gate bit takes priority: 0x0A gives GATE even though the ratio bit is set, 0x08
        // alone gives SOFT, and neither bit gives HARD.
        if (isGate())
        {
            return RATIO_MODE.GATE;
        }
        else if (isRatio())
        {
            return RATIO_MODE.SOFT;
        }
        else
        {
            return RATIO_MODE.HARD;
        }


    }

    public double getRatio()
    {
        return getRatioMode().getRatio();
    }

    public double getVRG()
    {
        // Computes -(ratio - 1) / divisor. SOFT gives -(3 - 1) / 20 = -0.1, HARD gives -(2 - 1) /
        // 0.01 = -100, and GATE gives -(400 - 1) / 0.01 = -39900.
        return -(getRatioMode().getRatio() - 1.0) / getRatioMode().getVRG();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        ExpanderGateData that = (ExpanderGateData) o;

        return expControls == that.expControls &&
                expGateAttack == that.expGateAttack &&
                expGateAttackDSP == that.expGateAttackDSP &&
                expGateRecDSP == that.expGateRecDSP &&
                expGateRecovery == that.expGateRecovery &&
                expGateThreshold == that.expGateThreshold &&
                expGateThresholdDSP == that.expGateThresholdDSP &&
                gateDelay == that.gateDelay &&
                gateDepth == that.gateDepth;
    }

    @Override
    public int hashCode()
    {
        int result = expControls;
        result = 31 * result + (int) expGateThreshold;
        result = 31 * result + (int) expGateRecovery;
        result = 31 * result + (int) gateDelay;
        result = 31 * result + (int) gateDepth;
        result = 31 * result + (int) expGateThresholdDSP;
        result = 31 * result + expGateRecDSP;
        // Folds the long attack value into an int by xoring its high and low 32 bits, the same
        // formula Long.hashCode uses.
        result = 31 * result + (int) (expGateAttack ^ (expGateAttack >>> 32));
        result = 31 * result + expGateAttackDSP;
        return result;
    }
}
