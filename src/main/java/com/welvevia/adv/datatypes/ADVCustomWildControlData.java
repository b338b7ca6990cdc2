package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public class ADVCustomWildControlData implements ADVData
{
	private Set<WildControlData> wildControls = new HashSet<WildControlData>();
	private WildControlStripData wildControlStripData;
	
	public ADVCustomWildControlData(InputStream bais) throws IOException
	{
		// A count above Integer.MAX_VALUE becomes negative after the cast, so no controls are
		// read.
		int numberControls = (int) new UINT32(bais).getValue();
		for (int i = 0; i < numberControls; i++)
		{
			// Entries that compare equal are kept once, so the set can be smaller than the count.
			wildControls.add(new WildControlData(bais));			
		}
		
		// The strip data follows all the controls in the stream.
		wildControlStripData = new WildControlStripData(bais);
		
		if (WelveviaLogger.getLogger(LoggingCategory.CUSTOM_WILDS_CONTROLS).isDebugEnabled())
		{
			WelveviaLogger.getLogger(LoggingCategory.CUSTOM_WILDS_CONTROLS).debug("Number of wildControls " + wildControls + " " + this);
		}
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException
	{

	}

	public Set<WildControlData> getWildControls()
	{
		return wildControls;
	}

	public WildControlStripData getWildControlStripData()
	{
		return wildControlStripData;
	}

	@Override
	public String toString()
	{
		return "ADVCustomWildControlData [wildControls=" + wildControls + ", wildControlStripData=" + wildControlStripData + "]";
	}

}
