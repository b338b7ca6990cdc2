/*
 * Reads one meter cell's settings in a fixed order: UINT8 index, boolean used flag, UINT8
 * backgroundColor, string source, UINT16 slot index, UINT8 bus type and UINT16 bus index. Each is
 * exposed as a plain value.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVLoudnessMeterCellConfiguration implements ADVData {

	UINT8 index;
	ADVBoolean isUsed;
	UINT8 backgroundColor;
	ADVString meterSource;
	UINT16 dspSlotIndex;
	UINT8 busType;
	UINT16 busIndex;

	public ADVLoudnessMeterCellConfiguration(InputStream bais) throws IOException {
		index = new UINT8(bais);
		isUsed = new ADVBoolean(bais);
		backgroundColor = new UINT8(bais);
		meterSource = new ADVString(bais);
		dspSlotIndex = new UINT16(bais);
		busType = new UINT8(bais);
		busIndex = new UINT16(bais);
	}

	public int getIndex() {
		return index.getValue();
	}

	public boolean isUsed() {
		return isUsed.getValue();
	}

	/**
	 * Returns the third field read, the one stored in backgroundColor.
	 */
	public int getMeterType() {
		return backgroundColor.getValue();
	}

	public String getSource() {
		return meterSource.getStringData();
	}

	public int getSlotIndex() {
		return dspSlotIndex.getValue();
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
	}

	public int getBusType() {
		return busType.getValue();
	}

	public int getBusIndex() {
		return busIndex.getValue();
	}

}
