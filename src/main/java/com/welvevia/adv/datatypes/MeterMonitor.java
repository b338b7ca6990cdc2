/*
 * Holds the tone and ms flags and a monitor selection, read from a stream in the order tone, ms,
 * selection and written back in that same order, so the stream constructor and write must change
 * together. The no-arg constructor sets both flags to false and creates a new MonSel.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MeterMonitor implements ADVData {

	private ADVBoolean tone;
	private ADVBoolean ms;
	private MonSel selection;

	public MeterMonitor() {
		tone = new ADVBoolean(false);
		ms = new ADVBoolean(false);
		selection = new MonSel();
	}
	
	public MeterMonitor(InputStream bais) throws IOException {
		tone = new ADVBoolean(bais);
		ms = new ADVBoolean(bais);
		selection = new MonSel(bais);
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException {
		tone.write(outputStream);
		ms.write(outputStream);
		selection.write(outputStream);
	}

	/**
	 * Unwraps the ADVBoolean into a primitive.
	 */
	public boolean getMs() {
		return ms.getValue();
	}

	public MonSel getSelection() {
		return selection;
	}

	public boolean getTone() {
		return tone.getValue();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("tone:");
		builder.append(tone);
		builder.append(" ms:");
		builder.append(ms);
		builder.append(" selection:");
		builder.append(selection);
		return builder.toString();
		
	}

}
