package com.welvevia.util.swing;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.UIManager;

/**
 * A Bug fix class that is attached to an AbstractButton. The class implements a
 * PropertyChangeListener and hooks into the events. Instead of using a lot of
 * subclasses, create a property change listener to pick up the property changes
 * coming from a button and then addListener them / removeListener them as required.
 */
public class SunBug4783068Fixer
        implements PropertyChangeListener {
    // Use so we have a singleton to attach to each button that requires it.
    private static final SunBug4783068Fixer INSTANCE = new SunBug4783068Fixer();

    /**
     * Attach this instance to the button so we can monitor this event.
     *
     * @param to button to attach to
     */
    public static void attach(AbstractButton to) {
        // Removing first means attaching twice still leaves one listener on the button.
        to.removePropertyChangeListener(INSTANCE);
        to.addPropertyChangeListener(INSTANCE);
    }

    /**
     * Unhook this from listener.
     *
     * @param from so that this can be collected.
     */
    public static void remove(AbstractButton from) {
        from.removePropertyChangeListener(INSTANCE);
    }

    /**
     * Called to inform us of events.
     *
     * @param evt that has come from the button.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only changes to the "enabled" property are handled; every other button property change
        // is ignored.
        if (evt.getSource() instanceof AbstractButton && "enabled"
                .equals(evt.getPropertyName())) {
            AbstractButton target = (AbstractButton) evt.getSource();
            // The colours come from UIManager at each change, so they follow the look and feel
            // that is current at that moment.
            target.setForeground(target.isEnabled() ? (Color) UIManager.getDefaults()
                    .get("Button.foreground")
                    : (Color) (UIManager.getDefaults().get("Button.disabledText")));
        }
    }
}
