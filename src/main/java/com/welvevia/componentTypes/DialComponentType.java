package com.welvevia.componentTypes;

/**
 * DIRECT_DELAY_HIGHLIGHTED is its own constant, not a state of DIRECT_DELAY.
 */
public enum DialComponentType {
	INPUT_DELAY,
	AUX_DELAY,
	TRACK_DELAY,
	DIRECT_DELAY,
	MAIN_DELAY,
	PATH_DELAY,
	//Below are only used by Broadcaster to write on meter scribble strips
	DIRECT_DELAY_HIGHLIGHTED
	
}
