/*
 * Reads seven UINT8 values, discarding the first three and keeping the last four as flags for more
 * dynamics CL, dynamics EG, EQ and IP pages. Each is-method treats any nonzero value as true.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StripPageSelectors2 implements ADVData {
	private UINT8 moreDynCLPage;
	private UINT8 moreDynEGPage;
	private UINT8 moreEQPage;
	private UINT8 moreIPPage;
	public StripPageSelectors2(InputStream bais) throws IOException {
		// These reads still consume their bytes, so the four kept fields come from the fourth to
		// seventh positions.
		new UINT8(bais); //unused
		new UINT8(bais); //unused
		new UINT8(bais); //unused
		moreDynCLPage = new UINT8(bais);
		moreDynEGPage = new UINT8(bais);
		moreEQPage = new UINT8(bais);
		moreIPPage = new UINT8(bais);
	}
	
	public boolean isMoreDynEG() {
		return moreDynEGPage.getValue()!=0;
	}
	public boolean isMoreDynCL() {
		return moreDynCLPage.getValue()!=0;
	}
	public boolean isMoreEQ() {
		return moreEQPage.getValue()!=0;
	}
	public boolean isMoreIP() {
		return moreIPPage.getValue()!=0;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		WelveviaLogger.error(LoggingCategory.COMMUNICATIONS, "StripPageSelectors2 write not implemented");
	}
}
