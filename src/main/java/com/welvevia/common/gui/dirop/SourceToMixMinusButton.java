/*
 * Radio-style button for one mix-minus source position. It joins the given group, and when clicked
 * it sends a desk command for the model's path with its own position, then marks itself selected
 * in the group.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.common.gui.Distributor;
import com.welvevia.panel.comms.KLV.deskcommands.MCSourceToMixMinusCmd;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

public class SourceToMixMinusButton extends DirOpButton{

	public SourceToMixMinusButton(String text, final DirectOutputView.SourceTo sourceTo, final DirOpPopupModel model, final Distributor distributor, final ButtonGroup buttonGroup, Font font) {
		super(text, MM_ON_IMAGE, MM_OFF_IMAGE, font);
		buttonGroup.add(this);
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The enable flag comes from the model, so picking a position keeps mix-minus on
				// or off as the last reported data had it.
				distributor.sendDeskCommand(
						new MCSourceToMixMinusCmd(model.getPathId(), sourceTo, model.isSourceToOn())
				);
				if (buttonGroup != null) {
					buttonGroup.setSelected(SourceToMixMinusButton.this.getModel(), true);
				}
			}
		});
	}
}
