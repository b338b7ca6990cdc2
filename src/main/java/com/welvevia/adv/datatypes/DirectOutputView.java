/*
 * Parses one direct-output view from an input stream, on top of the fields PathPatchView reads,
 * and keeps the result in final fields. The constructor reads every field in one fixed order, so
 * the stream must sit just after the superclass fields. Accessors index per-direct-output data by
 * a dirop number. Labels and formats fall back to defaults past the end of their lists, while the
 * four-slot arrays and the eight patch tables throw on a bad index. getFedFrom combines the
 * mix-minus flag and the position byte into one FedFrom value.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class is a representation of a direct output view.
 */

public class DirectOutputView extends PathPatchView implements ADVData {

    /**
     * One label per direct output, in stream order; getLabel(dirop) indexes into it.
     */
    private final ArrayList<String> labels;

    /**
     * Always exactly eight patch tables, each holding however many entries the stream announced
     * for it, possibly none.
     */
    private final List<List<DirOpPatchTableEntry>> entryTable;

    private final boolean layerSplitBefore;

    private final boolean clone;
    private final boolean isol;

    private final String viewLabel;

    private final ArrayList<DeskConstants.Format> formats;

    private final short layer;

    /**
     * Ordinals line up with the position byte read from the stream, so a stored position of 2 maps
     * to PRE_FADER.
     */
    public enum SourceTo {PRE_EQ, x1, PRE_FADER, x3, x4, POST_FADER}

    /**
     * Same ordinals as SourceTo with MIX_MINUS appended at ordinal 6; getFedFrom returns MIX_MINUS
     * from the mix-minus flag rather than from the position byte.
     */
    public enum FedFrom {PRE_EQ, x1, PRE_FADER, x3, x4, POST_FADER, MIX_MINUS}

    /**
     * The three four-slot arrays are filled one whole array at a time: all four delayed flags,
     * then all four positions, then all four mix-minus flags.
     */
    private final boolean[] delayed = new boolean[4];
    private final short[] position = new short[4];
    private final boolean[] mixMinusOn = new boolean[4];
    private final String remoteNetworkName;

