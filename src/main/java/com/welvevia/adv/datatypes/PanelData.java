package com.welvevia.adv.datatypes;

import com.welvevia.panel.PanelType;
import com.welvevia.util.CornerNames;
import com.welvevia.util.EqualsUtil;
import com.welvevia.util.HashCodeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Represents the data held for a panel.
 *
 */
public class PanelData implements ADVData, Serializable {

    private static final long serialVersionUID = 870816096850543356L;
    /**
     * Sentinel for a panel that has no mon spill number; it is also the default.
     */
    public static final int NOT_MON_SPILL_PANEL_NUMBER = -1;
    private int poeSwitch;
    private int poePort;
    private PanelType type;
    private int faderBlock;
    private PanelType pairPanelType;
    private CornerNames pos;
    private int monSpillPanelNumber = NOT_MON_SPILL_PANEL_NUMBER;

    /**
     * Constructor
     *
     * @param faderBlock the fader block of this panel
     * @param position ordinal of the CornerNames position
     */
    public PanelData(int faderBlock, int position) {
        this.faderBlock = faderBlock;
        // position is a CornerNames ordinal; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        this.pos = CornerNames.values()[position];

    }

    /**
     * Build the PanelData from already existing data.
     *
     * @param newPanel PanelData to copy from.
     */
    public PanelData(PanelData newPanel) {
        copyValues(newPanel);
    }

    /**
     * Constructor
     * 
     * @param bais Info to read from
     * @throws IOException if the stream cannot be read
     */
    public PanelData(InputStream bais) throws IOException {
        // Field order is fader block, type, PoE switch, PoE port, pair type, position, mon spill
        // number; write() must keep the same order.
        setFaderBlock(new UINT8(bais).getValue());
        int typeInt = new UINT8(bais).getValue();

        // A type byte beyond PanelType.values() throws rather than mapping to UNKNOWN.
        setType(PanelType.values()[typeInt]);
        setPoeSwitch(new UINT8(bais).getValue());
        setPoePort(new UINT8(bais).getValue());

        int pairInt = new UINT8(bais).getValue();
        // valueOf(..) can't be used as pairInt is not guaranteed to be a
        // PanelType; 255 and UNKNOWN both mean no pair.
        if (pairInt == 255 || pairInt == PanelType.UNKNOWN.ordinal()) {
            // Stored as null so that "no pair" has one in-memory form whichever of the two codes
            // arrived.
            setPairPanelType(null);
        } else {
            setPairPanelType(PanelType.values()[pairInt]);
        }

        int posInt = new UINT8(bais).getValue();
        setPos(CornerNames.values()[posInt]);

        // The unsigned 32-bit value is narrowed to int, so 0xFFFFFFFF becomes -1, the
        // not-mon-spill sentinel; write() sends it back as INT32 -1, the same four bytes.
        monSpillPanelNumber = (int) new UINT32(bais).getValue();

    }

    /**
     * Build a new PanelData instance from already existing data.
     *
     * @param panel PanelData to copy from.
     * @return PanelData copied from passed in panel.
     */
    public static PanelData newInstance(PanelData panel) {
        // getPos() must be non-null here, or ordinal() throws NullPointerException.
        PanelData result = new PanelData(panel.getFaderBlock(), panel.getPos().ordinal());

        result.setType(panel.getType());
        result.setPoeSwitch(panel.getPoeSwitch());
        result.setPoePort(panel.getPoePort());
        result.setPairPanelType(panel.getPairPanelType());
        result.setMonSpillPanelNumber(panel.getMonSpillPanelNumber());

        return result;
    }

    /** {@inheritDoc} */
    public boolean equals(Object comparison) {
        boolean result = false;

        if (comparison instanceof PanelData) {
            PanelData compareTo = (PanelData) comparison;

            if (EqualsUtil.areEqual(compareTo.getFaderBlock(), this.faderBlock)
                    && EqualsUtil.areEqual(compareTo.type, this.type)
                    && EqualsUtil.areEqual(compareTo.getPoeSwitch(), this.poeSwitch)
                    && EqualsUtil.areEqual(compareTo.getPoePort(), this.poePort)
                    && EqualsUtil.areEqual(compareTo.getPairPanelType(), this.pairPanelType)
                    && EqualsUtil.areEqual(compareTo.getPos(), this.getPos()) 
                    && EqualsUtil.areEqual(compareTo.getMonSpillPanelNumber(), this.monSpillPanelNumber)) {
                result = true;
            }
        }

        return result;
    }

