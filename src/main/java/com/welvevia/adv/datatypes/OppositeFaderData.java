/*
 * Carries fader state decoded from a stream in this order: path validity, label, level, PFL and
 * cut flags, then a sub-layer number.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OppositeFaderData implements ADVData {

	/**
	 * The no-argument constructor leaves these defaults in place.
	 */
	private boolean validPath = true;
	private String faderLabel = "No Input";
	private int faderlevel = 100;
	private boolean pflEnabled = true;
	private boolean cutEnabled = true;
	private int subLayer = 0;

	public OppositeFaderData(){
	}

	/**
	 * From ADV
	 * @param bais
	 * @throws IOException 
	 */
	public OppositeFaderData(InputStream bais) throws IOException {
		validPath = new ADVBoolean(bais).getValue();
		faderLabel = new ADVString(bais).getStringData();
		// The level is read as an INT16 and widened to int.
		faderlevel = new INT16(bais).getValue();
		pflEnabled = new ADVBoolean(bais).getValue();
		cutEnabled = new ADVBoolean(bais).getValue();
		subLayer = new UINT8(bais).getValue();
		// Guards the debug call so the object is handed to the logger only when debug output for
		// this category is on.
		if (WelveviaLogger.getLogger(LoggingCategory.OPPOSITE_FADER).isDebugEnabled())
		{
			WelveviaLogger.getLogger(LoggingCategory.OPPOSITE_FADER).debug(this);
		}		
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
	}

	public boolean isValidPath() {
		return validPath;
	}

	public String getFaderLabel() {
		return faderLabel;
	}

	public int getFaderlevel() {
		return faderlevel;
	}

	public boolean isPflEnabled() {
		return pflEnabled;
	}

	public boolean isCutEnabled() {
		return cutEnabled;
	}

	public int getSubLayer() {
		return subLayer;
	}

	@Override
	public String toString() {
		return "OppositeFaderData [validPath=" + validPath + ", faderLabel="
				+ faderLabel + ", faderlevel=" + faderlevel + ", pflEnabled="
				+ pflEnabled + ", cutEnabled=" + cutEnabled + ", subLayer="
				+ subLayer + "]";
	}
	


}
