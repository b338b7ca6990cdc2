package com.welvevia.util;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

class ScrollbarTest {
  public void buildGUI() {
    JTextArea ta = new JTextArea(20, 20);
    JScrollPane sp = new JScrollPane(ta,ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    for (int x = 0; x < 100; x++) {
      ta.append(x + "\n");
    }
    JScrollBar sb = new JScrollBar();
    // Sharing the model links the two bars: the hidden vertical bar's model still follows the
    // viewport, and the visible bar drives it.
    sb.setModel(sp.getVerticalScrollBar().getModel());
    JPanel p = new JPanel();
    
    p.add(sb);
    
    JFrame f = new JFrame();
    
    f.getContentPane().add(p, BorderLayout.NORTH);
    f.getContentPane().add(sp, BorderLayout.CENTER);
    
    f.setSize(400, 300);
    f.setLocationRelativeTo(null);
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setVisible(true);
  }

  public static void main(String[] args) {
    // The frame is built on the event dispatch thread, as Swing requires.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        new ScrollbarTest().buildGUI();
      }
    });
  }
}
