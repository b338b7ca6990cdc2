/*
 * Reads a joystick spill record from a stream. The parent class consumes its own fields first,
 * then six more fields are read in a fixed order. The values are exposed either raw or as decoded
 * flags. The mode word and the control word are tested bit by bit against the masks declared here.
 * The speaker LED word is tested against the mask of a SPEAKER_LEDS entry chosen by its ordinal.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class ADVMainJoyspillData extends ADVMainMonspillData {

	private final ADVBoolean joystickLocked;
	private final UINT16 modeData;
	private final UINT16 controlData;
	private final UINT8 signalToSelection;
	private final UINT8 signalToaux;
	private final UINT16 speakerLedBitSet;
	
	/**
	 * Masks for the mode word held in modeData; NORMAL_VIEW is 0, so it sets no bit and none of
	 * the isMode methods tests it.
	 */
	public static final int NORMAL_VIEW = 0;
	public static final int FRONT_LCR   = 1;
	public static final int SIGNAL_TO   = 2;
	public static final int REAR_LCR    = 4;
	public static final int FRONT_BACK  = 8;
	/**
	 * TO_AUX is 1 << 4, that is 16, the bit after FRONT_BACK.
	 */
	public static final int TO_AUX      = 1 << 4;

	
	
	/**
	 * Masks for the control word held in controlData, each tested by its own boolean getter below.
	 */
	private static final int FREEZE_LR = 0x01;
	private static final int FREEZE_FB = 0x02;	
	private static final int DISENGAGE = 0x04;	
	private static final int SNAP_TO_AUDIO = 0x08;

	/**
	 * Each entry holds a one-bit mask, rising in declaration order from 0x1 to 0x400, so the entry
	 * with ordinal n tests bit n of the LED word.
	 */
	public static enum SPEAKER_LEDS {
		LED_L 	(0x1),
		LED_R 	(0x2),
		LED_C 	(0x4),
		LED_LFE (0x8),
		LED_LS 	(0x10),
		LED_RS 	(0x20),
		LED_CS 	(0x40),
		LED_LSR (0x80),
		LED_RSR (0x100),
		LED_LE 	(0x200),
		LED_RE 	(0x400);
			
		private final int ledBitSet;
		
		private SPEAKER_LEDS(int led) {
			ledBitSet = led;
		}
		
		public int getLedBitSet() {
			return ledBitSet;
		}
	}
	
	
	
	public ADVMainJoyspillData(InputStream bais) throws IOException{
		// The parent constructor runs first because its fields come earlier on the stream; the
		// order of the reads below fixes the layout of this record.
		super(bais);
		joystickLocked = new ADVBoolean(bais);
		modeData = new UINT16(bais);
		controlData = new UINT16(bais);
		signalToSelection = new UINT8(bais);
		signalToaux = new UINT8(bais);
		speakerLedBitSet = new UINT16(bais);
	}



	public boolean isJoystickLocked() {
		return joystickLocked.getValue();
	}



	public int getModeData() {
		return modeData.getValue();
	}



	public int getControlData() {
		return controlData.getValue();
	}


	public short getSignalToSelection() {
		return signalToSelection.getValue();
	}


	/**
	 * A selection value of 0 means main group, 1 means track and any larger value means aux, so
	 * exactly one of these three tests is true.
	 */
	public boolean isMainGroupSelectionToSelected(){
		return getSignalToSelection() == 0;
	}

	public boolean isTrackSelectionToSelected(){
		return getSignalToSelection() == 1;
	}

	public boolean isAuxSelectionToSelected(){
		return getSignalToSelection() > 1;
	}

	public short getSignalToaux() {
		return signalToaux.getValue();
	}



	public boolean isModeFrontLCR() {
		return (getModeData() & FRONT_LCR)!= 0;
	}

	public boolean isModeSignalTo() {
		return (getModeData() & SIGNAL_TO)!= 0;
	}

	public boolean isModeRearLCR() {
		return (getModeData() & REAR_LCR)!= 0;
	}
	
	public boolean isModeFrontBack() {
		return (getModeData() & FRONT_BACK)!= 0;
	}
	
	public boolean isModeToAux() {
		return (getModeData() & TO_AUX)!= 0;
	}

	public boolean isFreezeLR() {
		return (getControlData() & FREEZE_LR)!= 0;
	}

	public boolean isFreezeFB() {
		return (getControlData() & FREEZE_FB)!= 0;
	}

	public boolean isSnaptoAudio() {
		return (getControlData() & SNAP_TO_AUDIO)!= 0;
	}

	public boolean isDisengage() {
		return (getControlData() & DISENGAGE)!= 0;
	}
	public int getSpeakerLedBitSet() {
		return speakerLedBitSet.getValue();
	}

	/**
	 * ledSpeaker is an ordinal into SPEAKER_LEDS, not a mask: for example 4 picks LED_LS, whose
	 * mask 0x10 is ANDed with the LED word.
	 */
	public boolean isAudioLEDOn(int ledSpeaker){

		return  (speakerLedBitSet.getValue() & SPEAKER_LEDS.values()[ledSpeaker].getLedBitSet())!= 0;
	}

}
