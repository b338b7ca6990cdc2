/*
 * Turns connection and panel changes into MCStatus events and hands them to registered listeners
 * through one shared instance. Socket updates fire NETWORK_UP or NETWORK_DOWN only when the
 * connected flag flips, and setPanelJoined fires PANEL_JOINED on every call. An incoming init
 * hardware config desk command fires INITIALIZE. Every event passes through fireStatusChanged,
 * which queues delivery on the Swing event thread.
 */
package com.welvevia.panel.comms.status;

import com.welvevia.panel.comms.KLV.KLVDeskCommandReadSet;
import com.welvevia.panel.comms.KLV.KLVReadSet;
import com.welvevia.panel.comms.KLV.deskcommands.MCInitHardwareConfigCmd;

import java.util.HashSet;

import javax.swing.SwingUtilities;

public class MCStatusMonitor {
	static MCStatusMonitor instance = new MCStatusMonitor();
	public static MCStatusMonitor getInstance() {
		return instance;
	}
	
	private String currentAddress = "";
	
	public void setSocketConnected(boolean b, String address) {
		// set the address regardless of whether the connection state changes
		currentAddress = address;
		// The old and new flags are compared, so true followed by true fires nothing, while false
		// followed by true fires NETWORK_UP.
		boolean oldStatus = socketConnected;
		socketConnected = b;
		if (oldStatus != socketConnected) {
			if (socketConnected) {
				fireStatusChanged(MCStatus.NETWORK_UP);
			} else {
				fireStatusChanged(MCStatus.NETWORK_DOWN);
			}
		}
	}
	
	public void setPanelJoined(boolean b) {
		fireStatusChanged(MCStatus.PANEL_JOINED);
	}
	
	
	public void processKeySet(KLVReadSet incoming) {
		if (incoming instanceof KLVDeskCommandReadSet) {
			KLVDeskCommandReadSet rs = (KLVDeskCommandReadSet)incoming;
			if (rs.getDeskCommand() instanceof MCInitHardwareConfigCmd) {
				fireStatusChanged(MCStatus.INITIALIZE);
			}
		}
	}
	
	
	
	public synchronized void addMCStatusListener(MCStatusListener l) {
		listeners.add(l);
	}
	public synchronized void removeMCStatusListener(MCStatusListener l) {
		listeners.remove(l);
	}
	
	/**
	 * Starts false, so the first connected update fires NETWORK_UP.
	 */
	private boolean socketConnected = false;
	
	
	/**
	 * Because this is a set, registering the same listener twice still notifies it only once.
	 */
	private HashSet<MCStatusListener> listeners = new HashSet<MCStatusListener>();
	
	private synchronized void fireStatusChanged(MCStatus newStatus) {
		final MCStatusEvent evt = new MCStatusEvent(newStatus);
		// The copy is taken under the same lock as add and remove, so it fixes who hears this
		// event even if listeners change before the queued delivery runs.
		final HashSet<MCStatusListener> lst = (HashSet<MCStatusListener>) listeners.clone();
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				for (MCStatusListener l : lst) {
					l.statusChanged(evt);
				}
			}
		});
	}

	public String getCurrentAddress() {
		return currentAddress;
	}
	
}
