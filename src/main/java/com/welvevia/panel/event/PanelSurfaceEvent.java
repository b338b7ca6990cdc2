/*
 * Display update event that identifies the panel area it targets.
 */
package com.welvevia.panel.event;

public interface PanelSurfaceEvent extends DisplayUpdateEvent
{
    short getPanelAreaID();
}
