/*
 * Bundles a font, a foreground colour, a shadow description and an anti-aliasing flag into text
 * styles, and publishes a fixed set of shared style constants. The public getters expose the font,
 * the colour and the shadow's colour and size. The protected getters pass through the shadow's
 * offset, angle, distance, blend mode and opacity, so only subclasses and same-package code such
 * as the text renderer can read them. Every shadow value is read live from the TextStyleShadow
 * given at construction, and a style built without one gets the transparent, zero-distance
 * NULL_SHADOW. The constants are created once, during class initialisation, in declaration order.
 */
package com.welvevia.common.gui;

import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.colours.ColourPalette;

import java.awt.Color;
import java.awt.Font;

import org.jdesktop.swingx.graphics.BlendComposite;

/**
 * All four fields are final and there are no setters, so a style never changes after construction
 * and one shared constant can serve any number of components.
 */
public class TextStyle {

	private final transient Font font;

	private final transient Color foreColour;

	/**
	 * Source of every shadow value; the shadow getters and toString dereference it on each call,
	 * so a null passed to a constructor only fails, with a NullPointerException, when one of them
	 * runs.
	 */
	private final transient TextStyleShadow textStyleShadow;

	/**
	 * Read through isAAliased; it is false only when the four-argument constructor is given false.
	 */
	private final transient boolean aAliased;

	/**
	 * Full constructor, and the only way to turn anti-aliasing off; all arguments are stored as
	 * given, without checks.
	 */
	public TextStyle(Font font, Color foreColour, TextStyleShadow textStyleShadow, boolean isAAliased) {
		this.font = font;
		this.foreColour = foreColour;
		this.textStyleShadow = textStyleShadow;
		this.aAliased = isAAliased;
	}

	/**
	 * Same as the full constructor with anti-aliasing fixed to true.
	 */
	public TextStyle(Font font, Color foreColour, TextStyleShadow textStyleShadow) {
		this.font = font;
		this.foreColour = foreColour;
		this.textStyleShadow = textStyleShadow;
		this.aAliased = true;
	}

	/**
	 * Shadowless style: it takes NULL_SHADOW, whose colour has alpha 0 and whose distance, size
	 * and opacity are all zero, and turns anti-aliasing on.
	 */
	public TextStyle(Font font, Color foreColour) {
		this.font = font;
		this.foreColour = foreColour;
		this.textStyleShadow = TextStyleShadow.NULL_SHADOW;
		this.aAliased = true;
	}


	public Font getFont() {
		return font;
	}

	public Color getForeColour() {
		return foreColour;
	}

	/**
	 * Read straight from the shadow; for NULL_SHADOW this is black with alpha 0 rather than null.
	 */
	public Color getShadowColour() {
		return textStyleShadow.color;
	}

	/**
	 * Shadow size as stored, e.g. 2 for WHITE_TEXT_SHADOW_BELOW and 0 for GRAY_TEXT_SHADOW_ABOVE.
	 */
	public int getShadowSize() {
		return textStyleShadow.size;
	}

	/**
	 * Horizontal offset precomputed by TextStyleShadow; among the shown shadows only WHITE_SOLID
	 * has a nonzero value, 6.
	 */
	protected float getTx() {
		return this.textStyleShadow.tx;
	}

	/**
	 * Vertical offset, equal to the signed distance for NORTH or SOUTH shadows:
	 * BLACK_TEXT_SHADOW_ABOVE gives -1 and WHITE_TEXT_SHADOW_BELOW gives 1.
	 */
	protected float getTy() {
		return this.textStyleShadow.ty;
	}

	/**
	 * Degree value of the shadow's Angle: -90 for NORTH, 0 for EAST, 90 for SOUTH, 180 for WEST.
	 */
	protected int getShadowAngle() {
		return this.textStyleShadow.angle.getValue();
	}

	/**
	 * Signed distance; its sign, not the angle, decides which side the offset falls on, so
	 * BLACK_SOLID pairs NORTH with 2 and ends up with ty 2.
	 */
	protected int getShadowDistance() {
		return this.textStyleShadow.distance;
	}

	/**
	 * SwingX blend composite: Add for the white shadows and NULL_SHADOW, Multiply for the black
	 * and gray ones.
	 */
	protected BlendComposite getBlendingMode() {
		return this.textStyleShadow.blendingMode;
	}

