/*
 * Holds a 64-bit pattern in which the bit at each PathPresetsConstants ordinal says whether that
 * preset property is on. Instances are read from and written to an ADV stream through UINT64.
 * isPropertyOn and dump both test single bits of the pattern's value. Two instances are equal when
 * their patterns are equal.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bit pattern of the path preset properties, one bit per {@link PathPresetsConstants} ordinal.
 */
public class PathPresetProperties implements ADVData {
    /**
     * The reference is final, but the copy constructor shares the source's UINT64 instance rather
     * than building a new one.
     */
    private final UINT64 propertiesBitPattern;

    public PathPresetProperties(InputStream bais) throws IOException {
        propertiesBitPattern = new UINT64(bais);
    }

    public PathPresetProperties(PathPresetProperties requiredData) {
        // A null source gives a zero pattern, so isPropertyOn returns false for every constant.
        if (requiredData == null) {
            propertiesBitPattern = new UINT64(0L);
        } else {
            propertiesBitPattern = requiredData.getPropertiesBitPattern();
        }
    }

    public PathPresetProperties(UINT64 propertyBitPattern) {
        this.propertiesBitPattern = propertyBitPattern;
    }

    @Override
    public void write(OutputStream bos) throws IOException {
        propertiesBitPattern.write(bos);
    }

    /**
     * The bit index is the enum ordinal. For example, PROCESSING_EQ has ordinal 2, so it tests bit
     * 2 (value 4). Reordering or inserting constants therefore changes how stored patterns are
     * read.
     */
    public boolean isPropertyOn(PathPresetsConstants presetConst) {
        return propertiesBitPattern.getValue().testBit(presetConst.ordinal());
    }


    @Override
    public boolean equals(Object o) {
        // The instanceof check already rejects null, and it lets subclass instances compare equal
        // on the pattern alone.
        if (o == null || !(o instanceof PathPresetProperties)) {
            return false;
        }
        PathPresetProperties other = (PathPresetProperties) o;

        return other.propertiesBitPattern.equals(propertiesBitPattern);
    }


    @Override
    public int hashCode() {
        return propertiesBitPattern.hashCode();
    }


    /**
     * Writes a separator at error level, then one debug line per constant in ordinal order. The
     * inner loop finds the constant whose ordinal equals i.
     */
    public void dump() {

        String msg = "--------------------------------";
        WelveviaLogger.error(LoggingCategory.PRESETS, msg);
        for (int i = 0; i < PathPresetsConstants.values().length; i++) {

            for (PathPresetsConstants constant : PathPresetsConstants.values()) {
                if (constant.ordinal() == i) {
                    msg = "PathPresetProperties.dump() " + constant.name() + " = " + propertiesBitPattern.getValue().testBit(i);
                    WelveviaLogger.debug(LoggingCategory.PRESETS, msg);
                    break;
                }
            }
        }
    }


    public UINT64 getPropertiesBitPattern() {
        return propertiesBitPattern;
    }
}
