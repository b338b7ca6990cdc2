/*
 * Decodes one external input's view data: index, name, audio format, label, a count-prefixed list
 * of ExternalInputTableEntry rows and a lock state. The row list is left null when the count is
 * zero. getEntries hides that by returning a shared read-only empty list, so callers always
 * receive a non-null list.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.patch.LockState;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the external input data, including aliased external inputs.
 */
public class ExternalInputViewEntry implements ADVData {

    /**
     * A single instance is shared by every object with no rows. Because it is unmodifiable,
     * callers cannot add to it through getEntries.
     */
    private static final List<ExternalInputTableEntry> EMPTY_LIST =
            Collections.unmodifiableList(new ArrayList<ExternalInputTableEntry>());
    private long index;
    private String name;
    private String label;
    private final List<ExternalInputTableEntry> entries;
    private DeskConstants.Format audioFormat;
    private LockState lockState;

    public ExternalInputViewEntry(InputStream in) throws IOException {
        index = UINT32.getLong(in);
        name = ADVString.getString(in);
        audioFormat = DeskConstants.Format.getFormatById(INT32.getInt(in));
        label = ADVString.getString(in);

        // The count is read as unsigned 32-bit into a long, and the loop index is also a long, so
        // large counts do not wrap negative.
        long numInt = UINT32.getLong(in);
        if (numInt > 0) {
            entries = new ArrayList<ExternalInputTableEntry>();
            for (long i = 0; i < numInt; i++) {
                entries.add(new ExternalInputTableEntry(in));
            }
        } else {
            entries = null;
        }
        // The lock state arrives as a UINT32 and is narrowed to int before the lookup.
        lockState = LockState.getStateByInt((int) UINT32.getLong(in));
    }

    @Override
	public void write(OutputStream os) throws IOException {
		
	}

	public DeskConstants.Format getAudioFormat() {
        return audioFormat;
    }

    public String getName() {
        return name;
    }

    /**
     * name, index and label take part in equals and hashCode. Changing them while the object sits
     * in a hash-based collection leaves it filed under its old hash.
     */
    public void setName(String name) {
        this.name = name;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ExternalInputTableEntry> getEntries() {
        return entries != null ? entries : EMPTY_LIST;
    }

    public LockState getLockState() {
        return lockState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExternalInputViewEntry that = (ExternalInputViewEntry) o;

        // A row list decoded from a zero count is null and is compared as null, so it matches only
        // another instance that also read zero rows.
        return audioFormat == that.audioFormat &&
                (entries != null ? entries.equals(that.entries) : that.entries == null) &&
                index == that.index &&
                (label != null ? label.equals(that.label) : that.label == null) &&
                lockState == that.lockState &&
                (name != null ? name.equals(that.name) : that.name == null);
    }

    @Override
    public int hashCode() {
        // The hash accumulates in a long and is truncated to int at the end. With index 1 and
        // every other field null it is 31^5 = 28629151.
        long result = index;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        result = 31 * result + (audioFormat != null ? audioFormat.hashCode() : 0);
        result = 31 * result + (lockState != null ? lockState.hashCode() : 0);
        return (int) result;
    }

}
