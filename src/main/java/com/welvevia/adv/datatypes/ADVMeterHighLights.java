/*
 * Reads a vector of UINT16 values from a stream and keeps two things. One is the raw wrappers,
 * which toString prints. The other is a parallel list of their int values, which getList returns.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ADVMeterHighLights implements ADVData 
{

      private Collection<UINT16> col ;
      private Collection<Integer> ints;
      
	public ADVMeterHighLights(InputStream bais) throws IOException 
	{
		ADVVector<UINT16> advVector = ADVVector.createInstance(bais, UINT16.class);
		col = advVector.getContents();
		//now convert the UINT16 values into Integers
		ints = new ArrayList<Integer> (col.size());
		// Copies values in the collection's iteration order, so each position in getList matches
		// the same position in the wrapper collection; an empty vector gives an empty list.
		Iterator <UINT16> iterator = col.iterator();
		while(iterator.hasNext())
		{
			UINT16 next = iterator.next();
			ints.add(new Integer(next.getValue()));
		}
		
	}

	public void write(OutputStream outputStream) throws IOException 
	{
	}

	@Override
	public String toString(){
		return "ADVMeterHighLights "+col;
	}

	public Collection<Integer> getList()
	{
		return ints;
	}
}
