package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WidthState implements ADVData {

	private final INT16 width;
	private final ADVBoolean widthIn;

	public WidthState() {
		width = new INT16(0);
		widthIn = new ADVBoolean(false);
	}

	/**
	 * Wire layout is a signed 16-bit width, then a boolean; write uses the same order so a read
	 * followed by a write round-trips.
	 */
	public WidthState(final InputStream bais) throws IOException {
		width = new INT16(bais);
		widthIn = new ADVBoolean(bais);
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {
		width.write(outputStream);
		widthIn.write(outputStream);
	}

	public short getWidth() {
		return width.getValue();
	}

	public boolean getwidthIn() {
		return widthIn.getValue();
	}
}
