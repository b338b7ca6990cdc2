/*
 * Singleton that puts popup components onto the main frame's glass pane and shows or hides that
 * pane. Public add, remove, showGlass and hideGlass run their private worker on the event dispatch
 * thread: directly if already on it, otherwise through invokeAndWait, so callers block until it
 * finishes. Components go into a holder panel, while controlPanel is the panel installed as the
 * glass pane; both start as the same GlassPaneControllerPanel. Adding does not make the pane
 * visible, so showGlass must follow add, and removing the last component hides the pane.
 */
package com.welvevia.common.gui.glasspane;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.ParentFrameHolder;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class WelveviaGlassPaneManager
{
   /**
    * Created when the class is initialised; this builds a GlassPaneControllerPanel sized to the
    * main frame, so the main frame must exist by then.
    */
   private final static WelveviaGlassPaneManager instance = new WelveviaGlassPaneManager();

   private JComponent controlPanel = null;
   /**
    * Starts as the same object as controlPanel. The setters can make them differ, and then
    * components go into this panel while controlPanel is the one installed.
    */
   private JComponent comonentsToAddPanel = null;
   
   
   private WelveviaGlassPaneManager()
   {
       controlPanel = new GlassPaneControllerPanel();
       comonentsToAddPanel = controlPanel;
   }


   public static WelveviaGlassPaneManager instance()
   {
      return instance;
   }

   public void add(final GlassPaneable glass)
   {
      if( SwingUtilities.isEventDispatchThread() )
      {
         addGlassPaneComponent( glass );
      }
      else
      {
         try
         {
            Runnable r = new Runnable(){
               public void run(){
                  addGlassPaneComponent( glass );
               }
            };
            
            // Blocks the caller until the component has been added. A failure while adding is
            // passed on to the caller as an unchecked exception.
            SwingUtilities.invokeAndWait( r );
         }
         catch( InterruptedException ex )
         {
            // On interrupt, the flag is restored and the method returns, so the component may not
            // have been added yet.
            Thread.currentThread().interrupt();
         }
         catch( InvocationTargetException ex )
         {
            throw new RuntimeException( ex.getCause() );
         }
      }
   }

   private void addGlassPaneComponent( final GlassPaneable glass )
   {
      // A component already on screen is left alone, so repeated adds are ignored; the cast
      // requires every GlassPaneable passed in to be a JComponent.
      if (!((JComponent) glass ).isShowing())
      {
         // Reinstalls controlPanel if something else has become the frame's glass pane.
         if( ParentFrameHolder.instance().getMainFrame().getGlassPane() != controlPanel )
         {
            ParentFrameHolder.instance().getMainFrame().setGlassPane( controlPanel );
         }
         
         if (WelveviaLogger.isDebugEnabled(LoggingCategory.GLASSPANE))
         {
            WelveviaLogger.getLogger(LoggingCategory.GLASSPANE).debug( " GlassPane addGlassPaneComponent --> " + glass.getClass().getSimpleName());
         }

         // Index 0 puts the newest component first in the child list, which Swing paints last, so
         // it appears above earlier popups.
         comonentsToAddPanel.add((JComponent) glass,0 );
         
         comonentsToAddPanel.repaint();
         
         ParentFrameHolder.instance().getMainFrame().repaint();
         // always validate after adding the component above
         ParentFrameHolder.instance().getMainFrame().getGlassPane().validate();
      }
   }
   
   public void removeAll()
   {
      // Children are read into an array before the loop, and each removal goes through remove, so
      // removing the last one also hides the glass pane.
      Component[] components = comonentsToAddPanel.getComponents();
      for( Component component : components )
      {
         if(  component instanceof GlassPaneable )
         {
            GlassPaneable glass = (GlassPaneable)component;
            remove( glass );
         }
      }
   }
   
   
   public void remove(final GlassPaneable glass)
   {
      if( SwingUtilities.isEventDispatchThread() )
      {
         removeGlassPaneComponent( glass );
      }
      else
      {
         try
         {
            Runnable r = new Runnable()
            {
               public void run()
               {
                  removeGlassPaneComponent( glass );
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
            throw new RuntimeException( ex.getCause() );
         }
      }
   }
   

   private void removeGlassPaneComponent( GlassPaneable glass )
   {
      // The component is taken out only while controlPanel is the installed glass pane; the empty
      // check below runs either way.
      if( ParentFrameHolder.instance().getMainFrame().getGlassPane() == controlPanel )
      {
         if (WelveviaLogger.isDebugEnabled(LoggingCategory.GLASSPANE))
         {
            WelveviaLogger.getLogger(LoggingCategory.GLASSPANE).debug( " GlassPane removeGlassPaneComponent --> " + glass.getClass().getSimpleName());
         }

         comonentsToAddPanel.remove( (JComponent) glass );
         ParentFrameHolder.instance().getMainFrame().repaint();
      }
      
      // With no children left, the whole glass pane is hidden; otherwise the current glass pane is
      // repainted so the removed component disappears.
      if( comonentsToAddPanel.getComponentCount() == 0 )
      {
         hideGlass();
      }
      else
      {
         ParentFrameHolder.instance().getMainFrame().getGlassPane().repaint();
      }
   }

   
   
   public void showGlass()
   {
      if( SwingUtilities.isEventDispatchThread() )
      {
         showGlassPane();
      }
      else
      {
         try
         {
            Runnable r = new Runnable()
            {
               public void run()
               {
                  showGlassPane();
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
            throw new RuntimeException( ex.getCause() );
         }
      }
   }

   private void showGlassPane()
   {
      if( ParentFrameHolder.instance().getMainFrame().getGlassPane() != controlPanel )
      {
         ParentFrameHolder.instance().getMainFrame().setGlassPane( controlPanel );
         if (WelveviaLogger.isDebugEnabled(LoggingCategory.GLASSPANE))
         {
            WelveviaLogger.getLogger(LoggingCategory.GLASSPANE).debug( " setting GlassPane controlPanel --> " + controlPanel.getClass().getSimpleName());
         }
      }
      
      if (WelveviaLogger.isDebugEnabled(LoggingCategory.GLASSPANE))
      {
         String className = "Undefined";
         if( ParentFrameHolder.instance().getMainFrame().getGlassPane() != null )
         {
            className =  ParentFrameHolder.instance().getMainFrame().getGlassPane().getClass().getSimpleName();
         }
         WelveviaLogger.getLogger(LoggingCategory.GLASSPANE).debug( " GlassPane controlPanel --> " +className+ ", size of glasspane components are " + controlPanel.getComponentCount());
      }
         
      // Made visible only when controlPanel has children; this counts controlPanel, not the holder
      // panel, when the two differ.
      if( controlPanel.getComponentCount() > 0 )
      {
         if( !ParentFrameHolder.instance().getMainFrame().getGlassPane().isVisible() )
         {
            ParentFrameHolder.instance().getMainFrame().getGlassPane().setVisible( true );
         }
      }
   }
   
   
   public void hideGlass()
   {
      if( SwingUtilities.isEventDispatchThread() )
      {
         hideGlassPane();
      }
      else
      {
         try
         {
            Runnable r = new Runnable()
            {
               public void run()
               {
                  hideGlassPane();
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
            throw new RuntimeException( ex.getCause() );
         }
      }
   }
   
   

   private void hideGlassPane()
   {
      // Hides the frame's current glass pane, even if it is not controlPanel.
      ParentFrameHolder.instance().getMainFrame().getGlassPane().setVisible( false );
   }
   
   
   /**
    * Only stores the panel. The next showGlass installs it, as does the next add of a component
    * not yet showing.
    */
   public void setGlassPaneControllerPanel( JComponent newControlPanel )
   {
      this.controlPanel = newControlPanel;
   }
   

   /**
    * Later adds go to this panel; components already in the old one stay there, and removeAll no
    * longer sees them.
    */
   public void setGlassPaneComonentsHolderPanel( JComponent newControlPanel )
   {
      this.comonentsToAddPanel = newControlPanel;
   }
   
   
   /**
    * Reports on the frame's current glass pane, whichever panel that is.
    */
   public boolean isGlassPaneVisible()
   {
      return ParentFrameHolder.instance().getMainFrame().getGlassPane().isVisible();
   }

}
