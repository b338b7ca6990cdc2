/*
 * Sends a template map made of two counted lists: component commands first, then OLED commands.
 * write streams a count and each entry for both lists and only then sets length. So getLength
 * returns null until write has run at least once, and its value reflects the lists at that time.
 * The lists can be filled through the getters or replaced through the setters.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class NiosTemplateCmd implements WriteableDeskCommand {

	/**
	 * Set only at the end of write.
	 */
	private UINT32 length;

	private ArrayList<NiosComponentCmd> components = new ArrayList<NiosComponentCmd>();
	private ArrayList<NiosOledCmd> oleds = new ArrayList<NiosOledCmd>();

	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.NIOS_TEMPLATE_MAP.getID());
	}

	@Override
	public UINT32 getLength() {
		return length;
	}


	@Override
	public void write(OutputStream outputStream) throws IOException {

		int btyelength =0;
		
		// The component and OLED messages are built only when trace output is on.
		if (WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).isTraceEnabled()) {
			WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).trace("size of components & oleds is --> " + (components.size() + oleds.size()));
			WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).debug("\n\n***\n");
			for (NiosOledCmd oledCmd : oleds) {
				WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).trace("sending oledCmd -> " + oledCmd.getComponentMsg());
			}

			for (NiosComponentCmd componentCmd : components) {
				WelveviaLogger.getLogger(LoggingCategory.NIOS_COMMS).trace("sending component -> " + componentCmd.getComponentMsg());
			}
		}
		
		// Wire layout is component count, each component, OLED count, each OLED; an empty list
		// still writes its zero count.
		new UINT32(components.size()).write(outputStream);
		// Each count adds 4; two components of length 10 and one OLED of length 12 give 4 + 20 + 4
		// + 12 = 40.
		btyelength +=4;
		for (NiosComponentCmd componentCmd : components) {
			btyelength +=componentCmd.getLength().getValue();
			componentCmd.write(outputStream);
		}
		new UINT32(oleds.size()).write(outputStream);
		btyelength +=4;
		for (NiosOledCmd oledCmd : oleds) {
			btyelength +=oledCmd.getLength().getValue();
			oledCmd.write(outputStream);
		}
		// Assigned only after every entry is written, so if an entry's write throws, length keeps
		// its earlier value.
		length = new UINT32(btyelength);
	}

	public ArrayList<NiosComponentCmd> getComponents() {
		return components;
	}

	public void setComponents(ArrayList<NiosComponentCmd> components) {
		this.components = components;
	}

	public ArrayList<NiosOledCmd> getOleds() {
		return oleds;
	}

	public void setOleds(ArrayList<NiosOledCmd> oleds) {
		this.oleds = oleds;
	}
	
	@Override
    public String toString() {
        
        // Lists OLEDs before components, the reverse of the order used on the wire.
        String cal = "size of components & oleds is --> " + (components.size() + oleds.size());
           
            for (NiosOledCmd oledCmd : oleds) {
                cal += "sending oledCmd -> " + oledCmd.getComponentMsg();
            }

            for (NiosComponentCmd componentCmd : components) {
                cal += "sending component -> " + componentCmd.getComponentMsg();
            }
        
        return cal;
    }

}
