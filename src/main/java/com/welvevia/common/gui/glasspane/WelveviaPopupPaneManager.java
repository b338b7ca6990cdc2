/*
 * Singleton that gathers popup components in a holder panel and shows them by attaching the holder
 * to a pop-up panel given through setPopUpPanel. add and remove change the holder on the calling
 * thread. showPopup attaches the holder and repaints the area its children cover, and hidePopUp
 * detaches it; both use invokeAndWait when called off the event dispatch thread. Removing the last
 * component hides the pop-up panel.
 */
package com.welvevia.common.gui.glasspane;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class WelveviaPopupPaneManager
{
   private final static WelveviaPopupPaneManager instance = new WelveviaPopupPaneManager();

   private JComponent comonentsToAddPanel = null;
   /**
    * Null until setPopUpPanel is called; showPopup needs it set whenever components are held,
    * while hiding does nothing when it is null.
    */
   private JComponent popUpPanel;

   private WelveviaPopupPaneManager()
   {
       comonentsToAddPanel = new GlassPaneControllerPanel();
   }


   public static WelveviaPopupPaneManager instance()
   {
      return instance;
   }

   public void add(final GlassPaneable glass)
   {
      addPopupPaneComponent( glass );
   }

   private void addPopupPaneComponent( final GlassPaneable glass )
   {
      // Components already showing are skipped. Index 0 puts a new one on top, and nothing is
      // repainted until showPopup.
      if (!((JComponent) glass ).isShowing())
      {
         
         if (WelveviaLogger.isDebugEnabled(LoggingCategory.GLASSPANE))
         {
            WelveviaLogger.getLogger(LoggingCategory.GLASSPANE).debug( " GlassPane addGlassPaneComponent --> " + glass.getClass().getSimpleName());
         }

         comonentsToAddPanel.add((JComponent) glass,0 );
      }
   }
   
   
   public void remove(final GlassPaneable glass)
   {
      removePopUpPaneComponent( glass );
   }
   
   

   private void removePopUpPaneComponent( GlassPaneable glass )
   {
      // When the holder empties, the pop-up panel is hidden and the holder detached; otherwise
      // layout and painting are redone for the remaining children.
      comonentsToAddPanel.remove((JComponent) glass );
      
      if( comonentsToAddPanel.getComponentCount() == 0 )
      {
         hidePopUp();
      }
      else
      {
         comonentsToAddPanel.revalidate();
         comonentsToAddPanel.repaint();
      }
   }
   
   
   public void showPopup()
   {
      
      if( SwingUtilities.isEventDispatchThread() )
      {
         showPopupPane();
      }
      else
      {
         try
         {
            Runnable r = new Runnable()
            {
               public void run()
               {
                  showPopupPane();
               }
            };
               
            SwingUtilities.invokeAndWait( r );
         }
         catch( InterruptedException ex )
         {
            Thread.currentThread().interrupt();
         }
         catch( InvocationTargetException ex )
         {
            // A failure inside the runnable reaches the caller as an IllegalStateException
            // wrapping the cause; an interrupt restores the flag and returns without waiting.
            throw new IllegalStateException( ex.getCause() );
         }
      }
   }

   private void showPopupPane()
   {
      // Does nothing while the holder is empty.
      if( comonentsToAddPanel.getComponentCount() > 0 )
      {
         popUpPanel.setVisible( true );
         // Index 0 puts the holder above popUpPanel's other children. Container.add removes it
         // from any earlier parent first, so repeated shows do not add it twice.
         popUpPanel.add(comonentsToAddPanel,0);
         // Only the union of the children's bounds is repainted, not the whole holder.
         Rectangle dirty = getDirtyReqion();
         if (dirty != null)
         {
            comonentsToAddPanel.revalidate();
            comonentsToAddPanel.repaint(dirty);
         }
      }
   }
   
   
   
   public void hidePopUp()
   {
      if( SwingUtilities.isEventDispatchThread() )
      {
         hidePopUpPane();
      }
      else
      {
         try
         {
            Runnable r = new Runnable()
            {
               public void run()
               {
                  hidePopUpPane();
               }
            };
               
            SwingUtilities.invokeAndWait( r );
         }
         catch( InterruptedException ex )
         {
            Thread.currentThread().interrupt();
         }
         catch( InvocationTargetException ex )
         {
            throw new IllegalStateException( ex.getCause() );
         }
      }
   }
   
   
   public void hidePopUpPane()
   {
     // Does nothing before setPopUpPanel has been called. Otherwise the holder is detached but
     // keeps its children, so a later showPopup brings them back.
     if (popUpPanel != null)
     {
        popUpPanel.setVisible( false );
        popUpPanel.remove(comonentsToAddPanel);
        popUpPanel.revalidate();
        popUpPanel.repaint();
     }
  }
   
   
   
   public void setGlassPaneComonentsHolderPanel( JComponent newControlPanel )
   {
      // Components already in the old holder are not moved to the new one.
      this.comonentsToAddPanel = newControlPanel;
   }
   
   
   public void setPopUpPanel( JComponent c)
   {
      popUpPanel = c;
   }
   
   
   /**
    * Union of the bounds of all held components, or null if there are none.
    */
   private Rectangle getDirtyReqion()
   {
      Rectangle rectangleToPaint = null;
         // Bounds are in the holder's coordinates, the space repaint(Rectangle) expects; children
         // at (10, 10, 100, 50) and (200, 40, 80, 80) give (10, 10, 270, 110). Each child is cast
         // to JComponent, so any other kind of child throws ClassCastException.
         for (int i = 0;i<comonentsToAddPanel.getComponentCount();i++)
         {
            JComponent glassPanecomp =(JComponent) comonentsToAddPanel.getComponent(i);
             if (rectangleToPaint == null)
             {
                rectangleToPaint =  new Rectangle(glassPanecomp.getX(),glassPanecomp.getY(),glassPanecomp.getWidth(),glassPanecomp.getHeight());
             }
             else
             {
                SwingUtilities.computeUnion(glassPanecomp.getX(),glassPanecomp.getY(),glassPanecomp.getWidth(),glassPanecomp.getHeight(), rectangleToPaint );
             }
         }
 
      return rectangleToPaint;
   }

}
