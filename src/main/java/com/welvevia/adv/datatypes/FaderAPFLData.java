/*
 * Decodes per-fader listen state from an input stream into three-element bit-flag arrays, one
 * entry per fader path (0 to 2), and re-encodes it in the same order through write. Each boolean
 * getter tests one mask against one path's entry. The aggregate AFL, PFL, output-listen and
 * sidechain queries OR those getters, either for one path or across all three. The
 * showVCAMasterData flag read from the stream changes what several aggregates count: when it is
 * set, they drop a path's own AFL, own PFL, external PFL and plain sidechain bits and keep only
 * VCA and master bits. Nothing changes the fields after construction.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class FaderAPFLData implements ADVData
{
    /**
     * Masks for aflData and rearAflData entries; isMasterOpl and isSpillOpl also reuse the first
     * two against oplData.
     */
    private static final int Afl = 0x01;
    private static final int MasterAfl = 0x02;
    private static final int VCAMasterAfl = 0x04;
    private static final int vcaAfl = 0x08;

    /**
     * Masks for pflData entries. The low four share values with the AFL masks but test a different
     * array; the sidechain-2 masks (0x100, 0x200) lie above the low byte, so they need the int
     * entries of pflData, read with UINT16, rather than the short AFL entries.
     */
    private static final int Pfl = 0x01;
    private static final int MasterPfl = 0x02;
    private static final int VCAMasterPfl = 0x04;
    private static final int vcaPfl = 0x08;
    private static final int sideChainListen1 = 0x10;
    private static final int masterSideChainListen1 = 0x20;
    private static final int sideChainListen2 = 0x100;
    private static final int masterSideChainListen2 = 0x200;

    /**
     * Multiplier that hashCode uses to combine the array hashes and the flag.
     */
    public static final int PRIME = 31;

    /**
     * Bit 12 (0x1000) of a pflData entry, tested by getExternalPfl; isAnyPathPflOn always counts
     * it, while isAnyPflAndExternalOn drops it when VCA master data is shown.
     */
    private static final int EXTERNAL_API = 1 << 12;

    /**
     * Each array is indexed by fader path 0 to 2; a path outside that range makes the getters
     * throw ArrayIndexOutOfBoundsException.
     */
    private final int[] pflData = new int[3];
    private final short[] aflData = new short[3];
    private final short[] rearAflData = new short[3];
    private final short[] oplData = new short[3];

    /**
     * When true, the flag-aware aggregate queries report only VCA and master listens and ignore
     * the path's own and external bits.
     */
    private final boolean showVCAMasterData;

    /**
     * Reads fields in a fixed order: three AFL values, three PFL values, three rear AFL values,
     * the show-VCA-master flag, then three output-listen values; each read consumes the next
     * bytes, so write must emit them in this same order.
     */
    public FaderAPFLData(final InputStream dis) throws IOException {
        for (int index = 0; index < 3; index++) {
            aflData[index] = UINT8.getShort(dis);
        }

        for (int index = 0; index < 3; index++) {
            pflData[index] = UINT16.getInt(dis);
        }

        for (int index = 0; index < 3; index++) {
            rearAflData[index] = UINT8.getShort(dis);
        }

        showVCAMasterData = ADVBoolean.getBoolean(dis);

        for (int index = 0; index < 3; index++) {
            oplData[index] = UINT8.getShort(dis);
        }
        
        // The concatenated string is built only when the category is at DEBUG level.
        if (WelveviaLogger.getLogLevel(LoggingCategory.APFL_FADER).equals(Level.DEBUG)) {
            WelveviaLogger.getLogger(LoggingCategory.APFL_FADER).debug(
                    "aflData " + Arrays.toString(aflData) + " pflData " + Arrays.toString(pflData)
                    + " rearAflData " + Arrays.toString(rearAflData) + " oplData " + Arrays.toString(oplData));
        }
    }

    @Override
    public void write(final OutputStream baos) throws IOException {
        for (int index = 0; index < 3; index++) {
            UINT8.writeInt(baos, aflData[index]);
        }

        for (int index = 0; index < 3; index++) {
            UINT16.writeInt(baos, pflData[index]);
        }

        for (int index = 0; index < 3; index++) {
            UINT8.writeInt(baos, rearAflData[index]);
        }

        // The flag goes out as a UINT8 of 1 or 0, while the constructor reads it back with
        // ADVBoolean.
        UINT8.writeInt(baos, showVCAMasterData ? 1 : 0);

        for (int index = 0; index < 3; index++) {
            UINT8.writeInt(baos, oplData[index]);
        }
    }

    /**
     * Each getter below masks the chosen path's entry with one bit; for example aflData[1] = 0x05
     * makes getAfl(1) and getVCAMasterAfl(1) true and the other AFL getters false.
     */
    public boolean getAfl(int path) {
            return ((aflData[path] & Afl) != 0);
    }

    public boolean getMasterAfl(int path) {
            return ((aflData[path] & MasterAfl) != 0);
    }

    public boolean getVCAMasterAfl(int path) {
            return ((aflData[path] & VCAMasterAfl) != 0);
    }

    public boolean getVCAAfl(int path) {
            return ((aflData[path] & vcaAfl) != 0);
    }

    public boolean getPfl(int path) {
            return ((pflData[path] & Pfl) != 0);
    }

    public boolean getMasterPfl(int path) {
            return ((pflData[path] & MasterPfl) != 0);
    }

    public boolean getVCAMasterPfl(int path) {
            return ((pflData[path] & VCAMasterPfl) != 0);
    }

    public boolean getVCAPfl(int path) {
            return ((pflData[path] & vcaPfl) != 0);
    }

    public boolean isSideChain1listen(int path) {
            return ((pflData[path] & sideChainListen1) != 0);
    }

    public boolean isMasterSideChain1listen(int path) {
            return ((pflData[path] & masterSideChainListen1) != 0);
    }


    /**
     * Sidechain-2 bits are 0x100 and 0x200, so they exist only in the int pflData and have no AFL
     * counterpart.
     */
    public boolean isSideChain2listen(int path) {
            return ((pflData[path] & sideChainListen2) != 0);
    }

    public boolean isMasterSideChain2listen(int path) {
            return ((pflData[path] & masterSideChainListen2) != 0);
    }

    /**
     * Rear AFL getters reuse the front AFL masks against rearAflData; none of the aggregate
     * queries in this class read them.
     */
    public boolean getRearAfl(int path) {
            return ((rearAflData[path] & Afl) != 0);
    }

    public boolean getRearMasterAfl(int path) {
            return ((rearAflData[path] & MasterAfl) != 0);
    }

    public boolean getRearVCAMasterAfl(int path) {
            return ((rearAflData[path] & VCAMasterAfl) != 0);
    }

    public boolean getRearVCAAfl(int path) {
            return ((rearAflData[path] & vcaAfl) != 0);
    }

    public boolean getExternalPfl(int pathId) {
        return ((pflData[pathId] & EXTERNAL_API) != 0);
    }

    /**
     * Same as isAfl(path, false), so the show-VCA-master flag applies.
     */
    public boolean isAfl(int path) {
        return isAfl(path, false);
    }
    
    /**
     * When VCA master data is shown, the path's own AFL is left out and only
     * VCA, master and VCA master AFLs count.
     * @param path the fader path
     * @param ignoreShowVcaMasterData if true then the path's own AFL always counts too
     * @return whether an AFL is on for the path
     */
    public boolean isAfl(int path, boolean ignoreShowVcaMasterData) {
        boolean isAfl;
        if (ignoreShowVcaMasterData || !showVCAMasterData) {
            isAfl = getVCAAfl(path) || getAfl(path) || getMasterAfl(path) || getVCAMasterAfl(path);
        } else {
            isAfl = getVCAAfl(path) || getMasterAfl(path) || getVCAMasterAfl(path);
        }
        
        return isAfl;
    }

    /**
     * ORs over all three paths with no early exit, using the same per-path rule as isAfl(path).
     * With showVCAMasterData set and only aflData[0] = 0x01, the result is false; with the flag
     * clear it becomes true.
     */
    public boolean isAfl() {
        boolean isAfl = false;
        if (showVCAMasterData) {
            for (int path = 0; path < 3; path++) {
                isAfl = getVCAAfl(path) || getMasterAfl(path) || getVCAMasterAfl(path) || isAfl;
            }
        } else {
            for (int path = 0; path < 3; path++) {
                isAfl = getVCAAfl(path) || getAfl(path) || getMasterAfl(path) || getVCAMasterAfl(path) || isAfl;
            }
        }

        return isAfl;
    }

    /**
     * Unlike isAfl(), ignores showVCAMasterData and always counts the path's own AFL.
     */
    public boolean isPathAfl() {
        boolean isPathAfl = false;
        for (int path = 0; path < 3; path++) {
            isPathAfl = getVCAAfl(path) || getAfl(path) || getMasterAfl(path) || getVCAMasterAfl(path) || isPathAfl;
        }

        return isPathAfl;
    }

    /**
     * Counts only VCA, master and VCA master AFL on any path, so it gives the same answer as
     * isAfl() when VCA master data is shown.
     */
    public boolean isMasterAfl() {
        boolean isMasterAfl = false;
        for (int path = 0; path < 3; path++) {
            isMasterAfl = getVCAAfl(path) || getMasterAfl(path) || getVCAMasterAfl(path) || isMasterAfl;
        }

        return isMasterAfl;
    }

    /**
     * @return Whether an output listen is on for any of the fader paths
     */
    public boolean isOPlisten() {
        boolean isOpl = false;
        for (int path = 0; path < 3; path++) {
            isOpl = isMasterOpl(path) || isSpillOpl(path) || isOpl;
        }
        return isOpl;
    }

    /**
     * Per-path form; true when oplData[path] has bit 0x01 or 0x02 set, regardless of
     * showVCAMasterData.
     */
    public boolean isOPlisten(int path) {
        boolean isOpl = isMasterOpl(path) || isSpillOpl(path);
        return isOpl;
    }


    /**
     * Does the corresponding fader have any pfl active on any of its paths,
     * including external pfl.
     * @return is there a pfl active
     */
    public boolean isAnyPathPflOn() {
        boolean isAnyPathPflOn =false;

        for (int path = 0; path < 3; path++) {
            // Ignores showVCAMasterData, so own and external PFL always count here.
            isAnyPathPflOn = getExternalPfl(path) || getVCAPfl(path) || getPfl(path) || getMasterPfl(path) || getVCAMasterPfl(path) ||  isAnyPathPflOn;
        }

        return isAnyPathPflOn;
    }

    /**
     * Whether master pfl (including VCA and VCA master pfl) is on for any of the fader paths.
     * @return  featured fader master pfl on or not.
     */
    public boolean isAnyMasterPflOn() {
        boolean isAnyMasterPflOn =false;

        for (int path = 0; path < 3; path++) {
            // Own and external PFL are left out here whatever showVCAMasterData holds.
            isAnyMasterPflOn = getVCAPfl(path) || getMasterPfl(path) || getVCAMasterPfl(path) ||  isAnyMasterPflOn;
        }

        return isAnyMasterPflOn;
    }

    /**
     * With VCA master data shown, only VCA, master and VCA master PFL count on any path; otherwise
     * external and own PFL count too. For example, pflData[2] = 0x1001 gives false when shown and
     * true when not.
     */
    public boolean isAnyPflAndExternalOn() {
        boolean isAnyPathPflOn = false;
        if (showVCAMasterData) {
            for (int path = 0; path < 3; path++) {
                isAnyPathPflOn = getVCAPfl(path) || getMasterPfl(path) || getVCAMasterPfl(path) || isAnyPathPflOn;
            }
        } else {
            for (int path = 0; path < 3; path++) {
                isAnyPathPflOn = getExternalPfl(path) || getVCAPfl(path) || getPfl(path) || getMasterPfl(path) || getVCAMasterPfl(path) || isAnyPathPflOn;
            }
        }
        return isAnyPathPflOn;
    }

    public boolean isAnyPflAndExternalOn(int faderPath) {
        return isAnyPflAndExternalOn(faderPath, false);
    }

    /**
     * Per-path form with the same rule; passing true for ignoreShowVCAMasterData counts every PFL
     * bit whatever the flag is. The result is logged when APFL_FADER debug is enabled.
     */
    public boolean isAnyPflAndExternalOn(int faderPath, boolean ignoreShowVCAMasterData) {
        boolean isAnyPflData;
        if (ignoreShowVCAMasterData || !showVCAMasterData) {
            isAnyPflData = getExternalPfl(faderPath) || getVCAPfl(faderPath) || getPfl(faderPath) ||
                    getMasterPfl(faderPath) || getVCAMasterPfl(faderPath);
        } else {
            isAnyPflData = getVCAPfl(faderPath) || getMasterPfl(faderPath) || getVCAMasterPfl(faderPath);
        }

        if (WelveviaLogger.isDebugEnabled(LoggingCategory.APFL_FADER)) {
            WelveviaLogger.debug(LoggingCategory.APFL_FADER, "isAnyPflData " + faderPath + " is on--> " + isAnyPflData);
        }

        return isAnyPflData;
    }

    /**
     * With VCA master data shown, only the master sidechain-1 bit (0x20) counts; otherwise the
     * plain bit (0x10) counts too. The loop ORs all three paths.
     */
    public boolean isAnySidechainListen1On() {
        boolean isSideChainListen1On = false;
        if (showVCAMasterData) {
            for (int path = 0; path < 3; path++) {
                isSideChainListen1On = isMasterSideChain1listen(path) || isSideChainListen1On;
            }
        } else {
            for (int path = 0; path < 3; path++) {
                isSideChainListen1On = isSideChain1listen(path) || isMasterSideChain1listen(path) || isSideChainListen1On;
            }
        }
        return isSideChainListen1On;
    }

    /**
     * Per-path form of the same rule; unlike the per-path AFL and PFL queries there is no override
     * for the flag.
     */
    public boolean isAnySidechainListen1On(int faderPath) {
        boolean isSideChainListen1On;
        if (showVCAMasterData) {
            isSideChainListen1On = isMasterSideChain1listen(faderPath);
        } else {
            isSideChainListen1On = isSideChain1listen(faderPath) || isMasterSideChain1listen(faderPath);
        }
        return isSideChainListen1On;
    }

    /**
     * Same rule for sidechain 2, using bits 0x200 for master and 0x100 for plain.
     */
    public boolean isAnySidechainListen2On() {
        boolean isSideChainListen2On = false;
        if (showVCAMasterData) {
            for (int path = 0; path < 3; path++) {
                isSideChainListen2On = isMasterSideChain2listen(path) || isSideChainListen2On;
            }
        } else {
            for (int path = 0; path < 3; path++) {
                isSideChainListen2On = isSideChain2listen(path) || isMasterSideChain2listen(path) || isSideChainListen2On;
            }
        }
        return isSideChainListen2On;
    }

    public boolean isAnySidechainListen2On(int faderPath) {
        boolean isSideChainListen2On;
        if (showVCAMasterData) {
            isSideChainListen2On = isMasterSideChain2listen(faderPath);
        } else {
            isSideChainListen2On = isSideChain2listen(faderPath) || isMasterSideChain2listen(faderPath);
        }
        return isSideChainListen2On;
    }

    /**
     * Output-listen bits reuse the AFL mask values: 0x02 for master, 0x01 for spill.
     */
    private boolean isMasterOpl(int path) {
        return (oplData[path] & MasterAfl) != 0;
    }

    private boolean isSpillOpl(int path) {
        return (oplData[path] & Afl) != 0;
    }

    /**
     * Compares the flag and all four arrays element by element; hashCode combines the same fields,
     * keeping the two consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaderAPFLData)) {
            return false;
        }
        final FaderAPFLData that = (FaderAPFLData) o;
        return showVCAMasterData == that.showVCAMasterData &&
               Arrays.equals(aflData, that.aflData) && Arrays.equals(oplData, that.oplData) &&
               Arrays.equals(pflData, that.pflData) && Arrays.equals(rearAflData, that.rearAflData);
    }

    @Override
    public int hashCode() {
        // Starts from pflData and folds in each later array and then the flag as result = 31 *
        // result + next, so the order of these steps changes the value.
        int result = Arrays.hashCode(pflData);
        result = PRIME * result + Arrays.hashCode(aflData);
        result = PRIME * result + Arrays.hashCode(rearAflData);
        result = PRIME * result + Arrays.hashCode(oplData);
        result = PRIME * result + (showVCAMasterData ? 1 : 0);
        return result;
    }
}
