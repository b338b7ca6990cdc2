/*
 * Base Swing button for the direct-output setup popup that paints itself from nine-patch images
 * instead of the look-and-feel. Each instance holds four images, and getImage picks one at paint
 * time from the enabled and selected state. paintComponent stretches that image over the whole
 * button, then draws the caption in capitals, white when enabled and dark gray when disabled. The
 * shared static images supply the image sets that subclasses pass to the constructors.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;
import com.welvevia.util.TFTImageManager;
import com.threerings.media.image.NinePatch;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

public abstract class DirOpButton extends JButton {
	/**
	 * Every image is loaded once, when the class initializes, from this folder.
	 */
	static final String path = "images/MODEBUTS/BlankSels/";
	static final BufferedImage MM_ON_IMAGE = TFTImageManager.getBufferedImage(path + "source_mixminus_buttonOn.9.png");
	static final BufferedImage MM_OFF_IMAGE = TFTImageManager.getBufferedImage(path + "source_mixminus_buttonOff.9.png");
	static final BufferedImage DIR_ON_IMAGE = TFTImageManager.getBufferedImage(path + "directoutput_setup_buttonOn.9.png");
	static final BufferedImage DIR_OFF_IMAGE = TFTImageManager.getBufferedImage(path + "directoutput_setup_buttonOff.9.png");
	static final BufferedImage OK_CANCEL_IMAGE = TFTImageManager.getBufferedImage(path + "directoutput_setup_okCancel.9.png");
	static final BufferedImage MM_ON_IMAGE_DISABLED = TFTImageManager.getBufferedImage(path + "source_mixminus_buttonOn_disabled.9.png");
	static final BufferedImage MM_OFF_IMAGE_DISABLED = TFTImageManager.getBufferedImage(path + "source_mixminus_buttonOff_disabled.9.png");
	static final BufferedImage DIR_ON_IMAGE_DISABLED = TFTImageManager.getBufferedImage(path + "directoutput_setup_buttonOn_disabled.9.png");
	static final BufferedImage DIR_OFF_IMAGE_DISABLED = TFTImageManager.getBufferedImage(path + "directoutput_setup_buttonOff_disabled.9.png");
	static final Color TEXT_ENABLED = Color.WHITE;
	static final Color TEXT_DISABLED = Color.DARK_GRAY;

	String text;
	BufferedImage selected, deselected, selectedDisabled, deselectedDisabled;

	/**
	 * One image serves all four states, so the look never changes with selection or enablement.
	 */
	public DirOpButton(String text, BufferedImage image, Font font) {
		this(text, image, image, image, image, font);
	}

	/**
	 * The disabled states reuse the enabled images, so disabling changes only the text color.
	 */
	public DirOpButton(String text, BufferedImage selected, BufferedImage deselected, Font font) {
		this(text, selected, deselected, selected, deselected, font);
	}

	public DirOpButton(String text, BufferedImage selected, BufferedImage deselected,
			BufferedImage selectedDisabled, BufferedImage deselectedDisabled, Font font) {
		// The caption is kept in this field rather than passed to JButton, so the superclass
		// paints no label and only paintComponent draws it.
		this.text = text;
		this.selected = selected;
		this.deselected = deselected;
		this.selectedDisabled = selectedDisabled;
		this.deselectedDisabled = deselectedDisabled;

		// Turn off all fancy stuff & set up the requested font.
		setRolloverEnabled(false);
		setFocusPainted(false);
		setContentAreaFilled(false);
		setBorderPainted(false);

       	setFont(font);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;

		// Draws ninepatch/tiled button image.
		NinePatch myNine = new NinePatch(getImage());
		// A new NinePatch is built on every paint from the current state's image and stretched to
		// the full component bounds.
		myNine.paint(g2d, new Rectangle(0, 0, getWidth(), getHeight()));

		// Writes text on top.
		g2d.setRenderingHints(RendererHelper.AALIASON);
      	g2d.setColor((isEnabled()) ? TEXT_ENABLED : TEXT_DISABLED );

      	// The bottom 6 pixels are left out of the text box, which lifts the centred caption above
      	// the true middle; antialiasing is switched off again afterwards.
      	PaintHelper.writeCenteredTextCaps(text, g2d, 0, 0, getWidth(), getHeight() - 6, true);
      	g2d.setRenderingHints(RendererHelper.AALIASOFF);
	}

	/**
	 * For example, a disabled selected button uses selectedDisabled, and an enabled deselected one
	 * uses deselected.
	 */
	protected BufferedImage getImage() {
		return isEnabled() ?
				(isSelected() ? selected : deselected) :
				(isSelected() ? selectedDisabled : deselectedDisabled);
	}
}
