package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.InputStream;

/**
 * A patch table entry that adds a path id and its connected destinations after the base entry
 * fields.
 */
public class DirOpPatchTableEntry extends AbstractPatchTableEntry{
	
	private PathId pathID;
	private final ConnectedDestinations connectedDestinations;
	
	/**
	 * Reads the path id before the destinations, after super has consumed its own fields; changing
	 * this order misreads the stream.
	 */
	public DirOpPatchTableEntry(InputStream bais) throws IOException {
		super(bais);
		
		pathID  = new PathId(bais);
		
		connectedDestinations= new ConnectedDestinations(bais);
		
	}
	/**
	 * 
	 * @return this entries pathId
	 */
	public PathId getPathID(){
		return pathID;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.PatchTableEntry#buildPatchCommand(com.welvevia.adv.datatypes.RemotePortID)
	 */
	@Override
	public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort) throws IOException {
		// Yields no command; callers must accept null from the patch and no-argument unpatch
		// builders of this entry type.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.PatchTableEntry#buildUnpatchCommand()
	 */
	@Override
	public WriteableDeskCommand buildUnpatchCommand() throws IOException {
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.PatchTableEntry#generatePatchData(com.welvevia.adv.datatypes.RemotePortID, boolean)
	 */
	@Override
	public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch) {
		throw new UnsupportedOperationException("Not yet implemented");
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.PatchTableEntry#generatePatchData(com.welvevia.adv.datatypes.RemotePortID, boolean, boolean)
	 */
	@Override
	public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch, boolean byTimeline) {
		throw new UnsupportedOperationException("Not yet implemented");
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.PatchTableEntry#generateUnPatchData()
	 */
	@Override
	public MCInputMutiPatchCommandData generateUnPatchData() {
		throw new UnsupportedOperationException("Not yet implemented");
	}
	
	
	/**
	 * @return the connectedDestinations
	 */
	public ConnectedDestinations getConnectedDestinations() {
		return connectedDestinations;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.AbstractPatchTableEntry#buildUnpatchCommand(boolean)
	 */
	@Override
	public WriteableDeskCommand buildUnpatchCommand(boolean byTimeline) throws IOException {
		throw new UnsupportedOperationException("Not yet implemented");
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.AbstractPatchTableEntry#buildPatchCommand(com.welvevia.adv.datatypes.RemotePortID, boolean)
	 */
	@Override
	public WriteableDeskCommand buildPatchCommand(RemotePortID inputPorts, boolean byTimeline)  throws IOException{
		// Also yields null, unlike the timeline unpatch builder, which throws
		// UnsupportedOperationException.
		return null;
	}

	/**
	 * Adds the path id and destinations to the base comparison; hashCode mixes in the same two
	 * fields.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		DirOpPatchTableEntry that = (DirOpPatchTableEntry) o;

		if (!connectedDestinations.equals(that.connectedDestinations)) return false;
		if (!pathID.equals(that.pathID)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + pathID.hashCode();
		result = 31 * result + connectedDestinations.hashCode();
		return result;
	}
}
