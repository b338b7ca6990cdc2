package com.welvevia.panel.gui.dialogs;

import com.welvevia.panel.gui.ParentFrameHolder;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * <p>Title: PanelDialog</p>
 *
 * <p>Description: This provides a Dialog within the main JFrame of the application
 * as opposed to an actual JDialog.</p>
 *
 */
public abstract class PanelDialog extends JPanel {

    /** The Property to listen to for close events */
    public static final String CLOSED = "CLOSED";

    /** Boolean to hold the response which can be tested to see how user
     * interacted with Dialog
     */
    private boolean ok = false;

    /**
     * Construct a PanelDialog
     */
    public PanelDialog() {
        setSize(300,200);
        this.setBackground(Color.WHITE);
        this.setBorder(PanelBorders.DIALOG_BORDER);
    }

    /**
     * Test to see how the Dialog was closed
     * @return TRUE if the OK button was selected.
     */
    public boolean isOK() {
        return ok;
    }

    /**
     * Get the button to be set as default button.
     * @return JButton or a button subclass
     */
    protected abstract JButton getDefaultButton();

    /**
     * Callback method when added to a component hierarchy
     */
    public void addNotify() {
        // The parent chain exists by now, so the root pane lookup can succeed. A null root pane or
        // a null default button leaves the existing default unchanged.
        super.addNotify();

        JRootPane rootPane = SwingUtilities.getRootPane(this);

        if (null != rootPane) {
            JButton defaultButton = getDefaultButton();

            if (null != defaultButton) {
                rootPane.setDefaultButton(defaultButton);
            }

        }

    }

    /**
     * Method called when OK is selected
     */
    protected void okClose() {
        // Set before firing, so CLOSED listeners reading isOK() see the result.
        ok = true;
        // Old and new values always differ, so the event always fires. The new value is true for
        // OK and false for cancel.
        firePropertyChange(CLOSED, false, true);
        setVisible(false);
    }

    /**
     * Method called when CANCEL is selected
     */
    protected void cancelClose() {
        ok = false;
        firePropertyChange(CLOSED, true, false);
        setVisible(false);
    }

    /**
     * Overriden so we can show the Dialog in the Main Application frame
     * @param visible TRUE = ShowDialog in the MainSwing Frame
     */
    public void setVisible(boolean visible) {

        // The holder is updated before the component's own visibility changes. Showing goes
        // through the main frame rather than a separate window.
        if (visible) {
        	ParentFrameHolder.instance().showDialog(this);
        } else {
        	ParentFrameHolder.instance().removeDialog();
        }

        super.setVisible(visible);
    }

    /**
     * Method called prior to visible
     */
    public void initialise() {
        //Dont need to override this
    }
}
