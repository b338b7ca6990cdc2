/*
 * Holds a single shared EventType instance used to signal state changes.
 */
package com.welvevia.util.event;

public class State {

    public static final EventType STATE_CHANGED = new DefaultEventType();

}
