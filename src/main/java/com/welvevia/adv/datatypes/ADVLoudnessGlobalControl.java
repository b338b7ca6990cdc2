/*
 * Decodes one UINT8 of loudness flags, with play, pause and reset at bits 0x01, 0x02 and 0x04.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVLoudnessGlobalControl implements ADVData {

	private static final int globalPlay = 0x01;
	private static final int globalPause = 0x02;
	private static final int globalReset = 0x04;

	UINT8 loudnessGblControl;

	public ADVLoudnessGlobalControl(InputStream bais) throws IOException {
		loudnessGblControl = new UINT8(bais);
	}

	/**
	 * Each flag is tested on its own, so a value of 0x05 reports play and reset but not pause.
	 */
	public boolean isGlobalPlay() {
		return (globalPlay & loudnessGblControl.getValue()) != 0;
	}

	public boolean isGlobalPause() {
		return (globalPause & loudnessGblControl.getValue()) != 0;
	}

	public boolean isGlobalReset() {
		return (globalReset & loudnessGblControl.getValue()) != 0;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {}

}
