/*
 * Parses a preset backup header in a fixed order: option version data, a one-byte preset type, a
 * description string, a 64-bit load properties value and a one-byte audio pack. All fields are
 * final and are set only by the stream constructor. Equality and hashing use all five fields, so
 * two headers match only when every field matches.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Preset backup data header. This contains some basic information about the preset stored in the data stream.
 */
public class PresetBackupDataHeader implements ADVData {
    private final OptionVersionNumberData optionVersionNumberData;
    private final PresetType presetType;
    private final String description;
    private final BigInteger loadProps;
    private final DeskConstants.AudioPacks audioPack;

    public PresetBackupDataHeader(InputStream inputStream) throws IOException {
        optionVersionNumberData = new OptionVersionNumberData(inputStream);
        // PresetType.getFromOrdinal throws IllegalArgumentException for a byte outside 0 to 5, and
        // that exception leaves this constructor.
        presetType = PresetType.getFromOrdinal(UINT8.getInt(inputStream));
        description = ADVString.getString(inputStream);
        loadProps = UINT64.getBigInt(inputStream);
        audioPack = DeskConstants.AudioPacks.getAudioPack(UINT8.getInt(inputStream));
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public DeskConstants.AudioPacks getAudioPack() {
        return audioPack;
    }

    public String getDescription() {
        return description;
    }

    public BigInteger getLoadProps() {
        return loadProps;
    }

    public OptionVersionNumberData getOptionVersionNumberData() {
        return optionVersionNumberData;
    }

    public PresetType getPresetType() {
        return presetType;
    }

    @Override
    public String toString() {
        return "PresetBackupDataHeader{" +
                "audioPack=" + audioPack +
                ", optionVersionNumberData=" + optionVersionNumberData +
                ", presetType=" + presetType +
                ", description='" + description + '\'' +
                ", loadProps=" + loadProps +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PresetBackupDataHeader that = (PresetBackupDataHeader) o;

        // audioPack and presetType compare by reference, which is exact for enum constants; the
        // other three fields compare with equals.
        return audioPack == that.audioPack
                && optionVersionNumberData.equals(that.optionVersionNumberData)
                && presetType == that.presetType
                && description.equals(that.description)
                && loadProps.equals(that.loadProps);

    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals uses, with the usual multiplier of 31, so
        // equal headers get equal hashes.
        int result = optionVersionNumberData.hashCode();
        result = 31 * result + presetType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + loadProps.hashCode();
        result = 31 * result + audioPack.hashCode();
        return result;
    }
}
