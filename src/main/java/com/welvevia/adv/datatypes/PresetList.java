/*
 * Holds a vector of path presets, read from the stream in one step by ADVVector.createInstance.
 * The list can be read but not written back, because write throws UnsupportedOperationException.
 * Equality and hashing delegate to the vector.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PresetList implements ADVData {
    private final ADVVector<PathPreset> pathPresetList;

    public PresetList(final InputStream inputStream) throws IOException {
        pathPresetList = ADVVector.createInstance(inputStream, PathPreset.class);
    }

    public ADVVector<PathPreset> getList() {
        return pathPresetList;
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(final Object o) {
        // Any PresetList, including a subclass instance, is compared through its vector's equals;
        // null and other types give false.
        if (o != null && o instanceof PresetList) {
            final PresetList other = (PresetList) o;
            return other.pathPresetList.equals(this.pathPresetList);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null vector hashes to 0; otherwise the vector's own hash is used, which matches the
        // vector-based equals.
        return pathPresetList != null ? pathPresetList.hashCode() : 0;
    }
}
