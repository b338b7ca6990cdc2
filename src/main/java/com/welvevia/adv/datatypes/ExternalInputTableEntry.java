/*
 * Represents one external-input patch table row decoded from a stream and turns it into patch,
 * unpatch and multi-patch command objects. Common port data (leg, label, pairing, remote port ID)
 * lives in a wrapped DefaultPatchTableEntry, and the matching getters, setters and toString
 * delegate to it. Every command it builds targets this row's path with a zero UINT8 argument and
 * the external-input feature. After decoding, a non-empty alias label replaces the wrapped entry's
 * port ID with an aliased one, so later calls to getRpid return the alias form.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.Feature;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputUnPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Patch table entry for an external input path.
 */
public class ExternalInputTableEntry extends AbstractPatchTableEntry {
    /**
     * This field is mutable through setPathID and read by every command builder when it is called,
     * so a change affects only commands built afterwards.
     */
    private PathId pathID;
    private final DefaultPatchTableEntry entry;

    private final RemotePortID deskInputRPID;
    private DestinationInformation.IOHydraStatus portStatus;

    public ExternalInputTableEntry(InputStream in) throws IOException {
        // The read order is path, wrapped entry, alias label, desk input port ID, then one status
        // byte, the same order that write emits.
        this.pathID = new PathId(in);
        this.entry = new DefaultPatchTableEntry(in);
        this.portAliasLabel = ADVString.getString(in);
        this.deskInputRPID = new RemotePortID(in);
        this.portStatus = DestinationInformation.IOHydraStatus.getStatusForValue(UINT8.getInt(in));
        // The alias wrap happens only when a port ID was decoded and the alias label passes
        // StringUtils.isNotEmpty. Otherwise the decoded port ID is kept unchanged.
        if (entry.getRpid() != null && StringUtils.isNotEmpty(portAliasLabel)) {
            entry.setRpid(new RemotePortAliasID(entry.getRpid(), portAliasLabel));
        }
    }

    @Override
	public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort) throws IOException {
        return new MCInputPatchCommand(getPathID(), new UINT8(0), getFeature(), inputPort, true);
    }

    /**
     * This overload builds the same command as the previous one and also forwards dropUnpatch.
     */
    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort, boolean dropUnpatch) throws IOException {
        return new MCInputPatchCommand(getPathID(), new UINT8(0), getFeature(), inputPort, true, dropUnpatch);
    }

    private Feature getFeature() {
    	return Feature.EXTERNAL_INPUT_FEATURE;
    }

	@Override
	public WriteableDeskCommand buildUnpatchCommand() throws IOException {
        // Unpatch needs only the path, the zero argument and the feature, with no port supplied.
        return new MCInputUnPatchCommand(getPathID(), new UINT8(0), getFeature());
	}

    @Override
    public WriteableDeskCommand buildUnpatchCommand(boolean dropUnpatch) throws IOException {
        return new MCInputUnPatchCommand(getPathID(), new UINT8(0), getFeature(), dropUnpatch);
    }

    public boolean isOffline() {
        return DestinationInformation.IOHydraStatus.Offline.equals(portStatus);
    }

    public boolean isAccessDenied(){
        return DestinationInformation.IOHydraStatus.AccessDenied.equals(portStatus);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExternalInputTableEntry that = (ExternalInputTableEntry) o;

        // Equality covers the wrapped entry, the path (null-safe) and the status. The alias label
        // and the desk input port ID are not compared directly.
        return entry.equals(that.entry)
                && (pathID != null ? pathID.equals(that.pathID) : that.pathID == null)
                && portStatus == that.portStatus;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, with a null path contributing 0.
        int result = pathID != null ? pathID.hashCode() : 0;
        result = 31 * result + entry.hashCode();
        result = 31 * result + portStatus.hashCode();
        return result;
    }

    public PathId getPathID() {
        return pathID;
    }

    public void setPathID(PathId pathID) {
        this.pathID = pathID;
    }

	@Override
	public int getLegID() {
		return entry.getLegID();
	}

	@Override
	public String getLegLabel() {
		return entry.getLegLabel();
	}

	@Override
	public DeskConstants.DisplayPairing getPairing() {
		return entry.getPairing();
	}

	@Override
	public String getPortLabel() {
		return entry.getPortLabel();
	}

	@Override
	public RemotePortID getRpid() {
		return entry.getRpid();
	}

	@Override
	public void setLegID(int legID) {
		entry.setLegID(legID);
	}

	@Override
	public void setLegLabel(String legLabel) {
		entry.setLegLabel(legLabel);
	}

	@Override
	public void setPairing(DeskConstants.DisplayPairing pairing) {
		entry.setPairing(pairing);
	}

	@Override
	public void setPortLabel(String portLabel) {
		entry.setPortLabel(portLabel);
	}

	@Override
	public void setRpid(RemotePortID rpid) {
		entry.setRpid(rpid);
	}

    @Override
	public String toString() {
		return entry.toString();
	}
    @Override
    public void write(OutputStream out) throws IOException {
        // Writes the five parts in the order the constructor reads them.
        pathID.write(out);
        entry.write(out);
        new ADVString(portAliasLabel).write(out);
        deskInputRPID.write(out);
        UINT8.writeInt(out, portStatus.getValue());
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID rpid, boolean enabled) {
        return new MCInputMutiPatchCommandData(getPathID(), new UINT8(0), rpid, getFeature(), true);
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID rpid, boolean enabled, boolean dropUnpatch) {
        return new MCInputMutiPatchCommandData(getPathID(), new UINT8(0), rpid, getFeature(), true, dropUnpatch);
    }

    @Override
    public MCInputMutiPatchCommandData generateUnPatchData() {
        // Unpatch data passes a default-constructed RemotePortID where the patch variants pass a
        // real port, and keeps the same path, argument and feature.
        return new MCInputMutiPatchCommandData(getPathID(), new UINT8(0), new RemotePortID(), getFeature(), true);
    }

    public RemotePortID getDeskInputRPID() {
        return deskInputRPID;
    }

    public DestinationInformation.IOHydraStatus getPortStatus() {
        return portStatus;
    }

    public boolean isOfflineAlias() {
        // This is true only when an alias label is set and the status is Offline. An offline port
        // with no alias gives false, while isOffline gives true.
        return StringUtils.isNotEmpty(getPortAliasLabel()) && DestinationInformation.IOHydraStatus.Offline.equals(portStatus);
    }

    public boolean isUnsupportedSampleRate() {
        return DestinationInformation.IOHydraStatus.UnsupportedSampleRate.equals(portStatus);
    }
}
