/*
 * Reads exactly twelve strings from a stream, one after another, and keeps their text in a fixed
 * array.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMiscMonName implements ADVData 
{
	
	private String[] miscMonNames;

	public ADVMiscMonName(InputStream bais) throws IOException 
	{
		miscMonNames = new String[12];

		for(int index = 0; index < miscMonNames.length; index++)
		{
			ADVString advMiscMonNames = new ADVString(bais);
			miscMonNames[index] = advMiscMonNames.getStringData();			
		}
	}

	public void write(OutputStream outputStream) throws IOException 
	{

	}


	public String getMiscMonName(int index)
	{
		// An index of 12 or more returns an empty string instead of throwing.
		return index < 12 ? miscMonNames[index] : "";
	}
	
	public String[] getMiscMonNames()
	{
        return miscMonNames;
    }
}
