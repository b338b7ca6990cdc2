package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UserAndFaderData implements ADVData {

	private UINT8 faderNo;
	private UINT8 subLayerNo;
	private UINT8 layerNo;
	private UINT8 sectionNo;
	private ADVBoolean isSnapShotData;

	/**
	 * Defaults: all numbers zero and the snapshot flag false.
	 */
	public UserAndFaderData() {
		faderNo = new UINT8(0);
		layerNo = new UINT8(0);
		subLayerNo = new UINT8(0);
		sectionNo = new UINT8(0);
		isSnapShotData = new ADVBoolean(false);

	}
	/**
	 * Wire order is fader, layer, sub-layer, section, then the flag; layer comes before sub-layer,
	 * unlike the field order, so keep these reads as they are.
	 */
	public UserAndFaderData(final InputStream bais) throws IOException{
		faderNo = new UINT8(bais);
		layerNo = new UINT8(bais);
		subLayerNo = new UINT8(bais);
		sectionNo = new UINT8(bais);
		isSnapShotData = new ADVBoolean(bais);
		// Checked first so toString is only built when FADER debug logging is on.
		if(WelveviaLogger.getLogger(LoggingCategory.FADER).isDebugEnabled()){
			WelveviaLogger.getLogger(LoggingCategory.FADER).debug("Fader Jump -->" + toString());
		}
	}
	@Override
	public void write(OutputStream outputStream) throws IOException {
	}
	public UINT8 getFaderNo() {
		return faderNo;
	}
	public UINT8 getSubLayerNo() {
		return subLayerNo;
	}
	public UINT8 getLayerNo() {
		return layerNo;
	}
	public UINT8 getSectionNo() {
		return sectionNo;
	}
	public ADVBoolean isSnapShotData() {
		return isSnapShotData;
	}
	@Override
	public String toString() {
		return "UserAndFaderData{faderNo=" + faderNo + ", subLayerNo=" + subLayerNo + ", layerNo=" + layerNo
		    + ", sectionNo=" + sectionNo + ", isSnapShotData=" + isSnapShotData + '}';
	}

}
