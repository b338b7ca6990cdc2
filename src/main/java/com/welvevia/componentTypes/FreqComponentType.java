package com.welvevia.componentTypes;

/**
 * Shares constant names with GainComponentType, yet values of the two types never compare equal.
 */
public enum FreqComponentType {
	//if you think these enums are not being pointed correctly - 
	//the add EQ band component in eqbandcompfact doesnt have a gettype():
	//when add bands the type is not modified - its always
	//set in the ctor.
	
	EQ, 
	SIDE_CHAIN

}
