/*
 * Two Q component kinds, split by EQ and SC prefixes.
 */
package com.welvevia.componentTypes;

public enum QComponentType {

    EQ_Q,
    SC_Q
}
