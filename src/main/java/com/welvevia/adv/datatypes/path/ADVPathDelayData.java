/*
 * Decodes a path delay record from a stream into five fixed fields and returns them as plain Java
 * values through getters. The no-argument constructor fills in defaults instead.
 */
package com.welvevia.adv.datatypes.path;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The fields are final, so an instance never changes after construction.
 */
public class ADVPathDelayData implements ADVData {
	
	private final ADVBoolean delayIn;
	private final UINT16 delayTimeMS;
	private final UINT8 position;
	private final UINT16 delayDisplayValue;
	private final UINT8 delayUnits;
	
	/**
	 * Reads the flag, delay time, position, display value and units in that order. Each wrapper
	 * consumes its own bytes, so reordering these lines would misread every field after the
	 * change.
	 */
	public ADVPathDelayData(InputStream bais) throws IOException {
		delayIn = new ADVBoolean(bais);
		delayTimeMS = new UINT16(bais);
		position = new UINT8(bais);
		delayDisplayValue = new UINT16(bais);
		delayUnits = new UINT8(bais);

	}

	/**
	 * Defaults are flag false and 1 for every numeric field.
	 */
	public ADVPathDelayData() throws IOException {
		delayIn = new ADVBoolean(false);
		delayTimeMS = new UINT16(1);
		position = new UINT8(1);
		delayDisplayValue = new UINT16(1);
		delayUnits = new UINT8(1);
	}

	@Override
	public String toString() {
		return "ADVPathDelayData [delayIn=" + delayIn + ", delayTimeMS="
				+ delayTimeMS + ", position=" + position
				+ ", delayDisplayValue=" + delayDisplayValue + ", delayUnits="
				+ delayUnits + "]";
	}

	@Override
	public void write(OutputStream aos) throws IOException {
		//Not Required

	}

	public boolean isDelayIn() {
		return delayIn.getValue();
	}

	public int getDelayTimeMS() {
		return delayTimeMS.getValue();
	}

	public short getPosition() {
		return position.getValue();
	}

	public int getDelayDisplayValue() {
		return delayDisplayValue.getValue();
	}

	public short getDelayUnits() {
		return delayUnits.getValue();
	}

}
