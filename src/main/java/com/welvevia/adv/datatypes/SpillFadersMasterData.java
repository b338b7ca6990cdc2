/*
 * Decodes and re-encodes a pair of audio formats, one for the master path and one for the assigned
 * path, each carried on the stream as an INT32 id that DeskConstants.Format.getFormatById
 * resolves. The constructor reads the two ids in a fixed order and write emits them in the same
 * order. Two instances are equal when both formats match, and the hash code combines both.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SpillFadersMasterData implements ADVData {

	private DeskConstants.Format masterPathAudioFormat;
    private DeskConstants.Format assignedPathAudioFormat;

    /**
     * Reads the master id first and the assigned id second. write depends on this order, so
     * swapping these two lines would swap the formats on a round trip.
     */
    public SpillFadersMasterData(InputStream bais) throws IOException {
        masterPathAudioFormat = DeskConstants.Format.getFormatById(INT32.getInt(bais));
        assignedPathAudioFormat = DeskConstants.Format.getFormatById(INT32.getInt(bais));
    }

    public DeskConstants.Format getMasterPathAudioFormat() {
        return masterPathAudioFormat;
    }

    public DeskConstants.Format getAssignedPathAudioFormat() {
        return assignedPathAudioFormat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpillFadersMasterData that = (SpillFadersMasterData) o;

        // Formats are compared with !=, so two instances are equal only when getFormatById
        // returned the very same objects for both paths.
        if (assignedPathAudioFormat != that.assignedPathAudioFormat) return false;
        if (masterPathAudioFormat != that.masterPathAudioFormat) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = masterPathAudioFormat.hashCode();
        result = 31 * result + assignedPathAudioFormat.hashCode();
        return result;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        INT32.writeInt(outputStream, masterPathAudioFormat.getId());
        INT32.writeInt(outputStream, assignedPathAudioFormat.getId());
    }

    @Override
    public String toString() {
        return "MasterPathAudioFormat{" +
                "masterPathAudioFormat=" + masterPathAudioFormat +
                ", assignedPathAudioFormat=" + assignedPathAudioFormat +
                '}';
    }
}
