package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PresetFolderList implements ADVData {
    private final ADVVector<PresetFolder> folderList;

    public PresetFolderList(final InputStream inputStream) throws IOException {
        folderList = ADVVector.createInstance(inputStream, PresetFolder.class);
    }

    public ADVVector<PresetFolder> getList() {
        return folderList;
    }

    /**
     * Find a specific folder with the specified folder id.
     *
     * @param folderId Folder ID to find.
     * @return Matching folder if found, otherwise it is returned a NULL object NO_FOLDER, see object.
     */
    public PresetFolder findFolder(final long folderId) {
        // Linear scan; the first folder with a matching id wins.
        for (final PresetFolder folder : folderList.getContents()) {
            if (folder.getFolderId().getValue() == folderId) {
                return folder;
            }
        }
        // Never null; check isFolderValid on the result instead.
        return PresetFolder.NO_FOLDER;
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        // This list is only received; writing it is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(final Object o) {
        // Uses instanceof, so a subclass instance can compare equal.
        if (o != null && o instanceof PresetFolderList) {
            final PresetFolderList other = (PresetFolderList) o;
            return other.folderList.equals(this.folderList);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return folderList.hashCode();
    }
}
