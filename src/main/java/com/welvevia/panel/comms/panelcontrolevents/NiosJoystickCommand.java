/*
 * Encodes a joystick position for one control as signed X, then signed Y, then the packed bank and
 * component address. The bytes are built in the constructor, so getLength reports the buffer size
 * and write copies the buffer out unchanged.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class NiosJoystickCommand implements WriteableDeskCommand {


    private INT32 joystickX;
    private INT32 joystickY;
	/**
	 * Filled only in the constructor, so its size is the fixed payload length.
	 */
	protected ByteArrayOutputStream baos = new ByteArrayOutputStream();
	private UINT32 addressId;
	private int bank;
	private int componentId;

    public NiosJoystickCommand(int bank, int componentID, int x, int y) throws IOException {

    	this.bank = bank;
    	this.componentId = componentID;
    	// Uses the same packing as the fader command: bank in the high 16 bits and component in
    	// the low 16, for example bank 1 and component 3 give 65539.
    	this.addressId = new UINT32( ((bank & 0xFFFF) << 16) | (componentID & 0xFFFF));
        joystickX = new INT32(x);
  		// Order is X, Y, address; each value is written as soon as it is created.
  		joystickX.write(baos);
        joystickY = new INT32(y);
  		joystickY.write(baos);
  		addressId.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.NIOS_JOYSTICK_POSTIONE.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
  		outputStream.write(baos.toByteArray());
    }


}
