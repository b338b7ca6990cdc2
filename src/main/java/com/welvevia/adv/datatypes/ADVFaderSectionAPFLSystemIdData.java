/*
 * Carries one APFL index, read as an unsigned byte on construction and written back as a single
 * UINT8; setApflIndex can change it before writing.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVFaderSectionAPFLSystemIdData implements ADVData {

	private int apflIndex = 0;

	public ADVFaderSectionAPFLSystemIdData(InputStream bais) throws IOException {
		apflIndex = UINT8.getInt(bais);
		// The check skips building the log string when debug output for this category is off.
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.APFL_FADER)) {
			WelveviaLogger.debug(LoggingCategory.APFL_FADER, "ADVFaderSectionAPFLSystemIdData " + apflIndex);
		}
	}
	
	public void write(final OutputStream outputStream) throws IOException {
		new UINT8(apflIndex).write(outputStream);
		
	}

	public int getApflIndex() {
		return apflIndex;
	}

	public void setApflIndex(int apflIndex) {
		this.apflIndex = apflIndex;
	}

}
