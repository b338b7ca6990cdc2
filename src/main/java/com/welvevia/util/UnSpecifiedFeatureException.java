/*
 * Unchecked exception carrying a message; the no-argument constructor supplies a fixed default
 * text.
 */
package com.welvevia.util;

public class UnSpecifiedFeatureException extends RuntimeException {

    public UnSpecifiedFeatureException() {
        this("Find out what this feature should do");
    }

    public UnSpecifiedFeatureException(String s) {
        super(s);
    }
}
