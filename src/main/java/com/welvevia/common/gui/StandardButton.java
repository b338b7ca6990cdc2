/*
 * Paints a Swing button as a stack of drawn layers instead of using the look-and-feel.
 * paintComponent fills the button shape with the background colour, then draws a state-dependent
 * fill, a multiply-blended gradient, an outline, a thin top highlight and the text. If chosen, it
 * also draws a blurred drop shadow. Each layer is drawn on its own copy of the Graphics. The shape
 * comes from GuiUtils and depends on the "guiutils.buttonside" client property, the Option set and
 * the corner radius; it is cached, along with the gradient, on the first paint. While the button
 * is disabled, every layer is drawn with the ghostFactor alpha.
 */
package com.welvevia.common.gui;

import com.welvevia.panel.gui.Side;
import com.welvevia.panel.gui.colours.ColourPalette;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.RendererHelper;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;

import org.jdesktop.swingx.graphics.BlendComposite;
import org.jdesktop.swingx.image.GaussianBlurFilter;

public class StandardButton extends JButton implements StyledButton {
    private final static Color BLACK50PC = new Color(0, 0, 0, 128);
    private static final Color BLACK75PC = new Color(0, 0, 0, 192);
    private static final Color BLACK12PC = new Color(0, 0, 0, 60);
    private static final Color GREY8PC = new Color(88, 88, 88, 10);

    /**
     * Alpha applied to every layer while the button is disabled; 0.3 draws each layer at 30%
     * opacity.
     */
    private float ghostFactor = 0.3f;
    private transient Color normalFillColor = new Color(0, 0, 0, 0);
    private transient Color disabledFillColor = new Color(0, 0, 0, 0);
    private transient Color selectedFillColor = ColourPalette.SELECTED_BUTTON_BLUE;
    private transient Color armedFillColor = new Color(0, 0, 0, 0);
    private transient TextStyle normalTextStyle = TextStyle.BUTTON_TEXT_GREY_10;
    private transient TextStyle selectedTextStyle = TextStyle.BUTTON_TEXT_WHITE_10;
    private transient TextStyle disabledTextStyle = TextStyle.BUTTON_TEXT_GREY_10;
    private TextAlignment textAlignment = TextAlignment.Centre;

    private static final int CORNER = 6;
    /**
     * when defining side-effect-free ui, any added shapes (like drop-shadows)
     * take up some space at the bottom of a button.
     */
    protected static final int BOTTOM_SHADOW_SIZE = 4;
    /**
     * Built on the first paint from the size the button had then, and reused on every later paint.
     */
    private BufferedImage gradientImage;
    /**
     * Blurred shadow built once by paintDropShadow; it stays null when the buttonside property
     * marks the bottom as flat.
     */
    private BufferedImage shadowImage;
    /**
     * Overwritten by every getBorderImage call, so it holds only the most recent image.
     */
    private BufferedImage borderImage;
    /**
     * Filled from the constructor's varargs; setShowShadow adds or removes showShadows afterwards.
     */
    private Set<Option> options;
    /**
     * Shape cached by the two-argument getBorderShape; once set, later calls return it whatever
     * size they pass.
     */
    Shape borderShape;

    /**
     * Switches read at paint time. noShadowSpace drops the bottom space reserved in the shape,
     * allowBorder lets the Swing border paint, and completeOutline selects paintFullOutline.
     */
    public static enum Option {
        showShadows, alwaysUseSelectedText, underlineFocus, completeOutline, allowBorder, noShadowSpace;

    }

    public StandardButton() {
        // Passes null text and no options, so the option set starts empty.
        this(null);
    }

    public StandardButton(String string, Option... options) {
        this.options = new HashSet<Option>(Arrays.asList(options));

        setText(string);

        // Not opaque, so the parent shows through wherever the drawn shape leaves the bounds
        // uncovered.
        setOpaque(false);
        setBackground(ColourPalette.whiteish);
        // Preferred, minimum and maximum all get the same size, so layouts that honour them keep
        // the button at a fixed size.
        setPreferredSize(GuiUtils.createDimension(DeskConstants.DIMENSION_BTN));
        setMinimumSize(GuiUtils.createDimension(DeskConstants.DIMENSION_BTN));
        setMaximumSize(GuiUtils.createDimension(DeskConstants.DIMENSION_BTN));

        setRolloverEnabled(false);

    }

