/*
 * Decodes a UINT32 count followed by that many SummaFaderSectionLayerData records. It re-encodes
 * them the same way, taking the count from the current size of the list.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SummaFaderSectionLayerDataList implements ADVData
{
	private final List<SummaFaderSectionLayerData> layerData = new ArrayList<SummaFaderSectionLayerData>();


    public SummaFaderSectionLayerDataList(InputStream inputStream) throws IOException
    {
        long totalObjs = UINT32.getLong(inputStream);
        // The counter is a long so it can reach the unsigned 32-bit count. A count of 0 leaves the
        // list empty.
        for (long i=0; i<totalObjs;i++) {
            SummaFaderSectionLayerData panel = new SummaFaderSectionLayerData(inputStream);
            layerData.add(panel);
        }
    }

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		UINT32.writeLong(outputStream, layerData.size());
		for(SummaFaderSectionLayerData data : layerData)
		{
			data.write(outputStream);
		}
	}
	
	public List<SummaFaderSectionLayerData> getLayerData()
	{
		return layerData;
	}
}
