package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
This is a collection of <Code>ControlDevData</Code> objects, and a count of how many there are.
<P>FORMAT:
<UL>
<LI>Number of Buttons - <Code>UINT32</Code>
<LI>Set of <Code>ControlDevData</Code> objects - <Code>ControlDevData</Code>
</UL>
*/
public class ADVControlDevConfigListData implements ADVData
{
	private final int buttonCount;
	private final List<ControlDevData> controlDevDataList = new ArrayList<ControlDevData>();
	
	public ADVControlDevConfigListData()
	{
		buttonCount = 0;
	}

	public ADVControlDevConfigListData(final InputStream bais) throws IOException
	{
		// A count above Integer.MAX_VALUE becomes negative after the cast, so no entries are read.
		buttonCount = (int)UINT32.getLong(bais);
		
	    if(WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL))
	    {
	        WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, getClass().getSimpleName() + " buttonCount " + buttonCount);
	    }
	  	
	  	controlDevDataList.clear();
		 		
		for (int i = 0; i < buttonCount; i++)
		{
			controlDevDataList.add(new ControlDevData(bais));
		}			
	}


	/**
	 * Sends buttonCount as read, independent of the list's current size.
	 */
	public void write(final OutputStream outputStream) throws IOException
	{
		// Write out the number of buttons
		new UINT32(buttonCount).write(outputStream);
		
		// Write out each button class
		for (ControlDevData controlDevData : controlDevDataList)
		{
			controlDevData.write(outputStream);
		}			
	}


	public int getButtonCount()
	{
		return buttonCount;
	}


	/**
	 * Returns the live list; changes to it are seen by write().
	 */
	public List<ControlDevData> getControlDevDataList()
	{
		return controlDevDataList;
	}
	
	/**
	 * An index at or past the end returns a new default ControlDevData, which is not added to the
	 * list.
	 */
	public ControlDevData getControlDevData(int index)
	{
		ControlDevData controlDevData = new ControlDevData();
		if (index < controlDevDataList.size())
		{
			controlDevData = controlDevDataList.get(index);
		}
		else
		{
			WelveviaLogger.debug(LoggingCategory.EXCEPTIONS,"index " + index + " out of range creating default ControlDevData");
		}
		return controlDevData;
	}

	
}
