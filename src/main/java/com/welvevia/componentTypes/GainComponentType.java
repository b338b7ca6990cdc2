package com.welvevia.componentTypes;

/**
 * EQ here and FreqComponentType.EQ are distinct values of unrelated types.
 */
public enum GainComponentType {
	//if you think these enums are not being pointed correctly - 
	//the add EQ band component in eqbandcompfact doesnt have a gettype():
	//when add bands the type is not modified - its always
	//set in the ctor.

    EQ,
    SIDE_CHAIN
}
