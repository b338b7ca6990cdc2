package com.welvevia.util.event;

/**
 * Marks the type of an event; each type is one shared instance, compared with ==.
 */
public interface EventType {
}
