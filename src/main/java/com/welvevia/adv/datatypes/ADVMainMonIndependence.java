/*
 * Reads nested independence data from a stream. The wrapper holds one ADVAllSpillIndependence,
 * which holds a counted list of ADVSpillLegIndependence legs. Each leg holds an audio type and a
 * counted list of booleans. Every level reads its count as a UINT32 and then that many children,
 * so the stream must follow the constructor nesting exactly. Callers pick a leg by audio type and
 * then test one flag by index.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVMainMonIndependence implements ADVData
{
	
	private final ADVAllSpillIndependence indepence;

	public ADVMainMonIndependence(InputStream bais) throws IOException
	{
		indepence = new ADVAllSpillIndependence(bais);
	}

	public void write(OutputStream outputStream) throws IOException
	{
	}

	/**
	 * @return the indepence
	 */
	public ADVAllSpillIndependence getIndepence() 
	{
		return indepence;
	}
	
	public String toString()
	{
		StringBuffer sublayer = new StringBuffer("eqIndepence --> ");
		sublayer.append(indepence);
		return sublayer.toString();
	}
	
	public static class ADVAllSpillIndependence implements ADVData
	{
		private final ADVSpillLegIndependence advSpillLegIndependence[];
		
		public ADVAllSpillIndependence(InputStream bais) throws IOException
		{
			// The unsigned 32-bit count is read as a long, so the loop counter is a long as well;
			// a count of 0 yields an empty array.
			long noSlots = UINT32.getLong(bais);
			List<ADVSpillLegIndependence> read = new ArrayList<ADVSpillLegIndependence>();
			for (long i = 0; i < noSlots; i++)
			{
				ADVSpillLegIndependence aIndependence =
						new ADVSpillLegIndependence(bais); 
				read.add(aIndependence);
				// Each parsed leg is logged at debug level together with its index.
				WelveviaLogger.getLogger(LoggingCategory.GENERAL).debug("Index " + i + " value " + aIndependence);
			}
			advSpillLegIndependence = read.toArray(new ADVSpillLegIndependence[read.size()]);
		}

		public void write(OutputStream outputStream) throws IOException
		{
		}
		
		
		public String toString()
		{
			StringBuffer sublayer = new StringBuffer(152);
			for (int i = 0; i < advSpillLegIndependence.length; i++)
			{
				sublayer.append("advSpillLegIndependence --> ");
				sublayer.append(advSpillLegIndependence[i]);
			}
			return sublayer.toString();
		}
		
		public ADVSpillLegIndependence[] getADVSpillLegIndependence()
		{
			return advSpillLegIndependence;
		}
		
		/**
		 * Scans every leg, skipping null slots, and keeps the last one whose audio type matches.
		 * It returns null when nothing matches, including when the array is empty.
		 */
		public ADVSpillLegIndependence getADVSpillLegIndependence(DeskConstants.AudioType audioType)
		{
			ADVSpillLegIndependence ind = null;
			for (int i=0; i< advSpillLegIndependence.length; i++)
			{
				if (advSpillLegIndependence[i] != null && advSpillLegIndependence[i].getAudioType() == audioType)
					ind = advSpillLegIndependence[i];
			}
			
			return ind;
		}
		
	}

	
	public static class ADVSpillLegIndependence implements ADVData
	{
		private final boolean independences[];
		private final UINT8 audioType;
		
		public ADVSpillLegIndependence(InputStream bais) throws IOException
		{
			// The audio type byte precedes the flag count on the stream, so it is read first.
			audioType = new UINT8(bais);
			long noSlots = UINT32.getLong(bais);
			List<Boolean> read = new ArrayList<Boolean>();
			for (long i = 0; i < noSlots; i++)
			{
				read.add(Boolean.valueOf(ADVBoolean.getBoolean(bais)));
			}
			int size = read.size();
			independences = new boolean[size];
			// Stores the flags in reverse of their stream order: with three flags read as a, b, c,
			// index 0 holds c and index 2 holds a.
			for (int i = 0; i < size; i++)
			{
				independences[size - 1 - i] = read.get(i).booleanValue();
			}
		}

		public DeskConstants.AudioType getAudioType()
		{
			// The stored byte is used as an ordinal into DeskConstants.AudioType, so a value of 1
			// maps to the second constant.
			return DeskConstants.AudioType.values()[audioType.getValue()];
		}
		
		public boolean isIindependences(int index)
		{
			// An index at or past the number of flags returns false instead of throwing.
			return index < independences.length ? independences[index] : false;
		}
				
		@Override
		public void write(OutputStream outputStream) throws IOException
		{
		}
		
		public String toString()
		{
			StringBuffer sublayer = new StringBuffer(152);
			sublayer.append("audioType -->  ");
			sublayer.append(getAudioType());
			// Printed indexes follow the reversed array, so independences[0] is the last flag read
			// from the stream.
			for (int i=0; i< independences.length; i++)
			{
				sublayer.append("independences[");
				sublayer.append(i);
				sublayer.append("] --> ");
				sublayer.append(independences[i]);
			}
			return sublayer.toString();
		}
		
		    
	}
	
	
}
