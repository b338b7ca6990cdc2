/*
 * Runs the save-as keyboard demo frame and presses its key buttons on the event thread. It checks
 * the name and description fields, the feedback label, and that every part stays fully on screen.
 * Components are found by walking the frame's tree by name, type and action command. The presses,
 * focus waits and final OK must run in this order, because each step depends on the text and focus
 * the previous one left.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MemorySaveAsKeyboardTest {

    private MemorySaveAsKeyboard keyboard;

    /**
     * A depth-first walk that adds c and every descendant to all and returns that same list.
     */
    private static List<Component> tree(Component c, List<Component> all) {
        all.add(c);
        for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0]) {
            tree(child, all);
        }
        return all;
    }

    private void press(String... keys) throws Exception {
        for (String key : keys) {
            // doClick(0) presses with no hold time. The empty invokeAndWait after it lets any
            // events the click queued run before the next key.
            SwingUtilities.invokeAndWait(() -> keyboard.keyboardButtons.get(key).doClick(0));
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    private static void awaitFocus(Component field) throws Exception {
        // Polls for up to 125 × 40 ms, about five seconds, and then returns whether or not focus
        // arrived. The final empty invokeAndWait flushes any queued focus events.
        for (int wait = 0; wait < 125 && !field.isFocusOwner(); wait++) {
            Thread.sleep(40);
        }
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The component is on screen whole: showing, not empty and clipped by no ancestor. */
    private static void assertOnScreen(JComponent c) {
        assertTrue(c.getName() + " showing", c.isShowing() && !c.getBounds().isEmpty());
        // getVisibleRect equals the full size only when no ancestor clips the component.
        assertEquals(new Rectangle(c.getSize()), c.getVisibleRect());
    }

    @Test
    public void keysFillTheFieldsAndOkReportsEachFault() throws Exception {
        MemorySaveAsKeyboard.main(null);
        Frame[] frames = Frame.getFrames();
        // The newest frame is taken to be the one main opened.
        JFrame frame = (JFrame) frames[frames.length - 1];
        JPanel host = (JPanel) frame.getContentPane().getComponent(0);
        assertEquals(new Dimension(1024, 768), host.getSize());
        JTextArea name = null, description = null;
        JLabel feedback = null;
        ImageButton descriptionButton = null;
        for (Component c : tree(host, new ArrayList<Component>())) {
            if (c instanceof MemorySaveAsKeyboard) {
                keyboard = (MemorySaveAsKeyboard) c;
            } else if (MemorySaveAsKeyboard.FILENAME_FIELD_NAME.equals(c.getName())) {
                name = (JTextArea) c;
            } else if (MemorySaveAsKeyboard.DESCRIPTION_FIELD_NAME.equals(c.getName())) {
                description = (JTextArea) c;
            } else if (c instanceof JLabel && ((JLabel) c).getIcon() == null) {
                feedback = (JLabel) c;
            } else if (c instanceof ImageButton && VirtualKeyboardActionListener.DESCRIPTION_BUTTON_COMMAND
                    .equals(((ImageButton) c).getActionCommand())) {
                descriptionButton = (ImageButton) c;
            }
        }

        // OK with an empty name is expected to report the missing-name title.
        press("OK");
        assertEquals(MemorySaveAsKeyboard.MEMORY_NAME_MISSING_TITLE, feedback.getText());
        Rectangle keyboardBounds = keyboard.getBounds();
        for (JComponent c : new JComponent[] {name, description, feedback, descriptionButton}) {
            assertOnScreen(c);
        }
        for (JComponent key : keyboard.keyboardButtons.values()) {
            assertOnScreen(key);
        }
        // CAPS_LOCK makes the letters capitals, and SLASH and SPACE leave the name unchanged at
        // "EXISTING". OK then reports the name as already used.
        press("CAPS_LOCK", "E", "X", "I", "S", "T", "I", "N", "G", "SLASH", "SPACE", "OK");
        assertEquals("EXISTING", name.getText());
        assertEquals(MemorySaveAsKeyboard.MEMORY_NAME_USED_TITLE, feedback.getText());
        assertOnScreen(feedback);
        // Showing the feedback text must not move or resize the keyboard.
        assertEquals(keyboardBounds, keyboard.getBounds());

        // The description button moves focus to the description field. The keys then type there,
        // with a second CAPS_LOCK back to lower case, until TAB returns focus to the name field.
        SwingUtilities.invokeAndWait(descriptionButton::doClick);
        awaitFocus(description);
        press("CAPS_LOCK", "M", "I", "X", "SLASH", "TAB");
        awaitFocus(name);
        press("ONE");
        assertEquals("mix/", description.getText());
        assertEquals("EXISTING1", name.getText());

        // Set before the last OK, which with a valid name is expected to report the null-store
        // title and leave the host panel empty.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        press("OK");
        assertEquals(MemorySaveAsKeyboard.MEMORY_STORE_NULL_TITLE, feedback.getText());
        assertEquals(0, host.getComponentCount());
    }
}
