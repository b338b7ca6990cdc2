/*
 * A warning dialog that offers Save or Cancel when a save is reported as inaccessible, and it
 * listens to its own button panel, which the inner class builds. Each button is identified by its
 * action command string, not by a reference to the button. Either button hides the popup and
 * passes the dialog back through the TftMemoryLoadController singleton's event, with a null type
 * and source, so that controller's listeners can take it down. Save also asks the MemoryModel
 * singleton to resend its last command.
 */
package com.welvevia.paneldisplaycommon.memory;

import com.welvevia.common.gui.StandardButton;
import com.welvevia.common.gui.glasspane.DialogButtonPanel;
import com.welvevia.common.gui.glasspane.StandardDialog;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.memory.MemoryModel;
import com.welvevia.panel.gui.colours.ColourPalette;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class InaccessibleSaveDialog extends StandardDialog implements ActionListener {
    /**
     * These command strings tie each button to its branch in actionPerformed, and both are set on
     * the buttons in SaveCancelPanel.
     */
    private static final String SAVE = "SAVE";
    private static final String CANCEL = "CANCEL";

    public InaccessibleSaveDialog(boolean showShadow) {
        super(showShadow);
        setDialogButtonPanel(new SaveCancelPanel(this));
        setMessageStringTextAlignment(SwingConstants.LEFT);
    }

    /**
     * The dialog is hidden and the notification sent before the resend, so it closes even if
     * resending throws. An IOException is only logged, and any command other than SAVE or CANCEL
     * does nothing.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals(CANCEL)) {
            setHidePopup(true);
            TftMemoryLoadController.getInstance().fireEventChanged(null, this, null);
        } else if (e.getActionCommand().equals(SAVE)) {
            setHidePopup(true);
            TftMemoryLoadController.getInstance().fireEventChanged(null, this, null);
            try {
                MemoryModel.getInstance().resendLastCommand();
            } catch (IOException ex) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(ex);
            }
        }
    }

    private class SaveCancelPanel extends DialogButtonPanel {
        public SaveCancelPanel(ActionListener control) {
            setBackground(ColourPalette.LIGHT);
            setLayout(new BorderLayout());
            Box horizontalBox = Box.createHorizontalBox();
            JButton saveButton = new StandardButton("Save");
            saveButton.setAlignmentX(JButton.RIGHT_ALIGNMENT);
            saveButton.setBackground(ColourPalette.AREA_WHITE);
            // One 100 by 50 size is applied as the preferred, minimum, actual and maximum size, so
            // the horizontal Box can neither stretch nor shrink either button.
            Dimension buttonDim = new Dimension(100, 50);
            saveButton.setPreferredSize(buttonDim);
            saveButton.setMinimumSize(buttonDim);
            saveButton.setSize(buttonDim);
            saveButton.setMaximumSize(buttonDim);
            saveButton.setActionCommand(SAVE);
            saveButton.addActionListener(control);
            JButton cancelButton = new StandardButton("Cancel");
            cancelButton.setAlignmentX(JButton.RIGHT_ALIGNMENT);
            cancelButton.setBackground(ColourPalette.AREA_WHITE);
            cancelButton.setPreferredSize(buttonDim);
            cancelButton.setMinimumSize(buttonDim);
            cancelButton.setSize(buttonDim);
            cancelButton.setMaximumSize(buttonDim);
            cancelButton.addActionListener(control);
            cancelButton.setActionCommand(CANCEL);

            add(horizontalBox);
            // The leading glue takes up the spare width, which pushes both buttons to the right
            // edge with a 10-pixel gap after each.
            horizontalBox.add(Box.createHorizontalGlue());
            horizontalBox.add(saveButton);
            horizontalBox.add(Box.createHorizontalStrut(10));
            horizontalBox.add(cancelButton);
            horizontalBox.add(Box.createHorizontalStrut(10));
        }
    }
}
