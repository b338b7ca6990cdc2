package com.welvevia.adv.datatypes;

import com.welvevia.adv.datatypes.portalias.PortAliasPatchStatus;
import com.welvevia.patch.LockState;
import com.welvevia.util.PatchTag;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Destination port state read after the GenericPortDescriptor fields. Several flags are derived
 * rather than read.
 */
public class DestinationPortDescriptor extends GenericPortDescriptor {

	private LockState lockstate;
	private final long lockOwner;
	private final RemotePortID patchedPortID;
	private final String patchedName;
	private final String localPatchedaliasName;
	private final RemotePortID localPatchedPortId;
	private final String localPatchedName;
	private boolean ioIsolated;
	private boolean memoryIsolated;
	private final PatchTag patchTag;
	private final String outputAliasPatchedName;
	private static final String remotePatchName = "Console B";
	private boolean remotePatch;
	private boolean accessDenied;
	private PortAliasPatchStatus portAliasPatchStatus;
	private DestinationInformation.IOHydraStatus localPatchedPortStatus;

	/**
	 * The read order is fixed by the stream: lock state, lock owner, patched port, the names, the
	 * isolation flags, tag, alias name, alias status, local status.
	 */
	public DestinationPortDescriptor(InputStream bais, boolean aliased, RemotePortID tPortID) throws IOException{
		super(bais, aliased, tPortID);

		// Read as an unsigned 32-bit value and then narrowed to int for the lookup.
		long lockstateInt = UINT32.getLong(bais);
		lockstate = LockState.getStateByInt((int) lockstateInt);
		lockOwner = UINT32.getLong(bais);
		patchedPortID = new RemotePortID(bais);
		
		patchedName = 			ADVString.getString(bais);
		localPatchedaliasName = ADVString.getString(bais);
		
		localPatchedPortId = 	new RemotePortID(bais);
		localPatchedName = 	ADVString.getString(bais);
		
		ioIsolated = ADVBoolean.getBoolean(bais);
		memoryIsolated = ADVBoolean.getBoolean(bais);
		
		patchTag = 					PatchTag.getPatchTag(UINT8.getInt(bais));
		outputAliasPatchedName = 	ADVString.getString(bais);

		// Computed from the superclass status and consumes no bytes, so it can sit between reads
		// without shifting the stream.
		accessDenied = getPortStatus() == DestinationInformation.IOHydraStatus.AccessDenied;
		// Indexed by ordinal, so an out-of-range byte throws ArrayIndexOutOfBoundsException.
		portAliasPatchStatus = PortAliasPatchStatus.values()[UINT8.getInt(bais)];
		
		// An unknown status value is logged and stored as NotDefined, so the local-status checks
		// below all return false.
		localPatchedPortStatus = DestinationInformation.IOHydraStatus.getStatusForValue(UINT8.getInt(bais));
	}


	
	/**
	 * True if either kind of isolation is set.
	 */
	public boolean getIsolated() {
		return ioIsolated || memoryIsolated;
	}

	public boolean getIOIsolated() {
		return ioIsolated;
	}
	
	
	public boolean getMemoryIsolated() {
		return memoryIsolated;
	}

	public LockState getLockstate(){
		return lockstate;
	}
	
	public boolean isLocked(){
		return LockState.isLocked(lockstate);
	}



	public RemotePortID getLocalPatchedPortId() {
		return localPatchedPortId;
	}



	public String getLocalPatchedName() {
		return localPatchedName;
	}
	
	public boolean isLocalPatchedAccessDenied() {
		// Called on the constant, so a null status gives false rather than an exception.
		return DestinationInformation.IOHydraStatus.AccessDenied.equals(localPatchedPortStatus);
	}
	
	
	public boolean isLocalPatchedOffline() {
		return DestinationInformation.IOHydraStatus.Offline.equals(localPatchedPortStatus);
	}	


	public PatchTag getPatchTag() {
		return patchTag;
	}



	public String getOutputAliasPatchedName() {
		return outputAliasPatchedName;
	}



	public String getLocalPatchedaliasName() {
		return localPatchedaliasName;
	}



	/**
	 * Name-based: true if either alias name is non-empty. hasAlias instead goes by the alias patch
	 * status, so the two can disagree.
	 */
	public boolean isAlias() {
		return outputAliasPatchedName.length() != 0 || localPatchedaliasName.length() != 0;
	}
	
	public boolean hasAlias() {
		// A null status counts as no alias. Any status other than NoAlias counts as having one.
		return portAliasPatchStatus != null && portAliasPatchStatus.equals(PortAliasPatchStatus.NoAlias) == false;
	}

