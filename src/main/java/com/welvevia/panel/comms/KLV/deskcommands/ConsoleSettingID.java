package com.welvevia.panel.comms.KLV.deskcommands;

/**
 * Ids come only from ordinals, so inserting or reordering entries shifts every later id.
 */
public enum ConsoleSettingID {
	SETTING_NONE,				// FIRST!, must equal zero
	LOCK_PORT_ALIAS_LOADING,
	LOCK_SHOW_MEMORIES_LOADING,
}
