/*
 * A RepaintManager that drops every dirty region and invalid component passed to it. Painting
 * dirty regions only prints a line to standard output, and isCompletelyDirty reports the shared
 * PanelPaint flag.
 */
package com.welvevia.panel.gui;

import javax.swing.JComponent;
import javax.swing.RepaintManager;

public class TFTRepaintManager extends RepaintManager {
    public TFTRepaintManager(){
        super();
    }
    public void addDirtyRegion(JComponent c, int x, int y, int w, int h){
       
    }

    public boolean isCompletelyDirty(JComponent component){
        return PanelPaint.getInstance().canPaint();
    }

    public void paintDirtyRegions(){
        System.out.println("ApaintDirtyRegions ");
    }
    
    public synchronized void addInvalidComponent(JComponent invalidComponent){
        
    }
}
