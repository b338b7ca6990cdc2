package com.welvevia.common.gui;

/**
 * Implementations return null for valid input; any other string is shown as the error.
 */
public abstract class StandardValidator {

    /**
     * 
     * @param s The current contents of the field
     * @return A message indicating why validation failed or null for success
     */
    public abstract String validate(String s);

}
