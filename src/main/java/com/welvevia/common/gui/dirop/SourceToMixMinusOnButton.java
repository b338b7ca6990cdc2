/*
 * Toggle that turns mix-minus on or off for the model's path at the model's current source
 * position, with an optional partial look. Clicking flips the local selection first and then sends
 * the command carrying the new state. Callers set the partial flag, and it only changes which
 * image getImage returns.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.common.gui.Distributor;
import com.welvevia.panel.comms.KLV.deskcommands.MCSourceToMixMinusCmd;
import com.welvevia.util.TFTImageManager;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

public class SourceToMixMinusOnButton extends DirOpButton {

	private static final BufferedImage MM_PARTIAL_ON_IMAGE =
			TFTImageManager.getBufferedImage("images/MODEBUTS/BlankSels/source_mixminus_buttonPartialOn.9.png");
	private static final BufferedImage MM_PARTIAL_OFF_IMAGE =
			TFTImageManager.getBufferedImage("images/MODEBUTS/BlankSels/source_mixminus_buttonPartialOff.9.png");

	private boolean partialState;

	public SourceToMixMinusOnButton(String text, final DirOpPopupModel model, final Distributor distributor, Font font) {
		super(text, MM_ON_IMAGE, MM_OFF_IMAGE, font);
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The flip must come before the send, because the command reads isSelected for the
				// state it requests.
				setSelected(!isSelected());
				distributor.sendDeskCommand(
						new MCSourceToMixMinusCmd(model.getPathId(), model.getSourceTo(), isSelected()));
			}
		});
	}

	public void setPartialState(boolean partialState) {
		this.partialState = partialState;
	}

	public boolean isPartialState() {
		return partialState;
	}

	@Override
	protected BufferedImage getImage() {
		// Partial images are used only while partial and enabled; otherwise the base class chooses
		// the image.
		return isPartialState() && isEnabled()
				? isSelected()
				?  MM_PARTIAL_ON_IMAGE
				:  MM_PARTIAL_OFF_IMAGE
				:  super.getImage();
	}
}
