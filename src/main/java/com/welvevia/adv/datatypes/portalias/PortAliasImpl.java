/*
 * Represents one port alias and its binary encoding. The full form is name, remote port id, set,
 * position, port name, an INT32 bit count, then those mic-open bits packed least-significant first
 * into bytes. write emits this layout through remotePortId.writeWithoutAlias. The short
 * constructor reads only name, remote port id and port name.
 */
package com.welvevia.adv.datatypes.portalias;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.MicOpenHelper;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;

public class PortAliasImpl implements PortAlias {
	/**
	 * Bit count read or assumed at construction. write never emits a smaller count than this, and
	 * the value takes part in equals and hashCode.
	 */
	int initialSize;
	/**
	 * Never read from a stream, so it stays 0 until setId is called.
	 */
	private long id;
	private String name;
	private String portname;
	private int setNo;
	private int setPosNo;
	private RemotePortID remotePortId;
	private BitSet micOpenSettings;

	public PortAliasImpl() {
		micOpenSettings = new BitSet(5);
		initialSize = 5;
	}

	public PortAliasImpl(InputStream bais) throws IOException {
		name = ADVString.getString(bais);
		remotePortId = new RemotePortID(bais);
		setNo = INT32.getInt(bais);
		setPosNo = INT32.getInt(bais);
		portname = ADVString.getString(bais);
		final int bitsToRead = INT32.getInt(bais);
		// Rounds up to whole bytes: 5 bits need (5+7)/8 = 1 byte, and 9 bits need 2.
		final int bytesToRead = (bitsToRead + 7) / 8;

		micOpenSettings = new BitSet(bitsToRead);
		initialSize = bitsToRead;
		for (int byteIndex = 0; byteIndex < bytesToRead; ++byteIndex) {
			final int byteRead = UINT8.getInt(bais);
			// All eight bits of each byte are copied, so padding bits past bitsToRead also land in
			// the set.
			for (int bit = 0; bit < 8; bit++) {
				micOpenSettings.set(byteIndex * 8 + bit,
						(byteRead & (1 << bit)) != 0);
			}
		}
	}

	public PortAliasImpl(InputStream bais, boolean onlyName) throws IOException {
		name = ADVString.getString(bais);
		remotePortId = new RemotePortID(bais);
		// The short form carries no set or position, so both become -1.
		setNo = -1;
		setPosNo = -1;
		portname = ADVString.getString(bais);
		micOpenSettings = new BitSet(5);
		initialSize = 5;
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.welvevia.adv.datatypes.portalias.PortAlias#getId()
	 */
	@Override
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.welvevia.adv.datatypes.portalias.PortAlias#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.welvevia.adv.datatypes.portalias.PortAlias#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getPortName() {
		return portname;
	}

	@Override
	public void setPortName(String name) {
		portname = name;
	}

	@Override
	public int getAliasSet() {
		return setNo;
	}

	@Override
	public void setAliasSet(int name) {
		setNo = name;
	}

	@Override
	public RemotePortID getRemotePortId() {
		return remotePortId;
	}

	@Override
	public void setRemotePortId(RemotePortID remotePortId) {
		this.remotePortId = remotePortId;
	}

	@Override
	public int getAliasSetPos() {
		return setPosNo;
	}

