/*
 * Reads a layer index as a UINT8 and a linked flag as an ADVBoolean, and writes them back in the
 * same order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SummaFaderSectionLayerData implements ADVData
{
	private int layerIndex;
	private boolean layerLinked;
	
	public SummaFaderSectionLayerData(InputStream inputStream) throws IOException
	{
		layerIndex = UINT8.getInt(inputStream);
		layerLinked = ADVBoolean.getBoolean(inputStream);
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		// The order mirrors the constructor: index first, then the linked flag.
		UINT8.writeInt(outputStream, layerIndex);
		ADVBoolean.writeBoolean(outputStream, layerLinked);
	}

	public int getLayerIndex()
	{
		return layerIndex;
	}

	public boolean getLayerLinked()
	{
		return layerLinked;
	}
}
