/*
 * Holds a strip's joystick panner state: stick positions on the left-right and front-back axes, a
 * motor enable flag and motor value for each axis, and a flag for audio matching the stick
 * position, all added to the fields of PanState. The stream constructor lets PanState read its
 * part first and then reads these seven values. The write method emits them in the same order
 * after PanState's output, so the two methods must change together or the byte layout will no
 * longer round-trip.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JoystickPanState extends PanState {
	private INT16 leftRightJoystickPos;
	private INT16 frontBackJoystickPos;
	private ADVBoolean leftRightEnableMotor;
	private INT16 leftRightMotorValue;
	private ADVBoolean frontBackEnableMotor;
	private INT16 frontBackMotorValue;
	private ADVBoolean audioMatchStickPos = new ADVBoolean(true);
			
	/**
	 * The defaults are zero for both stick positions and both motor values, both motors disabled,
	 * and audio matching the stick position turned on.
	 */
	public JoystickPanState(){
		this.leftRightJoystickPos = new INT16(0);
		this.frontBackJoystickPos = new INT16(0);
		this.leftRightEnableMotor = new ADVBoolean(false);
		this.leftRightMotorValue = new INT16(0);
		this.frontBackEnableMotor = new ADVBoolean(false);
		this.frontBackMotorValue = new INT16(0);
		this.audioMatchStickPos = new ADVBoolean(true);
	}
	
	public JoystickPanState(InputStream bais)throws IOException{
		// The parent's bytes come first in the stream, so the superclass must consume them before
		// this class reads its own fields.
		super(bais);
		this.leftRightJoystickPos = new INT16(bais);
		this.frontBackJoystickPos = new INT16(bais);
		this.leftRightEnableMotor = new ADVBoolean(bais);
		this.leftRightMotorValue = new INT16(bais);
		this.frontBackEnableMotor = new ADVBoolean(bais);
		this.frontBackMotorValue = new INT16(bais);
		this.audioMatchStickPos = new ADVBoolean(bais);
	}
	
	/**
	 * Method used to write data about the current state of the strips joystick panner to an output stream.
	 * @param os the stream to populate with this object's panner data.
	 * @throws IOException if there's a problem writing to the OutputStream.
	 */
	@Override
	public void write(OutputStream os)throws IOException{
		super.write(os);
		
		//write this class's data
		leftRightJoystickPos.write(os);
		frontBackJoystickPos.write(os);
		leftRightEnableMotor.write(os);
		leftRightMotorValue.write(os);
		frontBackEnableMotor.write(os);
		frontBackMotorValue.write(os);
		audioMatchStickPos.write(os);
	}
	
	
	public int getLeftRightJoystickPos() {
		return leftRightJoystickPos.getValue();
	}

	public int getFrontBackJoystickPos() {
		return frontBackJoystickPos.getValue();
	}

	public boolean getLeftRightEnableMotor() {
		return leftRightEnableMotor.getValue();
	}

	public int getLeftRightMotorValue() {
		return leftRightMotorValue.getValue();
	}

	public boolean getFrontBackEnableMotor() {
		return frontBackEnableMotor.getValue();
	}

	public int getFrontBackMotorValue() {
		return frontBackMotorValue.getValue();
	}

	public boolean audioMatchStickPos() {
		return this.audioMatchStickPos.getValue();
	}
	
}
