package com.welvevia.memory;

import com.welvevia.panel.gui.virtualkeyboard.JTextAreaLimit;

/**
 * Makes the documents that memory name and description fields edit, so every screen holds them to
 * the same lengths.
 */
public class MemoryComponentHelper {

    private static final int NAME_LENGTH = 32;
    private static final int DESCRIPTION_LENGTH = 64;

    public static JTextAreaLimit createNameDocument() {
        return new JTextAreaLimit(NAME_LENGTH);
    }

    public static JTextAreaLimit createDescriptionDocument() {
        return new JTextAreaLimit(DESCRIPTION_LENGTH);
    }
}
