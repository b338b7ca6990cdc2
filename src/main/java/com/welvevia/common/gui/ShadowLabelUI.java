package com.welvevia.common.gui;

import com.welvevia.util.RendererHelper;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Paints a ShadowLabel's text over the shadow its TextStyle describes.
 */
public class ShadowLabelUI extends BasicLabelUI
{
    /**
     * The shadow is drawn at the style's offset, opacity and blend mode, then the text over it.
     * Both go into an ARGB image first, because the blend composites only work on such rasters.
     */
    protected void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY)
    {
        TextStyle style = ((ShadowLabel) l).getTextStyle();
        BufferedImage image = new BufferedImage(l.getWidth(), l.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = image.createGraphics();
        g2.setRenderingHints(style.isAAliased() ? RendererHelper.AALIASON : RendererHelper.AALIASOFF);
        g2.setFont(l.getFont());

        g2.setComposite(style.getBlendingMode());
        g2.setColor(TextRenderHelper.getColourWithOpacity(style.getShadowColour(), style.getShadowOpacity()));
        g2.drawString(s, textX + style.getTx(), textY + style.getTy());

        g2.setComposite(AlphaComposite.SrcOver);
        g2.setColor(l.getForeground());
        g2.drawString(s, textX, textY);
        g2.dispose();

        g.drawImage(image, 0, 0, null);
    }
}
