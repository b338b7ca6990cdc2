package com.welvevia.adv.datatypes;

/**
 * Type of preset which is being used. This is mainly used for a Preset Folder.
 */
public enum  PresetType {
    /**
     * Ordinals are the wire values, so new constants go at the end.
     */
    PATH,  // Ordinal 0
    DOWNMIX, // Ordinal 1
    EXTERNAL_INPUTS, // Ordinal 2
    METER_LAYOUT, // Ordinal 3
    METER_COLOR, // Ordinal 4
    PATCHING; // Ordinal 5

    /**
     * Cached because values() builds a new array on each call.
     */
    private static final PresetType[] VALUES = values();

    public static PresetType getFromOrdinal(int ord) {
        if (ord > -1 && ord < VALUES.length) {
            return VALUES[ord];
        } else {
            throw new IllegalArgumentException("" + ord);
        }
    }

}