    /**
     * Changes only the composite of the Graphics it is given, so each layer calls it on its own
     * copy before drawing.
     */
    protected void ghost(Graphics2D g2d) {
        if (!isEnabled()) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, ghostFactor));
        }
    }

    @Override
    //
    // Methods to paint the button
    //
    public void paintComponent(Graphics g) {


        // Set on g before g.create(), so the copy g2d inherits the background colour that the
        // first fill uses.
        g.setColor(getBackground());

        //Paint the background colour first
        Graphics2D g2d = (Graphics2D) g.create();
        ghost(g2d);

        g2d.setRenderingHints(RendererHelper.AALIASON);
        g2d.fill(getBorderShape(getWidth(), getHeight()));

        //Paint the fill colour
        Graphics2D layer = (Graphics2D) g.create();
        paintFill(layer);
        layer.dispose();
        //Paint the button gradient overlay colour
        layer = (Graphics2D) g.create();
        paintGradient(layer);
        layer.dispose();
        //Paint a line around the edge of the button
        layer = (Graphics2D) g.create();
        if (options.contains(Option.completeOutline)) {
            paintFullOutline(layer);
        } else {
            paintOutline(layer);
        }
        layer.dispose();
        //Paint an gradient shadow along the top of the button
        layer = (Graphics2D) g.create();
        paintInnerShadow(layer);
        layer.dispose();

        //Paint the text
        layer = (Graphics2D) g.create();
        paintText(layer);
        layer.dispose();


        //Paint a gradient shadow below the button
        if (options.contains(Option.showShadows)) {
            layer = (Graphics2D) g.create();
            paintDropShadow(layer);
            layer.dispose();
        }

        g2d.setRenderingHints(RendererHelper.AALIASOFF);
        g2d.dispose();
    }

    @Override
    protected void paintBorder(Graphics g) {

        if (options.contains(Option.allowBorder)) {
            super.paintBorder(g);
        }
    }

    protected void paintText(Graphics2D g2) {

        BufferedImage textImage;

        // The selected style wins over the enabled and disabled styles; alwaysUseSelectedText
        // forces it even when the button is not selected.
        if (isSelected() || options.contains(Option.alwaysUseSelectedText)) {
            textImage = TextRenderHelper.renderText(getText(), selectedTextStyle);
        } else {
            if (isEnabled()) {
                textImage = TextRenderHelper.renderText(getText(), normalTextStyle);
            } else {
                textImage = TextRenderHelper.renderText(getText(), disabledTextStyle);
            }
        }

        // The position is worked out from the size of the text image alone, before the icon is
        // joined to it.
        Point p = getTextAlignment().getPosition(this, textImage);

        // The underline flag is true only when underlineFocus is set and this button currently
        // owns focus.
        BufferedImage combinedImage = TextRenderHelper.renderImageText(
                textImage, getIcon(), getHorizontalTextPosition(), options.contains(Option.underlineFocus) && isFocusOwner());

        ghost(g2);
        g2.drawImage(combinedImage, ((int) p.getX()), ((int) p.getY()), null);
    }

    public void setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    private TextAlignment getTextAlignment() {
        return textAlignment;
    }

    protected void paintGradient(Graphics2D g2) {
        // Built once, then reused on later paints.
        if (gradientImage == null) {
            Color color1 = GREY8PC;
            Color color2 = BLACK12PC;

            int w = getWidth();
            int h = getHeight();

            gradientImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);

            Graphics2D gTemp = gradientImage.createGraphics();
            gTemp.setRenderingHints(RendererHelper.AALIASON);
            gTemp.setRenderingHints(RendererHelper.DITHER);
            gTemp.setComposite(BlendComposite.Multiply);
            // Vertical gradient from a faint grey at the top to a translucent black at the bottom,
            // painted only inside the button shape.
            gTemp.setPaint(new GradientPaint(0, 0, color1, 0, h, color2));
            gTemp.fill(getBorderShape(w, h));
            gTemp.dispose();
        }

        ghost(g2);
        g2.drawImage(gradientImage, 0, 0, null);
    }

    protected void paintFill(Graphics2D g2) {
        Color color;
        // Selected outranks enabled, so a selected button that is disabled still uses
        // selectedFillColor, drawn ghosted.
        if (isSelected()) {
            color = selectedFillColor;
        } else if (isEnabled()) {
            color = normalFillColor;
        } else {
            color = disabledFillColor;
        }
        g2.setColor(color);

        ghost(g2);
        g2.fill(getBorderShape(getWidth(), getHeight()));
    }

    protected void paintDropShadow(Graphics2D g2) {
        if (shadowImage == null) {
            EnumSet<Side> sides = (EnumSet<Side>) getClientProperty("guiutils.buttonside");
            // No shadow image is made when the client property marks the bottom side as flat.
            if (sides == null || !sides.contains(Side.BOTTOM)) {

                g2.setRenderingHints(RendererHelper.AALIASON);
                g2.setRenderingHints(RendererHelper.DITHER);

                // The outline is drawn in 75% black, 1 px narrower and 2 px shorter than the
                // button, then blurred with radius 3 into a component-sized image.
                BufferedImage image = getBorderImage(BLACK75PC, getWidth() - 1, getHeight() - 2);

                shadowImage = new BufferedImage(
                        getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);

                new GaussianBlurFilter(3).filter(image, shadowImage);
            }
        }

        // Clip to the area outside the button shape
        Area borderArea = new Area(getBorderShape(getWidth(), getHeight() - 1));
        Area clipArea = new Area(new Rectangle(getWidth(), getHeight() - 1));
        clipArea.exclusiveOr(borderArea);
        g2.setClip(clipArea);

        ghost(g2);
        g2.drawImage(shadowImage, 0, 2, null);
    }

    protected void paintInnerShadow(Graphics2D g2) {
        // The highlight is light grey when selected and white otherwise, both with alpha 80.
        Color color = isSelected() ? new Color(192, 192, 192, 80) : new Color(255, 255, 255, 80);
        BufferedImage image = getBorderImage(color, getWidth() - 1, getHeight());

        EnumSet<Side> flatSides = (EnumSet<Side>) getClientProperty("guiutils.buttonside");
        // The highlight starts one row down unless the top side is flat.
        int y = flatSides != null && flatSides.contains(Side.TOP) ? 0 : 1;


        // The clip keeps a 4 px strip at the top, inset 1 px on each side, so only the top of the
        // outline shows. Example: width 80 and y 1 give x 1 to 78 and rows 1 to 4.
        g2.setClip(1, y, getWidth() - 2, 4);
        ghost(g2);
        g2.drawImage(image, 0, y, null);
    }

    protected void paintOutline(Graphics2D g2) {
        
        g2.setRenderingHints(RendererHelper.AALIASON);

        // Passing false asks GuiUtils for the outline without the complete flag; paintFullOutline
        // passes true.
        BufferedImage image = getBorderOutline(BLACK50PC, getWidth() - 1, getHeight() - 1, false);
        ghost(g2);
        g2.drawImage(image, 0, 0, null);
    }

    protected void paintFullOutline(Graphics2D g2) {

        g2.setRenderingHints(RendererHelper.AALIASON);

        BufferedImage image = getBorderOutline(BLACK50PC, getWidth() - 1, getHeight() - 1, true);
        ghost(g2);
        g2.drawImage(image, 0, 0, null);
    }

    protected Shape getBorderShape(int width, int height, boolean isComplete) {
        EnumSet<Side> flatSides = (EnumSet<Side>) getClientProperty("guiutils.buttonside");
        // Flat sides, reserved bottom space and the CORNER radius all go to GuiUtils. This
        // overload builds a new shape on every call, unlike the cached two-argument one.
        return GuiUtils.getBorderShape(width, height, isComplete, flatSides, getBottomShadowSize(), CORNER);
    }



    private int getBottomShadowSize() {
        // Reserves 4 px below the shape unless noShadowSpace is set.
        return options.contains(Option.noShadowSpace) ? 0 : BOTTOM_SHADOW_SIZE;
    }

    /**
     * Get a buffered image of the border outline.
     */
    protected BufferedImage getBorderImage(Color color, int width, int height) {
        // Always asks for the complete outline.
        return getBorderImage(color, width, height, true);
    }

    private BufferedImage getBorderOutline(Color color, int width, int height, boolean complete) {
        return getBorderImage(color, width, height, complete);
    }

    protected BufferedImage getBorderImage(Color color, int width, int height, boolean complete) {
        
        
        // The image always matches the component's full size; width and height only size the shape
        // drawn into it.
        borderImage = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = borderImage.createGraphics();
        g2.setRenderingHints(RendererHelper.AALIASON);
        g2.setColor(color);
        //Draw the button outline will full or partial lines depending
        g2.draw(getBorderShape(width, height, complete));
        g2.dispose();
        return borderImage;
    }

    /**
     * Keeps the first shape built; the arguments are ignored on every later call.
     */
    private Shape getBorderShape(int width, int height) {
        if (borderShape == null)
            borderShape = getBorderShape(width, height, true);
        return borderShape;
    }

    // ========================================================
    // Public methods for styling the button
    // ========================================================

    @Override
    public void setNormalTextStyle(TextStyle normalTextStyle) {
        this.normalTextStyle = normalTextStyle;
    }

    @Override
    public void setSelectedTextStyle(TextStyle selectedTextStyle) {
        this.selectedTextStyle = selectedTextStyle;
    }

    @Override
    public void setDisabledTextStyle(TextStyle disabledTextStyle) {
        this.disabledTextStyle = disabledTextStyle;
    }

    @Override
    public void setNormalFillColor(Color normalFillColor) {
        this.normalFillColor = normalFillColor;
    }

    @Override
    public void setDisabledFillColor(Color disabledFillColor) {
        this.disabledFillColor = disabledFillColor;
    }

    @Override
    public void setSelectedFillColor(Color selectedFillColor) {
        this.selectedFillColor = selectedFillColor;
    }

    @Override
    public void setArmedFillColor(Color armedFillColor) {
        this.armedFillColor = armedFillColor;
    }


    public TextStyle getNormalTextStyle() {
        return normalTextStyle;
    }

    public TextStyle getSelectedTextStyle() {
        return selectedTextStyle;
    }

    /**
     * Takes effect on the next paint; an existing shadow image is kept and reused.
     */
    public void setShowShadow(boolean showShadow) {
        if (showShadow) {
            options.add(Option.showShadows);
        } else {
            options.remove(Option.showShadows);
        }
    }

    /**
     * Read by ghost on each paint, and used only while the button is disabled.
     */
    public void setGhostFactor(float ghostFactor) {
        this.ghostFactor = ghostFactor;
    }
}
