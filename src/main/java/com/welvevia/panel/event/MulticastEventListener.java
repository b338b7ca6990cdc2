/*
 * Callback receiving each MulticastEvent through its single multicast method.
 */
package com.welvevia.panel.event;

public interface MulticastEventListener
{
    public void multicast(MulticastEvent event);
}
