/*
 * Turns strings into transparent ARGB images by converting the glyph outlines to shapes and
 * filling them, with an optional offset shadow, and lays those images out next to an icon or
 * stacked inside a target area. All renderText overloads funnel into the five-argument version.
 * That version may shorten each line with getDisplayedLabel, builds a Shape through
 * convertTextToShape and hands it to renderImage, which sizes the canvas to the shape plus the
 * shadow offset and paints the shadow and then the foreground. A NUL character splits the text
 * into two lines whose shapes are merged into one Area. Whether shadows are painted is decided
 * once, from a system property, and applies to every call.
 */
package com.welvevia.common.gui;

import com.welvevia.util.RendererHelper;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public final class TextRenderHelper {
	/**
	 * Read once at class load; any value other than exactly "true" turns shadow painting off in
	 * renderImage for the whole process.
	 */
	private static final boolean useShadow = System.getProperty("USE_SHADOW", "true").equals("true");

	// separates the first line from the second line of a text
	public static final String DELIMITER = "\0";

	/**
	 * Horizontal gap in pixels between the icon and the text in renderImageText.
	 */
	private static final int IMAGE_SPACING = 10;
	/**
	 * Vertical gap added below the first line's shape bounds before the second line is placed.
	 */
	private static final int LINE_SPACING = 5;

	private TextRenderHelper() {
		super();
	}

	/**
	 * The shorter overloads default to centred lines, ascent-based height and maxWidth -1; because
	 * only a maxWidth above zero triggers shortening, -1 means no shortening.
	 */
	public static BufferedImage renderText(String text, TextStyle style) {
		return renderText(text, style, false);
	}

	public static BufferedImage renderText(String text, TextStyle style, int maxWidth) {
		return renderText(text, style, false, false, maxWidth);
	}

	public static BufferedImage renderText(String text, TextStyle style, boolean isLeftAligned) {
		return renderText(text, style, isLeftAligned, false);
	}

	public static BufferedImage renderText(String text, TextStyle style, boolean isLeftAligned, boolean useTextLayoutHeight) {
		return renderText(text, style, isLeftAligned, useTextLayoutHeight, -1);
	}

	/**
	 * Empty text returns a 1x1 transparent image before TextLayout is reached, because TextLayout
	 * rejects an empty string.
	 */
	public static BufferedImage renderText(String text, TextStyle style, boolean isLeftAligned, boolean useTextLayoutHeight, int maxWidth) {
		BufferedImage smallImage = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		if (text.length() == 0) {
			return smallImage;
		}
		Graphics2D g2d = smallImage.createGraphics();
		// These metrics are used only to measure the two line widths for centring.
		FontMetrics metrics = g2d.getFontMetrics(style.getFont());

		boolean displaySecondLine = false;

		String firstLineText = text;
		String secondLineText = null;

		int firstLineXposOffset = 0;
		int secondLineXposOffset = 0;
		int firstLineLength = 0;
		int secondLineLength = 0;

		// Only the first DELIMITER splits the text; any later NUL characters stay inside the
		// second line.
		if (text.contains(DELIMITER)) {
			displaySecondLine = true;
			int delimiterIndex = text.indexOf(DELIMITER);
			firstLineText = text.substring(0, delimiterIndex);
			secondLineText = text.substring(delimiterIndex + 1);
			if (maxWidth > 0) {
				firstLineText = getDisplayedLabel(style.getFont(), firstLineText, maxWidth);
				secondLineText = getDisplayedLabel(style.getFont(), secondLineText, maxWidth);
			}
			firstLineLength = metrics.stringWidth(firstLineText);
			secondLineLength = metrics.stringWidth(secondLineText);
			// Only the shorter line is shifted; for example, 120 px over 80 px gives the second
			// line an offset of (120-80)/2 = 20 when centred and 0 when left aligned, and equal
			// widths leave both offsets at 0.
			if (firstLineLength > secondLineLength) {
				secondLineXposOffset = isLeftAligned ? 0 : (firstLineLength - secondLineLength) / 2;
			}
			else if (secondLineLength > firstLineLength) {
				firstLineXposOffset = isLeftAligned ? 0 : (secondLineLength - firstLineLength) / 2;
			}
		}
		else if (maxWidth > 0) {
			firstLineText = getDisplayedLabel(style.getFont(), firstLineText, maxWidth);
		}
		Rectangle firstRect =
			textArea(firstLineText, style.getFont());
		BufferedImage firstImage;
		Graphics2D g;

		Point2D vector =
			getShadowVector(style.getShadowAngle(), style.getShadowDistance());
		firstImage =
			new BufferedImage((int) (firstRect.getWidth() + Math
				.abs(vector.getX())), (int) (firstRect.getHeight() + Math
				.abs(vector.getY())), BufferedImage.TYPE_INT_ARGB);

		g = firstImage.createGraphics();
		g.setFont(style.getFont());
		g.setRenderingHints(style.isAAliased()
			? RendererHelper.AALIASON
			: RendererHelper.AALIASOFF);
		BufferedImage returnImage;
		if (displaySecondLine) {
			Shape firstLineShape = convertTextToShape(firstLineText, style, useTextLayoutHeight, firstLineXposOffset, 0);
			// The second line starts below the first shape's real bounds; for example, a first
			// shape 14 px high moves the second by 19 px before its own baseline offset is added.
			int secondImagYposOffset = firstLineShape.getBounds().height + LINE_SPACING;
			Shape SecondLineShape = convertTextToShape(secondLineText, style, useTextLayoutHeight, secondLineXposOffset, secondImagYposOffset);
			Area areaOne = new Area(firstLineShape);
			Area areaTwo = new Area(SecondLineShape);
			// The union lets renderImage size the canvas for both lines and paint them, shadow
			// included, as a single shape.
			areaOne.add(areaTwo);
			returnImage = renderImage(areaOne, style);
		} else {
		 returnImage = renderImage(convertTextToShape(firstLineText, style, useTextLayoutHeight), style);
		}
		g2d.dispose();
		g.dispose();
		return returnImage;
	}

	// returns a text image fitting width
	public static BufferedImage renderTextInWidth(String text, TextStyle style,
		int availableWidth) {
		// Drops one trailing character at a time and re-renders with "..." until the image fits or
		// no characters remain. Text that already fits comes back without an ellipsis. If every
		// character is removed, the result is the image of "..." alone, which may still be wider
		// than availableWidth.
		BufferedImage image = renderText(text, style);
		String shorter = text;
		while (image.getWidth() > availableWidth && shorter.length() > 0) {
			shorter = shorter.substring(0, shorter.length() - 1);
			image = renderText(shorter + "...", style);
		}

		return image;
	}

	private static Shape convertTextToShape(String text, TextStyle style, boolean useTextLayoutHeight) {
		return convertTextToShape(text, style, useTextLayoutHeight, 0, 0);
	}

	private static Shape convertTextToShape(String text, TextStyle style, boolean useTextLayoutHeight, int xPos, int yPos) {
		// The throwaway 1x1 image only supplies a default FontRenderContext; the same context
		// feeds both TextLayout and the GlyphVector, so the measured height matches the outline.
		BufferedImage smallImage = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = smallImage.createGraphics();
		FontRenderContext frc = g2.getFontRenderContext();
		g2.dispose();
		TextLayout textLayout = new TextLayout(text,style.getFont(),frc);

		GlyphVector glyphVector =
			style.getFont().createGlyphVector(frc, text);

		float fontHeight = textLayout.getAscent();
		if (useTextLayoutHeight){
			fontHeight = (float)textLayout.getBounds().getHeight();
		}
		// The baseline goes at fontHeight + yPos, the font's ascent, so no glyph reaches above the
		// image. With useTextLayoutHeight set, that height is the glyphs' visual bounds instead.
		Shape shape = glyphVector.getOutline(xPos, fontHeight + yPos);
		return shape;
	}

	private static Point2D getShadowVector(double angle, int distance) {
		// Transforming the origin by a pure translation yields (tx, ty), which is the shadow's
		// offset vector.
		return getShadowTransform(angle, distance).transform(new Point2D.Double(0, 0), null);
	}

	private static void renderShadow(Shape shape, TextStyle style, Graphics g) {
		Point2D vector =
			getShadowVector(style.getShadowAngle(), style.getShadowDistance());
		// Painting on a copy keeps the transform, colour and composite from leaking into g;
		// setTransform replaces g's transform instead of adding to it.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setTransform(getShadowTransform(style.getShadowAngle(), style.getShadowDistance()));
		g2.setColor(getColourWithOpacity(style.getShadowColour(), style.getShadowOpacity()));
		g2.setComposite(style.getBlendingMode());
		g2.fill(shape);
		g2.dispose();
	}

	private static void renderFore(Shape shape, TextStyle style, Graphics g) {
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setColor(style.getForeColour());
		g2.fill(shape);
		g2.dispose();
	}

	private static AffineTransform getShadowTransform(double angle, int distance) {
		// The angle is in degrees from the +x axis, and y grows downward in AWT, so 45 degrees at
		// distance 10 gives about (7.07, 7.07), which is down and to the right.
		double tx = distance * Math.cos(Math.toRadians(angle));
		double ty = distance * Math.sin(Math.toRadians(angle));
		return AffineTransform.getTranslateInstance(tx, ty);
	}

	protected static Color getColourWithOpacity(Color color, double opacity) {
		// Opacity is clamped to 0..1 and then scaled and truncated: 0.5 gives 127, 1.5 gives 255,
		// and -0.2 gives 0.
		double checkedOpacity = Math.max(Math.min(opacity, 1.0d),0.0d);
		return new Color(color.getRed(),color.getGreen(),color.getBlue(),(int)(255 * checkedOpacity));
	}

	protected static Rectangle textArea(String string, Font font){
		BufferedImage image =
			new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setFont(font);
		FontMetrics metrics = g.getFontMetrics();
		Rectangle2D rect2d = metrics.getStringBounds(string, g);
		g.dispose();
		// Rounding up keeps fractional bounds inside the rectangle; 10.2 x 13.4 becomes 11 x 14.
		return new Rectangle((int)Math.ceil(rect2d.getWidth()), (int)Math.ceil(rect2d.getHeight()));
	}

	public static BufferedImage renderImage(Shape shape, TextStyle style){
		Point2D vector =
			getShadowVector(style.getShadowAngle(), style.getShadowDistance());
		Rectangle bounds = shape.getBounds();
		// The size runs from the image origin to the shape's far edge, plus the shadow offset
		// truncated toward zero. For example, x 1, width 50 and a shadow x of 7.07 give 58. A
		// negative offset makes the image smaller.
		int w = bounds.width + bounds.x + (int)vector.getX();
		int h = bounds.height + bounds.y + (int)vector.getY();
		// BufferedImage rejects zero or negative sizes, so each side is kept at one pixel or more.
		w = Math.max(w, 1);
		h = Math.max(h, 1);
		BufferedImage image =
			new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = image.createGraphics();
		g2.setRenderingHints(style.isAAliased()
			? RendererHelper.AALIASON
			: RendererHelper.AALIASOFF);
		// The shadow is painted first so that the foreground fill covers it where the two overlap.
		if (useShadow) {
			renderShadow(shape,style,g2);
		}
		renderFore(shape,style,g2);
		g2.dispose();
		return image;
	}

	/**
	 * Casts the icon to ImageIcon, so any other Icon implementation fails with ClassCastException.
	 * With an icon, the width is icon + text + 10 and the height is the larger of the two, with
	 * both drawn top-aligned. For example, a 16x16 icon and 80x20 text give 106x20. The underline
	 * is drawn only when there is no icon.
	 */
	public static BufferedImage renderImageText(BufferedImage textImage, Icon icon, int imagePosition, boolean isUnderlined){
		BufferedImage returnImage = null;
		int imageIconWidth = 0;
		int imageIconHeight = 0;
		int spacing = 0;

		//need declare here so accessible throughout whole method
		ImageIcon imageIcon = null;

		if (icon != null){
			imageIcon = (ImageIcon)icon;
			imageIconWidth = imageIcon.getIconWidth();
			imageIconHeight = imageIcon.getIconHeight();

			spacing = IMAGE_SPACING;
		}

		int width = imageIconWidth + textImage.getWidth() + spacing;
		int height = Math.max(imageIconHeight, textImage.getHeight());

		returnImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

		Graphics2D g2 = returnImage.createGraphics();

		//Only RIGHT and LEFT image locations are supported
		if (icon != null && imageIcon != null) {
			switch (imagePosition) {
				case SwingConstants.LEFT:
					g2.drawImage(imageIcon.getImage(), 0, 0, null);
					g2.drawImage(textImage, imageIconWidth + spacing, 0, null);
					break;
				case SwingConstants.RIGHT:
					g2.drawImage(textImage, 0, 0, null);
					g2.drawImage(imageIcon.getImage(), textImage.getWidth() + spacing, 0, null);
					break;
				default:
					// Any position other than LEFT or RIGHT throws here, after the image and
					// graphics context have already been created.
					throw new IllegalArgumentException("Only LEFT and RIGHT Image locations are implemented");
			}
		} else {
			//only text to render
			g2.drawImage(textImage, 0, 0, null);
			if (isUnderlined) {
				g2.setColor(Color.GRAY);
				// The underline is a grey line on the bottom pixel row of the text image.
				g2.drawLine(0, textImage.getHeight() - 1,
					textImage.getWidth(), textImage.getHeight() - 1);
			}
		}
		g2.dispose();

		return returnImage;
	}

	/**
	 * Renders each string separately and gives every row the height of the tallest image, then
	 * centres the block vertically in targetHeight at a fixed xPos. For example, 3 lines with a
	 * tallest of 20 in a height of 100 start at 50-30 = 20 and are drawn at 20, 40 and 60. An
	 * empty array draws nothing.
	 */
	public static void renderMultiLineString(String[] strings, TextStyle textStyle, int targetHeight, int xPos,
											 Graphics2D g2d){

		Graphics2D g2 = (Graphics2D)g2d.create();

		List<BufferedImage> images = new ArrayList<BufferedImage>();
		BufferedImage image;

		int maxTextHeight = 0;
		for (String line: strings){
			image = TextRenderHelper.renderText(line, textStyle);
			images.add(image);
			maxTextHeight = Math.max(maxTextHeight, image.getHeight());
		}
		int yPos;
		if (!images.isEmpty()){
			yPos = (targetHeight/2)-((maxTextHeight * images.size())/2);

			for (BufferedImage bufferedImage: images){
				g2.drawImage(bufferedImage, xPos, yPos, null);
				yPos = yPos + maxTextHeight;
			}
		}
		g2.dispose();
	}

	public static void renderMultiLineCenteredString(String[] strings, TextStyle textStyle, int targetWidth, int targetHeight,
											 Graphics2D g2d){

		Graphics2D g2 = (Graphics2D)g2d.create();

		List<BufferedImage> images = new ArrayList<BufferedImage>();
		BufferedImage image;
		FontMetrics metrics = g2d.getFontMetrics(textStyle.getFont());
		// Unlike renderMultiLineString, the row height starts at the font's line height, so rows
		// are never shorter than that even when the rendered images are tighter.
		int maxTextHeight = metrics.getHeight();
 		for (String line: strings){
			 image = TextRenderHelper.renderText(line, textStyle);
			 images.add(image);
			 maxTextHeight = Math.max(maxTextHeight, image.getHeight());
		 }
		int yPos;
		if (!images.isEmpty()){
			yPos = (targetHeight/2)-((maxTextHeight * images.size())/2);

			for (BufferedImage bufferedImage: images){
				// Each row is centred on its own; a 60 px image in a target 200 px wide is drawn
				// at x 70.
				int xPos = (targetWidth - bufferedImage.getWidth()) / 2;
				g2.drawImage(bufferedImage, xPos, yPos, null);
				yPos = yPos + maxTextHeight;
			}
		}
		g2.dispose();
	}

	/**
	 * Returns the widest image width by the tallest image height times the number of strings,
	 * which matches the row layout of renderMultiLineString; an empty array gives 0x0.
	 */
	public static java.awt.Dimension getSize(String[] strings, TextStyle textStyle){
		int maxTextWidth = 0;
		int maxTextHeight = 0;
		 for (String line: strings){
			 BufferedImage image = TextRenderHelper.renderText(line, textStyle);
			maxTextWidth = Math.max(maxTextWidth, image.getWidth());
			maxTextHeight = Math.max(maxTextHeight, image.getHeight());
		}
		return new Dimension(maxTextWidth, maxTextHeight * strings.length);
	}

	public static String getDisplayedLabel(Font font, String label, int displayWidth) {
        // A new Canvas supplies FontMetrics for the font without needing a component on screen.
        Canvas canvas = new Canvas();
        FontMetrics fm = canvas.getFontMetrics(font);

        return getDisplayedLabel(fm, label, displayWidth);
    }

    /**
     * Returns the label unchanged when its width is at most displayWidth. Otherwise it finds the
     * shortest overflowing prefix, then shortens that prefix one character at a time with ".."
     * appended and returns the first result strictly narrower than displayWidth. If even one
     * character plus ".." does not fit, the overflowing prefix is returned without dots.
     */
    public static String getDisplayedLabel(FontMetrics fm, String label, int displayWidth) {
        int strLength = fm.stringWidth(label);
        String tempStr = label;
        String prefix = "..";

        if (strLength > displayWidth) {
            // The full label is known to overflow, so some prefix up to its full length overflows
            // and the inner return is reached before this loop ends.
            for (int length = 0; length <= label.length(); length++) {
                tempStr = label.substring(0, length);

                if (fm.stringWidth(tempStr) > displayWidth) {
                    for (int reverse = tempStr.length(); reverse > 0; reverse--) {
                        String finalStr = tempStr.substring(0, reverse) + prefix;

                        if (fm.stringWidth(finalStr) < displayWidth) {
                            tempStr = finalStr;
                            return tempStr;
                        }
                    }
                    return tempStr;
                }
            }
        }

        return tempStr;
    }

    public static String[] getDisplayedLabel(FontMetrics fm, String[] labels, int displayWidth) {

        // A new array is filled so the caller's array stays untouched, and null entries stay null.
        String[] localLabel = new String[labels.length];

        for (int labelCount=0; labelCount<labels.length;labelCount++){
           localLabel[labelCount] =  labels[labelCount] != null ? getDisplayedLabel(fm,labels[labelCount],displayWidth) : null;
        }

        return localLabel;
    }
}
