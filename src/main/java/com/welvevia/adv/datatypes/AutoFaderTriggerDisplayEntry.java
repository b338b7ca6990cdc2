/*
 * Decodes one auto-fader group for the trigger display: the auto-fader's id, name and fader count,
 * then that many controlled faders, each given a back-reference to this entry. A count of zero
 * still gives a one-element fader list holding an empty placeholder, so the display gets a row for
 * that auto-fader. The finished entry is logged at debug level.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// CHECKSTYLE:OFF

public class AutoFaderTriggerDisplayEntry implements ADVData
{
	private final int			autoFaderID;
	private final String		autoFaderName;
	private final int			numberOfFaders;
	private List<AFControlledFader> 	faders = null;

	public AutoFaderTriggerDisplayEntry(InputStream bais) throws IOException
	{
		autoFaderID    = new INT16(bais).getValue();
		autoFaderName  = new ADVString(bais).getStringData();
		numberOfFaders = new INT16(bais).getValue();
		faders = new ArrayList<AFControlledFader>();
		if (numberOfFaders == 0)
		{
			// numberOfFaders stays 0 here while faders holds one element, so code that sizes rows
			// must use faders.size() or apply the same rule.
			faders.add(AFControlledFader.buildEmptyAFControlledFader(this));
		}
		else
		{
			for (int i = 0; i < numberOfFaders; i++)
			{
				faders.add( new AFControlledFader(bais, this));
			}

		}
		WelveviaLogger.debug(LoggingCategory.AUTOFADER, this);

	}

	@Override
	public void write(OutputStream outputStream) throws IOException { }

	public int getNumberOfFaders() {
		return numberOfFaders;
	}
	public String toString()
	{

		return "AutoFaderTriggerDisplayEntry{" +
		"autoFaderID=" + autoFaderID +
		", autoFaderName='" + autoFaderName + '\'' +
		", numberOfFaders=" + numberOfFaders +
		", faders=" + faders +
		'}';
	}

	public int getAutoFaderID()
	{
		return autoFaderID;
	}

	public List<AFControlledFader> getFaders()
	{
		return faders;
	}

	public String getAutoFaderName()
	{
		return autoFaderName;
	}
}
