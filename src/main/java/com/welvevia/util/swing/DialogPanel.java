package com.welvevia.util.swing;

import java.awt.Component;

/**
 * The dialog calls initFields after layout and just before the dialog is shown.
 */
public interface DialogPanel {
    /**
     * Default maximum number of characters to save.
     */
    public static final int DEAULT_MAX_SAVE_CHARACTERS = 22;

    Component getVisualComponent();

    String getTitle();

    void initFields();
}
