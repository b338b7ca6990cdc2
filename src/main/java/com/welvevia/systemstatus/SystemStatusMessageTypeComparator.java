/*
 * Orders message types by declaration position (INFO, WARNING, ERROR, DEBUG, UNKNOWN), not by
 * severity; null arguments throw.
 */
package com.welvevia.systemstatus;

import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusMessageType;

import java.util.Comparator;

public class SystemStatusMessageTypeComparator implements Comparator<SystemStatusMessageType> {

	@Override
	public int compare(SystemStatusMessageType o1, SystemStatusMessageType o2) {
		return o1.compareTo(o2);
	}
}
