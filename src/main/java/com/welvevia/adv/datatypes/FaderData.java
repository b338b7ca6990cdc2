/*
 * Holds one snapshot of a fader's cut flags, levels and control flags, decoded from a fixed
 * 34-byte record by setData, which reports whether anything differed from the values already held.
 * The cut queries test bits of the single cut byte and use the show-VCA-master flag to choose
 * which bits count. The level queries add the stored 16-bit levels, and the two combined ones pin
 * their result between -1000 and 100. setData can set the motor-enabled flag but never clears it;
 * only setFaderMotorEnabled does, so the flag outlasts later records that carry it off. equals and
 * hashCode cover every field except the scratch buffer.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FaderData implements ADVData, ADVData.Updateable {

    /**
     * Floor for combined levels: getSlaveFaderLevel and getOverallLevel return it when any input
     * level is at or below it, and raise any lower sum up to it.
     */
    private static final short FADED_OUT_LEVEL = -1000;
    /**
     * Ceiling those two methods clamp a combined sum down to; e.g. a sum of 140 comes back as 100.
     */
    private static final short MAX_CENTIBEL = 100;


    /**
     * Places the values 2 to 5 in the top byte (5 << 24 is 0x05000000), leaving the low 24 bits
     * clear.
     */
    public static final int AUX_ALTERNATE_KEY = 5 << 24;
    public static final int TRACK_ALTERNATE_KEY = 4 << 24;
    public static final int MAIN_ALTERNATE_KEY = 3 << 24;
    public static final int GROUP_ALTERNATE_KEY = 2 << 24;

    /**
     * Single-bit masks tested against cutData; each getter checks one bit, so several cuts can be
     * active at once, e.g. cutData 5 means CUT and VCA_MASTER_CUT.
     */
    private static final int CUT = 1;
    private static final int MASTER_CUT = 2;
    private static final int VCA_MASTER_CUT = 4;
    private static final int ALL_SPILLS_CUT = 8;
    private static final int REMOTE_CUT = 16;
    private static final int VCA_CUT = 32;

    /**
     * Raw cut byte from the first byte of the record, sign-extended from byte, so a set bit 7
     * makes it negative.
     */
    private int cutData;
    /**
     * Levels are held as ints but returned as short by their getters; setData documents the order
     * they arrive in.
     */
    private int level;
    private int masterLevel;
    private int vcaMasterLevel;
    private int vcaLevel;
    private int downMixLevel;
    private int masterDownMixLevel;
    private boolean nullUp;
    private boolean nullDown;
    private boolean faderOn;

    //faderMotor vars
    private boolean faderMotorEnabled;
    /**
     * Only replaced when a record arrives with the motor enabled; otherwise it keeps its last
     * value.
     */
    private int faderMotorValue;
    private boolean showVCAMasterData;
    private boolean vcaSlaveUnderMaster;
    private boolean cscpControllable;
    private boolean showVCASlave;

    /**
     * A negative value means the autofader is not displayed; see isAutofaderDisplayed.
     */
    private int autofaderLink;
    private boolean extControlEnabled;
    private int autoFaderLevel;

    private int trimLevel;
    private int VCATrimLevel;

    /**
     * Scratch buffer reused by every setData call; its length fixes the record size at 34 bytes,
     * and concurrent setData calls on one instance would overwrite each other's bytes.
     */
    private final byte[] updateBuffer = new byte[34];

    /**
     * Construct a FaderData object with all levels at zero and all flags cleared.
     */
    public FaderData() {
        // The fields not listed here, such as the autofader, trim and display flags, already start
        // at zero or false by Java defaults.
        this.cutData           = 0;
        this.level             = 0;
        this.masterLevel       = 0;
        this.vcaMasterLevel    = 0;
        this.vcaLevel          = 0;
        this.downMixLevel      = 0;
        this.masterDownMixLevel = 0;
        this.nullUp            = false;
        this.nullDown          = false;
        this.faderOn           = false;
        this.faderMotorEnabled = false;
        this.faderMotorValue   = 0;

    }

    /**
     * Decodes one record at once; since every field starts at zero or false, the change flag is
     * discarded and the motor flag ends up true only if the record sets it.
     */
    public FaderData(InputStream bais) throws IOException {
        setData(bais);
    }

    @Override
    public boolean setData(InputStream bais) throws IOException {
        // A single read call must return exactly 34 bytes; a shorter return, including -1 at end
        // of stream, throws rather than decoding a partial record.
        if  (bais.read(updateBuffer) != updateBuffer.length) {
            throw new IOException("Could not read enough bytes for FaderData");
        }

        int		i = 0;
        // Offsets: byte 0 cut flags, bytes 1–14 seven 16-bit levels, 15–17 null-up, null-down and
        // fader-on, 18–21 the 32-bit autofader link, 22 external control, 23 motor enabled, 24–25
        // motor value, 26–29 four display flags, 30–31 trim and 32–33 VCA trim, 34 in total.
        final int newCutData            = updateBuffer[i++];
        final int newLevel              = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newMasterLevel        = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newVcaMasterLevel     = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newVcaLevel           = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newAutoFaderLevel     = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newDownMixLevel       = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newMasterDownMixLevel = INT16.getInt(updateBuffer, i);
        i += 2;
        // Any non-zero byte reads as true, not only 1.
        final boolean newNullUp         = (updateBuffer[i++] != 0);
        final boolean newNullDown       = (updateBuffer[i++] != 0);
        final boolean newFaderOn        = (updateBuffer[i++] != 0);
        final int newAutoFaderLink      = INT32.getInt(updateBuffer, i);
        i+= 4;
        final boolean newExtControlEnabled = (updateBuffer[i++] != 0);
        final boolean newFaderMotorEnabled = (updateBuffer[i++] != 0);
        final int newFaderMotorValue       = INT16.getInt(updateBuffer, i);
        i += 2;
        final boolean newShowVCAMasterData = (updateBuffer[i++] != 0);
        final boolean newVcaSlaveUnderMaster = (updateBuffer[i++] != 0);
        final boolean newCscpControllable = (updateBuffer[i++] != 0);
        final boolean newShowVCASlave = (updateBuffer[i++] != 0);

        final int newTrimLevel = INT16.getInt(updateBuffer, i);
        i += 2;
        final int newVCATrimLevel = INT16.getInt(updateBuffer, i);

        boolean changed = false;

        // Every decoded value takes part in this comparison; the motor fields count only when the
        // incoming enabled flag is set, since only then are they stored.
        if (newCutData != cutData ||
            newLevel != level ||
            newMasterLevel != masterLevel ||
            newVcaMasterLevel != vcaMasterLevel ||
            newVcaLevel != vcaLevel ||
            newAutoFaderLevel != autoFaderLevel ||
            newDownMixLevel != downMixLevel ||
            newMasterDownMixLevel != masterDownMixLevel ||
            newNullUp != nullUp ||
            newNullDown != nullDown ||
            newFaderOn != faderOn ||
            newAutoFaderLink != autofaderLink ||
            newExtControlEnabled != extControlEnabled ||
            (newFaderMotorEnabled && !faderMotorEnabled) ||
            (newFaderMotorEnabled && newFaderMotorValue != faderMotorValue) ||
            newShowVCAMasterData != showVCAMasterData ||
            newVcaSlaveUnderMaster != vcaSlaveUnderMaster ||
            newCscpControllable != cscpControllable ||
            newShowVCASlave != showVCASlave ||
            newTrimLevel  != trimLevel ||
            newVCATrimLevel != VCATrimLevel) {

            // When the incoming motor flag is false, the stored motor value is left as it was even
            // if the record carries a different one.
            changed = true;

            if (newFaderMotorEnabled) {
                // only set the enabled if it is true, we start off with it false
                faderMotorEnabled = true;
                faderMotorValue = newFaderMotorValue;
            }
            // All other fields are overwritten together, so a change in any single field refreshes
            // the whole snapshot.
            cutData             = newCutData;
            level               = newLevel;
            masterLevel         = newMasterLevel;
            vcaMasterLevel      = newVcaMasterLevel;
            vcaLevel            = newVcaLevel;
            autoFaderLevel      = newAutoFaderLevel;
            downMixLevel        = newDownMixLevel;
            masterDownMixLevel  = newMasterDownMixLevel;
            nullUp              = newNullUp;
            nullDown            = newNullDown;
            faderOn             = newFaderOn;
            autofaderLink       = newAutoFaderLink;
            extControlEnabled   = newExtControlEnabled;

            showVCAMasterData = newShowVCAMasterData;
            vcaSlaveUnderMaster = newVcaSlaveUnderMaster;
            cscpControllable = newCscpControllable;
            showVCASlave = newShowVCASlave;
            trimLevel = newTrimLevel;
            VCATrimLevel = newVCATrimLevel;

        }

        // False means the object is untouched; e.g. on a new FaderData, feeding a record with
        // cutData 1 returns true and feeding it again returns false.
        return changed;
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {

    }
        /**
     * Am I cut for any reason?  i.e. local cut, master cut, any spill cut, vca etc
     * @return true if there is a cut active
     */
    public boolean anyCut() {
        // Honours the show-VCA-master flag, so the local and remote cuts may be left out.
        return anyCut(false);
    }

    /**
     * With ignore false and the show-VCA-master flag set, the CUT and REMOTE_CUT bits are not
     * counted; e.g. cutData 1 gives false here but true when ignore is true.
     */
    public boolean anyCut(final boolean ignoreIsShowVcaMasterData) {

        // if we are looking at vca master level data then we dont use these cuts so ignore them
        if (ignoreIsShowVcaMasterData == false && isShowVcaMasterData()) {
            return  getVCACut() ||
                    getMasterCut() ||
                    getVCAMasterCut() ||
                    getAllSpillsCut();
        } else {
            return  getVCACut() ||
                    getCut() ||
                    getMasterCut() ||
                    getVCAMasterCut() ||
                    getAllSpillsCut() ||
                    getRemoteCut();
        }
    }

	/**
	 * Check if path is cut
	 *
	 * @return true if path is cut
	 */
	public boolean isPathCut() {
		// Same test as anyCut(true): all six cut bits count, whatever the show-VCA-master flag
		// says.
		return getVCACut() ||
					 getCut() ||
					 getMasterCut() ||
					 getVCAMasterCut() ||
					 getAllSpillsCut() ||
					 getRemoteCut();
	}

	/**
	 * Check if master path is cut
	 *
	 * @return true if master path is cut
	 */
	public boolean isMasterCut() {
		// Same four bits anyCut uses when showing VCA master data, leaving out the local and
		// remote cuts.
		return getVCACut() ||
					 getMasterCut() ||
					 getVCAMasterCut() ||
					 getAllSpillsCut();
	}


	public boolean getCut() {
        return (cutData & CUT) != 0;
    }

    public boolean getMasterCut() {
        return (cutData & MASTER_CUT) != 0;
    }

    public boolean getVCAMasterCut() {
        return (cutData & VCA_MASTER_CUT) != 0;
    }

    public boolean getAllSpillsCut() {
        return (cutData & ALL_SPILLS_CUT) != 0;
    }

    public boolean getVCACut() {
        return (cutData & VCA_CUT) != 0;
    }

    /**
     * Private, so the remote cut is visible outside only through the combined cut queries.
     */
    private boolean getRemoteCut() {
        return (cutData & REMOTE_CUT) != 0;
    }

    /**
     * @return the fader path level
     */
    public short getLevel() {
        // The narrowing cast keeps the low 16 bits of the stored int.
        return (short)level;
    }

    /**
     * @return the master fader level (i.e. main or group fader level for the path)
     */
    private short getMasterLevel() {
        return (short)masterLevel;
    }

    /**
     * @return the level applied to the vca-master channels that this channel is a slave to
     */
    public short getVCAMasterLevel() {
        return (short)vcaMasterLevel;
    }

    /**
     * @return the level applied to the path when it is assigned to a vca-slave channel
     */
    private short getVCALevel() {
        return (short)vcaLevel;
    }

    public short getMasterFaderLevel() {
        // Plain sum with no floor or clamp, cast to short; e.g. VCA -100 and VCA master -50 give
        // -150.
        return (short)(getVCALevel() + getVCAMasterLevel());
    }

    public short getPathLevel() {
        // Also an unclamped sum: master -200 plus path 50 gives -150.
        return (short)(getMasterLevel() + getLevel());
    }

    /**
     * Adds all four levels including the local one, whatever the show-VCA-master flag says, which
     * is what sets it apart from getOverallLevel.
     */
    public short getSlaveFaderLevel() {
        short overallVal = FADED_OUT_LEVEL;

        final short tempLevel = getLevel();
        final short tempMasterLevel = getMasterLevel();
        final short tempVcaMasterLevel = getVCAMasterLevel();
        final short tempVcaLevel = getVCALevel();

        // Any level at or below -1000 makes the whole result -1000; e.g. level -1000 with the rest
        // at 0 gives -1000, not a sum.
        if (tempLevel > FADED_OUT_LEVEL &&
            tempMasterLevel > FADED_OUT_LEVEL &&
            tempVcaMasterLevel > FADED_OUT_LEVEL &&
            tempVcaLevel > FADED_OUT_LEVEL) {
            
            // Example: 50, 40, 30 and 20 sum to 140 and are clamped to 100; -600 and -500 with two
            // zeros sum to -1100 and are raised to -1000.
            overallVal = (short)(tempLevel + tempMasterLevel + tempVcaMasterLevel + tempVcaLevel);
            if(overallVal < FADED_OUT_LEVEL) {
                overallVal = FADED_OUT_LEVEL;
            } else if(overallVal > MAX_CENTIBEL) {
                overallVal = MAX_CENTIBEL;
            }
        }
        return overallVal;
    }
    /**
     * @return the overall level i.e. local fader level, combined with the vca master level and the vca-showVcaMasterData master level
     */
    public short getOverallLevel() {
        return getOverallLevel(false);
    }

    /**
     * When the show-VCA-master flag is set and not ignored, the local level is replaced by 0
     * before summing; e.g. local -300 with the rest at 0 gives 0, and a local -1000 no longer
     * forces the floor.
     */
    public short getOverallLevel(final boolean ignoreIsShowVcaMasterData) {
        short overallVal = FADED_OUT_LEVEL;

        final short tempLevel = (ignoreIsShowVcaMasterData == false && isShowVcaMasterData()) ? (short)0 : getLevel();
        final short tempMasterLevel = getMasterLevel();
        final short tempVcaMasterLevel = getVCAMasterLevel();
        final short tempVcaLevel = getVCALevel();
        
        //if any of the levels are set to -1000 or less then we set the entire overallLevel to -1000 as well.
        if (tempLevel > FADED_OUT_LEVEL &&
            tempMasterLevel > FADED_OUT_LEVEL &&
            tempVcaMasterLevel > FADED_OUT_LEVEL &&
            tempVcaLevel > FADED_OUT_LEVEL) {
                
            overallVal = (short)(tempLevel + tempMasterLevel + tempVcaMasterLevel + tempVcaLevel);
            if(overallVal < FADED_OUT_LEVEL) {
                overallVal = FADED_OUT_LEVEL;
            } else if(overallVal > MAX_CENTIBEL) {
                overallVal = MAX_CENTIBEL;
            }
        }
        return overallVal;
    }

    /**
     * @return level when the path is down-mixed
     */
    public short getDownMixLevel() {
        return (short)downMixLevel;
    }

    /**
     * @return level of a group down mix to main level
     */
    public short getMasterDownMixLevel() {
        return (short)masterDownMixLevel;
    }

    /**
     * @return true if the main or group fader is nulled
     */
    public boolean isNullUp() {
        return nullUp;
    }

    /**
     * @return true if the path fader is nulled
     */
    public boolean isNullDown() {
        return nullDown;
    }

    /**
     * @return true is faders can be controlled
     */
    public boolean isFaderOn() {
        return faderOn;
    }

    /**
     * @return auto fader level (may be negative)
     */
    public int getAutoFaderLevel() {
        return autoFaderLevel;
    }

    public boolean isFaderMotorEnabled() {
        return this.faderMotorEnabled;
    }

    public int getFaderMotorValue() {
        return this.faderMotorValue;
    }

    public boolean isAutofaderDisplayed() {
        // Any link value from 0 upward counts as displayed; -1 or below does not.
        return this.autofaderLink > -1;
    }

    public boolean isAutofaderEnabled() {
        // Needs both a non-negative link and the external-control flag from the last stored
        // record.
        return isAutofaderDisplayed() && isExtControlEnabled();
    }

   	public boolean isExtControlEnabled() {
       return extControlEnabled;
   }

   public boolean isShowVcaMasterData() {
        return showVCAMasterData;
   }

    public boolean isVcaSlaveUnderMaster() {
        return vcaSlaveUnderMaster;
    }

    public boolean isCscpControllable() {
        return cscpControllable;
    }

    public boolean isShowVCASlave() {
        return showVCASlave;
    }

    public boolean isCutOverride() {
        // Compares the whole cut byte with CUT: for a non-negative byte this is true when any bit
        // other than CUT is set, e.g. 1 gives false and 2 or 3 gives true; a negative byte gives
        // false.
        return cutData > CUT;
    }

    public int getTrimLevel() {
        return trimLevel;
    }

    public int getVCATrimLevel() {
        return VCATrimLevel;
    }

    @Override
    public String toString() {
        // Reports only the motor fields.
        return "faderMotorEnabled --> " + isFaderMotorEnabled() + ", motor value -->" + getFaderMotorValue();
    }

    public void setFaderMotorEnabled(boolean faderMotorEnabled) {
        // The only way to clear the motor flag, since setData never sets it false; once cleared,
        // the next record with the motor enabled counts as a change.
        this.faderMotorEnabled = faderMotorEnabled;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if(obj == null || (obj instanceof FaderData) == false) {
            return false;
        }

        FaderData another = (FaderData) obj;

        // Compares every field except the scratch buffer, including the motor flag and value, so
        // two objects fed the same records can still differ when their motor history differs.
        return (cutData == another.cutData &&
            level == another.level &&
            masterLevel == another.masterLevel &&
            vcaMasterLevel == another.vcaMasterLevel &&
            vcaLevel == another.vcaLevel &&
            autoFaderLevel == another.autoFaderLevel &&
            downMixLevel == another.downMixLevel &&
            masterDownMixLevel == another.masterDownMixLevel &&
            nullUp == another.nullUp &&
            nullDown == another.nullDown &&
            faderOn == another.faderOn &&
            autofaderLink == another.autofaderLink &&
            extControlEnabled == another.extControlEnabled &&
            faderMotorEnabled == another.faderMotorEnabled &&
            faderMotorValue == another.faderMotorValue &&
            showVCAMasterData == another.showVCAMasterData &&
            vcaSlaveUnderMaster == another.vcaSlaveUnderMaster &&
            cscpControllable == another.cscpControllable &&
            showVCASlave == another.showVCASlave &&
            trimLevel == another.trimLevel &&
            VCATrimLevel == another.VCATrimLevel) ? true : false;
    }

    @Override
    public int hashCode() {
        int result;
        // Mixes the same fields equals compares with the multiply-by-31 accumulation, so equal
        // objects hash equally; int overflow simply wraps.
        result = cutData;
        result = 31 * result + level;
        result = 31 * result + masterLevel;
        result = 31 * result + vcaMasterLevel;
        result = 31 * result + vcaLevel;
        result = 31 * result + downMixLevel;
        result = 31 * result + masterDownMixLevel;
        result = 31 * result + (nullUp ? 1 : 0);
        result = 31 * result + (nullDown ? 1 : 0);
        result = 31 * result + (faderOn ? 1 : 0);
        result = 31 * result + (faderMotorEnabled ? 1 : 0);
        result = 31 * result + faderMotorValue;
        result = 31 * result + (showVCAMasterData ? 1 : 0);
        result = 31 * result + (vcaSlaveUnderMaster ? 1 : 0);
        result = 31 * result + (cscpControllable ? 1 : 0);
        result = 31 * result + (showVCASlave ? 1 : 0);
        result = 31 * result + autofaderLink;
        result = 31 * result + (extControlEnabled ? 1 : 0);
        result = 31 * result + autoFaderLevel;
        result = 31 * result + trimLevel;
        result = 31 * result + VCATrimLevel;
        return result;
    }
}
