package com.welvevia.adv.datatypes;

import com.welvevia.samplerate.SampleRate;
import com.welvevia.util.VirtualHID;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * represents a remote sub frame - contains hardware id, names,
 * state, sample rate etc
 * 
 * 
 */
public class IOBoxData implements ADVData {
	private final UINT32 hardwareID;
	private final ADVString boxName;
	private final ADVString orgName;
	private final ADVString boxDesc;
	private final INT32 status;
	private final State state;
	private final SampleRate rate;
	private final UINT32 rateValue;
	private final ADVString trailingString;

	public IOBoxData(InputStream bais) throws IOException {
		hardwareID = new UINT32(bais);
		boxName = new ADVString(bais);
		orgName = new ADVString(bais);
		boxDesc = new ADVString(bais);
		status = new INT32(bais);
		state = State.getState(status.getValue());
		rateValue = new UINT32(bais);
		rate = SampleRate.values()[(int) rateValue.getValue()];

		/**
		 * Read and keep the trailing string
		 */
		trailingString = new ADVString(bais);
	}

	/**
	 * @return the hardwareID
	 */
	public long getHardwareID() {
		return hardwareID.getValue();
	}

	/**
	 * Whether the hardware ID has the virtual GPIO bit set.
	 */
	public boolean isVirtualGPIO() {
		return (hardwareID.getValue() & 0x1000) != 0;
	}

	/**
	 * @return the boxName
	 */
	public String getBoxName() {
		return boxName.getStringData();
	}

	/**
	 * @return the orgName
	 */
	public String getOrgName() {
		return orgName.getStringData();
	}

	/**
	 * @return the boxDesc
	 */
	public String getBoxDesc() {
		return boxDesc.getStringData();
	}

	/**
	 * @return the state
	 */
	public State getState() {
		return state;
	}

	/**
	 * @return the rate
	 */
	public SampleRate getRate() {
		return rate;
	}

	@Override
	public void write(OutputStream baos) throws IOException {
		hardwareID.write(baos);
		boxName.write(baos);
		orgName.write(baos);
		boxDesc.write(baos);
		status.write(baos);
		rateValue.write(baos);
		trailingString.write(baos);
	}

	/**
	 * Possible states for the box.
	 */
	public enum State {
		OFFLINE(0), NORMAL(1), REQUIRED(2);

		private int status;

		State(int status) {
			this.status = status;
		}

		public int getStatus() {
			return status;
		}

		public static State getState(int status) {
			State[] allStates = values();
			for (State curState : allStates) {
				if (curState.getStatus() == status) {
					return curState;
				}
			}
			throw new IllegalArgumentException("Value of " + status + " for IOBoxData state out of bounds");
		}
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append(" hardwareID: ");
		buf.append(hardwareID);
		buf.append(" boxName: ");
		buf.append(boxName);
		buf.append(" orgName: ");
		buf.append(orgName);
		buf.append(" boxDesc: ");
		buf.append(boxDesc);
		buf.append(" status: ");
		buf.append(status);

		return buf.toString();
	}

	public String getHIDasString() {
		String HIDasString = "" + getHardwareID();

		VirtualHID virtHID = new VirtualHID(getHardwareID());
		if (virtHID.isValid()) {
			HIDasString = virtHID.getNetworkByte1() + "." + virtHID.getNetworkByte2() + "-" + virtHID.getUnitId();
		}
		return HIDasString;
	}
}
