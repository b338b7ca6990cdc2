/*
 * Decodes the auto-fader trigger table as a vector of display entries and flattens every entry's
 * faders into one list, with one element per display row. rowCount counts a zero-fader entry as
 * one row, which matches the placeholder that AutoFaderTriggerDisplayEntry adds. Any decoding
 * failure is caught and printed, after which the entries list is null and the flat list may be
 * null too.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// CHECKSTYLE:OFF

public class AutoFaderTriggerTable implements ADVData
{
	private List<AutoFaderTriggerDisplayEntry> autoFaderTriggerDisplayEntries;
	private List<AFControlledFader> afControlledFaders;
	private int rowCount = 0;

	public int getRowCount() {
		return rowCount;
	}

	public AutoFaderTriggerTable(InputStream bais) throws IOException
	{
		try {
			autoFaderTriggerDisplayEntries= new ArrayList<AutoFaderTriggerDisplayEntry>(
			new ADVVector(bais, AutoFaderTriggerDisplayEntry.class).getContents());

			for (AutoFaderTriggerDisplayEntry nextEntry : autoFaderTriggerDisplayEntries ) {
				rowCount += nextEntry.getNumberOfFaders()>0?nextEntry.getNumberOfFaders():1;
			}

			afControlledFaders = new ArrayList<AFControlledFader>(rowCount);

			for (AutoFaderTriggerDisplayEntry nextEntry : autoFaderTriggerDisplayEntries ) {
				for (AFControlledFader afControlledFader: nextEntry.getFaders()) {
					afControlledFaders.add(afControlledFader);
				}
			}
		} catch (Exception e) {
			autoFaderTriggerDisplayEntries=null;
			e.printStackTrace();

		}
	}

	public List<AFControlledFader> getAfControlledFaders()
	{
		return afControlledFaders;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException { }

	public String toString()
	{
		return "AutoFaderTriggerTable{" +
		"autoFaderTriggerDisplayEntries=" + autoFaderTriggerDisplayEntries +
		'}';
	}

	public List<AutoFaderTriggerDisplayEntry> getAutoFaderTriggerDisplayEntries()
	{
		return autoFaderTriggerDisplayEntries;
	}

	/**
	 * This indexes the flattened list, so autoFaderRow is a display row counted across all entries
	 * in decode order.
	 */
	public AFControlledFader getAfControlledFader(int autoFaderRow)
	{
		return afControlledFaders.get(autoFaderRow);
	}

	public AutoFaderTriggerDisplayEntry getAutoFaderTriggerDisplayEntry(int autoFaderID)
	{
		// The argument is used as a position in the entries list, not matched against each entry's
		// getAutoFaderID.
		return autoFaderTriggerDisplayEntries.get(autoFaderID);
	}
}
