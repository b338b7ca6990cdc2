/*
 * Describes the state of one button-like control: its colours and state are packed into a 16-bit
 * word, followed by the packed bank and component address. All values are fixed in the
 * constructor, which writes the payload and takes the length from the buffer. write then sends the
 * same bytes each time. The control name is used only in toString.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.FastByteArrayOutputStream;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class NiosPressEventCmd implements WriteableDeskCommand {

	public static final Log logger = LogFactory.getLog(NiosPressEventCmd.class);

	private final int primaryColour;
	private final int secondaryColour;
	private final int state;
	private final int bank;
	private final int componentId;
	private UINT32 addressId;
	private final String controlName;

	/**
	 * Holds the finished payload; its size is recorded in length once both fields are written.
	 */
	FastByteArrayOutputStream baos = new FastByteArrayOutputStream();
	
	private UINT32 length;


	public NiosPressEventCmd(String controlName, int primaryColour, int secondaryColour, int state, int bank, int componentId)
			throws IOException {
		this.controlName = controlName;
		this.primaryColour = primaryColour;
		this.secondaryColour = secondaryColour;
		this.state = state;
		this.bank = bank;
		this.componentId = componentId;
		addressId = new UINT32(((this.bank & 0xFFFF) << 16) | (componentId & 0xFFFF));
	    
	    // The state word goes before the address, and the length is read only after both writes so
	    // it covers them.
	    generateStateData().write(baos);
	    addressId.write(baos);
	    // Stored once because the buffer is never written again after construction.
	    length = new UINT32(baos.size());
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.NIOS_PANEL_EVENT_DESCRIPTOR.getID());
	}

	@Override
	public UINT32 getLength() {
		return length;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}

	/**
	 * Public and free of side effects, so calling it again returns an equal word without touching
	 * the buffer.
	 */
	public UINT16 generateStateData() {
		// State fills bits 10–15 (6 bits), secondary colour bits 5–9 and primary colour bits 0–4;
		// higher bits of each input are dropped. State 1, secondary 2 and primary 3 give 1024 + 64
		// + 3 = 1091.
		int dataInt = ((state & 0x3F) << 10) | ((secondaryColour & 0x1F) << 5) | (primaryColour & 0x1F);
		return new UINT16(dataInt);
	}


	public int getPrimaryColour() {
		return primaryColour;
	}


	public int getSecondaryColour() {
		return secondaryColour;
	}


	public int getState() {
		return state;
	}
	
	
	@Override
	public String toString() {
		// Leaves out bank, so two events that differ only in bank print the same.
		return "NiosPressEvent-controlName " + controlName 
				   +  ",  componentId-->" + componentId
				 + " PrimaryColour-->" + primaryColour 
				 + " SecondaryColor-->" + secondaryColour 
				 + " State-->" + state;
				
	}


	public int getBank() {
		return bank;
	}

	public int getComponentId() {
		return componentId;
	}
	

}
