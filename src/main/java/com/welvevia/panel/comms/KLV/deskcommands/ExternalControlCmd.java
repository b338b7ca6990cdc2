/*
 * Builds a console-setting-set command from a setting id and a string value. The constructor
 * encodes both into baos and logs them at debug level, and getLength and write reuse those bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ExternalControlCmd  implements WriteableDeskCommand {
	
	/** The baos/ */
    protected ByteArrayOutputStream baos;
    
	public ExternalControlCmd(ConsoleSettingID controlSettingID, ADVString value) throws IOException {
		baos = new ByteArrayOutputStream();
		// The setting goes out as its enum ordinal, so reordering or inserting ConsoleSettingID
		// constants changes the number sent for existing settings.
		new UINT16(controlSettingID.ordinal()).write(baos);
		value.write(baos);
		WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("SEND --> controlSettingID " + controlSettingID + " value " + value.getStringData());
	}
	
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.CONSOLE_SETTING_SET.getID());
	}

	@Override
	public UINT32 getLength(){
		return new UINT32(baos.size());
	}

    @Override
	public final void write(OutputStream outputStream) throws IOException {
		
		outputStream.write(baos.toByteArray());
	}
}
