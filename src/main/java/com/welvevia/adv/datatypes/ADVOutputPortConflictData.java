/*
 * Describes one output port protection conflict: the port, the protected destination, who protects
 * it, its alias, and the existing and new source names. The stream constructor reads a fixed
 * layout and keeps only part of it. The second constructor builds the same record from values the
 * caller already has.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVOutputPortConflictData implements ADVData {

	private RemotePortID portId;
	private ADVString existingSource;
	private ADVString newSource;
	private ADVString protectedDestination;
	private ADVString protectedBy;
	private ADVString protectedDestinationAlias;

	public ADVOutputPortConflictData(InputStream bais) throws IOException {
		portId = new RemotePortID(bais);
		// Two booleans and a UINT32 are read and dropped. They must still be consumed so that the
		// following strings start at the right bytes.
		new ADVBoolean(bais);
		new ADVBoolean(bais);
		new UINT32(bais);
		protectedDestination = new ADVString(bais);
		protectedBy = new ADVString(bais);
		protectedDestinationAlias = new ADVString(bais);
		// The source port id is read to advance the stream and is used only in the debug output
		// below.
		RemotePortID sourcePortId = new RemotePortID(bais);
		existingSource = new ADVString(bais);
		newSource = new ADVString(bais);

		// The debug lines are built only when the IO_PROTECTION category is enabled, so the string
		// concatenation is skipped otherwise.
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)){
			WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "Read ADVOutputPortConflictData -");
			WelveviaLogger.debug(LoggingCategory.IO_PROTECTION,"Port ID : " + portId.toString());
			WelveviaLogger.debug(LoggingCategory.IO_PROTECTION,"Source Port ID : " + sourcePortId.toString());
		}
	}
	
	/**
	 * The parameter order differs from the stream layout: the new source comes before the existing
	 * source, and destination is stored as protectedDestination.
	 */
	public ADVOutputPortConflictData(RemotePortID portId, ADVString newSource, ADVString existingSource, ADVString destination, ADVString protectedBy, ADVString protectedDestinationAlias) {
		this.portId = portId;
		this.newSource = newSource;
		this.existingSource = existingSource;
		this.protectedDestination = destination;
		this.protectedBy = protectedBy;
		this.protectedDestinationAlias = protectedDestinationAlias;
	}
	

	@Override 
	public void write(OutputStream outputStream) throws IOException {
		// not implemented
	}

	public RemotePortID getPortId() {
		return portId;
	}

	public ADVString getExistingSource() {
		return existingSource;
	}

	public ADVString getProtectedDestination() {
		return protectedDestination;
	}

	public ADVString getNewSource() {
		return newSource;
	}

	public ADVString getProtectedBy() {
		return protectedBy;
	}

	public ADVString getProtectedDestinationAlias() {
		return protectedDestinationAlias;
	}

}
