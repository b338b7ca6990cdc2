/*
 * Kinds of invalid control assignment, indexed by ordinal when read from a stream.
 */
package com.welvevia.adv.datatypes;

public enum CustomWildInvalidControlType
{

    CW_WARN_NONE, CW_WARN_NOT_FOR_BUTTON, CW_WARN_NOT_FOR_SHAFT, CW_WARN_NOT_FOR_C;
}
