/*
 * Holds one remote port's description as decoded from an ADV stream: its identity, labels, type,
 * ownership, association values, the IDs of its paired legs and a status. The constructor reads
 * the fields in a fixed order. The write method emits the port ID first and then the same fields
 * in the same order, but the constructor takes the ID as a parameter rather than reading it. The
 * four labels are kept in a PortLabels object, and the name getters choose among them by
 * precedence. Status predicates, diagnostic strings and equality by port ID plus status build on
 * the decoded values.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *         A stream contains one of these.
 *
 *         This data encapsulates an ID, names, assocs and the ID of the other leg.
 */
public class GenericPortDescriptor implements ADVData, Cloneable {
    public static final int PAIR_LEFT  = 0;
    public static final int MONO = 2;

    /**
     * Fixed at construction. When true, the incoming ID must be a RemotePortAliasID, and clone
     * rebuilds the ID as an alias using the stored alias label.
     */
    private final boolean aliased;

    private RemotePortID portId;
    private String portDesc;
    private DeskConstants.IOTypeID portType;
    private DeskConstants.IOOwnership ownershipState;
    /**
     * Owner IDs in stream order; getOwnerId exposes only the first one.
     */
    private final List<Long> ownerIds;
    private long portAssoc;
    private RemotePortID portOtherLegId;

    private long localAssoc;
    private RemotePortID localOtherLegId;

    private DestinationInformation.IOHydraStatus portStatus;
    /**
     * Created at declaration so the constructor can fill the alias, network system, local and
     * network user labels; clone shares this instance rather than copying it.
     */
    private PortLabels portLabels = new PortLabels();

    public GenericPortDescriptor(InputStream bais, boolean aliased, RemotePortID remotePortId) throws IOException {
        this.aliased = aliased;
        // The cast is unchecked, so aliased may only be true when remotePortId is a
        // RemotePortAliasID; otherwise a ClassCastException is thrown. Non-aliased ports get an
        // empty alias label.
        portLabels.setAliasLabel(aliased ? ((RemotePortAliasID) remotePortId).getAliasName() : "");
        portId = remotePortId;
        portLabels.setNetworkSystemLabel(ADVString.getString(bais));  // port name
        portDesc = ADVString.getString(bais);
        int portTypeValue = UINT8.getInt(bais);// port type
        portType = DeskConstants.IOTypeID.getValue(portTypeValue);
        int ownershipStateValue = UINT8.getInt(bais);
        // Decoded as an ordinal index, so a byte outside the enum's range throws
        // ArrayIndexOutOfBoundsException and aborts construction.
        ownershipState = DeskConstants.IOOwnership.values()[ownershipStateValue];
        // A 32-bit count is read as a long, and that many 32-bit owner IDs follow; a count of zero
        // leaves the list empty.
        long listLength = UINT32.getLong(bais);
        ownerIds = new ArrayList<Long>();
        for (long x = 0; x < listLength; x++) {
            ownerIds.add(UINT32.getLong(bais));
        }

        portAssoc = UINT32.getLong(bais); // port assoc
        portOtherLegId = new RemotePortID(bais);
        portLabels.setLocalLabel(ADVString.getString(bais)); // local name
        localAssoc = UINT32.getLong(bais); // assoc to local patchpoint
        localOtherLegId = new RemotePortID(bais);

        // Status is also an ordinal index and fails the same way on an out-of-range byte.
        portStatus = DestinationInformation.IOHydraStatus.values()[UINT8.getInt(bais)];

        portLabels.setNetworkUserLabel(ADVString.getString(bais));

    }

    public boolean isOffline() {
        return portStatus == DestinationInformation.IOHydraStatus.Offline;
    }

    public boolean isOnline() {
        return portStatus == DestinationInformation.IOHydraStatus.Online;
    }

    public boolean isAccessDenied() {
        return portStatus == DestinationInformation.IOHydraStatus.AccessDenied;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        // The port ID goes first even though the constructor does not read it, so a reader of this
        // output must consume the ID before passing the stream to the constructor.
        portId.write(out);
        new ADVString(portLabels.getNetworkSystemLabel()).write(out);
        new ADVString(portDesc).write(out);
        UINT8.writeInt(out, portType.ordinal());
        UINT8.writeInt(out, ownershipState.ordinal());
        UINT32.writeLong(out, ownerIds.size());
        for (Long ownerId : ownerIds) {
            UINT32.writeLong(out, ownerId);
        }
        UINT32.writeLong(out, portAssoc);
        portOtherLegId.write(out);
        new ADVString(portLabels.getLocalLabel()).write(out);
        UINT32.writeLong(out, localAssoc);
        localOtherLegId.write(out);
        UINT8.writeInt(out, portStatus.ordinal());
        new ADVString(portLabels.getNetworkUserLabel()).write(out);
    }

