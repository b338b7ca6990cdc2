/*
 * Holds one fader's entry inside an auto-fader snapshot: cloned and enabled flags, layer, fader
 * number and sub-layer, decoded from a stream or built from plain ints. Natural ordering sorts
 * entries by fader number only, and getFaderName turns the zero-based fader and sub-layer into a
 * display label.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;

// CHECKSTYLE:OFF
public class AutoFaderFaderSnapshot implements Comparable<AutoFaderFaderSnapshot>
{
	public static final AutoFaderFaderSnapshot DEFAULT_AUTO_FADER_SNAPSHOT = new AutoFaderFaderSnapshot();
	private ADVBoolean	isCloned		= new ADVBoolean( false );
	private ADVBoolean	enabled;
	private DeskConstants.LayerNumber	layerNumber;
	private INT16		faderNumber;
	private UINT8		subLayer;

	public AutoFaderFaderSnapshot(boolean isEnabled,  int layer, int fader, int sublayer)
	{
		isCloned = new ADVBoolean(false);
		enabled = new ADVBoolean(isEnabled);
		// layer is used as an index into LayerNumber.values(), so it must be below the number of
		// layers.
		layerNumber= DeskConstants.LayerNumber.values()[new UINT8(layer).getValue()];
		faderNumber = new INT16(fader);
		subLayer = new UINT8(sublayer);
	}

	public AutoFaderFaderSnapshot()
	{
		isCloned = new ADVBoolean(false);
		enabled = new ADVBoolean(false);
		layerNumber= DeskConstants.LayerNumber.values()[0];
		faderNumber = new INT16(0);
		subLayer = new UINT8(0);
	}

	public AutoFaderFaderSnapshot( InputStream bais ) throws IOException
	{
		isCloned = new ADVBoolean( bais );
		enabled = new ADVBoolean( bais );
		layerNumber = DeskConstants.LayerNumber.values()[UINT8.getInt( bais )];
		faderNumber = new INT16( bais );
		subLayer = new UINT8( bais );
	}

	public ADVBoolean isCloned()
	{
		return isCloned;
	}

	public ADVBoolean getEnabled()
	{
		return enabled;
	}

	public DeskConstants.LayerNumber getLayerNumber()
	{
		return layerNumber;
	}

	public INT16 getFaderNumber()
	{
		return faderNumber;
	}

	public UINT8 getSubLayer()
	{
		return subLayer;
	}
	
	public String getFaderName(){
		// Fader numbers are zero-based, sub-layer 0 maps to "A" and any other value to "B": fader
		// 4 on sub-layer 0 gives "5A", and on sub-layer 1 it gives "5B".
		return 	String.valueOf(getFaderNumber().getValue() + 1) + (subLayer.getValue()==0?"A":"B");
	}

	@Override
	public int compareTo(AutoFaderFaderSnapshot o)
	{
		int retVal = 0;
		// Adding 1 to both sides leaves the order unchanged; layer and sub-layer are ignored, so
		// two entries on the same fader compare as equal.
		int thisFaderNumber = getFaderNumber().getValue()+1;
		int thatFaderNumber = o.getFaderNumber().getValue()+1;
		if(thisFaderNumber > thatFaderNumber)
		{
			retVal = 1;
		}
		else if(thisFaderNumber < thatFaderNumber)
		{
			retVal = -1;
		}
		
		return retVal;
	}

}
