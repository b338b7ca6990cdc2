/*
 * Holds the decoded state of a fader block: section and strip numbering, a label map, lock,
 * isolate, clone, spill and master/slave flags, reverse-route details, and remote network name and
 * fader label strings. The stream constructor reads these fields in one fixed order, while the
 * no-argument constructor fills neutral defaults (zeros, false, empty strings, a new PathId and
 * label map). Derived getters such as getFaderName, getFaderNumber and getLayerNumber parse
 * entries from the label map, and getReverseRoutePathLabel builds text from the reverse-route
 * path's type. Every field except reverseRoutePath is final, and equals and hashCode cover all of
 * them.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.fader.FaderDisplayLabelHelper;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FaderBlockData implements ADVData {
    /**
     * Multiplier for combining fields in hashCode.
     */
    private static final int HASH_MAGIC = 31;
    /**
     * Label value that marks an output-assigned fader; it is always compared ignoring case.
     */
    private static final String OUTPUT_ASSIGN = "OUTPUT_ASSIGNED";
    /**
     * Sampled once when the class loads, so the no-argument constructor does not see later logger
     * level changes; the stream constructor queries the logger on each call instead.
     */
    public static final boolean FADER_DEBUG_ENABLED = WelveviaLogger.getLogger(LoggingCategory.FADER).isDebugEnabled();
    private final long sectionNumber;
    private final long noFaderStrips;
    private final long blockFirstFaderNo;
    private final boolean panelLock;
    private final FaderLabelMap labelMap;
    private final boolean reverseRouteMode;
    /**
     * Not final: setReverseRoutePath can replace it, and because equals and hashCode read it,
     * replacing it changes both results for this instance.
     */
    private PathId reverseRoutePath;
    private final String reverseRouteText;
    private final boolean faderLock;
    private final boolean isolated;
    private final boolean cloned;
    private final boolean isSpill;
    private final boolean partialIsolate;
    private final boolean master;
    private final boolean slave;

    private final String reverseRoutePathUserLabel;
    private final DeskConstants.Format reverseRoutePathFormat;

    private final String remoteNetworkName;
    private final String remoteFaderLabel;

    /**
     * Default values keep every reference field non-null, which equals, hashCode and
     * getReverseRoutePathLabel depend on because they dereference those fields.
     */
    public FaderBlockData() {
        sectionNumber = 0L;
        noFaderStrips = 0L;
        blockFirstFaderNo = 0L;
        panelLock = false;
        labelMap = new FaderLabelMap();
        reverseRouteMode = false;
        reverseRoutePath = new PathId();
        reverseRouteText = "";
        faderLock = false;
        isolated = false;
        cloned = false;
        isSpill = false;
        partialIsolate = false;
        master = false;
        slave = false;
        reverseRoutePathUserLabel = "";
        reverseRoutePathFormat = DeskConstants.Format.NO_WIDTH;
        remoteNetworkName = "";
        remoteFaderLabel = "";

        if (FADER_DEBUG_ENABLED) {
            WelveviaLogger.getLogger(LoggingCategory.FADER).debug(toString());
        }
    }


    /**
     * Reads three UINT32 counters, the panel lock flag, the label map, reverse-route mode, path
     * and text, seven flags, the reverse-route user label and format id, then the remote network
     * name and remote fader label; each read consumes the next bytes, so reordering these lines
     * shifts every later field.
     */
    public FaderBlockData(final InputStream dis) throws IOException   {
        sectionNumber = UINT32.getLong(dis);
        noFaderStrips = UINT32.getLong(dis);
        blockFirstFaderNo = UINT32.getLong(dis);

        panelLock = ADVBoolean.getBoolean(dis);
        labelMap = new FaderLabelMap(dis);
        reverseRouteMode = ADVBoolean.getBoolean(dis);
        reverseRoutePath = new PathId(dis);
        reverseRouteText = ADVString.getString(dis);

        faderLock = ADVBoolean.getBoolean(dis);
        isolated = ADVBoolean.getBoolean(dis);
        cloned = ADVBoolean.getBoolean(dis);
        isSpill = ADVBoolean.getBoolean(dis);
        partialIsolate= ADVBoolean.getBoolean(dis);
        master = ADVBoolean.getBoolean(dis);
        slave = ADVBoolean.getBoolean(dis);
        reverseRoutePathUserLabel = ADVString.getString(dis);
        // The format id arrives as a UINT32 long and is narrowed to int before the lookup.
        reverseRoutePathFormat = DeskConstants.Format.getFormatById((int) UINT32.getLong(dis));

        remoteNetworkName = ADVString.getString(dis);
        remoteFaderLabel = ADVString.getString(dis);

        if (WelveviaLogger.getLogger(LoggingCategory.FADER).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.FADER).debug(toString());
        }
    }

    @Override
    public void write(final OutputStream baos) throws IOException {

    }

    public boolean isReverseRouteMode() {
        return reverseRouteMode;
    }

    public PathId getReverseRoutePath() {
        return reverseRoutePath;
    }

    public String getReverseRouteText() {
        return reverseRouteText;
    }


    public void setReverseRoutePath(PathId reverseRoutePath) {
        this.reverseRoutePath = reverseRoutePath;
    }

    /**
     * Returns the FADERNUMBER_LABEL entry, or an empty string when that entry is missing or equals
     * OUTPUT_ASSIGNED in any case, so callers never get null.
     */
    public String getFaderName() {
        String faderName = "";
        if (labelMap.get(DeskConstants.LabelType.FADERNUMBER_LABEL) != null) {
            faderName = labelMap.get(DeskConstants.LabelType.FADERNUMBER_LABEL);
        }
        if (OUTPUT_ASSIGN.equalsIgnoreCase(faderName)) {
            faderName = "";
        }
        return faderName;
    }

    public String getWidth() {
        return FaderDisplayLabelHelper.getFormatLabel(labelMap);
    }

    /**
     * A missing network-system label becomes an empty string here, whereas getSpillMasterString
     * passes null through.
     */
    public String getLeftLegString() {
        String inputOneString = labelMap.get(DeskConstants.LabelType.LABEL_NETWORK_SYSTEM_LABEL);
        return inputOneString == null ? "" : inputOneString;
    }

    public String getRightLegString() {
        String inputTwoString = labelMap.get(DeskConstants.LabelType.LABEL_NETWORK_SYSTEM_LABEL);
        return inputTwoString == null ? "" : inputTwoString;
    }

    /**
     * May return null when the label map has no layer entry; getLayerNumber handles that case.
     */
    public String getLayerString() {
        return labelMap.get(DeskConstants.LabelType.LAYER_LABEL);
    }

    public String getSpillMasterString() {
        return labelMap.get(DeskConstants.LabelType.LABEL_NETWORK_SYSTEM_LABEL);
    }

    /**
     * Reports the spill flag read from the stream.
     */
    public boolean isSurroundLeg() {
        return isSpill;
    }

    /**
     * Returns the same value as getPanelLock.
     */
    public boolean getLock() {
        return panelLock;
    }

    public boolean getFaderLock() {
        return faderLock;
    }

    public boolean getIsolated() {
        return isolated;
    }

    public boolean getCloned() {
        return cloned;
    }

    public boolean getPartialIsolate() {
        return partialIsolate;
    }

    /**
     * Leaves out panelLock, master, slave and the remote labels; both constructors log this text
     * at debug level.
     */
    @Override
    public final String toString() {
        return "Section Number = " + sectionNumber
               + " noFaderStrips = " + noFaderStrips
               + " blockFirstFaderNo =" + blockFirstFaderNo
               + " Fader Info = " + labelMap
               + " fader_lock = " + faderLock
               + " isolated = " + isolated
               + " cloned = " + cloned
               + " isSpill = " + isSpill
               + " partial isolate " + partialIsolate
               + " reverseRouteMode = " + reverseRouteMode
               + " reverseRoutePath = " + reverseRoutePath
               + " reverseRouteText = " + reverseRouteText
               + " reverseRoutePathUserLabel = " + reverseRoutePathUserLabel
               + " reverseRoutePathFormat = " + reverseRoutePathFormat;
    }

    public long getSectionNumber() {
        return sectionNumber;
    }

    public long getNoFaderStrips() {
        return noFaderStrips;
    }

    public long getBlockFirstFaderNo() {
        return blockFirstFaderNo;
    }

    public boolean getPanelLock() {
        return panelLock;
    }

    public FaderLabelMap getLabelMap() {
        return labelMap;
    }

    public boolean getReverseRouteMode() {
        return reverseRouteMode;
    }

    /**
     * True only when the fader-number label equals OUTPUT_ASSIGNED ignoring case; a missing label
     * gives false.
     */
    public boolean isOutputAssign() {
        return OUTPUT_ASSIGN.equalsIgnoreCase(labelMap.get(DeskConstants.LabelType.FADERNUMBER_LABEL));
    }

    /**
     * Parses the fader name after removing every 'A', 'B' and '|' character, so "12A" gives 12. An
     * empty name, which includes the output-assigned case, gives -1; any other non-numeric
     * leftover makes Integer.valueOf throw NumberFormatException.
     */
    public int getFaderNumber() {
        String faderName = getFaderName();
        int faderNumber = -1;
        if (faderName!=null && !faderName.isEmpty()) {
            // Remove A/B identity.
            faderNumber = Integer.valueOf(faderName.replaceAll("[A|B]", ""));
        } else {
            WelveviaLogger.debug(LoggingCategory.FADER, "Fader is output assigned");
        }
        return faderNumber;
    }

    /**
     * Returns -1 for a null or empty layer label; any other label must parse as an int or
     * Integer.valueOf throws NumberFormatException.
     */
    public int getLayerNumber() {
        String layerString = getLayerString();
        int layerNumber = -1;
        if (layerString!=null && !"".equals(layerString)){
            layerNumber = Integer.valueOf(layerString);
        } else {
            WelveviaLogger.debug(LoggingCategory.FADER, "No layer number");
        }
        return layerNumber;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isSlave() {
        return slave;
    }

    /**
     * Gets the label of the reverse route path.
     * @return Path Label
     */
    public String getReverseRoutePathLabel() {
        // Numbered path types produce the type word followed by the path's display number, so a
        // GROUP path displaying 3 gives "Group 3"; MIX_MINUS has no number, and any other type
        // gives an empty string.
        switch(reverseRoutePath.getType()) {
            case GROUP:
                return "Group " + reverseRoutePath.getNumberToDisplay();
            case MAIN:
                return "Main " + reverseRoutePath.getNumberToDisplay();
            case TRACK:
                return "Track " + reverseRoutePath.getNumberToDisplay();
            case AUX:
                return "Aux " + reverseRoutePath.getNumberToDisplay();
            case MIX_MINUS:
                return "Mix Minus";
            default:
                return "";
        }
    }

    public DeskConstants.Format getReverseRoutePathFormat() {
        return reverseRoutePathFormat;
    }

    public String getReverseRoutePathUserLabel() {
        return reverseRoutePathUserLabel;
    }

    public String getRemoteFaderLabel() {
        return remoteFaderLabel;
    }

    public String getRemoteNetworkName() {
        return remoteNetworkName;
    }

    /**
     * Compares every field, using equals for the strings, label map and path, and == for the
     * numbers, flags and format.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FaderBlockData)) {
            return false;
        }
        FaderBlockData another = (FaderBlockData) obj;
        return sectionNumber == another.sectionNumber &&
                noFaderStrips == another.noFaderStrips &&
                blockFirstFaderNo == another.blockFirstFaderNo &&
                panelLock == another.panelLock &&
                labelMap.equals(another.labelMap) &&
                reverseRouteMode == another.reverseRouteMode &&
                reverseRoutePath.equals(another.reverseRoutePath) &&
                reverseRouteText.equals(another.reverseRouteText) &&
                faderLock == another.faderLock &&
                isolated == another.isolated &&
                cloned == another.cloned &&
                isSpill == another.isSpill &&
                partialIsolate == another.partialIsolate &&
                master == another.master &&
                slave == another.slave &&
                reverseRoutePathFormat == another.reverseRoutePathFormat &&
                reverseRoutePathUserLabel.equals(another.reverseRoutePathUserLabel) &&
                remoteNetworkName.equals(another.remoteNetworkName) &&
                remoteFaderLabel.equals(another.remoteFaderLabel);
    }

    @Override
    public int hashCode() {
        // Each long is folded to int as x ^ (x >>> 32), the same mixing Long.hashCode uses, so
        // sectionNumber 5 contributes 5. The fields are the same set that equals compares, so
        // equal objects hash equally.
        int result = (int) (sectionNumber ^ (sectionNumber >>> 32));
        result = HASH_MAGIC * result + (int) (noFaderStrips ^ (noFaderStrips >>> 32));
        result = HASH_MAGIC * result + (int) (blockFirstFaderNo ^ (blockFirstFaderNo >>> 32));
        result = HASH_MAGIC * result + (panelLock ? 1 : 0);
        result = HASH_MAGIC * result + labelMap.hashCode();
        result = HASH_MAGIC * result + (reverseRouteMode ? 1 : 0);
        result = HASH_MAGIC * result + reverseRoutePath.hashCode();
        result = HASH_MAGIC * result + reverseRouteText.hashCode();
        result = HASH_MAGIC * result + (faderLock ? 1 : 0);
        result = HASH_MAGIC * result + (isolated ? 1 : 0);
        result = HASH_MAGIC * result + (cloned ? 1 : 0);
        result = HASH_MAGIC * result + (isSpill ? 1 : 0);
        result = HASH_MAGIC * result + (partialIsolate ? 1 : 0);
        result = HASH_MAGIC * result + (master ? 1 : 0);
        result = HASH_MAGIC * result + (slave ? 1 : 0);
        result = HASH_MAGIC * result + reverseRoutePathFormat.hashCode();
        result = HASH_MAGIC * result + reverseRoutePathUserLabel.hashCode();
        result = HASH_MAGIC * result + remoteNetworkName.hashCode();
        result = HASH_MAGIC * result + remoteFaderLabel.hashCode();
        return result;
    }
}
