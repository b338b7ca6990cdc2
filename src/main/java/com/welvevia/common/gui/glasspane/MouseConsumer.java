package com.welvevia.common.gui.glasspane;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Consumes the presses, releases and clicks it hears. Registering it also makes a component catch
 * the mouse events over its whole area, so they do not reach components behind it.
 */
public class MouseConsumer extends MouseAdapter
{
   public void mousePressed(MouseEvent e)
   {
      e.consume();
   }


   public void mouseReleased(MouseEvent e)
   {
      e.consume();
   }


   public void mouseClicked(MouseEvent e)
   {
      e.consume();
   }
}
