/*
 * Contract for items that give a description text and a middle-label flag.
 */
package com.welvevia.util;

public interface Describable
{
    String getDescription();

    boolean isMiddleLabel();
}
