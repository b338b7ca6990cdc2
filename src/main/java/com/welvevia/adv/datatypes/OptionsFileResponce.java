package com.welvevia.adv.datatypes;

/**
 * Gives callers one way to read the error text from options file responses.
 */
public interface OptionsFileResponce {
    public String getErrorMessage();
}
