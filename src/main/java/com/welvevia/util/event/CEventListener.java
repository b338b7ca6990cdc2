package com.welvevia.util.event;

import java.io.Serializable;

/**
 * Listener that is notified when an event is fired.
 */
public interface CEventListener extends Serializable {

    /**
     * May run on the firing thread, the EDT or a worker thread.
     */
    void eventGenerated(EventType eventType, Object closure, Object source);
}

// EOF
