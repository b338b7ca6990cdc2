/*
 * Holds a remote port reference as two unsigned 32-bit values, a hardware id and a port id, read
 * and written as two UINT32s in that order. The port id is packed: the low 12 bits are the port
 * index, the next 4 bits a style mapped to DeskConstants.IOStyleID by ordinal, and bits 16 and up
 * are extra info. Instances sort by hardware id, then by port id.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.patch.PatchSource;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemotePortID implements ADVData, Comparable<RemotePortID>, PatchSource {

    /**
     * These sentinels are set by the invalid constructor. INVALID_PORT sets all twelve index bits
     * and leaves style and extra info at zero.
     */
    public static final long INVALID_HARDWARE = 0xFFFF_FFFFl;
    public static final long INVALID_PORT = 0x0FFFl;
    private long hardwareId;
    private long portId;

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public RemotePortID() {
        hardwareId = 0;
        portId = 0;
    }

    public RemotePortID(int hardwareId, int portId) {
        this.hardwareId = hardwareId;
        this.portId = portId;
    }

    public RemotePortID(boolean invalid) {
        this();
        if (invalid) {
            hardwareId = INVALID_HARDWARE;
            portId = INVALID_PORT;
        }
    }

    public RemotePortID(InputStream bais) throws IOException {
        hardwareId = UINT32.getLong(bais);
        portId = UINT32.getLong(bais);
    }

    public RemotePortID(UINT32 portId) {
        hardwareId = 0;
        this.portId = portId.getValue();
    }

    public RemotePortID(RemotePortID copyFrom) {
        hardwareId = copyFrom.hardwareId;
        portId = copyFrom.portId;
    }
    // </editor-fold>

    protected void writeAlias(OutputStream outputStream) throws IOException {
        new ADVString("").write(outputStream);
    }

    public void writeWithAlias(OutputStream outputStream) throws IOException {
        writeAlias(outputStream);
        UINT32.writeLong(outputStream, hardwareId);
        UINT32.writeLong(outputStream, portId);
    }

    /**
     * The plain write omits the alias, so the InputStream constructor can read its output straight
     * back.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        writeWithoutAlias(outputStream);
    }

    public void writeWithoutAlias(OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream, hardwareId);
        UINT32.writeLong(outputStream, portId);
    }

    public long getHardwareId() {
        return hardwareId;
    }

    public long getPortId() {
        return portId;
    }

    /**
     * Worked example for the three getters below: a port id of 0x23005 gives index 0x005 = 5,
     * style (0x23005 >> 12) & 0xF = 3, and extra info 0x23005 >> 16 = 2.
     */
    public int getPortIndex() {
        return (int) (0xFFF & portId);
    }

    public int getPortStyle() {
        return 0xF & ((int) portId >> 12);
    }

    public int getExtraInfo() {
        return (int) (portId >> 16);
    }

    /**
     * Uses the style nibble (0 to 15) as an ordinal, so it must fall inside the enum's constant
     * count or the array lookup throws.
     */
    public DeskConstants.IOStyleID getIOStyle() {
        int styleValue = getPortStyle();
        return DeskConstants.IOStyleID.values()[styleValue];
    }

    public boolean isValidPort() {
        return isValidHardwareID()
                && isValidPortID();
    }

    public boolean isValidPortID() {
        return (portId >= 0 && portId != INVALID_PORT);
    }

    private boolean isValidHardwareID() {
        return (hardwareId >= 0 && hardwareId != INVALID_HARDWARE);
    }

    @Override
    public String toString() {
        return "hid " + hardwareId + " portId " + portId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemotePortID other = (RemotePortID) obj;
        return (this.hardwareId == other.hardwareId && this.portId == other.portId);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = (int) (83 * hash + this.hardwareId);
        hash = (int) (83 * hash + this.portId);
        return hash;
    }

    /**
     * Orders by hardware id, then by port id, both as signed long comparisons.
     */
    @Override
    public int compareTo(RemotePortID other) {

        int result;

        if (equals(other)) {
            result = 0;
        } else {
            result = Long.compare(hardwareId, other.hardwareId);
            if (result == 0) {
                result = Long.compare(portId, other.portId);
            }
        }
        return result;
    }

    /**
     * The cast binds before the shift, and the shift before the mask, so shift 12 with mask 0xF on
     * port id 0x3005 picks lookup.charAt(3).
     */
    public char lookupSubmask(int shift, int mask, String lookup) {
        return lookup.charAt((int) portId >> shift & mask);
    }
}