    public RemotePortID getPortID() {
        return portId;
    }

    public String getDesc() {
        return portDesc;
    }

    /**
     * Narrows the unsigned 32-bit value to int, so values above Integer.MAX_VALUE come out
     * negative; 0xFFFFFFFF returns -1.
     */
    public int getPortAssoc() {
        return (int) portAssoc;
    }

    public int getAssoc() {
        return (int) localAssoc;
    }

    /**
     * Prefers the local label, then the network user label, and falls back to the network system
     * label, which is returned even when empty.
     */
    public String getPortName() {
        if (StringUtils.isNotEmpty(portLabels.getLocalLabel())) {
            return portLabels.getLocalLabel();
        }
        if (StringUtils.isNotEmpty(portLabels.getNetworkUserLabel())) {
            return portLabels.getNetworkUserLabel();
        }
        return portLabels.getNetworkSystemLabel();
    }

    /**
     * Works like getPortName but skips the local label.
     */
    public String getRemoteName() {
        if (StringUtils.isNotEmpty(portLabels.getNetworkUserLabel())) {
            return portLabels.getNetworkUserLabel();
        }
        return portLabels.getNetworkSystemLabel();
    }

    public String getLocalName() {
        return portLabels.getLocalLabel();
    }

    String getSystemName() {
        return portLabels.getNetworkSystemLabel();
    }

    public RemotePortID getPortOtherLegId() {
        return portOtherLegId;
    }

    public DeskConstants.IOTypeID getPortType() {
        return portType;
    }

    public String getPortTypeLabel() {
        return getPortType().toString();
    }

    private List<Long> getOwnerIds() {
        return ownerIds;
    }

    /**
     * True only when an other-leg ID exists and that ID reports itself as a valid port.
     */
    public boolean hasPair() {
        return portOtherLegId != null && portOtherLegId.isValidPort();
    }

    public DeskConstants.IOStyleID getIOStyle() {
        return portId.getIOStyle();
    }

    public DestinationInformation.IOHydraStatus getPortStatus() {
        return portStatus;
    }

    public String getAliasName() {
        return portLabels.getAliasLabel();
    }

    public boolean isAliased() {
        return aliased;
    }

