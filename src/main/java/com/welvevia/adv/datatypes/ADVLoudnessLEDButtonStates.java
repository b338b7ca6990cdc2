/*
 * Reads three booleans, play, pause and reset, in that order from the stream and exposes them
 * through getters.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVLoudnessLEDButtonStates implements ADVData {

	private boolean playButtonState;
	private boolean pauseButtonState;
	private boolean resetButtonState;

	public ADVLoudnessLEDButtonStates(InputStream bais) throws IOException {
		// The read order fixes which boolean on the wire lands in which field.
		playButtonState = new ADVBoolean(bais).getValue();
		pauseButtonState = new ADVBoolean(bais).getValue();
		resetButtonState = new ADVBoolean(bais).getValue();
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
	}

	public boolean isPlayButtonState() {
		return playButtonState;
	}

	public boolean isPauseButtonState() {
		return pauseButtonState;
	}

	public boolean isResetButtonState() {
		return resetButtonState;
	}

}
