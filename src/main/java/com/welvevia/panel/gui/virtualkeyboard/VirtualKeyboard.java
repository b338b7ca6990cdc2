package com.welvevia.panel.gui.virtualkeyboard;

import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.buttons.WelveviaPanel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

/** <CODE>VirtualKeyboard</CODE> forms the base class for many entry screens
 * in various applications where a text keyboard is required on an Apollo
 * or Artemis panel. It operates as a base class to ensure consistancy
 * in layout and design.
 */
public abstract class VirtualKeyboard extends WelveviaPanel implements
        CaseChangeAware {

    private static final long serialVersionUID = -8924781621316560361L;

    /** The horizontal distance in pixels between the buttons on the keyboard
     * on an Apollo panel.
     */
    private static final int APOLLO_KEY_GAP_HORIZONTAL = 26;

    /** The vertical distance in pixels between the buttons on the keyboard
     * on an Apollo panel.
     */
    private static final int APOLLO_KEY_GAP_VERTICAL = 8;

    /** The horizontal distance in pixels between the buttons on the keyboard
     * on an Artemis panel.
     */
    private static final int ARTEMIS_KEY_GAP_HORIZONTAL = 16;

    /** The vertical distance in pixels between the buttons on the keyboard
     * on an Artemis panel.
     */
    private static final int ARTEMIS_KEY_GAP_VERTICAL = 2;

    /** The alignment used for each row of keyboard buttons.
     */
    private static final int KEY_ALIGNMENT_STRATEGY = FlowLayout.CENTER;

    /** The layout used for the keyboard. */
    protected KeyboardLayout layout;
    /** The dimensions of the keyboard to display. */
    protected Dimension keyboardSize;
    /** The listener which checks for keyboard actions. */
    protected ActionListener keyboardListener;

    /** This is a (button ID -> button) map which
     * enables clients to map specific button commands to
     * their corresponding buttons.
     */
    protected Map<String, JButton> keyboardButtons = new
            HashMap<String, JButton>();

    /** Retrieves the keyboard listener.
     *
     * @return The listener which checks for keyboard input.
     */
    protected abstract ActionListener getKeyboardListener();

    /** Sets the keyboard listener.
     *
     * @param kbListener The listener which will check for keyboard input.
     */
    protected abstract void setKeyboardListener(ActionListener kbListener);

    /** Adds the keyboard that is to be displayed as determined by layout
     * to the panel.
     * @throws IllegalStateException if the layout is not
     * set or if listener is not set.
     */
    protected void addKeyboard() throws IllegalStateException {
        // A subclass must assign layout before calling this; the Artemis or Apollo layout is
        // chosen in the subclass constructor.
        if (null == layout) {
            throw
                    new IllegalStateException(
                            "layout must be set before calling " +
                                    "addKeyboard");
        }
        // The listener must also be an AbstractVirtualKeyboardActionListener, or the cast below
        // throws ClassCastException.
        if (null != keyboardListener) {
            List<KeyRow> keyboard = layout.getKeyboard();

            // One grid row per KeyRow in a single column. Each call adds a further set of rows and
            // listeners, so call it once per keyboard.
            this.setLayout(
                    new GridLayout(
                            keyboard.size(), 1));
            for (KeyRow kr : keyboard) {
                JPanel rowPanel = new JPanel();
                if (PanelType.isUtah()) {
                    rowPanel.setLayout(
                            new FlowLayout(
                                    FlowLayout.CENTER,
                                    ARTEMIS_KEY_GAP_HORIZONTAL,
                                    ARTEMIS_KEY_GAP_VERTICAL));
                    // Artemis rows are 750 by 40 pixels and Apollo rows are 1000 by 75, with the
                    // matching key gaps.
                    rowPanel.setPreferredSize(
                            new Dimension(
                                    750,
                                    40));
                } else {
                    rowPanel.setLayout(
                            new FlowLayout(
                                    FlowLayout.CENTER, APOLLO_KEY_GAP_HORIZONTAL,
                                    APOLLO_KEY_GAP_VERTICAL));
                    rowPanel.setPreferredSize(
                            new Dimension(
                                    1000,
                                    75));
                }
                rowPanel.setOpaque(false);

                AbstractVirtualKeyboardActionListener list =
                    (AbstractVirtualKeyboardActionListener) keyboardListener;

                for (JButton but : kr.getKeys()) {
                    // The map is keyed by action command. A second key with the same command
                    // replaces the first in the map, although both are still shown and both still
                    // fire.
                    keyboardButtons.put(but.getActionCommand(), but);
                    rowPanel.add(but);
                    but.addActionListener(keyboardListener);

                    if (but.getActionCommand() == "CAPS_SHIFT") {
                        list.setCapsShiftButton((KeyboardButton) but);
                    }
                    // Any key whose command equals a CaseChangeKey's toString() is registered with
                    // the listener for case changes.
                    for (CaseChangeKey k : CaseChangeKey.values()) {
                        if (but.getActionCommand().equals(k.toString())) {
                            list.addCaseChangeKey(but);
                        }
                    }
                }

                this.add(rowPanel);
            }
        } else {
            throw
                    new IllegalStateException(
                            "keyboard listener has not been set, call " +
                                    "setKeyboardListener before attempting to add " +
                                    "keys to keyboard");

        }
    }
}