    /** {@inheritDoc} */
    public int hashCode() {
        // Hashes the same seven fields that equals() compares, so equal panels hash alike.
        int result = 534;

        result = HashCodeUtil.hash(result, this.faderBlock);
        result = HashCodeUtil.hash(result, this.type);
        result = HashCodeUtil.hash(result, this.poeSwitch);
        result = HashCodeUtil.hash(result, this.poePort);
        result = HashCodeUtil.hash(result, this.pairPanelType);
        result = HashCodeUtil.hash(result, this.pos);
        result = HashCodeUtil.hash(result, this.monSpillPanelNumber);

        return result;
    }

    /**
     * Copy values from the passed in PanelData object.
     *
     * @param newPanel PanelData to copy from.
     */
    public void copyValues(PanelData newPanel) {
        this.poeSwitch = newPanel.poeSwitch;
        this.poePort = newPanel.poePort;
        this.type = newPanel.type;
        this.faderBlock = newPanel.faderBlock;
        this.pairPanelType = newPanel.pairPanelType;
        this.pos = newPanel.pos;
        this.monSpillPanelNumber = newPanel.monSpillPanelNumber;
    }

    /**
     * Returns the PoE Switch this panel inhabits.
     *
     * @return poeSwitch the PoE Switch of this panel
     */
    public int getPoeSwitch() {
        return poeSwitch;
    }

    /**
     * Set the PoESwitch this panel inhabits.
     * @param poeSwitch the PoE Switch for this panel
     */
    public void setPoeSwitch(int poeSwitch) {
        this.poeSwitch = poeSwitch;
    }

    /**
     * Get the PoE Port this panel inhabits.
     *
     * @return poePort the poe port this panel inhabits
     */
    public int getPoePort() {
        return poePort;
    }

    /** {@inheritDoc} */
    public String toString() {
        return getType().getDescription() + " (" + getPoeSwitch() + ":" + getPoePort() + ":" + getFaderBlock() + ":" + getPos() + ":" + getMonSpillPanelNumber() + ")";
    }

    /**
     * Set the PoE Port this panel inhabits.
     *
     * @param poePort the port for this panel
     */
    public void setPoePort(int poePort) {
        this.poePort = poePort;
    }

    /**
     * Return the type for this panel
     *
     * @return the type of this panel
     */
    public PanelType getType() {
        // A null type reads as UNKNOWN, so toString() and write() work on a panel whose type was
        // never set.
        if (type != null) {
            return type;
        }
        return PanelType.UNKNOWN;
    }

    /**
     * Set the PanelType for this panel
     *
     * @param type
     */
    public void setType(PanelType type) {
        this.type = type;
    }

    /**
     * @return the fader block for this panel
     */
    public int getFaderBlock() {
        return faderBlock;
    }

    /**
     * @param faderBlock the fader block for this panel
     */
    public void setFaderBlock(int faderBlock) {
        this.faderBlock = faderBlock;
    }

    /**
     * Get the Pair partner for this panel.
     *
     * @return the type of panel this panel is paired with
     */
    public PanelType getPairPanelType() {
        return pairPanelType;
    }

    /**
     * Set the type of panel this is paired with.
     *
     * @param pairPanelType the type of panel this is paired with
     */
    public void setPairPanelType(PanelType pairPanelType) {
        this.pairPanelType = pairPanelType;
    }

    public void setMonSpillPanelNumber(int number) {
        this.monSpillPanelNumber = number;
    }

    public int getMonSpillPanelNumber() {
        return monSpillPanelNumber;
    }

    /** {@inheritDoc} */
    public void write(OutputStream baos) throws IOException {
        new UINT8(getFaderBlock()).write(baos);
        // Uses getType(), so an unset type goes out as UNKNOWN's ordinal.
        new UINT8(getType().ordinal()).write(baos);
        new UINT8(getPoeSwitch()).write(baos);
        new UINT8(getPoePort()).write(baos);
        // A null pair is sent as UNKNOWN's ordinal, which the stream constructor turns back into
        // null, so "no pair" round-trips.
        new UINT8(getPairPanelType() == null ? PanelType.UNKNOWN.ordinal() : getPairPanelType().ordinal()).write(baos);
        new UINT8(getPos().ordinal()).write(baos);
        // Written signed, so the -1 sentinel goes out as 0xFFFFFFFF.
        new INT32(getMonSpillPanelNumber()).write(baos);
    }

    /**
     * @return the pos
     */
    public CornerNames getPos() {
        return pos;
    }

    /**
     * @param pos the pos to set
     */
    public void setPos(CornerNames pos) {
        this.pos = pos;
    }
}
