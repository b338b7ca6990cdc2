/*
 * Fourteen Cresent component kinds; the last four sit under the meter scribbles comment.
 */
package com.welvevia.componentTypes;

public enum CresentComponentType {
	AUX,
	TRK,
	GROUP,
	MAIN,
	MON_DIM,
	MON_ROOM,
	AFL,
	SMALL_MON,
	RTB,
	PAN_GAIN,

	// meter scribbles
	AUX_TRANSPARENT,
	TRK_TRANSPARENT,
	GROUP_TRANSPARENT,
	MAIN_TRANSPARENT,
	
}
