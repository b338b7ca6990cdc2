/*
 * Decodes a fixed set of three desk control ids, then an 8-bit version and an 8-bit type. The
 * stream constructor requires a 32-bit count of exactly three and throws IllegalArgumentException
 * otherwise. Because of that check the array is always fully populated, so the TFT, button and
 * shaft getters can index it directly. Writing emits nothing.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.DeskControlId;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class WildStripControlData implements ADVData {

	private static final int CONTROL_COUNT = 3;

	/**
	 * Slots are positional: index 0 is the TFT control, 1 the button and 2 the shaft, as the
	 * getters below read them.
	 */
	private final DeskControlId[] controlIds = new DeskControlId[CONTROL_COUNT];
	private final short version;
	private final short type;

	public WildStripControlData() {
		this.version = 0x00;
		this.type = 0x00;
		for(int index=0;index< CONTROL_COUNT;index++) {
			this.controlIds[index] = new DeskControlId();
		}
	}

	public WildStripControlData(InputStream bais) throws IOException{
		// The count is read as unsigned 32-bit into a long. A value of 4, for example, fails
		// before any id is read.
		long totals = UINT32.getLong(bais);
		if(totals != CONTROL_COUNT) {
			throw new IllegalArgumentException("Invalid number of desk control ids in WildStripControlData: " + totals);
		}
		for(int index=0;index<totals;index++) {
			this.controlIds[index] = new DeskControlId(bais);
		}
		// Version and type follow the ids; an 8-bit value from 0 to 255 fits in a short.
		version = UINT8.getShort(bais);
		type = UINT8.getShort(bais);
	}

	public List<DeskControlId> getControls() {
		// The list is a fixed-size view backed by controlIds. Calling set on it replaces an entry
		// in this object, while add or remove throw UnsupportedOperationException.
		return Arrays.asList(controlIds);
	}
	
	public int getVersion() {
		return version;
	}
	
	public int getType() {
		return type;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		// read-only data, nothing is written
	}

	public DeskControlId getTFTControl() {
		return controlIds[0];
	}

	public DeskControlId getButtonControl() {
		return controlIds[1];
	}

	public DeskControlId getShaftControl() {
		return controlIds[2];
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WildStripControlData that = (WildStripControlData) o;
		return type == that.type && version == that.version && Arrays.equals(controlIds, that.controlIds);
	}

	@Override
	public int hashCode() {
		int result = Arrays.hashCode(controlIds);
		result = 31 * result + version;
		result = 31 * result + type;
		return result;
	}
}
