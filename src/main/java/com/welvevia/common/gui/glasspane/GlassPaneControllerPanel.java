package com.welvevia.common.gui.glasspane;

import com.welvevia.panel.ParentFrameHolder;

import javax.swing.JComponent;

/**
 * Holds the components shown on the glass pane, sized to the main frame
 * 
 */
public class GlassPaneControllerPanel extends JComponent
{
   public GlassPaneControllerPanel()
   {
      super();
      // The size is fixed at construction, so it needs the main frame to exist then, and it does
      // not follow later frame resizes.
      setBounds(0,
                      0,
                      ParentFrameHolder.instance().getMainFrame().getWidth(),
                      ParentFrameHolder.instance().getMainFrame().getHeight());
   }
}
