package com.welvevia.paneldisplaycommon.ports;

/**
 * Interface to return a name String.
 */
public interface IOName {

    /**
     * The display name of an IO item; IOList returns its list name.
     */
    public String getName();

}
