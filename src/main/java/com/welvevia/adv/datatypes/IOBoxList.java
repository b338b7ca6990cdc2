package com.welvevia.adv.datatypes;

import com.welvevia.util.VirtualHID;

import java.io.IOException;
import java.io.InputStream;

/**
 * represents a remote sub frame - contains hardware id, names,
 * description and online status
 * 
 * 
 */
public class IOBoxList {
	int hardwareID;
	
	String boxName;
	String orgName;
	String description;
	boolean online;

	public IOBoxList(InputStream bais) throws IOException {
		UINT32 hid = new UINT32(bais);
		hardwareID = (int)hid.getValue();
		
		boxName = new ADVString(bais).toString();
		orgName = new ADVString(bais).toString();
		description = new ADVString(bais).toString();
		
		UINT32 onln = new UINT32(bais);
		online = onln.getValue() == 1;
	}
	
	public int getHardwareID() {
		return hardwareID;
	}

	public String getBoxName() {
		return boxName;
	}

	public String getOrgName() {
		return orgName;
	}
	
	public String getDescription() {
		return description;
	}
	
	public boolean isOnline() {
		return online;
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
