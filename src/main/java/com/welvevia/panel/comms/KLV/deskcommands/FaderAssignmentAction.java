/*
 * Lists eight fader assignment actions; no values or behaviour are attached to them.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public enum FaderAssignmentAction {

	CREATE_CHANNEL,
	DELETE_CHANNEL,
	MOVE,
	SWAP,
	CLONE,
	PAIR_PATHS,
	UNPAIR_PATHS,
	SETTINGS;
}
