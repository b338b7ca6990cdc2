package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ADVBackPlaneData implements ADVData
{
	private boolean link1;
	private boolean link2;

	private LinkStatus linkStatus1;
	private LinkStatus linkStatus2;
	
	enum LinkStatusElements
	{
		SBC_OK,
		SBC_ACTIVE,
		PRI_DSP_P_OK,
		PRI_DSP_CARD_OK,
		PRI_DSP_ACTIVE,
		SEC_DSP_P_OK,
		SEC_DSP_CARD_OK,
		SEC_DSP_ACTIVE,
		PRI_EXP_OK_P_OK,
		PRI_EXP_CARD_OK,
		PRI_EXP_ACTIVE,
		SEC_EXP_P_OK,
		SEC_EXP_CARD_OK,
		SEC_EXP_ACTIVE,
		PRI_RTRP_OK_P_OK,
		PRI_RTR_CARD_OK,
		PRI_RTR_ACTIVE,
		SEC_RTRP_P_OK,
		SEC_RTR_CARD_OK,
		SEC_RTR_ACTIVE,
		PRI_PSU_OK,
		SEC_PSU_OK,
		RACK_FAN_OK,
		OTHER_ACTIVE		
	};
	
	public ADVBackPlaneData(InputStream bais) throws IOException
	{
		
		// The whole record arrives as one 64-bit value and is then split into fields below.
		UINT64 bits = new UINT64(bais);
		
		// bitLength drops leading zero bits, so a value of zero gives an empty string.
		int bitLength = bits.getValue().bitLength();
		StringBuilder strBuild = new StringBuilder();
		// Appends least significant bit first; reverseIt flips this so the log shows the most
		// significant bit first.
		for (int i=0; i<bitLength; i++)
		{
			int bit = bits.getValue().testBit(i) ? 1 : 0;
			strBuild.append(bit);
		}
		
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION))
		{
			WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "bit length " + bitLength  + " bits " + bits + " = " + reverseIt(strBuild.toString()));
		}
		
		// The value is written into a pipe and read back so the byte-level readers below can split
		// it into fields.
		PipedInputStream pind = new PipedInputStream();
		
		try
		{
			// Writer and reader share this thread. The 8 bytes fit the pipe's default buffer, so
			// the write does not block before the reads run.
			PipedOutputStream popd = new PipedOutputStream(pind);
			
			bits.write(popd);
			
			// Field layout: command 1 byte, link data 1 byte, and two link statuses of 3 bytes
			// each. That totals 8 bytes, the full UINT64.
			UINT8 commandID = new UINT8(pind);
			UINT8 linkData = new UINT8(pind);

			// Bit 0 of the link byte is link 1 and bit 1 is link 2. The other six bits are
			// ignored.
			link1 = (linkData.getValue() & 0x01) != 0;
			link2 = (linkData.getValue() & 0x02) != 0;
			
			linkStatus1 = new LinkStatus(pind);
			linkStatus2 = new LinkStatus(pind);
			
			if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION))
			{
				WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "CommandID  " + commandID.getValue() + " LinkData " + linkData.getValue() + " link1 " + link1 + " link2 " + link2);	
				WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "LINK STATUS 1 = " + linkStatus1);
				WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "LINK STATUS 2 = " + linkStatus2);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the characters in reverse order, for example "0011" becomes "1100". An empty string
	 * gives an empty string.
	 */
	public static String reverseIt(String text) 
	{
		int length = text.length();  
		StringBuilder reverse = new StringBuilder();  
		
		for ( int i = length; i > 0; i-- )
		{
			char result = text.charAt(i-1);
			reverse.append(result);
		}
		
		return reverse.toString();  
	}
	
	public ADVBackPlaneData()
	{
	}
	
	/**
	 * Returns a new instance built from fixed test bytes; this object's fields are left unchanged.
	 * Returns null if the pipe cannot be set up.
	 */
	public ADVBackPlaneData createDummyData()
	{
		
		PipedInputStream pind = new PipedInputStream();
		
		ADVBackPlaneData data = null;
		try
		{
			PipedOutputStream popd = new PipedOutputStream(pind);
			// Link byte 1 sets link1 and clears link2.
			UINT8 commandID = new UINT8(8);
			commandID.write(popd);
			UINT8 linkData = new UINT8(1);
			linkData.write(popd);
			
			// Six status bytes follow. The constructor reads them three per LinkStatus, whatever
			// these local names suggest.
			UINT8 linkStatus1 = new UINT8(0xF);
			linkStatus1.write(popd);
			UINT8 linkStatus12 = new UINT8(0);
			linkStatus12.write(popd);
			
			UINT8 linkStatus2 = new UINT8(0xF);
			linkStatus2.write(popd);
			UINT8 linkStatus22 = new UINT8(0xF);
			linkStatus22.write(popd);			
			UINT8 linkStatus23 = new UINT8(0xF);
			linkStatus23.write(popd);
			UINT8 linkStatus24 = new UINT8(0);
			linkStatus24.write(popd);
			// Eight bytes have been written, exactly what the constructor's UINT64 consumes.
			data = new ADVBackPlaneData(pind);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return data;
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		
	}
	
	public boolean isLink1()
	{
		return link1;
	}
	
	public boolean isLink2()
	{
		return link2;
	}
	
	public boolean isLink1SBCOk()
	{
		return linkStatus1.isBitSet(LinkStatusElements.SBC_OK);
	}
	
	public boolean isLink1SBCActive()
	{
		return linkStatus1.isBitSet(LinkStatusElements.SBC_ACTIVE);
	}
	
	public boolean isLink2SBCOk()
	{
		return linkStatus2.isBitSet(LinkStatusElements.SBC_OK);
	}
	
	public boolean isLink2SBCActive()
	{
		return linkStatus2.isBitSet(LinkStatusElements.SBC_ACTIVE);
	}
	
	public boolean isLink1OtherActive()
	{
		return linkStatus1.isBitSet(LinkStatusElements.OTHER_ACTIVE);
	}
	
	public boolean isLink2OtherActive()
	{
		return linkStatus2.isBitSet(LinkStatusElements.OTHER_ACTIVE);
	}
	
	/**
	 * Decodes three bytes into the 24 LinkStatusElements flags.
	 */
	class LinkStatus
	{
		private Map<LinkStatusElements, Boolean> linkStatusMap;
		
		public LinkStatus(InputStream bais) throws IOException
		{
			linkStatusMap = createMap(bais);
		}
		 
		private byte[] createByteArray(InputStream is) throws IOException
		{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// Always three bytes, one bit for each of the 24 elements.
			byte[] data = new byte[3];
			new DataInputStream(is).readFully(data);
			buffer.write(data);
			buffer.flush();
			return buffer.toByteArray();
		}
		
		private Map<LinkStatusElements, Boolean> createMap(InputStream is) throws IOException
		{
			Map<LinkStatusElements, Boolean> map = new HashMap<LinkStatusElements, Boolean>();
			byte[] bytes = createByteArray(is);
			
			LinkStatusElements[] linkStatusElements = LinkStatusElements.values();
			int linkStatusElementIndex = 0;
			// Bit i of byte k maps to the element with ordinal k*8+i, least significant bit first.
			// For example, bit 0 of the second byte is PRI_EXP_OK_P_OK. Reordering the enum
			// changes which flag each bit sets.
			for(byte b : bytes)
			{
				for (int i=0; i<8; i++)
				{
					boolean bit = (b & (1<<i)) != 0;
					// Guards against more bits than elements; with 3 bytes and 24 elements every
					// bit is used.
					if (linkStatusElementIndex < LinkStatusElements.values().length)
					{
						map.put(linkStatusElements[linkStatusElementIndex], bit);
						linkStatusElementIndex++;
					}
				}
			}
			
			return map;
		}
		
		/**
		 * An element absent from the map reads as false.
		 */
		public boolean isBitSet(LinkStatusElements linkStatusElement)
		{
			boolean bitIsSet = false;
			if (linkStatusMap.containsKey(linkStatusElement))
			{
				bitIsSet = linkStatusMap.get(linkStatusElement);
			}
			
			return bitIsSet;
		}
		
		@Override
		public String toString()
		{
			String s = "Map is null";
			if (linkStatusMap != null)
			{
				s = linkStatusMap.toString();
			}
			return s;
		}
	}
	
	public static void main(String[] args) 
	{
		ADVBackPlaneData dataTest = new ADVBackPlaneData();
		dataTest.createDummyData();
	}
}
