/*
 * Registration contract tying a listener to the EventType it should receive.
 */
package com.welvevia.util.event;

public interface ConstrainedInterface {

    public void addListener(CEventListener listener, EventType event);
    
    public void removeListener(CEventListener listener, EventType event);
    
    
}
