package com.welvevia.common.gui.glasspane;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel framed by a PopupBorder and shown on the main frame's glass pane. Only the area inside
 * the border is painted, so the band holding the shadow and arrow stays see-through.
 */
public class GlassPanePopup extends JPanel implements GlassPaneable
{
   /**
    * Set by subclasses to the owner the popup was opened from.
    */
   protected PopUpParent popUpParent;
   private final PopupBorder popUpBorder;
   private boolean hidePopup;


   public GlassPanePopup(Dimension size)
   {
      this(size, PopupBorder.Style.DEFAULT);
   }


   public GlassPanePopup(Dimension size, PopupBorder.Style style)
   {
      popUpBorder = new PopupBorder(style);
      setBorder(popUpBorder);
      setOpaque(false);
      setSize(size);
   }


   /**
    * The preferred size follows, so a layout manager gives the popup this size too.
    */
   public void setSize(Dimension size)
   {
      super.setSize(size);
      setPreferredSize(size);
   }


   public void setShowShadow(boolean showShadow)
   {
      popUpBorder.setShowShadow(showShadow);
   }


   public PopupBorder getPopUpBorder()
   {
      return popUpBorder;
   }


   /**
    * Adds the popup to the glass pane at its current location and shows it.
    */
   public void showPopup()
   {
      setVisible(true);
      WelveviaGlassPaneManager.instance().add(this);
      WelveviaGlassPaneManager.instance().showGlass();
   }


   /**
    * Hides the popup and takes it off the glass pane.
    */
   public void dispose()
   {
      setVisible(false);
      WelveviaGlassPaneManager.instance().remove(this);
   }


   protected void paintComponent(Graphics g)
   {
      Insets insets = getInsets();
      g.setColor(getBackground());
      g.fillRect(insets.left, insets.top, getWidth() - insets.left - insets.right,
                 getHeight() - insets.top - insets.bottom);
   }


   public boolean isHidePopup()
   {
      return hidePopup;
   }


   public void setHidePopup(boolean hide)
   {
      hidePopup = hide;
   }
}
