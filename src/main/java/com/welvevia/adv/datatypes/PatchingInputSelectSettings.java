/*
 * Holds a choice between two inputs, read from and written to one unsigned byte that holds the
 * ordinal of the chosen input.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Selects between Input1 and Input2.
 * 
 * ACTUAL NUMBER = DISPLAY NUMBER 
 * 0 = 1
 * 1 = 2
 * 
 *
 */
public class PatchingInputSelectSettings implements ADVData {


	
	public static enum InputSelect{
		Input1,
		Input2
	}
	
	private final InputSelect inputSelect;
	
	public PatchingInputSelectSettings(InputStream inputStream) throws IOException {
		int ordinal = UINT8.getInt(inputStream);
		// Both -1 and 0 decode as Input1. Every other value, such as 1 or 5, falls through to
		// Input2, so decoding never throws for this byte.
		if (ordinal == -1) {
			inputSelect = InputSelect.Input1;
		} else {
			inputSelect = ordinal == 0 ? InputSelect.Input1 : InputSelect.Input2;
		}
	}
	
	/**
	 * @param inputSelect
	 */
	public PatchingInputSelectSettings(InputSelect inputSelect){
		this.inputSelect = inputSelect;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT8.writeInt(outputStream, inputSelect.ordinal());
	}

	public InputSelect getInputSelect() {
		return inputSelect;
	}

}
