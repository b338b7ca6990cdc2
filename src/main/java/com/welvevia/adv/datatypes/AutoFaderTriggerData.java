/*
 * Describes one auto-fader trigger path as a fixed binary record: a path id, an in-use flag, a
 * label, a user label, the name of the connected GPI and whether that GPI is offline. The stream
 * constructor and write use the same field order, so a written record reads back with the same
 * values. equals and hashCode both cover all six fields.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AutoFaderTriggerData implements ADVData
{
	private int		autoFaderPathId;
	private boolean	inUse;
	private String	autoFaderLabel;
	private String	autoFaderUserabel;
	private String	connectedGPI;
	private boolean	connectedGPIOffline;

	public AutoFaderTriggerData()
	{
		// Defaults for a path not read from a stream: path id 65535, not in use, label "None", an
		// empty user label and "-" as the GPI name.
		autoFaderPathId= 65535;
		inUse   = false;
		autoFaderLabel= "None";
		autoFaderUserabel= "";
		connectedGPI= "-";
		connectedGPIOffline = false;
	}

	public AutoFaderTriggerData(InputStream bais) throws IOException
	{
		autoFaderPathId = UINT16.getInt( bais );
		inUse     = ADVBoolean.getBoolean( bais );
		autoFaderLabel   = ADVString.getString( bais );
		autoFaderUserabel= ADVString.getString( bais );
		connectedGPI     = ADVString.getString( bais );
		connectedGPIOffline = ADVBoolean.getBoolean( bais );
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		// Fields are written in the order the stream constructor reads them, with the strings
		// wrapped as ADVString for encoding.
		UINT16.writeInt(outputStream, autoFaderPathId);
		ADVBoolean.writeBoolean(outputStream, inUse);
		new ADVString(autoFaderLabel).write(outputStream);
		new ADVString(autoFaderUserabel).write(outputStream);
		new ADVString(connectedGPI).write(outputStream);
		ADVBoolean.writeBoolean(outputStream, connectedGPIOffline);
	}

	public int getAutoFaderPathId()
	{
		return autoFaderPathId;
	}

	public boolean isInUse()
	{
		return inUse;
	}

	public String getAutoFaderLabel()
	{
		return autoFaderLabel;
	}

	public String getAutoFaderUserabel()
	{
		return autoFaderUserabel;
	}

	public String getConnectedGPI()
	{
		return connectedGPI;
	}

	public boolean isConnectedGPIOffline()
	{
		return connectedGPIOffline;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AutoFaderTriggerData that = (AutoFaderTriggerData) o;

		return autoFaderPathId == that.autoFaderPathId &&
		inUse == that.inUse &&
		autoFaderLabel.equals(that.autoFaderLabel) &&
		autoFaderUserabel.equals(that.autoFaderUserabel) &&
		connectedGPI.equals(that.connectedGPI) &&
		connectedGPIOffline == that.connectedGPIOffline;
	}

	@Override
	public int hashCode() {
		// Seeds the hash with the path id and folds in each further field with multiplier 31, in
		// the same order equals checks them, so equal objects hash alike.
		int result = autoFaderPathId;
		result = 31 * result + (inUse ? 1 : 0);
		result = 31 * result + (autoFaderLabel != null ? autoFaderLabel.hashCode() : 0);
		result = 31 * result + (autoFaderUserabel != null ? autoFaderUserabel.hashCode() : 0);
		result = 31 * result + (connectedGPI != null ? connectedGPI.hashCode() : 0);
		result = 31 * result + (connectedGPIOffline ? 1 : 0);
		return result;
	}

	public String toString()
	{
		String details = "AutoFaderTriggerData : ";
		details += " autoFaderPathId --> " + autoFaderPathId;
		details += ", inUse  --> " + inUse;
		details += ", autoFaderLabel  --> " + autoFaderLabel;
		details += ", autoFaderUserabel  --> " + autoFaderUserabel;
		details += ", connectedGPI  --> " + connectedGPI;
		details += ", connectedGPIOffline  --> " + connectedGPIOffline;
		return details;
	}
}
