/*
 * Holds the single UINT8 background meter source carried by a path control state message, reading
 * it from a stream and writing the same byte back unchanged.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bean class for PathControlState message on ADVControls.PATH_STATE_CONTROL.
 */
public class PathControlState implements ADVData {
	private final UINT8 bGMeterSource;

	public PathControlState(final InputStream bais) throws IOException {
		this.bGMeterSource = new UINT8(bais);
	}

	@Override
	public void write(final OutputStream out) throws IOException {
		bGMeterSource.write(out);
	}

	public short getBGMeterSource() {
		return bGMeterSource.getValue();
	}
}
