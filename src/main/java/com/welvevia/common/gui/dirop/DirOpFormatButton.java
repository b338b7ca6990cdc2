/*
 * Radio-style button that picks the output format for one direct output, grouped with its sibling
 * buttons. A click sets the format in the model, which also adjusts resources, then redraws and
 * marks the dialog dirty. Two separate shortage flags, set from outside, decide whether the button
 * is enabled. A delay shortage also overlays a red three-line warning on the button.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

class DirOpFormatButton extends DirOpButton {
	/**
	 * Drawn one word per line over the button face when delay resources run short.
	 */
	private static final String[] INSUFFICIENT = {"Insufficient", "delay", "resources"};
	private boolean insufficientDirOpResources = false;
	private boolean insufficientDelayResources = false;


    DirOpFormatButton(String text, final int dirOp, final DeskConstants.Format format, final DirOpPopupModel model, final ButtonGroup buttonGroup, Font font) {
        super(text, DIR_ON_IMAGE, DIR_OFF_IMAGE, DIR_ON_IMAGE_DISABLED, DIR_OFF_IMAGE_DISABLED, font);
        buttonGroup.add(this);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.setFormatAndAdjustResources(dirOp, format);
				model.redraw();
				model.setDirty(true);
				buttonGroup.setSelected(getModel(), true);
			}
		});
	}

	public void setInsufficientDelayResources(boolean insufficientDelayResources) {
		this.insufficientDelayResources = insufficientDelayResources;
		// The button is enabled only when neither flag is set, so clearing one flag while the
		// other stays true leaves it disabled.
		setEnabled(!insufficientDelayResources && !insufficientDirOpResources);
	}

	public void setInsufficientDirOpResources(boolean insufficientDirOpResources) {
		this.insufficientDirOpResources = insufficientDirOpResources;
		setEnabled(!insufficientDelayResources && !insufficientDirOpResources);
	}

	public void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// The superclass draws the image and caption first, so the red warning lands on top; a
		// direct-output shortage alone disables the button without any warning text.
		super.paintComponent(g);

		if (insufficientDelayResources) {
			g2d.setRenderingHints(RendererHelper.AALIASON);

			// Uses Narrow 7 for Utah, otherwise Narrow 8.
			PaintHelper.writeCenteredText(INSUFFICIENT, (Graphics2D) g, 0, 0, getWidth(), getHeight() - 6, Color.RED,
					PanelType.isUtah() ? PanelFont.NARROW_7 : PanelFont.NARROW_8);

			g2d.setRenderingHints(RendererHelper.AALIASOFF);
		}
	}
}
