/*
 * Reads a page index as one unsigned byte and stores it as an int. write emits it again as one
 * unsigned byte, reproducing the byte that was read.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMonitorScreenData implements ADVData {

	private int pageIndex = 0;
 
	public ADVMonitorScreenData(InputStream bais) throws IOException {
		pageIndex = UINT8.getInt(bais);
	}

	public void write(OutputStream os) throws IOException {
		UINT8 index = new UINT8(pageIndex);
		index.write(os);
	}

	public int getPageIndex() {
		return pageIndex;
	}
}
