/*
 * Checked exception whose only constructor takes a message for the failure.
 */
package com.welvevia.panel.gui.exceptions;

public class OtherOptionValidationFailureException extends Exception {

    public OtherOptionValidationFailureException(String message) {
        super(message);
    }
}
