/*
 * An OLED version of a component command that adds one 16-bit config value after the base
 * component's bytes. setOledConfig must run before initialize, or oledConfig is still null when
 * initialize writes it.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT16;

import java.io.IOException;
import java.io.OutputStream;

public class NiosOledCmd extends NiosComponentCmd {


	private UINT16 oledConfig;

	@Override
	public void initialize() throws IOException {
		// The base fields are written first, so the OLED config always follows them in the buffer.
		super.initialize();
		oledConfig.write(baos);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		super.write(outputStream);
	}

	public int getOledConfig() {
		return oledConfig.getValue();
	}

	/** this is a composite of the oled lcp number oled widget config info
	 * 
	 * @param oledcompId
	 */
	public void setOledConfig(int oledcompId){
		// Puts the low byte of the component id in the high byte and the low byte of oledcompId in
		// the low byte; component 3 and oledcompId 7 give 0x0307, which is 775. The component id
		// must already be set.
		oledConfig =  new UINT16((getComponentId() & 0xFF) << 8 | (oledcompId & 0xFF));
	}

	

	@Override
	public String getComponentMsg() {
		String debug = "<<< OLED";
		debug += "[ bank -" + getBank();
		debug += "][" + "componentId -" + getComponentId();
		debug += "][ addressId  -" + (((getBank() & 0xFFFF) << 16) | (getComponentId() & 0xFFFF));
		debug += "][ deskControlId -" + getDeskControlId();
		debug += "][ section -" + getSection();
		debug += "][ area -" + getArea();
		debug += "][ oledConfig -" + getOledConfig();
		debug += "] >>>>>>>\n";

		return debug;
	}

}
