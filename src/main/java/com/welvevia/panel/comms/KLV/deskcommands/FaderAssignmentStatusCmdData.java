/*
 * Parses a fader-assignment status reply, a status byte followed by a string message, in its
 * constructor. When processed, it wraps itself in an AudioDisplayDataChangeEvent keyed
 * ADVFaderAssignmentStatusCmdData for the message handler. write outputs nothing.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FaderAssignmentStatusCmdData implements ActionableDeskCommand, ADVData {

	/**
	 * Ordinals are the wire values, in the order of the enum commented in the constructor, so the
	 * constants must not be reordered.
	 */
	public static enum FaderStatus {
		FAIL,
		SUCCESS,
		VIRTUAL_FADERS_REMOVED,
		ISOLATED_PATHS_IN_SELECTION,
		VCA_MASTER_IN_SELECTION
	}
	
	private FaderStatus status;
	private String message;
	
	public FaderAssignmentStatusCmdData(InputStream bais) throws IOException {
		/*enum fader_assignment_status{
		   FAS_FAIL,
		   FAS_SUCCESS,
		   FAS_VIRTUAL_FADERS_REMOVED,
		   FAS_ISOLATED_PATHS_IN_SELECTION,
		   FAS_VCA_MASTER_IN_SELECTION,
		};
		*/
		int statusVal = (int)(new UINT8(bais)).getValue();
		status = FaderStatus.SUCCESS;
		// Avoid any new operation_one_console values that come in.
		if(statusVal != FaderStatus.SUCCESS.ordinal() && statusVal < FaderStatus.values().length) {
			status = FaderStatus.values()[statusVal];
		}
		// Read only after the status byte, to match the stream order.
		message = (new ADVString(bais)).getStringData();
		
	}
	
	public FaderStatus getStatus(){
		return status;
	}
	
	public String getMessage(){
		return message;
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException {
		// Only going from Server to Client
	}

	@Override
	public void processDeskCommand(IncomingMsgHandler msgHandler) {
		AudioDisplayDataChangeEvent aadcEvent = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVFaderAssignmentStatusCmdData), this, null);
		msgHandler.processAudioDisplayDataChangeEvent(aadcEvent);
	}
}
