/*
 * Decodes a path's configuration record from a stream in one fixed field order and keeps it as
 * immutable values and lists. Enumerated fields go through valueAt, which turns an out-of-range
 * index into an IOException instead of an array error. Count-prefixed sections (spill legs, audio
 * types, mono paths, DSP legs) each read a UINT32 count followed by that many items. Writing is
 * refused, and equality compares every decoded field.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class PathConfigData implements ADVData {
    /**
     * Enum value arrays are cached once so each decode indexes them without calling values()
     * again.
     */
    private static final DeskConstants.Format[] FORMAT_VALUES = DeskConstants.Format.values();
	private static final DeskConstants.PathConfigAudioType[] PATH_CONFIG_AUDIO_TYPE_VALUES = DeskConstants.PathConfigAudioType.values();

    private final DeskConstants.Format format;
    private final DeskConstants.Format rootFormat;
    private final int componentNumber;
    private final PathId masterPathID;
    private final int spillLegNo;
    private final List<PathId> spillLegs;
    private final List<DeskConstants.PathConfigAudioType> audioTypes;
    private final List<PathId> monoPathIDs;
    private final List<Long> dspLegs;
    private final int dspChip;

    /**
     * Wire order: format, root format (UINT32 each), component (UINT8), master PathId, spill leg
     * number, then the four counted lists, then the DSP chip; reordering these reads would
     * misalign every later field.
     */
    public PathConfigData(InputStream inputStream) throws IOException, NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {
        final long formatId = UINT32.getLong(inputStream);
        this.format = valueAt(FORMAT_VALUES, formatId);
        final long rootFormatValue = UINT32.getLong(inputStream);
        this.rootFormat = valueAt(FORMAT_VALUES, rootFormatValue);
        this.componentNumber = UINT8.getInt(inputStream);
        this.masterPathID = new PathId(inputStream);
        // The UINT32 is cast to int, so values above the int range come back negative.
        this.spillLegNo = (int) UINT32.getLong(inputStream);

        final long spillLegCount = UINT32.getLong(inputStream);
    	this.spillLegs = new ArrayList<>();
        // A count of zero leaves the list empty and reads nothing more for this section.
        for (int i = 0; i < spillLegCount; i++) {
            this.spillLegs.add(new PathId(inputStream));
        }

        // Audio types sit between spill legs and mono paths on the wire, so this call must stay in
        // this position.
        this.audioTypes = buildAudioTypeList(inputStream);

        final long monoPathCount = UINT32.getLong(inputStream);
    	this.monoPathIDs = new ArrayList<>();
        for (int i = 0; i < monoPathCount; i++) {
            this.monoPathIDs.add(new PathId(inputStream));
        }

        final long dspLegCount = UINT32.getLong(inputStream);
        this.dspLegs = new ArrayList<>();
        for (long i = 0; i < dspLegCount; i++) {
            this.dspLegs.add(UINT32.getLong(inputStream));
        }

        this.dspChip = (int) UINT32.getLong(inputStream);
    }

    /**
     * Reads a UINT32 count, then one UINT8 enum index per entry; for example, count 2 followed by
     * bytes 0 and 1 yields the first two PathConfigAudioType constants in that order.
     */
    private static List<DeskConstants.PathConfigAudioType> buildAudioTypeList(InputStream inputStream) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException, IOException {
        final long audioTypeCount = UINT32.getLong(inputStream);
        final List<DeskConstants.PathConfigAudioType> atList = new ArrayList<>();

        for (int i = 0; i < audioTypeCount; i++) {
            atList.add(valueAt(PATH_CONFIG_AUDIO_TYPE_VALUES, UINT8.getInt(inputStream)));
        }
        return atList;
    }

    /**
     * Shared bounds check for both enum tables; for a five-constant enum, index 5 or any negative
     * index throws IOException naming the bad value.
     */
    private static <T> T valueAt(T[] values, long index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enumeration value: " + index);
        }
        return values[(int) index];
    }

    public DeskConstants.Format getFormat() {
        return format;
    }

    public DeskConstants.Format getRootFormat() {
        return rootFormat;
    }

    public int getComponentNumber() {
        return componentNumber;
    }

    public PathId getMasterPathID() {
        return masterPathID;
    }

    public int getSpillLegNo() {
        return spillLegNo;
    }

    public List<PathId> getSpillLegs() {
        return spillLegs;
    }

    public List<DeskConstants.PathConfigAudioType> getAudioTypes() {
        return audioTypes;
    }

    public List<PathId> getMonoPathIDs() {
        return monoPathIDs;
    }

    public List<Long> getDspLegs() {
        return dspLegs;
    }

    public int getDspChip() {
        return dspChip;
    }

	@Override
    public void write(final OutputStream out) throws IOException {
        // Callers must not try to serialise this type; any write attempt throws at run time.
        throw new UnsupportedOperationException("Write not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final PathConfigData another = (PathConfigData) obj;
        // Lists compare element by element and in order, so the same paths in a different order
        // make two configs unequal.
        return (format == another.format && rootFormat == another.rootFormat && componentNumber == another.componentNumber
                && masterPathID.equals(another.masterPathID) && spillLegNo == another.spillLegNo && spillLegs.equals(another.spillLegs)
                && audioTypes.equals(another.audioTypes) && monoPathIDs.equals(another.monoPathIDs) && dspLegs.equals(another.dspLegs) && dspChip == another.dspChip);
    }

    /**
     * Hashing only the DSP legs stays consistent with equals, because equal configs always have
     * equal DSP leg lists.
     */
    public int hashCode() {
        return dspLegs.hashCode();
    }
}
