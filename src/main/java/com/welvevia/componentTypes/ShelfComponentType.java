/*
 * Four shelf component kinds, pairing EQ and SC with LSHELF and HSHELF.
 */
package com.welvevia.componentTypes;

public enum ShelfComponentType {

	EQ_LSHELF,
	EQ_HSHELF,
	SC_LSHELF,
	SC_HSHELF
}
