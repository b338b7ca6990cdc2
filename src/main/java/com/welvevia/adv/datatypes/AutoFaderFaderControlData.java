/*
 * Carries one auto-fader fader-control command (which fader, on which layer and sub-layer, plus
 * the command type and an enabled flag) as a binary record that is read from and written to a
 * stream, and passes itself on as a desk command. The stream constructor and write use the same
 * field order, with the layer and command enums carried as one-byte ordinals. processDeskCommand
 * wraps the whole object in a change event for the incoming message handler.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.autofader.AutoFaderFaderCommandType;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//CHECKSTYLE:OFF
public class AutoFaderFaderControlData implements ADVData, ActionableDeskCommand
{
	
	private INT16	autoFaderId;
	private ADVString	autoFaderName;
	/**
	 * Sent and received as the enum's ordinal in one unsigned byte, so reordering the LayerNumber
	 * constants changes the wire format.
	 */
	private DeskConstants.LayerNumber	layerNumber;
	private INT16	faderNumber;
	private UINT8	subLayer;
	/**
	 * Also carried as an ordinal byte, so the order of the AutoFaderFaderCommandType constants is
	 * part of the format.
	 */
	private AutoFaderFaderCommandType	autoFaderCommand;
	private ADVBoolean	enabled;

	/**
	 * Builds a default command: auto-fader 0, fader 0 on LAYER1, sub-layer 0, command
	 * AF_ADD_FADER, enabled, named "Auto".
	 */
	public AutoFaderFaderControlData()
	{
		autoFaderId = new INT16(0);
		autoFaderName = new ADVString("Auto");
		layerNumber = DeskConstants.LayerNumber.LAYER1;
		faderNumber = new INT16(0);
		subLayer = new UINT8(0);
		autoFaderCommand = AutoFaderFaderCommandType.AF_ADD_FADER;
		enabled = new ADVBoolean(true);
	}
	
	/**
	 * Fields must be read in exactly this order, which matches write; a stream that ends early
	 * fails with the IOException of whichever reader runs out.
	 */
	public AutoFaderFaderControlData(InputStream bais) throws IOException
	{
		autoFaderId = new INT16(bais);
		autoFaderName = new ADVString(bais);
		// The byte is used directly as an array index, so a value at or beyond the number of
		// layers throws ArrayIndexOutOfBoundsException rather than IOException.
		layerNumber = DeskConstants.LayerNumber.values()[new UINT8(bais).getValue()];
		faderNumber = new INT16(bais);
		subLayer = new UINT8(bais);
		// This uses the same ordinal lookup as the layer, so an unknown command byte throws
		// ArrayIndexOutOfBoundsException.
		autoFaderCommand = AutoFaderFaderCommandType.values()[new UINT8(bais).getValue()];
		enabled = new ADVBoolean(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		autoFaderId.write(outputStream);
		// The name slot always carries an empty string here, whatever autoFaderName holds, so the
		// slot stays in place for the reader while no name is sent.
		new ADVString("").write(outputStream);
		new UINT8(layerNumber.ordinal()).write(outputStream);
		faderNumber.write(outputStream);
		subLayer.write(outputStream);
		new UINT8(autoFaderCommand.ordinal()).write(outputStream);
		enabled.write(outputStream);
	}

	/**
	 * @return the autoFaderId
	 */
	public INT16 getAutoFaderId()
	{
		return autoFaderId;
	}

	/**
	 * @return the autoFaderName
	 */
	public ADVString getAutoFaderName()
	{
		return autoFaderName;
	}

	/**
	 * @return the layerNumber
	 */
	public DeskConstants.LayerNumber getLayerNumber()
	{
		return layerNumber;
	}

	/**
	 * @return the faderNumber
	 */
	public INT16 getFaderNumber()
	{
		return faderNumber;
	}

	/**
	 * @return the subLayer
	 */
	public UINT8 getSubLayer()
	{
		return subLayer;
	}

	/**
	 * @return the autoFaderCommand
	 */
	public AutoFaderFaderCommandType getAutoFaderCommand()
	{
		return autoFaderCommand;
	}

	/**
	 * @return the enabled
	 */
	public ADVBoolean getEnabled()
	{
		return enabled;
	}


	/**
	 * @param autoFaderId the autoFaderId to set
	 */
	public void setAutoFaderId(INT16 autoFaderId)
	{
		this.autoFaderId = autoFaderId;
	}

	/**
	 * @param autoFaderName the autoFaderName to set
	 */
	public void setAutoFaderName(ADVString autoFaderName)
	{
		this.autoFaderName = autoFaderName;
	}

	/**
	 * @param layerNumber the layerNumber to set
	 */
	public void setLayerNumber(DeskConstants.LayerNumber layerNumber)
	{
		this.layerNumber = layerNumber;
	}

	/**
	 * @param faderNumber the faderNumber to set
	 */
	public void setFaderNumber(INT16 faderNumber)
	{
		this.faderNumber = faderNumber;
	}

	/**
	 * @param subLayer the subLayer to set
	 */
	public void setSubLayer(UINT8 subLayer)
	{
		this.subLayer = subLayer;
	}

	/**
	 * @param autoFaderCommand the autoFaderCommand to set
	 */
	public void setAutoFaderCommand(AutoFaderFaderCommandType autoFaderCommand)
	{
		this.autoFaderCommand = autoFaderCommand;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(ADVBoolean enabled)
	{
		this.enabled = enabled;
	}
	
	@Override
	public String toString()
	{
		return "autofader name "+autoFaderName.getStringData()+" fader number "+faderNumber.getValue()
			+" LAYER "+layerNumber+" sub layer "+subLayer;
	}

	@Override
	public void processDeskCommand(IncomingMsgHandler msgHandler)
	{
		// The event is keyed with ADVAutoFaderFaderControlSnapShot and carries this object as its
		// payload, so handlers receive the full command, including the command type and enabled
		// flag.
		AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(
				new ADVKey(ADVBaseKey.ADVAutoFaderFaderControlSnapShot), this, null);
		msgHandler.processAudioDisplayDataChangeEvent(dataChange);
	}

}
