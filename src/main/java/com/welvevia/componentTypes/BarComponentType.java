/*
 * Two constants, AUX_SEND and TRK_SEND, identify kinds of bar component.
 */
package com.welvevia.componentTypes;

public enum BarComponentType {
    AUX_SEND,
    TRK_SEND
}