    /**
     * Equal only for the same class, equal port IDs (or both null) and the same status. Labels,
     * type and associations are ignored, so a status change makes an otherwise identical port
     * unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final GenericPortDescriptor other = (GenericPortDescriptor) obj;
        return (portId == other.portId || (portId != null && portId.equals(other.portId))) && (portStatus == other.portStatus);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares: 31 * (31 * 3 + idHash) + statusOrdinal.
        // For example, idHash 10 and ordinal 2 give 31 * 103 + 2 = 3195.
        int hash = 3;
        hash = 31 * hash + (portId != null ? portId.hashCode() : 0);
        hash = 31 * hash + portStatus.ordinal();
        return hash;
    }


    public Object clone() {
        GenericPortDescriptor result = null;
        try {
            // super.clone copies every field reference, so the ownerIds list stays shared with the
            // original; the lines below replace the ID objects with new instances built from the
            // originals.
            result = (GenericPortDescriptor) super.clone();
            if(aliased){
                result.portId = new RemotePortAliasID(portId, portLabels.getAliasLabel());
            } else {
                result.portId = new RemotePortID(portId);
            }
            // The clone keeps the same PortLabels object, so a label set through either copy shows
            // in both.
            result.portLabels = portLabels;
            result.portDesc = portDesc;
            result.portType = portType;
            result.ownershipState = ownershipState;
            result.portAssoc = portAssoc;
            result.portOtherLegId = new RemotePortID(portOtherLegId);
            result.localAssoc = localAssoc;
            result.localOtherLegId = new RemotePortID(localOtherLegId);
            result.portStatus = portStatus;
        } catch (CloneNotSupportedException e) {
            // On failure the error is logged and null is returned instead of an exception being
            // thrown.
            WelveviaLogger.error(LoggingCategory.GENERAL, e);
        }
        return result;
    }

    public String toString() {
        return "GenericPortDescriptor " + " PortId: " + portId + " PortName: " + portLabels.getNetworkSystemLabel() +
                " PortDesc: " + portDesc + " portType: " + portType + " ownershipState: " + ownershipState +
                " portAssoc: " + portAssoc + " portOtherLegId: " + portOtherLegId + " localName: " + portLabels.getLocalLabel() +
                " sourceLocationGroup: " +
                " localAssoc: " + localAssoc + " localOtherLegId: " + localOtherLegId + " micOpenSettings: " +
                " portStatus: " + portStatus;

    }

    public String toModularDiagString(boolean isInput) {
        try {
            StringBuilder sb = new StringBuilder();
            // Builds segments joined by " : " in this order: hardware ID, a letter from a port ID
            // lookup, the type, then type-specific lookups.
            sb.append(portId.getHardwareId());
            sb.append(" : ");
            // DolbyE ports take this letter from a different lookup table than every other type.
            if (portType == DeskConstants.IOTypeID.DolbyE) {
                sb.append(portId.lookupSubmask(6, 31, "??ABCDEGHJKLMNPRSTVW"));
                sb.append(" : ");
            } else {
                sb.append(portId.lookupSubmask(6, 31, "ABCDEGHJKLMNPRSTVWXZ"));
                sb.append(" : ");
            }
            if (portType == DeskConstants.IOTypeID.DolbyE) {
                sb.append("DolbyE");
                sb.append(" : ");
                // Inputs append two lookups and outputs one, before the final lookup shared by
                // both.
                if (isInput) {
                    sb.append(portId.lookupSubmask(3, 7, "abcd"));
                    sb.append(" : ");
                    sb.append(portId.lookupSubmask(1, 3, "1234"));
                } else {
                    sb.append(portId.lookupSubmask(1, 3, "abcd"));
                }
                sb.append(" : ");
                sb.append(portId.lookupSubmask(0, 1, "LR"));
            } else if (portType == DeskConstants.IOTypeID.SDI) {
                sb.append(portType);
                sb.append(" : ");
                sb.append(portId.lookupSubmask(4, 3, "1234"));
                sb.append(" : ");
                sb.append(portId.lookupSubmask(1, 7, "12345678"));
                sb.append(" : ");
                sb.append(portId.lookupSubmask(0, 1, "LR"));
            } else if (portType == DeskConstants.IOTypeID.AES) {
                sb.append(portType);
                sb.append(" : ");
                sb.append(portId.lookupSubmask(1, 7, "12345678"));
                sb.append(" : ");
                sb.append(portId.lookupSubmask(0, 1, "LR"));
            } else if ((portType == DeskConstants.IOTypeID.DANTE) || (portType == DeskConstants.IOTypeID.SOUNDGRID)
                    || (portType == DeskConstants.IOTypeID.MADISRC)) {
                // These network types show the low six bits of the raw port ID plus one; for
                // example, port ID 0x45 masks to 0x05 and is shown as 6.
                int portNumber = (int) (portId.getPortId() & 0x3F);
                sb.append(portType);
                sb.append(" : ");
                sb.append(portNumber + 1);
            } else {
                sb.append(portType);
                sb.append(" : ");
                sb.append(portId.lookupSubmask(0, 7, "12345678"));
            }
            return sb.toString();
        } catch (StringIndexOutOfBoundsException sioobe) {
            return "error (dup?)";
        }
    }

    /**
     * Uses the caller's type name instead of portType, together with the one-based number from
     * getPortNumber.
     */
    public String getDiagnosticString(String portTypeName) {
        return (Long.toString(getPortID().getHardwareId()) + " : " + portTypeName + " : " + getPortNumber());
    }

    /**
     * Final, so subclasses keep the one-based numbering: port index 0 is reported as 1.
     */
    public final int getPortNumber() {
        return getPortID().getPortIndex() + 1;
    }

    /**
     * Returns the first owner ID, or -1 as a no-owner marker when the list is empty.
     */
    public long getOwnerId() {
        List<Long> ownerList = getOwnerIds();
        if (ownerList == null || ownerList.isEmpty()) {
            return -1;
        }
        return ownerList.get(0);
    }

    public boolean isUnsupportedSampleRate() {
        return portStatus == DestinationInformation.IOHydraStatus.UnsupportedSampleRate;
    }

}
