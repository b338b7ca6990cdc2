/*
 * Describes where a meter panel sits and how it connects: fader section, slot index, display type,
 * connection type, switch and port, each stored as one unsigned byte on the wire. The stream
 * constructor reads the six bytes in that order, and write sends them in the same order, with the
 * enums turned back into their ordinals. A connection byte of 255 means no connection and is
 * stored as null. newInstance makes a field-by-field copy, and getDisplayIcon chooses an image
 * name from the display type.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.EqualsUtil;
import com.welvevia.util.HashCodeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class MeterPanelConfig implements ADVData, Serializable {

	/**
	 * The wire byte is the constant's ordinal, so the order of constants is part of the format;
	 * reordering them changes what a stored byte means.
	 */
	@Deprecated
	public enum DisplayType {
		NO_MTR("None"),
		TFT_MTR("TFT Meter"),
		MC_MTR_PPM_MONO("Mono PPM"),
		MC_MTR_PPM_STEREO("Stereo PPM"),
		MC_MTR_VU_MONO("Mono VU"),
		MC_MTR_VU_STEREO("Stereo VU"),
		PHASE_METER("Phase");

		String description;

		private DisplayType(String description) {
			this.description = description;
		}

		@Override
		public String toString() {
			return description;
		}


		public String getDescription() {
			return description;
		}
	}

	@Deprecated
	public enum ConnectionType {
		FADER_TFT("Fader"),
		WILD_TFT("Wild Assign"),
		POE_SWITCH("POE Switch");

		String description;

		private ConnectionType(String description) {
			this.description = description;
		}

		/**
		 * If there is no meter connected then we send a 255 instead
		 * of one of enum integers.
		 */
		public int getNoConnectionInt() {
			return 255;
		}

		@Override
		public String toString() {
			return description;
		}
	}


	private int faderSectionNumber;
	private int slotIndex;
	private DisplayType displayType;
	private ConnectionType connectionType;
	private int poeSwitch;
	private int portNumber;

	public MeterPanelConfig(InputStream bais) throws IOException {
		setFaderSectionNumber(UINT8.getInt(bais));
		setSlotIndex(UINT8.getInt(bais));
		int displayInt = UINT8.getInt(bais);
		// For example byte 4 gives MC_MTR_VU_MONO, while byte 7 or higher throws
		// ArrayIndexOutOfBoundsException.
		setDisplayType(DisplayType.values()[displayInt]);
		int connInt = UINT8.getInt(bais);
		// The constructor checks the literal 255 itself; for example 1 gives WILD_TFT and 255
		// gives null.
		setConnectionType(connInt == 255 ? null : ConnectionType.values()[connInt]);
		setPoeSwitch(UINT8.getInt(bais));
		setPortNumber(UINT8.getInt(bais));
	}


	/**
	 * Copies all six fields through getters and setters; the enum constants are shared, not
	 * duplicated.
	 */
	public static MeterPanelConfig newInstance(MeterPanelConfig config) {
		MeterPanelConfig result = new MeterPanelConfig();
		result.setFaderSectionNumber(config.getFaderSectionNumber());
		result.setSlotIndex(config.getSlotIndex());
		result.setDisplayType(config.getDisplayType());
		result.setConnectionType(config.getConnectionType());
		result.setPoeSwitch(config.getPoeSwitch());
		result.setPortNumber(config.getPortNumber());
		return result;
	}
	public MeterPanelConfig() {
	}

	@Override
	public boolean equals(Object comparison) {
		boolean result = false;
		// Uses instanceof, so a null argument gives false and subclass instances can compare
		// equal.
		if (comparison instanceof MeterPanelConfig) {
			MeterPanelConfig compareTo = (MeterPanelConfig) comparison;
			if (EqualsUtil.areEqual(compareTo.getFaderSectionNumber(), faderSectionNumber)
				&& EqualsUtil.areEqual(compareTo.getSlotIndex(), slotIndex)
				&& EqualsUtil.areEqual(compareTo.getDisplayType(), displayType)
				&& EqualsUtil.areEqual(compareTo.getConnectionType(), connectionType)
				&& EqualsUtil.areEqual(compareTo.getPoeSwitch(), poeSwitch)
				&& EqualsUtil.areEqual(compareTo.getPortNumber(), portNumber) ){
				result = true;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Starts from 534 and folds in each field through HashCodeUtil, using enum ordinals rather
		// than the enum objects.
		int result = 534;
		result = HashCodeUtil.hash(result, faderSectionNumber);
		result = HashCodeUtil.hash(result, slotIndex);
		result = HashCodeUtil.hash(result, displayType.ordinal());
		result = HashCodeUtil.hash(result, connectionType.ordinal());
		result = HashCodeUtil.hash(result, poeSwitch);
		result = HashCodeUtil.hash(result, portNumber);
		return result;
	}

	public int getFaderSectionNumber() {
		return faderSectionNumber;
	}

	public void setFaderSectionNumber(int faderSectionNumber) {
		this.faderSectionNumber = faderSectionNumber;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public void setSlotIndex(int slotIndex) {
		this.slotIndex = slotIndex;
	}

	public DisplayType getDisplayType() {
		return displayType;
	}

	public void setDisplayType(DisplayType displayType) {
		this.displayType = displayType;
	}

	public ConnectionType getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(ConnectionType connectionType) {
		this.connectionType = connectionType;
	}

	public int getPoeSwitch() {
		return poeSwitch;
	}

	public void setPoeSwitch(int poeSwitch) {
		this.poeSwitch = poeSwitch;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	@Override
	public String toString() {
		StringBuffer sbuffer = new StringBuffer();
		// Gives descriptions, for example "TFT Meter(Fader)", or "Stereo VU(POE Switch2:5)" when
		// connected through a switch on port 5.
		sbuffer.append(getDisplayType()).append('(').append(getConnectionType());
		if (ConnectionType.POE_SWITCH.equals(getConnectionType())) {
			sbuffer.append(getPoeSwitch()).append(':').append(getPortNumber());
		}
		sbuffer.append(')');
		return sbuffer.toString();
	}

	/**
	 * True gives a multi-line bracketed listing of fader section, display type, connection type,
	 * switch and port (no slot index); false falls back to the short toString.
	 */
	public String toString(boolean longString) {
		if (longString) {
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append("[Fader section:").append(getFaderSectionNumber()).append("]\n")
			.append("[Display type:").append(getDisplayType());
		sbuffer.append("]\n")
			.append("[Connection Type:").append(getConnectionType()).append("]\n")
			.append("[POE Switch:").append(getPoeSwitch());
        sbuffer.append("]\n").append("[Port Number:").append(getPortNumber()).append("]\n");
		return sbuffer.toString();
		} else {
			return toString();
		}
	}

	/**
	 * NO_MTR gives blank.jpg and TFT_MTR gives Panel_TFTMeter.png; every other type, including
	 * PHASE_METER, falls to moving_coil.jpg.
	 */
	public static String getDisplayIcon(DisplayType displayType) {
		String result;
		switch (displayType) {
		case NO_MTR: {
			result = "blank.jpg";
			break;
		}
		case TFT_MTR: {
			result = "Panel_TFTMeter.png";
			break;
		}
		default: {

			result = "moving_coil.jpg";
		}
		}
		return result;
	}

	@Override
	public void write(OutputStream baos) throws IOException {
		new UINT8(getFaderSectionNumber()).write(baos);
		new UINT8(getSlotIndex()).write(baos);
		new UINT8(getDisplayType().ordinal()).write(baos);
		new UINT8(getConnectionType().ordinal()).write(baos);
		new UINT8(getPoeSwitch()).write(baos);
		new UINT8(getPortNumber()).write(baos);
	}


}
