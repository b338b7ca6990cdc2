/*
 * Builds the wire payload for one fader position update and replays it on demand. The constructor
 * packs bank and component into one 32-bit address, then writes the position followed by the
 * address into an in-memory buffer. Because the bytes are fixed at construction, getLength and
 * write both read that same buffer and always agree.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayOutputStream;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class NiosFaderCommand implements WriteableDeskCommand {


    private int bank;
    private int componentId;
    private UINT32 addressId;
    private UINT16 faderPosition;

    /**
     * Filled once in the constructor and never cleared; write sends its whole contents each time
     * it is called.
     */
    protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();

    public NiosFaderCommand(int bank, int componentID, int faderPos) throws IOException {

        this.bank = bank;
        this.componentId = componentID;
        // Bank goes in the upper 16 bits and component in the lower 16, each masked to 16 bits
        // first; bank 2 and component 5 give 0x00020005, which is 131077.
        addressId = new UINT32( ((bank & 0xFFFF) << 16) | (componentID & 0xFFFF));
        faderPosition = new UINT16(faderPos);

        // Position comes before address in the payload, so a receiver must read them in this
        // order.
        faderPosition.write(baos);
        addressId.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.NIOS_FADER_LEVEL.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

        // Checking the level first avoids building the debug string when fader debugging is off.
        if (WelveviaLogger.getLogger(LoggingCategory.FADER).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.FADER).debug(getComponentMsg());
        }

        outputStream.write(baos.toByteArray());
    }


	public int getBank() {
		return bank;
	}
	
	public int getComponentId() {
		return componentId;
	}

	public int getFaderValue() {
		return faderPosition.getValue();
	}
	
	public  String   getComponentMsg() {
		String debug = "<<< FADER\n";
		
		debug += "Component";
		debug += " [bank -> " + getBank();
		debug += "][ componentId -> " + getComponentId();
		// Repeats the packing used for addressId so the logged value matches what was sent.
		debug += "][ addressId  -> " + (((getBank() & 0xFFFF) << 16) | (getComponentId() & 0xFFFF));
		debug += "][ Fader Value -> " + getFaderValue();
		debug += "] >>>>>>>\n";

		return debug;
}

}
