/*
 * Decodes and re-encodes a main channel resource as a width id, a one-byte index and a bus name;
 * the constructor and write must keep the same field order.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NewChannelMain extends NewChannelResource {

	protected NewChannelMain(){}
	
	//Constructor for the ADV messages
	public NewChannelMain(InputStream bais) throws IOException {
        int widthValue = (int) UINT32.getLong(bais); //This may have a problem with unsigned integers
		// The id read above is resolved through Format.getFormatById, and write sends
		// width.getId() back in the same position.
		width = DeskConstants.Format.getFormatById(widthValue);
        index = UINT8.getInt(bais);
        bussName = ADVString.getString(bais);
    }
	
	/* (non-Javadoc)
	 * @see com.welvevia.adv.ADVData#write(java.io.OutputStream)
	 */
	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT32.writeLong(outputStream, width.getId());
		UINT8.writeInt(outputStream, index);
		new ADVString(bussName).write(outputStream);
	}

	@Override
	public String toString() {
		return "NewChannelMain [width=" + width + ", index=" + index
				+ ", bussName=" + bussName + "]";
	}

	

}
