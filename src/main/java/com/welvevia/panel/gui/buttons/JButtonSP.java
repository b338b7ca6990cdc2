/*
 * A Swing button that shows only its icon or text, with no rollover, focus ring, fill or border,
 * and never takes focus. On a mouse press it runs the normal handling, then clears the pressed and
 * armed state.
 */
package com.welvevia.panel.gui.buttons;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Releases the button as soon as the mouse is pressed, so the button acts on the press
 */
public class JButtonSP extends JButton
{
    public JButtonSP()
    {
        super();
        configure();
    }

    public JButtonSP(ImageIcon icon)
    {
        super(icon);
        configure();
    }

    private void configure()
    {
        setRolloverEnabled(false);
        setFocusPainted(false);
        setContentAreaFilled(false);
        setBorderPainted(false);
        setFocusable(false);
        setRequestFocusEnabled(false);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        super.processMouseEvent(e);
        if (e.getID() == MouseEvent.MOUSE_PRESSED)
            performReleaseEvent();
    }

    private void performReleaseEvent()
    {
        // Pressed is cleared while the model is still armed, which in Swing's default button model
        // fires the action on the press itself.
        model.setPressed(false);
        model.setArmed(false);
    }
}
