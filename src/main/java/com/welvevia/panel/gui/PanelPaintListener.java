/*
 * Callback given the new flag value on each PanelPaint.setCanPaint call.
 */
package com.welvevia.panel.gui;

public interface PanelPaintListener {
    void canPaintEvent(boolean b);
}
