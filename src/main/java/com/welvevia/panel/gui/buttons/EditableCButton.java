/*
 * CButton whose action handler does one of two things. When the model is in alt mode it opens an
 * attached edit dialog; otherwise it toggles the model's pushed state and sends a press for its
 * control id. The swap happens by overriding getButtonHandler, which CButton's listener factories
 * call.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.panel.gui.dialogs.PanelDialog;
import com.welvevia.panel.gui.model.CButtonModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.event.ChangeListener;

public class EditableCButton extends CButton {
    private PanelDialog editPaneldialog;
	/**
	 * This field has no initializer, so the handler created while the superclass constructor sets
	 * the first model is kept.
	 */
	private CButton.CButtonHandler buttonHandler;
    public EditableCButton(ADVBaseKey key) {
        super(key);
    }

    public EditableCButton(CButtonModel model, ADVBaseKey key, int side,
            boolean includeCaps) {
        super(model, key, side, includeCaps);

    }

    public EditableCButton(CButtonModel model, ADVBaseKey key, int side) {
        super(model, key, side);

    }

    public EditableCButton(CButtonModel model, ADVBaseKey key) {
        super(model, key);
    }

    public void addEditdialog(PanelDialog pd) {
        editPaneldialog = pd;
    }

    @Override
    protected CButtonHandler getButtonHandler() {
    	if (buttonHandler == null) {
    		buttonHandler =  new EditableCButtonHandler();
    	}
        return buttonHandler;
    }

    
    public void editBtn() {
        if (editPaneldialog != null) {
            // The dialog is initialised before it is shown; with no dialog attached nothing
            // happens.
            editPaneldialog.initialise();
            editPaneldialog.setVisible(true);
        }
    }
    
    class EditableCButtonHandler extends CButtonHandler implements
            ActionListener, ChangeListener, ItemListener, Serializable {


        @Override
        public void actionPerformed(ActionEvent event) {
            // Alt mode is checked before the disabled state. Only a press (true) is sent, never a
            // release, and listeners are notified in every case.
            if (getCButtonModel().isAltMode()) {
                editBtn();
            } else if (!getCButtonModel().isDisabled()) {
                getCButtonModel().togglePush();
                if (getCButtonModel().getDeskControlId() != null){
                	sendControlPressEvent(getCButtonModel().getDeskControlId(), true);
                }
            }
            fireActionPerformed(event);
        }
    }
}
