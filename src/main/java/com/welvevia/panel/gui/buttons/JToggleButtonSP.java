package com.welvevia.panel.gui.buttons;

import java.awt.event.MouseEvent;

import javax.swing.JToggleButton;

/**
 * Releases the button as soon as the mouse is pressed, so the button acts on the press
 */
public class JToggleButtonSP extends JToggleButton
{
    public JToggleButtonSP()
    {
        super();
    }

    public JToggleButtonSP(String text)
    {
        super(text);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        // Swing handles the press first, then the model is released at once.
        super.processMouseEvent(e);
        if (e.getID() == MouseEvent.MOUSE_PRESSED)
            performReleaseEvent();
    }

    private void performReleaseEvent()
    {
        // Clearing pressed while armed toggles the selection and fires the action on the press.
        // The later release then does nothing.
        model.setPressed(false);
        model.setArmed(false);
    }
}
