/*
 * Radio-style button that picks where one direct output is fed from; joining the given ButtonGroup
 * allows only one source to be selected per group.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.adv.datatypes.DirectOutputView;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

class DirOpFedFromButton extends DirOpButton {

	DirOpFedFromButton(String text, final int dirOp, final DirectOutputView.FedFrom fedFrom, final DirOpPopupModel model, final ButtonGroup buttonGroup, Font font) {
		super(text, DIR_ON_IMAGE, DIR_OFF_IMAGE, DIR_ON_IMAGE_DISABLED, DIR_OFF_IMAGE_DISABLED, font);
        buttonGroup.add(this);
        addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.setFedFrom(dirOp, fedFrom);
				model.setDirty(true);
				// The group selection is set explicitly after the model is updated and marked
				// dirty.
				buttonGroup.setSelected(getModel(), true);
			}
        });
	}
}
