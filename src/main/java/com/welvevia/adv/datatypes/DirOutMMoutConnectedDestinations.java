/*
 * Decodes a map from each LegType to the ConnectedDestinations attached to it, and infers an audio
 * format from how many legs were sent. The constructor reads a 32-bit entry count, then for each
 * entry a one-byte LegType ordinal followed by a ConnectedDestinations record. getAudioFormat maps
 * the number of distinct legs stored to a Format. Equality and hashing depend only on the map
 * contents, and write throws UnsupportedOperationException.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.EnumMap;
import java.util.Map;

public class DirOutMMoutConnectedDestinations implements ADVData {

    private static final int MONO_LEGS = 1;
    private static final int STEREO_LEGS = 2;
    private static final int SURROUND_LEGS = 6;
    private static final LegType[] LEG_TYPES = LegType.values();
    /**
     * Scratch buffer passed to UINT32.getLong for its four-byte read. Because it is static, every
     * instance shares it.
     */
    private static final byte[] UINT32_BUFFER = new byte[4];
    /**
     * EnumMap keeps entries in LegType declaration order and holds at most one destination set per
     * leg.
     */
    private final Map<LegType, ConnectedDestinations> legDestinationMap = new EnumMap<>(LegType.class);


    public DirOutMMoutConnectedDestinations(InputStream inputStream)
        throws NoSuchMethodException, InvocationTargetException,
        InstantiationException, IllegalAccessException, IOException {

        // Each entry is one UINT8 leg index followed by one ConnectedDestinations record, and the
        // two reads must stay in that order.
        long mapSize = UINT32.getLong(inputStream, UINT32_BUFFER);
        for (long i = 0; i < mapSize; i++) {
            short key = UINT8.getShort(inputStream);
            // LegType has six constants, so only indexes 0 to 5 are valid; 6 or more stops parsing
            // with IOException.
            if (key < 0 || key >= LEG_TYPES.length) {
                throw new IOException("Leg type out of range: " + key);
            }
            LegType legType = LEG_TYPES[key];
            ConnectedDestinations connectedDestinations =
                new ConnectedDestinations(inputStream);
            // A repeated leg index overwrites the earlier entry, so the map can end up with fewer
            // legs than mapSize.
            legDestinationMap.put(legType, connectedDestinations);
        }
    }

    public ConnectedDestinations get(LegType legType) {
        return legDestinationMap.get(legType);
    }

    public Map<LegType, ConnectedDestinations> getDestinationsMap() {
        // Returns the live map rather than a copy, so changes made through it alter get,
        // getAudioFormat and equality.
        return this.legDestinationMap;
    }

    public DeskConstants.Format getAudioFormat() {
        // Counts distinct legs, not which legs they are. Entries for M_L and R give size 2 and
        // STEREO. Three legs such as M_L, R and C match no case and give NO_WIDTH, as does an
        // empty map.
        switch (legDestinationMap.size()) {
            case MONO_LEGS:
                return DeskConstants.Format.MONO;
            case STEREO_LEGS:
                return DeskConstants.Format.STEREO;
            case SURROUND_LEGS:
                return DeskConstants.Format.SURROUND_5_1;
            default:
                return DeskConstants.Format.NO_WIDTH;
        }

    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        DirOutMMoutConnectedDestinations that = (DirOutMMoutConnectedDestinations) o;

        return legDestinationMap.equals(that.legDestinationMap);
    }

    @Override
    public int hashCode() {
        return legDestinationMap.hashCode();
    }

    public enum LegType {
        M_L,
        R,
        C,
        LFE,
        Ls,
        Rs
    }

    public enum ConnectedDestinationsType {
        INSERTS,
        DIRECT_OUTPUTS,
        FADER_INSERT_SENDS,
        FADER_INSERT_RETURNS,
        CALLISTO_DIRECT_OUTPUTS,
        CALLISTO_MM_OUTPUTS,
        RESOURCE_COUNT
    }
}
