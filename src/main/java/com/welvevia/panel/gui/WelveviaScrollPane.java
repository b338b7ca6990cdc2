/*
 * Scroll pane whose scroll bars are set to 22 pixels thick, in both minimum and preferred size, by
 * each constructor right after the superclass has created the bars.
 */
package com.welvevia.panel.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class WelveviaScrollPane extends JScrollPane {
  private static final int BAR_WIDTH = 22;
  
  public WelveviaScrollPane() {
    super();
    installWelveviaScrollBar();
  }
  
    public WelveviaScrollPane(Component view) {
        super(view);
        installWelveviaScrollBar();
    }

    private void installWelveviaScrollBar(){
    JScrollBar vertBar = getVerticalScrollBar();
    // Only the thickness changes; the length reuses the bar's current preferred height, and the
    // horizontal bar below is treated the same way with width and height swapped.
    vertBar.setMinimumSize(new Dimension(BAR_WIDTH, (int)vertBar.getPreferredSize().getHeight()));
    vertBar.setPreferredSize(new Dimension(BAR_WIDTH, (int)vertBar.getPreferredSize().getHeight()));
        JScrollBar hBar = getHorizontalScrollBar();
        hBar.setMinimumSize(new Dimension((int)hBar.getPreferredSize().getWidth(), BAR_WIDTH));
        hBar.setPreferredSize(new Dimension((int)hBar.getPreferredSize().getWidth(), BAR_WIDTH));
    
  }

}