	public boolean patchedThroughAlias() {
		// True only for Aliased_AliasPatch.
		return portAliasPatchStatus != null && portAliasPatchStatus.equals(PortAliasPatchStatus.Aliased_AliasPatch);
	}
	
	public String getRemotePatchName(){
		return remotePatchName;
	}
	
	public boolean isRemotePatch(){
		return remotePatch;
	}

	
	@Override
	public boolean isAccessDenied(){
		return accessDenied;
	}
	
public DestinationInformation.IOHydraStatus getLocalPatchedPortStatus() {
	return localPatchedPortStatus;
}



@Override
		public String toString() {
			return super.toString() + "DestinationPortDescriptor [lockstate=" + lockstate + ", lockOwner=" + lockOwner + ", patchedPortID=" + patchedPortID
							+ ", patchedName=" + patchedName + ", localPatchedaliasName=" + localPatchedaliasName + ", localPatchedPortId="
							+ localPatchedPortId + ", localPatchedName=" + localPatchedName + ", ioIsolated=" + ioIsolated + ", memoryIsolated="
							+ memoryIsolated + ", patchTag=" + patchTag + ", outputAliasPatchedName=" + outputAliasPatchedName + ", remotePatchName="
							+ remotePatchName + ", remotePatch=" + remotePatch + ", accessDenied=" + accessDenied + ", portAliasPatchStatusValue=" + "]";
		}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		DestinationPortDescriptor that = (DestinationPortDescriptor) o;

		if (accessDenied != that.accessDenied) return false;
		if (ioIsolated != that.ioIsolated) return false;
		if (memoryIsolated != that.memoryIsolated) return false;
		if (lockOwner != that.lockOwner) return false;
		if (remotePatch != that.remotePatch) return false;
		if (!localPatchedName.equals(that.localPatchedName)) return false;
		if (!localPatchedPortId.equals(that.localPatchedPortId)) return false;
		if (!localPatchedaliasName.equals(that.localPatchedaliasName)) return false;
		if (lockstate != that.lockstate) return false;
		if (!outputAliasPatchedName.equals(that.outputAliasPatchedName)) return false;
		if (patchTag != that.patchTag) return false;
		if (!patchedName.equals(that.patchedName)) return false;
		if (!patchedPortID.equals(that.patchedPortID)) return false;
		if (portAliasPatchStatus != that.portAliasPatchStatus) return false;
		if (localPatchedPortStatus != that.localPatchedPortStatus) return false;

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Only lockstate and the two status enums are null-guarded; the other object fields are
		// expected non-null here and in equals. The fields match those compared in equals.
		int result = super.hashCode();
		result = 31 * result + (lockstate != null ? lockstate.hashCode() : 0);
		result = 31 * result + (int) (lockOwner ^ (lockOwner >>> 32));
		result = 31 * result + patchedPortID.hashCode();
		result = 31 * result + patchedName.hashCode();
		result = 31 * result + localPatchedaliasName.hashCode();
		result = 31 * result + localPatchedPortId.hashCode();
		result = 31 * result + localPatchedName.hashCode();
		result = 31 * result + (ioIsolated ? 1 : 0);
		result = 31 * result + (memoryIsolated ? 1 : 0);
		result = 31 * result + patchTag.hashCode();
		result = 31 * result + outputAliasPatchedName.hashCode();
		result = 31 * result + (remotePatch ? 1 : 0);
		result = 31 * result + (accessDenied ? 1 : 0);
		result = 31 * result + (portAliasPatchStatus != null ? portAliasPatchStatus.hashCode() : 0);
		result = 31 * result + (localPatchedPortStatus != null ? localPatchedPortStatus.hashCode(): 0);
		return result;
	}



/**
 * Determines if the destination port has an alias and is offline
 */
public boolean isOfflineAlias() {
	// Needs both a non-empty local alias name and an Offline local status.
	return StringUtils.isNotEmpty( getLocalPatchedaliasName() )&&
			 (DestinationInformation.IOHydraStatus.Offline.equals(localPatchedPortStatus)) ;
}



/**
 * @return
 * True if the local patched user alias has a unsupported sample rate warning
 * else false
 */
public boolean isLocalSampleRateWarning() {
		 // Only UnsupportedSampleRate counts; NotDefined and null give false.
		 return (DestinationInformation.IOHydraStatus.UnsupportedSampleRate.equals(localPatchedPortStatus)) ;
}

}
