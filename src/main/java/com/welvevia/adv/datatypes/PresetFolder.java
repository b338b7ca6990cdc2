package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class for storing data which has information about a preset folder.
 */
public class PresetFolder implements ADVData {

    /**
     * Shared sentinel returned in place of null; isFolderValid is false for it.
     */
    public static final PresetFolder NO_FOLDER = new PresetFolder();

    private static final String NO_FOLDER_SELECTED = "NoFolderSelected";
    /**
     * Sentinel id. Any folder that carries it reports isFolderValid as false.
     */
    private static final int INVALID_FOLDER_ID = 0xFFFFFE;

    private static final int INDEX_DEFAULT_PATH_FOLDER = 0;
    /**
     * Ids 0 to 5 inclusive are default folders, and id 0 is the default path folder.
     */
    private static final int MAX_INDEX_DEFAULT_FOLDER = 5;

    private final UINT32 folderId;
    private final ADVString folderLabel;
    private final ADVDate modifiedDate;
    private final PresetType presetType;

    /**
     * Create a preset folder data object from the given input stream.
     * <p/>
     * If the input stream data is not valid for building the class the default invalid data is used.
     *
     * @param inputStream Input stream to collect preset folder data from.
     * @throws IOException if there was an issue reading the input stream.
     */
    public PresetFolder(final InputStream inputStream) throws IOException {
        // The temporaries let each final field be assigned exactly once, whichever branch runs.
        UINT32 tmpFolderId;
        ADVString tmpFolderLabel;
        ADVDate tmpModifiedDate;
        PresetType tmpPresetType;

        try {
            tmpFolderId = new UINT32(inputStream);
            tmpFolderLabel = new ADVString(inputStream);
            tmpModifiedDate = new ADVDate(inputStream);
            tmpPresetType = PresetType.getFromOrdinal(UINT8.getInt(inputStream));
        } catch (IllegalArgumentException ex) {
            tmpFolderId = new UINT32(INVALID_FOLDER_ID);
            tmpFolderLabel = new ADVString(NO_FOLDER_SELECTED);
            tmpModifiedDate = new ADVDate(0L);
            tmpPresetType = PresetType.PATH;
        }

        folderId = tmpFolderId;
        folderLabel = tmpFolderLabel;
        modifiedDate = tmpModifiedDate;
        presetType = tmpPresetType;
    }

    /**
     * Create object with invalid values.
     * <p/>
     * Used to prevent NULL access checks and for list handling.
     */
    private PresetFolder() {
        folderId = new UINT32(INVALID_FOLDER_ID);
        folderLabel = new ADVString(NO_FOLDER_SELECTED);
        modifiedDate = new ADVDate(0L);
        presetType = PresetType.PATH;
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        // Mirrors the stream constructor: id, label, date, then the type ordinal as UINT8.
        folderId.write(outputStream);
        folderLabel.write(outputStream);
        modifiedDate.write(outputStream);
        UINT8.writeInt(outputStream, presetType.ordinal());
    }

    public UINT32 getFolderId() {
        return folderId;
    }

    public String getFolderLabel() {
        return folderLabel.getStringData();
    }

    public boolean isFolderValid() {
        return getFolderId().getValue() != INVALID_FOLDER_ID;
    }

    public ADVDate getModifiedDate() {
        return modifiedDate;
    }

    public PresetType getPresetType() {
        return presetType;
    }

    public boolean isDefaultFolder() {
        return folderId.getValue() <= MAX_INDEX_DEFAULT_FOLDER;
    }

    public boolean isDefaultPathFolder() {
        return getFolderId().getValue() == INDEX_DEFAULT_PATH_FOLDER;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PresetFolder that = (PresetFolder) o;

        return folderId.equals(that.folderId)
                && folderLabel.equals(that.folderLabel)
                && modifiedDate.equals(that.modifiedDate)
                && presetType == that.presetType;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal folders hash alike.
        int result = folderId.hashCode();
        result = 31 * result + folderLabel.hashCode();
        result = 31 * result + presetType.hashCode();
        result = 31 * result + modifiedDate.hashCode();
        return result;
    }
}
