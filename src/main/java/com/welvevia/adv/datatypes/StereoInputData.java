/*
 * Decodes stereo input settings from a UINT16 control word followed by an INT16 balance value, and
 * writes them back in that order. Each is-method tests one bit of the control word against its
 * public mask, and getBalance returns the value as read.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Transfer the specified ADV command data into and out of appropriate data structures
 */
public class StereoInputData implements ADVData {

	public static final int PHANTOM_POWER_LEFT_INPUT_0 = 0;
	public static final int PHANTOM_POWER_LEFT_INPUT_1 = 1;
	public static final int PHANTOM_POWER_RIGHT_INPUT_0 = 2;
	public static final int PHANTOM_POWER_RIGHT_INPUT_1 = 3;
	
	public static final int PHASE_LEFT_INPUT_0 = 0;
	public static final int PHASE_LEFT_INPUT_1 = 1;
	public static final int PHASE_RIGHT_INPUT_0 = 2;
	public static final int PHASE_RIGHT_INPUT_1 = 3;
	
	public static final int BALANCE_INPUT_0 = 0;
	public static final int BALANCE_INPUT_1 = 1;
	
	public static final int LEFT_TO_BOTH_INPUT_0 = 0;
	public static final int LEFT_TO_BOTH_INPUT_1 = 1;
	
	public static final int RIGHT_TO_BOTH_INPUT_0 = 0;
	public static final int RIGHT_TO_BOTH_INPUT_1 = 1;
	
	public static final int MS_INPUT_0 = 0;
	public static final int MS_INPUT_1 = 1;

	/**
	 * Masks for the controls word.
	 */
	public static final int LB = 1;
	public static final int RB = 2;
	public static final int MS = 4;
	public static final int PhaseRevL = 8;
	public static final int PhaseRevR = 16;
	/**
	 * Bits 5 and 6 carry phantom power for left and right. For example, a word of 96 (32 + 64)
	 * makes isPhantomLeft and isPhantomRight true and leaves the five lower flags false.
	 */
	public static final int phantomLeft = 32;
	public static final int phantomRight = 64;
	
	private final UINT16 stereoControls;
	/**
	 * Balance is held as an INT16 and returned as a short, so it can be negative.
	 */
	private final INT16 balance;
	
	public StereoInputData(InputStream bais) throws IOException {
        stereoControls = new UINT16(bais);
        balance = new INT16(bais);
    }

	public short getBalance() {
		return balance.getValue();
	}
	
	public boolean isLB() {
		return ((LB & stereoControls.getValue()) != 0);
	}
	
	public boolean isRB() {
		return ((RB & stereoControls.getValue()) != 0);
	}
	
	public boolean isMS() {
		return ((MS & stereoControls.getValue()) != 0);
	}
	
	public boolean isPhaseRevL() {
		return ((PhaseRevL & stereoControls.getValue()) != 0);
	}
	public boolean isPhaseRevR() {
		return ((PhaseRevR & stereoControls.getValue()) != 0);
	}
	
	public boolean isPhantomLeft() {
		return ((phantomLeft & stereoControls.getValue()) != 0);
	}
	public boolean isPhantomRight() {
		return ((phantomRight & stereoControls.getValue()) != 0);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		// This order must match the constructor, control word first and balance second. If it
		// differed, a reader would take one value for the other.
		stereoControls.write(outputStream);
        balance.write(outputStream);
		
	}
	
}
