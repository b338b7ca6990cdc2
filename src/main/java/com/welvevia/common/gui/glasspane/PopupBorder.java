package com.welvevia.common.gui.glasspane;

import com.welvevia.common.gui.TextStyle;
import com.welvevia.panel.gui.colours.ColourPalette;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.border.Border;

/**
 * Border of a GlassPanePopup. It keeps a MARGIN wide band on every side for the shadow and for the
 * arrow, and draws a frame around the content inside that band. Where the arrow goes, and how the
 * popup moves to meet it, comes from the ArrowType.
 */
public class PopupBorder implements Border
{
   /**
    * The look of the frame.
    */
   public enum Style
   {
      DEFAULT(ColourPalette.BORDER_OFF);

      private final Color frameColour;


      Style(Color frameColour)
      {
         this.frameColour = frameColour;
      }
   }

   /**
    * ArrowType's positions assume this band: the inner shadow edge sits 26 px from the outside.
    */
   private static final int MARGIN = 26;
   private static final int SHADOW_SIZE = 10;

   private final Style style;
   private ArrowType arrowType = ArrowType.NONE;
   private double weight;
   private boolean showShadow;


   public PopupBorder(Style style)
   {
      this.style = style;
   }


   public void setArrowType(ArrowType arrowType)
   {
      this.arrowType = arrowType;
   }


   /**
    * Where the arrow sits along its side, as a fraction of the popup's width for NORTH and SOUTH
    * or of its height for EAST and WEST. For example, 0.5 on a 200 px wide popup gives 100.
    */
   public void setWeight(double weight)
   {
      this.weight = weight;
   }


   public void setShowShadow(boolean showShadow)
   {
      this.showShadow = showShadow;
   }


   public Insets getBorderInsets(Component c)
   {
      return new Insets(MARGIN, MARGIN, MARGIN, MARGIN);
   }


   public boolean isBorderOpaque()
   {
      return false;
   }


   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
   {
      // The shadow is drawn as rings that fade out away from the frame.
      if (showShadow)
      {
         for (int i = 1; i <= SHADOW_SIZE; i++)
         {
            g.setColor(new Color(0, 0, 0, 8 * (SHADOW_SIZE + 1 - i)));
            g.drawRect(x + MARGIN - 1 - i, y + MARGIN - 1 - i,
                       width - 2 * MARGIN + 1 + 2 * i, height - 2 * MARGIN + 1 + 2 * i);
         }
      }
      g.setColor(style.frameColour);
      g.drawRect(x + MARGIN - 1, y + MARGIN - 1, width - 2 * MARGIN + 1, height - 2 * MARGIN + 1);

      Point p = arrowType.getArrowLocation(getXOffset(width), getYOffset(height), width, height);
      g.drawImage(arrowType.getArrowImage(), x + p.x, y + p.y, null);
   }


   /**
    * Moves a requested location in place so that the arrow of popup c points at it.
    */
   public void translateForCompass(Point where, Component c)
   {
      arrowType.translateForCompass(where, getXOffset(c.getWidth()), getYOffset(c.getHeight()),
                                    c.getWidth(), c.getHeight());
   }


   public void translateForParent(Point p, int width, int height)
   {
      arrowType.translateForParent(p, width, height);
   }


   public BufferedImage createParentArrowImage(int width, int height, TextStyle s)
   {
      return arrowType.createParentArrowImage(width, height, s);
   }


   private int getXOffset(int width)
   {
      return (int) (width * weight);
   }


   private int getYOffset(int height)
   {
      return (int) (height * weight);
   }
}