	@Override
	public void setAliasSetPos(int name) {
		this.setPosNo = name;
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
	 */
	@Override
	public void write(OutputStream aos) throws IOException {
		(new ADVString(name)).write(aos);
		remotePortId.writeWithoutAlias(aos);
		(new INT32(setNo)).write(aos);
		(new INT32(setPosNo)).write(aos);
		(new ADVString(portname)).write(aos);
		// Despite its name, this holds a bit count, not a byte count. It is initialSize unless the
		// highest set bit sits at index initialSize or beyond, in which case it is length().
		// Example: with initialSize 5 and bits {0,2}, length is 3 and 2 < 5, so 5 is written;
		// setting bit 9 makes length 10, so 10 is written.
		INT32 bytesToWrite =  micOpenSettings.length() -1 < initialSize ? 
				new INT32(initialSize) :
				new INT32(micOpenSettings.length());
				bytesToWrite.write(aos);
		// Steps eight bits per byte, so a count of 5 writes one byte and a count of 10 writes two,
		// matching the reader's (count+7)/8. Bits {0,2} pack to 0x05.
		for (int byteIndex = 0; byteIndex < bytesToWrite.getValue(); byteIndex += 8) {
			final UINT8 byteToWrite = new UINT8(
					(micOpenSettings.get(byteIndex + 0) ? 0x01 : 0x00)
					+ (micOpenSettings.get(byteIndex + 1) ? 0x02 : 0x00)
					+ (micOpenSettings.get(byteIndex + 2) ? 0x04 : 0x00)
					+ (micOpenSettings.get(byteIndex + 3) ? 0x08 : 0x00)
					+ (micOpenSettings.get(byteIndex + 4) ? 0x10 : 0x00)
					+ (micOpenSettings.get(byteIndex + 5) ? 0x20 : 0x00)
					+ (micOpenSettings.get(byteIndex + 6) ? 0x40 : 0x00)
					+ (micOpenSettings.get(byteIndex + 7) ? 0x80 : 0x00));
			byteToWrite.write(aos);
		}
	}

	public BitSet getMicOpenSettings() {
		return micOpenSettings;
	}

	@Override
	public boolean isMicOpenSetting(int index) {
		// Any bit never set reads false.
		return micOpenSettings.get(index);
	}

	@Override
	public void setMicOpenSetting(int index, boolean val) {
		// An index at or past the BitSet's current size() is ignored, so this never grows the set.
		if (index < micOpenSettings.size()) {
			micOpenSettings.set(index, val);
		}
	}

	@Override
	public void resetMicOpenSetting() {
		// Clears bits 0 through size()-1, which covers every bit setMicOpenSetting can set.
		for(int i = 0; i < micOpenSettings.size(); i++){
			micOpenSettings.set(i, false);
		}
	}

	@Override
	public String getMicOpenDesc() {
		return MicOpenHelper.getMicOpenDesc(micOpenSettings);
	}

	@Override
	public String toString() {
		// A set number of 0xFFFF (65535) gives an empty string; any other set prints in decimal,
		// so -1 from the short constructor prints "-1".
		return getAliasSet() == 0xFFFF ? "" : ""+getAliasSet();
	}

	@Override
	public int getSetId() {
		return getAliasSet();
	}

	@Override
	public int getSetPos() {
		return getAliasSetPos();
	}

	@Override
	public boolean equals(Object o) {
		// Compares every field, so two aliases with the same name but different ids are not equal.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PortAliasImpl portAlias = (PortAliasImpl) o;

		if (id != portAlias.id) return false;
		if (initialSize != portAlias.initialSize) return false;
		if (setNo != portAlias.setNo) return false;
		if (setPosNo != portAlias.setPosNo) return false;
		if (micOpenSettings != null ? !micOpenSettings.equals(portAlias.micOpenSettings) : portAlias.micOpenSettings != null)
			return false;
		if (name != null ? !name.equals(portAlias.name) : portAlias.name != null) return false;
		if (portname != null ? !portname.equals(portAlias.portname) : portAlias.portname != null) return false;
		if (remotePortId != null ? !remotePortId.equals(portAlias.remotePortId) : portAlias.remotePortId != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Folds in exactly the fields equals compares, so equal objects always hash the same.
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (portname != null ? portname.hashCode() : 0);
		result = 31 * result + setNo;
		result = 31 * result + setPosNo;
		result = 31 * result + (remotePortId != null ? remotePortId.hashCode() : 0);
		result = 31 * result + (micOpenSettings != null ? micOpenSettings.hashCode() : 0);
		result = 31 * result + initialSize;
		return result;
	}
}
