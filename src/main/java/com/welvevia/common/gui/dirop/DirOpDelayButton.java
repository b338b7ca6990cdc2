/*
 * Toggle button that marks one direct output as delayed: each click flips its own selection,
 * passes the new state to the model, which adjusts resources for output dirOp, then flags unsaved
 * changes and redraws.
 */
package com.welvevia.common.gui.dirop;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DirOpDelayButton extends DirOpButton {

	DirOpDelayButton(String text, final int dirOp, final DirOpPopupModel model, Font font) {
		super(text, DIR_ON_IMAGE, DIR_OFF_IMAGE, DIR_ON_IMAGE_DISABLED, DIR_OFF_IMAGE_DISABLED, font);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DirOpDelayButton.this.setSelected(!isSelected());
				model.setDelayedAndAdjustResources(dirOp, isSelected());
				model.setDirty(true);
				model.redraw();
			}
		});
	}
}
