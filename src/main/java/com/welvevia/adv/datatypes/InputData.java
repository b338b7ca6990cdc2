package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <code>InputData</code> Input settings: trim, master trim, phase reverse
 * and gain.
 * 
 * 
 */
public class InputData implements ADVData {
	public static int TRIM_INPUT_0 = 0;
	public static int TRIM_INPUT_1 = 1;

	private final INT16 masterTrim;
	private final INT16 trim;
	private final ADVBoolean phaseReverse;
	private final INT32 gain;

    /**
     * This is the constructor used to build this class.
     * 
     * @param bais
     *            The stream for building this class.
     * @throws IOException
     *             if reading from the stream fails.
     */
    public InputData(InputStream bais) throws IOException {
		trim = new INT16(bais);
		masterTrim = new INT16(bais);
		phaseReverse = new ADVBoolean(bais);
		gain = new INT32(bais);
	}
    
    @Override
    public void write(OutputStream baos) throws IOException {
		trim.write(baos);
		masterTrim.write(baos);
		phaseReverse.write(baos);
		gain.write(baos);
	}

	public int getGain() {
		return gain.getValue();
	}

	public short getTrim() {
		return trim.getValue();
	}

	public short getMasterTrim() {
		return masterTrim.getValue();
	}

	public boolean getPhaseReverse() {
		return phaseReverse.getValue();
	}
}
