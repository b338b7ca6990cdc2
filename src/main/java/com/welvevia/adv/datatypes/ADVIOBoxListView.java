/*
 * Reads a UINT32 box count followed by that many IOBoxList records, keeping both the count and the
 * list.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ADVIOBoxListView implements ADVData {

	private long numberOfBoxes;
	private ArrayList<IOBoxList> boxLists;
	
	public ADVIOBoxListView(InputStream bais) throws IOException {
		UINT32 numU = new UINT32(bais);
		numberOfBoxes = numU.getValue();
		boxLists = new ArrayList<IOBoxList>();
		// A long counter covers the full unsigned 32-bit count, and each IOBoxList consumes its
		// own bytes.
		for (long i = 0; i < numberOfBoxes; i++){
			boxLists.add(new IOBoxList(bais));
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
	}

	public long getNumberOfBoxes() {
		return numberOfBoxes;
	}

	public ArrayList<IOBoxList> getBoxLists() {
		return boxLists;
	}
	
	
}
