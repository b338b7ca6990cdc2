package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public class ADVCustomWildInvalidControlAssignmentData implements ADVData
{
	private final Set<CustomWildInvalidControlAssignmentData> invalidControls = 
			new HashSet<CustomWildInvalidControlAssignmentData>();
	
	public ADVCustomWildInvalidControlAssignmentData(InputStream bais) throws IOException
	{
		// The count is one byte, so at most 255 entries.
		int invalidControlCount = new UINT8(bais).getValue();
		for (int i = 0; i < invalidControlCount; i++)
		{
			// Entries that compare equal are kept once.
			invalidControls.add(new CustomWildInvalidControlAssignmentData(bais));
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		
	}

	public Set<CustomWildInvalidControlAssignmentData> getInvalidControls()
	{
		return invalidControls;
	}

	@Override
	public String toString()
	{
		return "ADVCustomWildInvalidControlAssignmentData [invalidControls=" + invalidControls + "]";
	}
}
