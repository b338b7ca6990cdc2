/*
 * Reads a meter's UINT8 index, its UINT8 play/pause state and a reset flag, in that order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVLoudnessMeterControl implements ADVData {

	UINT8 index;
	UINT8 playPauseState;
	ADVBoolean isResetSelected;

	/**
	 * Names the values 0 to 3 that the play/pause state can be compared with; getPlayPauseState
	 * returns the raw byte without checking it.
	 */
	public static final int PLAY = 0;
	public static final int PLAY_SELECTED = 1;
	public static final int PAUSE = 2;
	public static final int PAUSE_SELECTED = 3;

	public ADVLoudnessMeterControl(InputStream bais) throws IOException {
			index = new UINT8(bais);
			playPauseState = new UINT8(bais);
			isResetSelected = new ADVBoolean(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {}

	public int getIndex() {
		return index.getValue();
	}

	public int getPlayPauseState() {
		return playPauseState.getValue();
	}

	public boolean isResetSelected() {
		return isResetSelected.getValue();
	}

}
