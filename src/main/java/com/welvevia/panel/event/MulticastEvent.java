/*
 * Marker type for events passed to MulticastEventListener, such as LoudnessEvent.
 */
package com.welvevia.panel.event;

public interface MulticastEvent
{
}
