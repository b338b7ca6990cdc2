/*
 * A single shared flag that says whether panels may paint, and listeners are told of each change.
 * The instance is built in a static initialiser, so getInstance never returns null.
 */
package com.welvevia.panel.gui;

import java.util.ArrayList;
import java.util.List;

public final class PanelPaint {
    private static PanelPaint instance;
    private boolean canPaint = true;
    private List<PanelPaintListener> listenerList = new ArrayList<PanelPaintListener>();
    private PanelPaint() {
        
    }
    
    public static PanelPaint getInstance(){
        return instance;
    }
    
    static{
        instance = new PanelPaint();
    }
    
    /**
     * @return the canPaint
     */
    public boolean canPaint() {
        return canPaint;
    }

    /**
     * @param canPaint the canPaint to set
     */
    public void setCanPaint(boolean canPaint) {
        // Listeners are called before the field is updated, so a listener that calls canPaint()
        // during the event still sees the old value. They are told even when the value does not
        // change.
        for(PanelPaintListener panelPaintListener:listenerList){
            panelPaintListener.canPaintEvent(canPaint);
        }
        this.canPaint = canPaint;
    }
    
    public void addListener(PanelPaintListener panelPaintListener){
        listenerList.add(panelPaintListener);
    }
    
}
