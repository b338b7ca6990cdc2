/*
 * Builds the fader meter command. The constructor wraps the fader number, meter type and time
 * slots in ADV integer types, and initialize encodes them once into baos, which getLength and
 * write then reuse. toString prints the wrapped fields, not the bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class FaderMeterCommand implements WriteableDeskCommand {

	private UINT8 faderNo;
	private UINT8 meterType;
	private UINT8 timeslotNumber;
	private UINT16[] timeSlots;

	protected FastByteArrayOutputStream  baos = new FastByteArrayOutputStream ();

	public FaderMeterCommand(int fadNo, int metType, int[] timSlots) {

		faderNo = new UINT8(fadNo);
		meterType = new UINT8(metType);
		// The slot count goes ahead of the slots. Fader 3, type 1 and slots {10, 11} encode as
		// UINT8 3, 1, 2, then UINT16 10, 11.
		timeslotNumber = new UINT8(timSlots.length);
		timeSlots = new UINT16[timeslotNumber.getValue()];            
		for(int i = 0; i < timSlots.length; i++) {
			timeSlots[i] = new UINT16(timSlots[i]);
		}

		initialize();

	}

	/**
	 * Appends to baos, so it must run only once; each extra call adds another copy of the payload
	 * and doubles getLength. A failure is logged and not rethrown, leaving only the bytes written
	 * before it.
	 */
	public final void initialize() {
		try {
			faderNo.write(baos);
			meterType.write(baos);
			timeslotNumber.write(baos);
			for(int i = 0; i < timeSlots.length; i++) {
				timeSlots[i].write(baos);
			}
		}
		catch(Exception e) {
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS)
	        .error("Failed to intialises the meterblocks", e);
		}
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.FADER_METER.getID());
	}

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}

	@Override
	public String toString() {
		StringBuffer val = new StringBuffer();
		val.append("\n faderNo-->");
		val.append(faderNo);
		val.append(", meterType-->");
		val.append(meterType);
		val.append(", timeslotNumber-->");
		val.append(timeslotNumber);
		for(int i=0; i < timeSlots.length; i++) {
			val.append(", timeSlots[");
			val.append(i);
			val.append("]-->");
			val.append(timeSlots[i]);
		}
		return val.toString();
	}

}
