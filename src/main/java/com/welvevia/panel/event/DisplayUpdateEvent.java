package com.welvevia.panel.event;

/**
 * This class represents an EVENT what we get
 * from config or from audio display
 * Basically we are working with this as a magic type.
 */
public interface DisplayUpdateEvent
{
    
}
