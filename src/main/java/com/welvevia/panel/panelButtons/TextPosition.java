/*
 * Three horizontal alignments a button label may take.
 */
package com.welvevia.panel.panelButtons;

public enum TextPosition {

    LEFT,
    CENTER,
    RIGHT;
}
