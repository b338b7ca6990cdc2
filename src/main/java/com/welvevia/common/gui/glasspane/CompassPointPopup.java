/*
 * Glass pane popup with an arrow on one side, which leaves arrow choice, placement offsets and
 * chevron drawing to its PopupBorder. Constructors set the arrow type and weight on the border and
 * turn on the shadow. showPopup and updateLocation then pass the location through the border's
 * compass translation before setting it.
 */
package com.welvevia.common.gui.glasspane;

import com.welvevia.common.gui.TextStyle;
import com.welvevia.panel.ParentFrameHolder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

abstract public class CompassPointPopup extends GlassPanePopup
{
   public CompassPointPopup(Dimension size, PopUpParent popupParent, ArrowType arrow,double weight)
   {
      super(size);
      setShowShadow(true);
      popUpParent = popupParent;
      getPopUpBorder().setArrowType(arrow);
      getPopUpBorder().setWeight(weight);
      // Mouse exits go to the mouseExitedPopup hook, which does nothing unless a subclass
      // overrides it.
      addMouseListener(new MouseAdapter()
      {
         public void mouseExited(MouseEvent e)
         {
            super.mouseExited( e );
            mouseExitedPopup();
         }
      }
                         
                       );
   }


   
   
   public CompassPointPopup(PopUpParent popupParent, Dimension size)
   {
      this(size,popupParent,ArrowType.NONE,0);
   }

   
   
   public CompassPointPopup(ArrowType arrow)
   {
      this(new Dimension(0,0),arrow,0);
   }

   
   public CompassPointPopup(Dimension size, ArrowType arrow, double weight)
   {
      // Starts with no parent, ArrowType.NONE and weight 0, then replaces the arrow type and
      // weight on the border.
      this((PopUpParent)null,size);
      getPopUpBorder().setArrowType(arrow);
      getPopUpBorder().setWeight(weight);
   }

   
   
   public CompassPointPopup(Dimension size, PopUpParent popupParent, ArrowType arrow)
   {
      this(size,popupParent,arrow,0);
   }

   
   
   public void showPopup()
   {
      super.showPopup();
      // The location is read after super.showPopup has placed the popup, then adjusted for the
      // arrow and set back.
      Point p = getLocation();
      
      translateForCompass(p);
      setLocation(p);
   }
   
   
   public void updateLocation(Point p)
   {
      // The caller's point is changed in place before it becomes the new location.
      translateForCompass(p);
      setLocation(p);
   }
   
   
   public void mouseExitedPopup()
   {
      
   }
   
   
   protected void translateForCompass(Point where)
   {
      // Throws ClassCastException if the border has been replaced by one that is not a
      // PopupBorder.
      PopupBorder b = (PopupBorder)getBorder();
      b.translateForCompass(where, this);
   }
   
   
   protected void setArrowType(ArrowType arrowTo)
   {
      getPopUpBorder().setArrowType(arrowTo);
   }
   
    /**
    * Converts a screen point into coordinates relative to the
    * main frame's root pane
    */
   public static void translateForBorder(Point p)
   {
      JFrame frame = ParentFrameHolder.instance().getMainFrame();
      Component root = frame.getRootPane();
      // Subtracts the frame's screen position, then the root pane's offset inside the frame; a
      // frame at (200, 100), a root pane at (8, 31) and a screen point (500, 400) give (292, 269).
      // getLocationOnScreen throws if the frame is not showing.
      Point parent = frame.getLocationOnScreen();
      p.translate(-(int)parent.getX(), -(int)parent.getY());
      p.translate(-root.getX(), -root.getY());
   }
   
   
   public void translateForParent(Point p,int width, int height)
   {
      getPopUpBorder().translateForParent(p,width,height);
   }
   
   public BufferedImage createArrowImage(int width, int height, TextStyle s)
   {
      return getPopUpBorder().createParentArrowImage(width,height,s);
   }
   
   
}
