package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The record is a single boolean read from the stream.
 */
public class DirOPPotLsDelayData implements ADVData {
	
	private boolean potIsDelay;

	public DirOPPotLsDelayData (InputStream bais) throws IOException{
		potIsDelay = ADVBoolean.getBoolean(bais);		
	}

	@Override
	public void write(OutputStream out) throws IOException {
	}

	/**
	 * @return the potIsDelay
	 */
	public boolean isPotDelay() {
		return potIsDelay;
	}
}
