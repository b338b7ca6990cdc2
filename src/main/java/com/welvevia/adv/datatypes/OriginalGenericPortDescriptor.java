/*
 * Reads a port descriptor record from a byte stream field by field and writes it back in the same
 * order, with the two enum fields carried on the wire as 32-bit ordinals. Accessors hand out the
 * parsed wrappers or their plain values, and getPortName falls back from the local name to the
 * remote one. Equality and hashing use only the port id, so two descriptors of one port match even
 * when their names or associations differ. The copy constructor shares the prototype's field
 * objects, while clone() builds fresh wrappers for each field.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OriginalGenericPortDescriptor implements ADVData, Cloneable {
    public static final int PAIR_LEFT = 0;
    public static final int PAIR_RIGHT = 1;
    public static final int MONO = 2;

    private RemotePortID portId;                    /**  id for the port  */
    private ADVString remoteName;                   /** remote dev specific name for this port  */
    private ADVString portDesc;                     /** remote device / container desc */
    private DeskConstants.IOTypeID portType;        /** Source type p: inport, o: outport, c: commitport, h: host pdr port, g: host in pgr port */
    private DeskConstants.IOOwnership ownershipState; /** shared/restricted */
    private INT32 ownerId;                          /** Either owner id for restricted ports, ownership-resource id for shared ports */
    private INT32 portAssoc;                        /** Value that describes association */
    private RemotePortID portOtherLegId;            /** In or out port id of otherleg associated to in-port */
    private ADVString localName;                     /** Remote device and local modifiable source name   */
    private INT32 localAssoc;                  /** The current port assoc on this port  */
    private RemotePortID localOtherLegId;           /** The current locOtherId on this port  */

    /**
     * Fields are consumed in the order write() emits them, so reordering either side breaks
     * round-tripping; a reader failure or an out-of-range enum index ends construction with an
     * IOException.
     */
    public OriginalGenericPortDescriptor(InputStream bais) throws IOException {
        portId  = new RemotePortID(bais);
        remoteName = new ADVString(bais);
        portDesc = new ADVString(bais);
        int type = INT32.getInt(bais);
        portType = enumValue(DeskConstants.IOTypeID.values(), type);
        int owner = INT32.getInt(bais);
        ownershipState =  enumValue(DeskConstants.IOOwnership.values(), owner);
        ownerId = new INT32(bais);
        portAssoc = new INT32(bais);
        portOtherLegId = new RemotePortID(bais);
        localName = new ADVString(bais);
        localAssoc = new INT32(bais);      /**< The current port assoc on this port  */
        localOtherLegId = new RemotePortID(bais);   /**< The current locOtherId on this port  */

        // toString() prints every field, so this debug line records the whole parsed record.
        WelveviaLogger.getLogger(LoggingCategory.CONSOLE_IO).debug("CONSOLE IO " + this.toString());
    }

    /**
     * Maps a wire ordinal to its enum constant by array position and rejects anything outside
     * 0..length-1 with an IOException rather than an ArrayIndexOutOfBoundsException; for a
     * five-constant array, index 4 returns the last constant while 5 or -1 throws.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index " + index);
        }
        return values[index];
    }

    // shallow copy: shares the field objects of the prototype
    public OriginalGenericPortDescriptor(OriginalGenericPortDescriptor prototype)
    {
        this.portId = prototype.portId;
        this.remoteName = prototype.remoteName;
        this.portDesc = prototype.portDesc;
        this.portType = prototype.portType;
        this.ownershipState = prototype.ownershipState;
        this.ownerId = prototype.ownerId;
        this.portAssoc = prototype.portAssoc;
        this.portOtherLegId = prototype.portOtherLegId;
        this.localName = prototype.localName;
        this.localAssoc = prototype.localAssoc;
        this.localOtherLegId = prototype.localOtherLegId;
    }

    /**
     * Mirrors the reading constructor's order. Enums go out as their ordinal(), so a record read
     * back through enumValue restores the same constant only while the enum's declaration order
     * stays unchanged.
     */
    @Override
    public void write(OutputStream baos) throws IOException {
        portId.write(baos);
        remoteName.write(baos);
        portDesc.write(baos);
        new INT32(portType.ordinal()).write(baos);
        new INT32(ownershipState.ordinal()).write(baos) ;
        ownerId.write(baos);
        portAssoc.write(baos);
        portOtherLegId.write(baos);
        localName.write(baos);
        localAssoc.write(baos);
        localOtherLegId.write(baos);

        this.getIOStyle();
    }

    public RemotePortID getPortID() {
        return portId;
    }

    public String getRemoteName() {
        return remoteName.getStringData();
    }

    public String getDesc() {
        return portDesc.getStringData();
    }

    public int getPortAssoc() {
        return portAssoc.getValue();
    }

    public int getAssoc() {
        return localAssoc.getValue();
    }

    /**
     * Prefers the locally editable name and falls back to the remote name only when the local one
     * is empty; e.g. local "" with remote "In 3" gives "In 3", while a local name of a single
     * space is returned as it is.
     */
    public String getPortName() {
        String returnString = localName.getStringData();

        if(returnString.length() == 0) {
            returnString = remoteName.getStringData();
        }

        return returnString;
    }

    public RemotePortID getLocalOtherLegId() {
        return localOtherLegId;
    }

    public DeskConstants.IOOwnership getOwnershipState() {
        return ownershipState;
    }

    public RemotePortID getPortOtherLegId() {
        return portOtherLegId;
    }

    public DeskConstants.IOTypeID getPortType() {
        return portType;
    }

    /**
     * Returns ownership id for restricted ports and resource-ownership id
     * for shared ports
     *
     * @return the ownerId
     */
    public int getOwnerId() {
        return ownerId.getValue();
    }

    /**
     * Returns boolean: Has pair true/ false.
     * @return
     */
    public boolean hasPair() {
        // Returns false when no other-leg id was set; otherwise RemotePortID.isValidPort() decides
        // whether the id counts as a real port.
        return portOtherLegId != null && portOtherLegId.isValidPort();
    }

    public DeskConstants.IOStyleID getIOStyle() {
        return portId.getIOStyle();
    }

    /**
     * Identity is the port id alone, and the getClass() test keeps subclass instances from
     * matching this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OriginalGenericPortDescriptor other = (OriginalGenericPortDescriptor) obj;
        // Passes when both ids are the same reference, including both null, or when a non-null id
        // equals the other's; a null id against a non-null one fails.
        if (this.portId != other.portId && (this.portId == null || !this.portId.equals(other.portId))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal descriptors hash alike; a null port id
        // yields 73 * 3 = 219.
        int hash = 3;
        hash = 73 * hash + (this.portId != null ? this.portId.hashCode() : 0);
        return hash;
    }

    /**
     * Returns a deep copy of this GenericPortDescriptor.
     * @return
     */
    @Override
    public Object clone() {
        // super.clone() copies the references, then each wrapper is rebuilt from its value so the
        // copy shares no wrapper objects, while enum constants are kept as they are. If
        // super.clone() throws, the error is logged and null is returned.
        OriginalGenericPortDescriptor clone = null;
        try {
            clone = (OriginalGenericPortDescriptor) super.clone();
            clone.portId = new RemotePortID(portId);
            clone.remoteName = new ADVString(remoteName.getStringData());
            clone.portDesc = new ADVString(portDesc.getStringData());
            clone.portType = portType;
            clone.ownershipState = ownershipState;
            clone.ownerId = new INT32(ownerId.getValue());
            clone.portAssoc = new INT32(portAssoc.getValue());
            clone.portOtherLegId = new RemotePortID(portOtherLegId);
            clone.localName = new ADVString(localName.getStringData());
            clone.localAssoc = new INT32(localAssoc.getValue());
            clone.localOtherLegId = new RemotePortID(localOtherLegId);
        } catch (CloneNotSupportedException ex) {
            WelveviaLogger.error(LoggingCategory.GENERAL, ex);
        }
        return clone;
    }


    @Override
    final public String toString() {
        // The PortName label shows the remote name, not the fallback result of getPortName().
        StringBuilder sb = new StringBuilder("GenericPortDescriptor ");
        sb.append(" PortId: ").append(portId);
        sb.append(" PortName: ").append(remoteName);
        sb.append(" PortDesc: ").append(portDesc);
        sb.append(" portType: ").append(portType);
        sb.append(" ownershipState: ").append(ownershipState);
        sb.append(" ownerId: ").append(ownerId);
        sb.append(" portAssoc: ").append(portAssoc);
        sb.append(" portOtherLegId: ").append(portOtherLegId);
        sb.append(" localName: ").append(localName);
        sb.append(" sourceLocationGroup: ");
        sb.append(" localAssoc: ").append(localAssoc);
        sb.append(" localOtherLegId: ").append(localOtherLegId);
        sb.append(" micOpenSettings: ");
        sb.append(" portStatus: ");
        return sb.toString();
    }

    /**
     * Returns the local Name of the IO Descriptor
     * @return
     */
    public String getLocalName() {
        // Returns the raw local name, possibly empty, without the remote-name fallback that
        // getPortName() applies.
        return localName.getStringData();
    }
}
