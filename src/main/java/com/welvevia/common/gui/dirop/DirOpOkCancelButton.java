/*
 * OK or Cancel button that closes the direct-output popup. OK sends a format command for each of
 * the four outputs whose settings changed. Either button may then send a press of the setup-screen
 * control before disposing the dialog and repainting its parent.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.common.gui.Distributor;
import com.welvevia.panel.Control;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;
import com.welvevia.panel.comms.KLV.deskcommands.MCDirectOutputFormat;
import com.welvevia.util.DeskConstants;

import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DirOpOkCancelButton extends DirOpButton {

	public enum Type {OK, CANCEL}

	DirOpOkCancelButton(final Type type, final DirOpPopupDialog dialog, final Distributor distributor, final DirOpPopupModel model, Font font) {
		super(type == Type.OK ? "OK" : "CANCEL", OK_CANCEL_IMAGE, font);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The parent is read before dispose so that it can still be repainted afterwards.
				final Container container = dialog.getParent();
				boolean anyDirOps = false;

				if (type == Type.OK) {
					for (int dirOp = 0; dirOp < 4; dirOp++) {
						anyDirOps |= (model.getFormat(dirOp) != DeskConstants.Format.NO_WIDTH);
						if (model.hasDirOpChanged(dirOp)) {
							distributor.sendDeskCommand(new MCDirectOutputFormat(model.getPathId(),
									dirOp, model.getFormat(dirOp), model.isDelayed(dirOp), model.getSectionId(), model.getFedFrom(dirOp)));
						}
					}
				}

				// Cancel always sends the press; OK sends it only if some output's format, changed
				// or not, is not NO_WIDTH, so OK with all four at NO_WIDTH sends none.
				if (type == Type.CANCEL || anyDirOps) {
					distributor.sendControlPressEvent(
							new DeskControlId(Feature.FADER_SECTION_BLOCK_FEATURE,
									Control.FaderSectionFeature.DISPLAY_DIR_OP_SETUP_SCREEN),
							0, model.getSectionId(), true);
				}

				dialog.dispose();
				container.repaint();
				model.setDirty(false);
			}
		});
	}
}
