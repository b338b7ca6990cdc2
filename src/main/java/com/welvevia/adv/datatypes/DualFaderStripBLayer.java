/*
 * Reads a bar-graph meter source and a count-prefixed list of time slots, all as UINT32, and
 * exposes the source both as an int and as a FaderBargraph.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds data from the DualFaderStripData
 */

public   class DualFaderStripBLayer implements ADVData {
	private UINT32 barGraphMeterSource;
	private int[] timeSlots;
	


	public DualFaderStripBLayer(InputStream bais) throws IOException {
		barGraphMeterSource = new UINT32(bais);
		// The long becomes an int through its decimal string and intValue, which keeps only the
		// low 32 bits: a count of 2147483648 turns negative and is rejected below.
		int noOfPathConfig = Long.valueOf("" + UINT32.getLong(bais)).intValue();
		if (noOfPathConfig < 0) {
			throw new IOException("Invalid time slot count: " + noOfPathConfig);
		}
		List<Integer> slots = new ArrayList<Integer>();
		for (int i = 0; i < noOfPathConfig; i++) {
			long value = UINT32.getLong(bais);
			// Slots go through the same narrowing, so a slot of 4294967295 is stored as -1.
			slots.add(Long.valueOf("" + value).intValue());
		}
		timeSlots = new int[slots.size()];
		for (int i = 0; i < timeSlots.length; i++) {
			timeSlots[i] = slots.get(i);
		}
	}

	public void write(OutputStream outputStream) throws IOException {
	}

	public int getFaderBarGraphMeterSource() {
		return Long.valueOf("" + barGraphMeterSource.getValue()).intValue();
	}

	public DeskConstants.FaderBargraph getFaderBargraph() {
		// Ordinal lookup; a source beyond the FaderBargraph constants throws
		// ArrayIndexOutOfBoundsException.
		return DeskConstants.FaderBargraph.values()[getFaderBarGraphMeterSource()];
	}

	public int[] getTimeSlots() {
		return timeSlots;
	}


	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(" barGraphMeterSource:");
		builder.append(barGraphMeterSource);
		builder.append(", timeSlots size:");
		builder.append(timeSlots.length);
		for (int i = 0; i < timeSlots.length; i++) {
			builder.append(", timeSlots [:" + i + "]");
			builder.append(timeSlots[i]);
		}
		return builder.toString();
	}


}
