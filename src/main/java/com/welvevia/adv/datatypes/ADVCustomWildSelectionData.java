package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public class ADVCustomWildSelectionData implements ADVData
{
	private final Set<CustomWildSelectionData> customWildSelections = new HashSet<CustomWildSelectionData>();
	
	public ADVCustomWildSelectionData(InputStream bais) throws IOException
	{
		// A count above Integer.MAX_VALUE becomes negative after the cast, so nothing is read.
		int selectionCount = (int)new UINT32(bais).getValue();
		for (int i = 0; i < selectionCount; i++)
		{
			// Entries that compare equal are kept once, so the set can be smaller than the count.
			customWildSelections.add(new CustomWildSelectionData(bais));	
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{

	}

	public Set<CustomWildSelectionData> getCustomWildSelections()
	{
		return customWildSelections;
	}

	@Override
	public String toString()
	{
		return "ADVCustomWildSelectionData [customWildSelections="
				+ customWildSelections + "]";
	}

}
