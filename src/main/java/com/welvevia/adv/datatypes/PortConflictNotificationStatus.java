package com.welvevia.adv.datatypes;

/**
 * Represents the states of a network device conflict notification.
 *
 */
public enum PortConflictNotificationStatus {

    /**
     * Cancel the notification {@link PortConflictManager}.
     */
    CANCEL,

    /**
     * Start the notification {@link PortConflictManager}.
     */
    START,

    /**
     * End the notification and user responded as to which device to use {@link PortConflictManager}.
     */
    END
}
