package com.welvevia.common.gui.glasspane;

/**
 * Marks the owner that a popup was opened from.
 */
public interface PopUpParent
{
}
