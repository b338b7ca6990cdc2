/*
 * A compass popup that closes itself when the mouse is released outside it. When setVisible shows
 * it, it registers a local mouse adapter and an application-wide AWT mouse listener, then calls
 * popupOn. When setVisible hides it, it removes both and calls popupOff. wasVisible records the
 * last state so each change is handled once. eventDispatched checks every mouse release; one
 * outside the trimmed bounds and outside the launch button calls popupOff and dispose.
 */
package com.welvevia.common.gui.glasspane;

import com.welvevia.common.gui.IPopupOnOff;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

abstract public class AutoCloseCompassPopup extends CompassPointPopup implements AWTEventListener,IPopupOnOff
{
   
   
   /**
    * Last state seen by catchAllMiceIfVisible, so repeated setVisible(true) calls do not register
    * the listeners twice.
    */
   private boolean wasVisible = false;
   /**
    * The JButton this popup is attached to -
    */
   protected JButton launchButton;
   
   
   public AutoCloseCompassPopup (Dimension size, PopUpParent popupParent,ArrowType arrow )
   {
      super(size,popupParent,arrow);
   }
   
   public AutoCloseCompassPopup (Dimension size,PopUpParent popupParent,ArrowType arrow, double weight )
   {
      super(size,popupParent,arrow, weight);
   }


   public AutoCloseCompassPopup (Dimension size, ArrowType arrow, double weight)
   {
      super(size,arrow, weight);
   }

   
   private void catchAllMiceIfVisible()
   {
      if (isVisible())
      {
         if (!wasVisible)
         {
            addMouseListener(adapter);
            Toolkit.getDefaultToolkit().addAWTEventListener( this , AWTEvent.MOUSE_EVENT_MASK);
            wasVisible = true;
            // Runs after both listeners are in place; the default does nothing.
            popupOn();
         }
      }
      else
      {
         if (wasVisible)
         {
            Toolkit.getDefaultToolkit().removeAWTEventListener(this);
            removeMouseListener(adapter);
            wasVisible = false;
            // The default popupOff disposes the popup, so hiding it ends it unless a subclass
            // overrides popupOff.
            popupOff();
         }
      }
   }
   
   
   public void setVisible(boolean b)
   {
      super.setVisible(b);
      // Runs after super.setVisible, so isVisible already reports the new state.
      catchAllMiceIfVisible();
   }


   
   /**
    * Set this popup to be pair with a particular JButton
    */
   public void setLaunchButton( JButton butt )
   {
      launchButton = butt;
   }
   
   
    /**
    * Used to override 
    */
   public void popupOn()
   {
      
   }
   
   /**
    * Used to override
    */
   public void popupOff()
   {
      dispose();
   }

   
   public void eventDispatched(AWTEvent event)
   {
      // Presses and clicks are ignored; only releases are checked, using their screen position.
      if (event.getID() == MouseEvent.MOUSE_RELEASED)
      {
         MouseEvent me = (MouseEvent) event;
         Point p = me.getLocationOnScreen();
         if (getParent() != null )
         {
            // Converted into the parent's coordinates to match getBounds; with no parent, the
            // release is ignored.
            SwingUtilities.convertPointFromScreen(p, getParent());
            if ( !trimToEdgeOfPopup(getBounds()).contains(p) && !isInButton(p))
            {
               popupOff();
               dispose();
            }
         }
      }
   }
   
   /*
    * Used to find 'dead space' within popup
    */
   private Rectangle trimToEdgeOfPopup(Rectangle totalRectangle)
   {
      int trimSize = 25;
      // Shrinks the bounds by 25 pixels on every side, so releases in that outer band count as
      // outside; bounds (100, 100, 300, 200) become (125, 125, 250, 150). Under 50 pixels wide or
      // high the result has a negative size, and Rectangle.contains then reports no point as
      // inside.
      Rectangle result = new Rectangle(totalRectangle.x+trimSize, totalRectangle.y+trimSize, totalRectangle.width-trimSize*2, totalRectangle.height-trimSize*2);
      return result;
   }
   
      
   /**
    * Ensures a click on our launch button does not
    * close the popup
    */
   protected boolean isInButton( Point p )
   {
      boolean result = false;
      
      if (launchButton!=null)
      {
         // The button's own bounds are mapped into the parent's coordinates, the same space as the
         // converted release point; with no button set, the result is false.
         result = SwingUtilities.convertRectangle(launchButton, new Rectangle(launchButton.getSize()), getParent()).contains(p);
      }
      
      return result;
   }
      
   /**
    * Mouse listener registered on the popup while it is visible.
    */
   public class MyMouseAdapter extends MouseAdapter
   {
      
   }
   
   /**
    * MyMouseAdapter overrides nothing, but registering any mouse listener makes Swing deliver
    * mouse events to the popup itself instead of to components beneath it.
    */
   MyMouseAdapter adapter = new MyMouseAdapter();

}
