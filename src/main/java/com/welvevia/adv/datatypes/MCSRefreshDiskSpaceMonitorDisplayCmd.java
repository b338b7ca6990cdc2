/*
 * Parses a disk space report in a fixed order: device name, disk size, free space and percentage
 * left. When processed, the command passes itself to the message handler wrapped in a
 * MemoryDeskCommandEvent, and it always identifies itself as DISK_SPACE_AVAILABLE.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

public class MCSRefreshDiskSpaceMonitorDisplayCmd implements ActionableDeskCommand, MemoryDeskCmd {
    private ADVString deviceName;
	private UINT64 diskSize;
	private UINT64 freeSpace;
	private UINT8 percentLeft;

	public MCSRefreshDiskSpaceMonitorDisplayCmd(InputStream bais) throws IOException {
	    this.deviceName = new ADVString(bais);
		// Sizes are unsigned 64-bit values returned as BigInteger, because values at or above 2^63
		// would not fit in a signed long.
		this.diskSize = new UINT64(bais);
		this.freeSpace = new UINT64(bais);
		this.percentLeft = new UINT8(bais);
	}

	public BigInteger getDiskSize() {
		return this.diskSize.getValue();
	}


	public BigInteger getFreeSpace() {
		return this.freeSpace.getValue();
	}

	public int getPercentFree() {
		return this.percentLeft.getValue();
	}

    public String getDeviceName() {
        return deviceName.getStringData();
    }

    public RequestType getMemoryDeskCommandType() {
        return RequestType.DISK_SPACE_AVAILABLE;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));        
    } 

    
}
