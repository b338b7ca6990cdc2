package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ID class of preset objects. this is typically use to indicate the last known location of a preset object like a preset
 * directory.
 */
public class PresetLastLocation implements ADVData {

    /**
     * All 32 bits set marks that no location is stored.
     */
    public static final long EMPTY_ID = 0xFFFFFFFFL;

    private final long id;
    private final DeskConstants.PresetIDType idType;

    /**
     * Create class from input stream.
     *
     * @param inputStream Input stream to create class from.
     * @throws IOException If there is a problem reading from input stream
     */
    public PresetLastLocation(final InputStream inputStream) throws IOException {
        id = UINT32.getLong(inputStream);
        // The type byte indexes PresetIDType by ordinal. A byte out of range throws
        // ArrayIndexOutOfBoundsException.
        idType = DeskConstants.PresetIDType.values()[UINT8.getShort(inputStream)];
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream, id);
        UINT8.writeInt(outputStream, idType.ordinal());
    }

    public DeskConstants.PresetIDType getIdType() {
        return idType;
    }

    /**
     * Needs both the folder type and a non-empty id.
     */
    public boolean containsFolder() {
        return idType.equals(DeskConstants.PresetIDType.FOLDER_ID) && id != EMPTY_ID;
    }

    public boolean containsPreset() {
        return idType.equals(DeskConstants.PresetIDType.PRESET_ID) && id != EMPTY_ID;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "PresetLastLocation{" +
                "id=" + id +
                ", idType=" + idType +
                '}';
    }
}
