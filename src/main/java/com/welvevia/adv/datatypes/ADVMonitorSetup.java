/*
 * Reads three ADVMonitorSetupData records in a row from a stream into a fixed array.
 * getADVMonitorSetupData returns one record by index, valid for 0 to 2.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMonitorSetup implements ADVData 
{
	private final ADVMonitorSetupData[] monitorSetupData = new ADVMonitorSetupData[3];
                
	public ADVMonitorSetup(InputStream bais) throws IOException 
	{
		for (int i = 0; i < 3; i++) 
		{
			monitorSetupData[i] = new ADVMonitorSetupData(bais) ;
		}
	}

	public void write(OutputStream outputStream) throws IOException 
	{
	}
	

	public ADVMonitorSetupData getADVMonitorSetupData(int index)
	{
		return monitorSetupData[index] ;
	}
}
