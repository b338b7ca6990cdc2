/*
 * Decodes one path's model record from a read-only stream into fixed fields that are then exposed
 * through getters. The constructor is the only place data enters: it reads a format id, a typed
 * port label, a nine-byte flag block, numeric fields, three path ids, label and host strings, and
 * pairing flags, strictly in stream order. Each reader consumes bytes from the shared stream, so
 * reordering any read shifts every later field. Writing is refused, so instances can only come
 * from incoming data.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVPathModelData implements ADVData {

    /**
     * Cached once so the constructor can map a raw byte to a path type by ordinal without building
     * a new array on every decode.
     */
    private static final DeskConstants.PathType[] PATH_TYPE_VALUES = DeskConstants.PathType.values();
    private DeskConstants.Format format;
    private ADVTypedLabel portLabel;
    private boolean cloned;
    private boolean vcaMasterStatus;
    private boolean vcaSlaveStatus;
    private boolean isolatedStatus;
    private boolean partialIsolateStatus;
    private boolean locked;
    private boolean onScratch;
    private DeskConstants.PathType pathType;
    private boolean accessible;
    private int faderSectionNumber;
    private int patchedSignalType;
    private final int labelType;
    private final boolean assignedFader;
    private final PathId mixMinusOutputContribOpenPath;
    private final PathId mixMinusOutputContribClosedPath;
    private final PathId faderPath;
    private final String faderLabel;
    private final String remoteHostName;
    private final String remoteFaderLabel;
    private final String remoteResId;
    /**
     * One byte each for cloned, VCA master, VCA slave, isolated, partial isolate, locked,
     * on-scratch, path type and accessible, in that order.
     */
    private static final int BYTE_BLOCK_SIZE = 9;
    /**
     * Static scratch buffer: every instance reads its nine flag bytes into this same array before
     * copying them into fields.
     */
    private static final byte[] BYTE_BLOCK = new byte[BYTE_BLOCK_SIZE];
    private final boolean paired;
    private final boolean pairable;

    /**
     * Create a path model data object from the stream
     *
     * @param bais - the data
     * @throws IOException
     */
    public ADVPathModelData(InputStream bais) throws IOException {

        // The UINT32 is narrowed to int before the format lookup.
        int formatValue = (int) UINT32.getLong(bais);
        format = DeskConstants.Format.getFormatById(formatValue);
        // An id that the lookup does not recognise yields null, which is replaced by NO_WIDTH so
        // getFormat never returns null.
        format = (format == null) ? DeskConstants.Format.NO_WIDTH : format;
        portLabel = new ADVTypedLabel(bais);
        // readFully either fills all nine bytes or throws, so a short stream fails here rather
        // than leaving stale bytes from a previous decode.
        new DataInputStream(bais).readFully(BYTE_BLOCK);
        int byteBlockIndex = 0;
        cloned = BYTE_BLOCK[byteBlockIndex++] != 0;
        vcaMasterStatus = BYTE_BLOCK[byteBlockIndex++] != 0;
        vcaSlaveStatus = BYTE_BLOCK[byteBlockIndex++] != 0;
        isolatedStatus = BYTE_BLOCK[byteBlockIndex++] != 0;
        partialIsolateStatus = BYTE_BLOCK[byteBlockIndex++] != 0;
        locked = BYTE_BLOCK[byteBlockIndex++] != 0;
        onScratch = BYTE_BLOCK[byteBlockIndex++] != 0;
        // Java bytes are signed, so raw values 128 to 255 arrive here as negative numbers and are
        // rejected by the range check below.
        int pathTypeValue = BYTE_BLOCK[byteBlockIndex++];
        pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
        // Index 8, the last byte, is read without incrementing because nothing follows it in the
        // block.
        accessible = BYTE_BLOCK[byteBlockIndex] != 0;
        faderSectionNumber = (int) UINT32.getLong(bais);
        patchedSignalType = UINT8.getInt(bais);

        // For example, a byte of 2 selects the third PathType constant if the enum has at least
        // three; a negative or too-large value leaves TYPE_UNSPECIFIED.
        if (pathTypeValue >= 0 && pathTypeValue < PATH_TYPE_VALUES.length) {
            pathType = PATH_TYPE_VALUES[pathTypeValue];
        }

        labelType = UINT8.getInt(bais);

        assignedFader = ADVBoolean.getBoolean(bais);
        mixMinusOutputContribOpenPath = new PathId(bais);
        mixMinusOutputContribClosedPath = new PathId(bais);
        faderPath = new PathId(bais);
        faderLabel = ADVString.getString(bais);
        remoteHostName = ADVString.getString(bais);
        remoteFaderLabel = ADVString.getString(bais);

        // The stream carries pairable before paired, the reverse of the field declarations.
        pairable = ADVBoolean.getBoolean(bais);
        paired = ADVBoolean.getBoolean(bais);
        remoteResId = ADVString.getString(bais);
    }


    @Override
    public void write(OutputStream bos) throws IOException {
        // Always throws, so callers must not try to send this object back out.
        throw new IOException("AudioPack is read only");
    }

    @Override
    public String toString() {
        return "ADVPathModelData [format=" + format + ", portLabel="
                + portLabel + ", cloned=" + cloned + ", vcaMasterStatus="
                + vcaMasterStatus + ", vcaSlaveStatus=" + vcaSlaveStatus
                + ", isolatedStatus=" + isolatedStatus
                + ", partialIsolateStatus=" + partialIsolateStatus
                + ", locked=" + locked + ", onScratch=" + onScratch
                + ", pathType=" + pathType + ", accessible=" + accessible
                + ", faderSectionNumber=" + faderSectionNumber
                + ", faderLabel=" + faderLabel
                + ", remoteHostName=" + remoteHostName + ", remoteFaderLabel=" + remoteFaderLabel + "]";
    }


    public DeskConstants.Format getFormat() {
        return format;
    }


    public String getPortLabel() {
        // Both this and getLabelType come from the typed label read from the stream.
        return portLabel.getLabelText();
    }


    public DeskConstants.LabelType getLabelType() {
        return portLabel.getLabelType();
    }


    public boolean isCloned() {
        return cloned;
    }


    public boolean isVcaMasterStatus() {
        return vcaMasterStatus;
    }


    public boolean isVcaSlaveStatus() {
        return vcaSlaveStatus;
    }


    public boolean isIsolatedStatus() {
        return isolatedStatus;
    }

    public boolean isPartialIsolateStatus() {
        return partialIsolateStatus;
    }

    public boolean isLocked() {
        return locked;
    }

    public DeskConstants.PathType getPathType() {
        return pathType;
    }

    public boolean isOnScratch() {
        return onScratch;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public int getFaderSectionNumber() {
        return faderSectionNumber;
    }

    public int getPatchSignalType() {
        return patchedSignalType;
    }

    public boolean isAssignedFader() {
        return assignedFader;
    }

    public PathId getMixMinusOutputContribOpenPath() {
        return mixMinusOutputContribOpenPath;
    }

    public PathId getMixMinusOutputContribClosedPath() {
        return mixMinusOutputContribClosedPath;
    }

    public PathId getFaderPath() {
        return faderPath;
    }

    public String getFaderLabel() {
        return faderLabel;
    }

    public String getRemoteFaderLabel() {
        return remoteFaderLabel;
    }

    public String getRemoteHostName() {
        return remoteHostName;
    }

    public boolean isPaired() {
        return paired;
    }

    public boolean isPairable() {
        return pairable;
    }

    public String getRemoteResId() {
        return remoteResId;
    }
}
