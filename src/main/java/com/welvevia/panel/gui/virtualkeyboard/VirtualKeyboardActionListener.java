/*
 * Routes virtual-keyboard actions and focus changes between two text areas named "fileName" and
 * "description". When one of them gains focus it becomes the active area and gets its length limit
 * from MemorySaveAsKeyboard. The two field buttons then queue a ButtonRunner on the Swing event
 * thread to move to, or stay in, the requested area. Character filtering applies only while the
 * filename area is active.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class VirtualKeyboardActionListener extends AbstractVirtualKeyboardActionListener {

    public static final String FILENAME_BUTTON_COMMAND = "FILENAME_BUTTON";
    public static final String DESCRIPTION_BUTTON_COMMAND = "DESCRIPTION_BUTTON";

    @Override
    public void actionPerformed(ActionEvent e) {
        // The superclass sees every event first; the checks below only add field switching for the
        // two field-button commands.
        super.actionPerformed(e);
        if (isFilenameButton(e.getActionCommand())) {
            doFilenameButton();
        } else if (isDescriptionButton(e.getActionCommand())) {
            doDescriptionButton();
        }
    }

    @Override
    public void focusGained(FocusEvent e) {

        if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).debug("Focus Gained Fired");
        }
        // Components are told apart by name; focus on a component with any other name leaves the
        // active area and its limit unchanged.
        if (e.getComponent().getName().equals("fileName")) {
            // Refocusing the area that is already active does nothing, so the limit is not
            // reapplied and confirmFocus is not called again.
            if (focusedTextArea != e.getComponent()) {
                focusedTextArea = (JTextArea) e.getComponent();
                setDocumentLengthLimit(MemorySaveAsKeyboard.FILENAME_LENGTH_LIMIT);
                focusSwitcher.confirmFocus();
            }
        } else if (e.getComponent().getName().equals("description")) {
            if (focusedTextArea != e.getComponent()) {
                focusedTextArea = (JTextArea) e.getComponent();
                setDocumentLengthLimit(MemorySaveAsKeyboard.DESCRIPTION_LENGTH_LIMIT);
                focusSwitcher.confirmFocus();
            }
        }
    }

    @Override
    public void focusLost(FocusEvent e) {

    }

    private boolean isFilenameButton(String target) {
        return target.equals(FILENAME_BUTTON_COMMAND);
    }

    private boolean isDescriptionButton(String target) {
        return target.equals(DESCRIPTION_BUTTON_COMMAND);
    }

    private void doFilenameButton() {
        // Both branches queue a runner for the same target. When the filename area is already
        // active, switching is turned off so focus stays where it is. invokeLater runs the runner
        // after pending Swing events.
        if (!focusedTextArea.getName().equals("fileName")) {
            ButtonRunner run = new ButtonRunner();
            run.setfocusSwitcher(focusSwitcher);
            run.setFocusedField(focusedTextArea);
            run.setTargetFieldName("fileName");
            SwingUtilities.invokeLater(run);
        }
        else {
            ButtonRunner run = new ButtonRunner();
            run.setfocusSwitcher(focusSwitcher);
            run.setFocusedField(focusedTextArea);
            run.setSwitchRequired(false);
            run.setTargetFieldName("fileName");
            SwingUtilities.invokeLater(run);
        }
    }

    private void doDescriptionButton() {
        // Same as doFilenameButton, for the description area.
        if (!focusedTextArea.getName().equals("description")) {
            ButtonRunner run = new ButtonRunner();
            run.setfocusSwitcher(focusSwitcher);
            run.setFocusedField(focusedTextArea);
            run.setTargetFieldName("description");
            SwingUtilities.invokeLater(run);
        } else {
            ButtonRunner run = new ButtonRunner();
            run.setfocusSwitcher(focusSwitcher);
            run.setFocusedField(focusedTextArea);
            run.setSwitchRequired(false);
            run.setTargetFieldName("description");
            SwingUtilities.invokeLater(run);
        }
    }

    @Override
    protected boolean isCharPrintableInTextArea(String keyTxt) {
        // In the filename area a key text that FilenameValidator rejects is not printed; in the
        // description area every key is accepted.
        if (focusedTextArea.getName().equals("fileName")) {
            if (!FilenameValidator.isValid(keyTxt)) {
                return false;
            }
        }
        return true;
    }
}
