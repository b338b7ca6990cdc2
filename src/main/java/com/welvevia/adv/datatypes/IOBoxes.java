package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * IO Boxes - read in information on each available remote sub frame
 * 
 * 
 */
public class IOBoxes implements ADVData {
	private INT32 numberOfBoxes;
	private List<IOBoxData> boxes;
	
	public IOBoxes(InputStream bais) throws IOException {
		numberOfBoxes = new INT32(bais);
		
		boxes = new ArrayList<IOBoxData>(numberOfBoxes.getValue());
        for (int i=0; i<numberOfBoxes.getValue(); i++) {
        	boxes.add(new IOBoxData(bais));
        }
	}

	/**
	 * @return the numberOfBoxes
	 */
	public int getNumberOfBoxes() {
		if (numberOfBoxes.getValue() != boxes.size()) {
			throw new IllegalStateException("Number of boxes " + numberOfBoxes + " and box count is " + boxes.size());
		}
		return numberOfBoxes.getValue();
	}

	/**
	 * @return the boxes
	 */
	public List<IOBoxData> getBoxes() {
		return boxes;
	}

	@Override
	public void write(OutputStream baos) throws IOException {
		numberOfBoxes.write(baos);
		for (IOBoxData curBox : boxes) {
			curBox.write(baos);
		}
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("numberOfBoxes: ");
		buf.append(numberOfBoxes);
		for (IOBoxData curBox : boxes) {
			buf.append(" ");
			buf.append(curBox.toString());
		}
		
		return buf.toString();
	}	
}
