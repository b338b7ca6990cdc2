/*
 * Singleton event source that tells its listeners the communications link went up or down; the two
 * event types are distinct DefaultEventType instances fired through the inherited
 * fireEventChanged().
 */
package com.welvevia.panel.comms;

import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

public class ExceptionHandlerModel extends EventNotifier {
    public static final EventType COMMS_UP_MESSAGE = new DefaultEventType();
    public static final EventType COMMS_DOWN_MESSAGE = new DefaultEventType();

    private static ExceptionHandlerModel exceptionHandlerModel = new ExceptionHandlerModel();

    private ExceptionHandlerModel() {}

    public static ExceptionHandlerModel getInstance() {
        return exceptionHandlerModel;
    }

    public void notifyCommsUp() {
        fireEventChanged(COMMS_UP_MESSAGE);
    }

    public void notifyCommsDown() {
        fireEventChanged(COMMS_DOWN_MESSAGE);
    }
}
