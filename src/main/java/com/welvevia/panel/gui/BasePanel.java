package com.welvevia.panel.gui;

import com.welvevia.panel.gui.buttons.WelveviaPanel;
import com.welvevia.util.Cleaner;

/**
 * Every subclass starts non-opaque, so its background comes from compositing, not from a JPanel
 * fill.
 */
public abstract class BasePanel extends WelveviaPanel implements Cleaner {

    public BasePanel() {
        //This is to turn off the JPanels alpha and for compositing to work.
        setOpaque(false);
    }
}
