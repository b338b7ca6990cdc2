/*
 * A single-button acknowledgement dialog for memory warning messages: pressing OK hides the popup
 * and notifies the TftMemoryLoadController singleton's listeners, with this dialog as the closure,
 * so they can remove it.
 */
package com.welvevia.paneldisplaycommon.memory;

import com.welvevia.common.gui.StandardButton;
import com.welvevia.common.gui.glasspane.DialogButtonPanel;
import com.welvevia.common.gui.glasspane.StandardDialog;
import com.welvevia.panel.gui.colours.ColourPalette;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class MemoryOkDialog extends StandardDialog implements ActionListener {
    private static final String CONFIRMATION_OK = "CONFIRMATION_OK";

    public MemoryOkDialog(boolean showShadow) {
        super(showShadow);
        setDialogButtonPanel(new OkPanel(this));
        setMessageStringTextAlignment(SwingConstants.LEFT);
    }

    /**
     * Any action closes the dialog, because the CONFIRMATION_OK command is set on the button but
     * never checked here.
     */
    public void actionPerformed(ActionEvent e) {
        setHidePopup(true);
        TftMemoryLoadController.getInstance().fireEventChanged(null, this, null);
    }

    private class OkPanel extends DialogButtonPanel {

        public OkPanel(ActionListener control) {
            setBackground(ColourPalette.LIGHT);
            Box horizontalBox = Box.createHorizontalBox();

            JButton okButton = new StandardButton("OK");
            // The same 100 by 50 size is used as the preferred, minimum, actual and maximum size,
            // so the Box layout keeps the button at a fixed size.
            Dimension okDim = new Dimension(100, 50);
            add(horizontalBox);
            horizontalBox.add(okButton);

            this.setLayout(new BorderLayout());
            okButton.setBackground(ColourPalette.AREA_WHITE);
            okButton.setPreferredSize(okDim);
            okButton.setMinimumSize(okDim);
            okButton.setSize(okDim);
            okButton.setMaximumSize(okDim);

            okButton.addActionListener(control);
            okButton.setActionCommand(CONFIRMATION_OK);

            okButton.setAlignmentX(JButton.RIGHT_ALIGNMENT);

            // Glue placed ahead of the button pushes it to the right, and a 10 by 10 rigid area
            // after it serves as the right margin.
            horizontalBox.add(Box.createHorizontalGlue());
            horizontalBox.add(okButton);
            horizontalBox.add(Box.createRigidArea(new Dimension(10, 10)));

            add(horizontalBox);
        }
    }
}
