/*
 * Public entry point to the package-private EmberPlusStatusCmd. One method sends a given state for
 * one index; the other sends a false state with ALL_PORTS_INDEX for every port.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import java.io.IOException;

public class EmberPlusStatusCmdFactory {
	
	public static WriteableDeskCommand generateCommand(boolean state, long hardwareID, int id) throws  IOException {
		return new EmberPlusStatusCmd(state, hardwareID, id);
	}
	
	public static WriteableDeskCommand generateResetCommandForAllPorts(long hardwareID) throws  IOException {
		return new EmberPlusStatusCmd(false, hardwareID, EmberPlusStatusCmd.ALL_PORTS_INDEX );
	}
	
}
