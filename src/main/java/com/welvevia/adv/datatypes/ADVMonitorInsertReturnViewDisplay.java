/*
 * Holds a counted list of MonitorInsertReturnViewEntry items, either read from a stream or built
 * with defaults. write emits the count followed by each entry in list order. After either
 * constructor, the stored count equals the list size.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVMonitorInsertReturnViewDisplay implements ADVData
{
	private UINT32 numberOfMonInsertReturnViewEntries;
	private List<MonitorInsertReturnViewEntry> monitorInsertReturnViewEntryList;

	public ADVMonitorInsertReturnViewDisplay()
	{
		// The default instance has a count of one and one default entry, so writing it emits the
		// count 1 followed by that entry.
		numberOfMonInsertReturnViewEntries = new UINT32(1L);
		monitorInsertReturnViewEntryList = new ArrayList<MonitorInsertReturnViewEntry>();

		for(int i = 0;i < numberOfMonInsertReturnViewEntries.getValue();i++)
		{
			monitorInsertReturnViewEntryList.add(new MonitorInsertReturnViewEntry());
		}
	}

	public ADVMonitorInsertReturnViewDisplay(InputStream bais) throws IOException
	{
		numberOfMonInsertReturnViewEntries = new UINT32(bais);
		monitorInsertReturnViewEntryList = new ArrayList<MonitorInsertReturnViewEntry>();

		// The count is read first and decides how many entries follow; a count of 0 gives an empty
		// list.
		for(int i = 0;i < numberOfMonInsertReturnViewEntries.getValue();i++)
		{
			monitorInsertReturnViewEntryList.add(new MonitorInsertReturnViewEntry(bais));
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		// The count is written from the stored field, not from the list size, so both must be kept
		// in step if the list is changed through its getter.
		numberOfMonInsertReturnViewEntries.write(outputStream);

		for(MonitorInsertReturnViewEntry entry : monitorInsertReturnViewEntryList)
		{
			entry.write(outputStream);
		}
	}

	public UINT32 getNumberOfMonInsertReturnViewEntries()
	{
		return numberOfMonInsertReturnViewEntries;
	}

	public List<MonitorInsertReturnViewEntry> getMonitorInsertReturnViewEntryList()
	{
		return monitorInsertReturnViewEntryList;
	}
}