	/**
	 * Opacity as stored: 0.4 for the light shadows, 0.75 for the standard black ones, 1 for the
	 * solid ones and 0 for NULL_SHADOW.
	 */
	protected float getShadowOpacity() {
		return this.textStyleShadow.opacity;
	}

	/**
	 * Every constant in this class uses a two- or three-argument constructor, so all of them
	 * report true here.
	 */
	protected boolean isAAliased() {
		return this.aAliased;
	}

	//TEST ONLY
	public static final TextStyle BLACK_ON_WHITE_TEST = new TextStyle(PanelFont.PC_24_BOLD, Color.BLACK, TextStyleShadow.WHITE_SOLID);
	/**
	 * Both test styles use PanelFont.PC_24_BOLD with a full-opacity solid shadow: WHITE_SOLID is
	 * offset 6 along x, BLACK_SOLID 2 along y.
	 */
	public static final TextStyle WHITE_ON_BLACK_TEST = new TextStyle(PanelFont.PC_24_BOLD, Color.WHITE, TextStyleShadow.BLACK_SOLID);

	//TFT
	public static final TextStyle HEADING_TEXT = new TextStyle(PanelFont.TFT_13_BOLD, ColourPalette.HEADING_TEXT_BLACK, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	/**
	 * HEADING_TEXT and these blue headings differ only in font and colour; all take
	 * WHITE_TEXT_SHADOW_BELOW, a white shadow at offset (0, 1), blended with Add at 0.4 opacity.
	 */
	public static final TextStyle HEADING_TEXT_BLUE_13 = new TextStyle(PanelFont.TFT_13_BOLD, ColourPalette.HEADING_TEXT_BLUE, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    /**
     * Passing NULL_SHADOW explicitly gives the same result as the two-argument constructor.
     */
    public static final TextStyle HEADING_PC_TEXT_15 = new TextStyle(PanelFont.PC_15_BOLD, ColourPalette.HEADER_GREY, TextStyleShadow.NULL_SHADOW);
	public static final TextStyle HEADING_TEXT_BLUE_10 = new TextStyle(PanelFont.TFT_10_BOLD, ColourPalette.HEADING_TEXT_BLUE, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle HEADING_TEXT_BLUE_12 = new TextStyle(PanelFont.TFT_12_BOLD, ColourPalette.HEADING_TEXT_BLUE, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle HEADING_TEXT_BLUE_18 = new TextStyle(PanelFont.TFT_18_BOLD, ColourPalette.HEADING_TEXT_BLUE, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	/**
	 * BLACK_TEXT_SHADOW_ABOVE pairs NORTH with distance -1, giving offset (0, -1), the mirror of
	 * the below-shadows' (0, 1).
	 */
	public static final TextStyle HEADING_TEXT_WHITE_13 = new TextStyle(PanelFont.TFT_13_BOLD, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_ABOVE);
	public static final TextStyle WHITE_TEXT_BLACK_SHADOW_12 = new TextStyle(PanelFont.TFT_12_BOLD, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_ABOVE);
    public static final TextStyle BUTTON_TEXT_WHITE_12 = new TextStyle(PanelFont.TFT_12_BOLD, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_WHITE_11 = new TextStyle(PanelFont.PLAIN_11, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_WHITE_10 = new TextStyle(PanelFont.PLAIN_10, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
    /**
     * The NO_SHADOW styles still hold NULL_SHADOW, so their shadow getters return real values (a
     * transparent colour and a zero offset) instead of failing.
     */
    public static final TextStyle BUTTON_TEXT_WHITE_NO_SHADOW_10 = new TextStyle(PanelFont.PLAIN_10, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.NULL_SHADOW);
    public static final TextStyle BUTTON_TEXT_BLACK_NO_SHADOW_10 = new TextStyle(PanelFont.PLAIN_10, ColourPalette.HEADING_TEXT_BLACK, TextStyleShadow.NULL_SHADOW);
	public static final TextStyle BUTTON_TEXT_WHITE_10_TFT = new TextStyle(PanelFont.TFT_10_BOLD, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
    public static final TextStyle WHITE_TEXT_BLACK_SHADOW_ABOVE_10 = new TextStyle(PanelFont.TFT_10, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_ABOVE);
    public static final TextStyle WHITE_TEXT_NO_SHADOW_9 = new TextStyle(PanelFont.TFT_9_BOLD, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.NULL_SHADOW);
    public static final TextStyle BLACK_TEXT_NO_SHADOW_9 = new TextStyle(PanelFont.TFT_9_BOLD, ColourPalette.HEADING_TEXT_BLACK, TextStyleShadow.NULL_SHADOW);
    public static final TextStyle WHITE_TEXT_BLACK_SHADOW_ABOVE_12 = new TextStyle(PanelFont.TFT_12, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_ABOVE);
    /**
     * NARROW fonts with GRAY_TEXT_SHADOW_ABOVE: Color.GRAY, Multiply, 0.4 opacity, offset (0, -1).
     */
    public static final TextStyle BLACK_TEXT_GRAY_ABOVE_11 = new TextStyle(PanelFont.NARROW_11, ColourPalette.HEADING_TEXT_BLACK, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);
    public static final TextStyle BLACK_TEXT_GRAY_ABOVE_12 = new TextStyle(PanelFont.NARROW_12, ColourPalette.HEADING_TEXT_BLACK, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);

	public static final TextStyle BLACK_TEXT_9 = new TextStyle(PanelFont.PLAIN_BOLD_9, ColourPalette.HEADING_TEXT_BLACK, TextStyleShadow.NULL_SHADOW);
    public static final TextStyle GREY_TEXT_WHITE_ABOVE_11 = new TextStyle(PanelFont.NARROW_11, ColourPalette.BODY_TEXT_GREY, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);
    public static final TextStyle GREY_TEXT_WHITE_ABOVE_12 = new TextStyle(PanelFont.NARROW_12, ColourPalette.BODY_TEXT_GREY, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);
	public static final TextStyle WHITE_TEXT_GRAY_ABOVE_11 = new TextStyle(PanelFont.NARROW_11, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);
	public static final TextStyle WHITE_TEXT_GRAY_ABOVE_12 = new TextStyle(PanelFont.NARROW_12, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);
	public static final TextStyle WHITE_TEXT_GRAY_ABOVE_13 = new TextStyle(PanelFont.NARROW_13, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.GRAY_TEXT_SHADOW_ABOVE);
	public static final TextStyle BODY_TEXT = new TextStyle(PanelFont.TFT_11, ColourPalette.BODY_TEXT, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle BODY_TEXT_WHITE = new TextStyle(PanelFont.TFT_11, ColourPalette.BODY_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
	public static final TextStyle TABLE_ITALIC_GREY = new TextStyle(PanelFont.TFT_11_ITALIC, ColourPalette.BODY_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle BUTTON_TEXT_GREY_12 = new TextStyle(PanelFont.TFT_12_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	/**
	 * Shares its colour with the disabled style below but drops the shadow altogether.
	 */
	public static final TextStyle BUTTON_TEXT_GREY_12_NO_SHADOW = new TextStyle(PanelFont.TFT_12_BOLD, ColourPalette.BUTTON_TEXT_LIGHT_GREY, TextStyleShadow.NULL_SHADOW);
	/**
	 * The disabled look changes only the colour, to BUTTON_TEXT_LIGHT_GREY; the font and shadow
	 * match BUTTON_TEXT_GREY_12.
	 */
	public static final TextStyle BUTTON_TEXT_GREY_12_DISABLED = new TextStyle(PanelFont.TFT_12_BOLD, ColourPalette.BUTTON_TEXT_LIGHT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle BUTTON_TEXT_GREY_11 = new TextStyle(PanelFont.PLAIN_11, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_GREY_10 = new TextStyle(PanelFont.PLAIN_10, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_LIGHT_GREY_9 = new TextStyle(PanelFont.PLAIN_9, ColourPalette.BUTTON_TEXT_LIGHT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_LIGHT_GREY_10 = new TextStyle(PanelFont.PLAIN_10, ColourPalette.BUTTON_TEXT_LIGHT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_REAL_GREY_10 = new TextStyle(PanelFont.PLAIN_ITALIC_10, ColourPalette.BODY_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle BUTTON_TEXT_GREY_10_BOLD = new TextStyle(PanelFont.PLAIN_BOLD_10, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle BUTTON_TEXT_GREY_10_TFT = new TextStyle(PanelFont.TFT_10_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle BUTTON_TEXT_GREY_11_TFT = new TextStyle(PanelFont.TFT_11_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle DELAY_GREY_17 = new TextStyle(PanelFont.TFT_17_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);

	public static final TextStyle WHITE_TEXT_BLACK_SHADOW_ABOVE_9 = new TextStyle(PanelFont.PLAIN_9, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
	public static final TextStyle WHITE_TEXT_BLACK_SHADOW_10 = new TextStyle(PanelFont.PLAIN_10, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_ABOVE);
	public static final TextStyle BUTTON_TEXT_GREY_WHITE_SHADOW_BELOW_32 = new TextStyle(PanelFont.PLAIN_30, ColourPalette.LAYER_NUMBER_COLOURS, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
	public static final TextStyle DELAY_GREY_WHITE_17 = new TextStyle(PanelFont.TFT_17_BOLD, ColourPalette.HEADING_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);

	/**
	 * Plain AWT red instead of a palette colour, with no shadow.
	 */
	public static final TextStyle RED_11 = new TextStyle(PanelFont.NARROW_11, Color.RED, TextStyleShadow.NULL_SHADOW);
	public static final TextStyle RED_12 = new TextStyle(PanelFont.NARROW_12, Color.RED, TextStyleShadow.NULL_SHADOW);

	//PC
	public static final TextStyle TEXT_GREY_13_NO_SHADOW = new TextStyle(PanelFont.PC_13, ColourPalette.BUTTON_TEXT_LIGHT_GREY, TextStyleShadow.NULL_SHADOW);
	/**
	 * These PC styles use PanelFont.PC_* bold fonts: grey text gets the white shadow below and
	 * white text the black shadow below.
	 */
	public static final TextStyle BUTTON_TEXT_GREY_12_PC = new TextStyle(PanelFont.PC_12_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_GREY_14_PC = new TextStyle(PanelFont.PC_14_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_WHITE_14_PC = new TextStyle(PanelFont.PC_14_BOLD, ColourPalette.BUTTON_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_GREY_18_PC = new TextStyle(PanelFont.PC_18_BOLD, ColourPalette.BUTTON_TEXT_GREY, TextStyleShadow.WHITE_TEXT_SHADOW_BELOW);
    public static final TextStyle BUTTON_TEXT_WHITE_18_PC = new TextStyle(PanelFont.PC_18_BOLD, ColourPalette.BUTTON_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);
    public static final TextStyle WHITE_24_PC_BLACK_SHADOW_BELOW = new TextStyle(PanelFont.PC_24_BOLD, ColourPalette.BUTTON_TEXT_WHITE, TextStyleShadow.BLACK_TEXT_SHADOW_BELOW);



	//Artesmis
	public static final TextStyle BUTTON_TEXT_ARTESMIS_WHITE_8_TFT = new TextStyle(PanelFont.TFT_8_BOLD, ColourPalette.BUTTON_TEXT_WHITE, TextStyleShadow.NULL_SHADOW);
	/**
	 * These styles all use NULL_SHADOW, with palette black or white text.
	 */
	public static final TextStyle BUTTON_TEXT_ARTESMIS_BLACK_8_TFT = new TextStyle(PanelFont.TFT_8_BOLD, ColourPalette.blackDarkColour, TextStyleShadow.NULL_SHADOW);
	public static final TextStyle BLACK_PLAIN_ARIAL_11 = new TextStyle(PanelFont.PLAIN_11, ColourPalette.blackDarkColour, TextStyleShadow.NULL_SHADOW);
	public static final TextStyle BLACK_BOLD_ARIAL_13 = new TextStyle(PanelFont.PLAIN_BOLD_13, ColourPalette.blackDarkColour, TextStyleShadow.NULL_SHADOW);
	public static final TextStyle BLACK_BOLD_ARIAL_11 = new TextStyle(PanelFont.PLAIN_BOLD_11, ColourPalette.blackDarkColour, TextStyleShadow.NULL_SHADOW);

	@Override
	public String toString() {
		// Prints only the font, fore colour, shadow colour and blend mode; size, offset, opacity
		// and the anti-aliasing flag are left out, so two styles can print alike yet render
		// differently.
		return "Font " + font + " Forecolour " + this.getForeColour() +
				" Shadowcolour " + this.getShadowColour() + " Blending Mode " + this.getBlendingMode();
	}
}
