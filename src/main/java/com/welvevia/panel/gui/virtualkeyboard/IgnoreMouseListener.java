package com.welvevia.panel.gui.virtualkeyboard;

import java.awt.event.MouseAdapter;

/**
 * Does nothing with the events. Registering it makes a component catch the mouse over its area,
 * so clicks do not fall through to what lies under it.
 */
public class IgnoreMouseListener extends MouseAdapter {
}
