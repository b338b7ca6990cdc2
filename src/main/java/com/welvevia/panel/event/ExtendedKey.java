package com.welvevia.panel.event;

/**
 * Interface so we can make sure the equals method correctly checks in and out, as equals method is used often in our code.
 */
public interface ExtendedKey {
    /**
     * Checks the key in. Implementations rely on this together with equals.
     */
    void checkIn();
}