    public DirectOutputView(InputStream bais) throws IOException {
        super(bais);

        clone = ADVBoolean.getBoolean(bais);
        isol = ADVBoolean.getBoolean(bais);
        viewLabel = ADVString.getString(bais);

        // The no-argument getLabel() and getAudioFormat() read state that super(bais) has already
        // parsed; a NO_WIDTH format is logged as No Path.
        WelveviaLogger.getLogger(LoggingCategory.CONSOLE_IO).debug("Received DirOp view for " + getLabel() + "- format = "
                        + (DeskConstants.Format.NO_WIDTH.equals(getAudioFormat()) ? "No Path" : getAudioFormat()));

        // Count-prefixed list: an INT32 count followed by that many strings; a count of zero or
        // below reads nothing.
        int noOfDirectOutputLabels = INT32.getInt(bais);
        labels = new ArrayList<String>();
        for (int i = 0; i < noOfDirectOutputLabels; i++) {
            labels.add(ADVString.getString(bais));
        }

        // Formats arrive as INT32 ids and are mapped through Format.getFormatById, one per direct
        // output.
        int noOfFormats = INT32.getInt(bais);
        formats = new ArrayList<DeskConstants.Format>();
        for (int i = 0; i < noOfFormats; i++) {
            int widthValue = INT32.getInt(bais);
            formats.add(DeskConstants.Format.getFormatById(widthValue));
        }

        entryTable = new ArrayList<List<DirOpPatchTableEntry>>(8);

        // The number of tables is fixed at eight rather than read from the stream, but each table
        // still carries its own INT32 entry count.
        for (int i = 0; i < 8; i++) {
            int noPatchTableEntries = INT32.getInt(bais);

            ArrayList<DirOpPatchTableEntry> entries = new ArrayList<DirOpPatchTableEntry>();
            for (int j = 0; j < noPatchTableEntries; j++) {
                entries.add(new DirOpPatchTableEntry(bais));
            }

            entryTable.add(entries);
        }

        layer = UINT8.getShort(bais);
        layerSplitBefore = ADVBoolean.getBoolean(bais);

        for (int dirOp = 0; dirOp < 4; dirOp++) {
            delayed[dirOp] = ADVBoolean.getBoolean(bais);
        }

        for (int dirOp = 0; dirOp < 4; dirOp++) {
            position[dirOp] = UINT8.getShort(bais);
        }

        for (int dirOp = 0; dirOp < 4; dirOp++) {
            mixMinusOn[dirOp] = ADVBoolean.getBoolean(bais);
        }
        // The remote network name is the last field; reordering any read above shifts every later
        // field.
        remoteNetworkName = ADVString.getString(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    /**
     * Ordinal lookup: a position outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    private static FedFrom lookupFedFrom(int position) {
        return FedFrom.values()[position];
    }

    /**
     * Ordinal lookup: a position outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public static SourceTo lookupSourceTo(int position) {
        return SourceTo.values()[position];
    }

    private ArrayList<String> getLabels() {
        return labels;
    }

    /**
     * Get the patch entries in this view.
     * @param index The index of the patch table.
     * @return A list of {@link DirOpPatchTableEntry}.
     */
    public List<DirOpPatchTableEntry> getEntries(int index) {
        // index must be 0 to 7, since the constructor always builds eight tables; anything else
        // throws IndexOutOfBoundsException.
        return Collections.unmodifiableList(entryTable).get(index);
    }

    public String getLabel(int dirop) {
        // Past the end of the label list this returns an empty string instead of throwing; for
        // example, dirop 3 with two labels gives an empty string.
        return (getLabels().size() > dirop) ? getLabels().get(dirop) : "";
    }

    public DeskConstants.Format getFormat(int dirop) {
        // Same fallback as getLabel: a dirop beyond the format list yields NO_WIDTH.
        return (getFormats().size() > dirop) ? getFormats().get(dirop) : DeskConstants.Format.NO_WIDTH;
    }

    public String getViewLabel() {
        return viewLabel;
    }

    private ArrayList<DeskConstants.Format> getFormats() {
        return formats;
    }

    public short getLayer() {
        return layer;
    }

    public boolean isClone() {
        return clone;
    }

    public boolean isDelayed(int dirOp) {
        // dirOp must be 0 to 3 because the arrays are fixed at four slots.
        return delayed[dirOp];
    }

    private boolean isMixMinusOn(int dirOp) {
        return mixMinusOn[dirOp];
    }

    public FedFrom getFedFrom(int dirOp) {
        // The mix-minus flag wins over the position: with it set the result is MIX_MINUS whatever
        // position holds, otherwise a position of 5 gives POST_FADER.
        return isMixMinusOn(dirOp) ? FedFrom.MIX_MINUS : lookupFedFrom(position[dirOp]);
    }

    public String getLayerString() {
        // A layer above the last LayerNumber ordinal renders as an empty string; any other layer
        // renders as its decimal number.
        return getLayer() > DeskConstants.LayerNumber.values().length - 1 ? "" : Integer.toString(getLayer());
    }

    public String getRemoteNetworkName() {
        return remoteNetworkName;
    }

    /**
     * Compares every field declared in this class, array contents through Arrays.equals; hashCode
     * mixes the same fields, so equal views hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DirectOutputView that = (DirectOutputView) o;

        if (clone != that.clone) return false;
        if (isol != that.isol) return false;
        if (layer != that.layer) return false;
        if (layerSplitBefore != that.layerSplitBefore) return false;
        if (!Arrays.equals(delayed, that.delayed)) return false;
        if (!entryTable.equals(that.entryTable)) return false;
        if (!formats.equals(that.formats)) return false;
        if (!labels.equals(that.labels)) return false;
        if (!Arrays.equals(mixMinusOn, that.mixMinusOn)) return false;
        if (!Arrays.equals(position, that.position)) return false;
        if (!viewLabel.equals(that.viewLabel)) return false;
        if (!remoteNetworkName.equals(that.remoteNetworkName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = labels.hashCode();
        result = 31 * result + entryTable.hashCode();
        result = 31 * result + (layerSplitBefore ? 1 : 0);
        result = 31 * result + (clone ? 1 : 0);
        result = 31 * result + (isol ? 1 : 0);
        result = 31 * result + viewLabel.hashCode();
        result = 31 * result + formats.hashCode();
        result = 31 * result + (int) layer;
        result = 31 * result + Arrays.hashCode(delayed);
        result = 31 * result + Arrays.hashCode(position);
        result = 31 * result + Arrays.hashCode(mixMinusOn);
        result = 31 * result + remoteNetworkName.hashCode();
        return result;
    }

}
