package com.welvevia.util;

import com.welvevia.panel.PanelType;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

public final class RendererHelper {
    /**
     * These are shared hint objects for callers to apply themselves; setUpGraphics never sets
     * shape antialiasing.
     */
    public static final RenderingHints AALIASON = new RenderingHints(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

    public static final RenderingHints AALIASOFF = new RenderingHints(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_OFF);

    public static final RenderingHints DITHER = new RenderingHints(
            RenderingHints.KEY_DITHERING,
            RenderingHints.VALUE_DITHER_DEFAULT);

    private RendererHelper() {
    }

    public static void setUpGraphics(Graphics2D g2d){
        // The LCD subpixel order must match the panel's screen: vertical RGB on Utah, horizontal
        // otherwise. The wrong order would put colour fringes on text.
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                PanelType.isUtah() ?
                        RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_VRGB :
                        RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);

        // Specifies whether color rendering should use speed or quality
        // or a balance
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_SPEED);

        // Specifies an alpha interpolation method, used in implementations of
        // the Composite interface where source and destination values are
        // blended
        g2d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);

        // Specifies whether to use a rendering algorithm that provides speed
        // or quality or a balance. In the case of Shapes, this encompasses
        // antialiasing/hinting, and for images this includes interpolation
        // and filtering behaviors.
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_SPEED);

        // With fractional metrics off, glyph advances stay at whole pixels.
        g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_OFF);

        // STROKE_PURE leaves stroke geometry unadjusted instead of nudging it to pixel positions.
        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                RenderingHints.VALUE_STROKE_PURE);

        // Specifies the text contrast used with LCD text antialiasing
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_LCD_CONTRAST,
                240);
    }
}
