/*
 * Mutable holder of a path's label, audio format and patch table entries, with value-based equals
 * and hashCode. The Input1Entries accessors read and write the patchTableEntries field.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.util.List;

public class PathView {

    protected String label;
    protected DeskConstants.Format audioFormat;
    /**
     * The setter stores the caller's list by reference, so later changes to that list alter equals
     * and hashCode results.
     */
    protected List<AbstractPatchTableEntry> patchTableEntries;

    public String getLabel() {
        return label;
    }

    public void setLabel(String faderName) {
        this.label = faderName;
    }

    public DeskConstants.Format getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(DeskConstants.Format audioFormat) {
        this.audioFormat = audioFormat;
    }

    public List<AbstractPatchTableEntry> getInput1Entries() {
        return patchTableEntries;
    }

    public void setInput1Entries(List<AbstractPatchTableEntry> input1Entries) {
        this.patchTableEntries = input1Entries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain PathView.
        if (o == null || getClass() != o.getClass()) return false;

        PathView pathView = (PathView) o;

        if (audioFormat != pathView.audioFormat) return false;
        if (label != null ? !label.equals(pathView.label) : pathView.label != null) return false;
        if (patchTableEntries != null ? !patchTableEntries.equals(pathView.patchTableEntries) : pathView.patchTableEntries != null)
            return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier 31, with null fields adding 0. This
        // keeps the hash consistent with equals.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (audioFormat != null ? audioFormat.hashCode() : 0);
        result = 31 * result + (patchTableEntries != null ? patchTableEntries.hashCode() : 0);
        return result;
    }
}
