/*
 * Forwards a counter supplied by the caller to registered Flash listeners as a two-phase blink,
 * with no timer of its own. Every fifth count produces one FlashPanelEvent, which is true on
 * multiples of ten and false otherwise. For example, counts 5, 10, 15 and 20 send false, true,
 * false, true, and the counts between them send nothing. Duplicate listeners are ignored.
 */
package com.welvevia.panel.gui.timer;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * listeners added to this class
 * must be removed manually from this class.
 *
 */
 public class FlashPanelController {
     static int FLASH_DIVISOR = 5;
    static FlashPanelController instance = new FlashPanelController();
    ConcurrentLinkedQueue<Flash> listenerList = new ConcurrentLinkedQueue<Flash>();

    private FlashPanelController() {
        
    }
    
    public static FlashPanelController getInstance(){
        return instance;
    }

    public void addListener(Flash eventListener){
        if(!listenerList.contains(eventListener)){
            listenerList.add(eventListener);
        }
    }

    public void cleanUP(){
        listenerList.clear();
    }

    public void removeListener(Flash eventListener){
        listenerList.remove(eventListener);
    }

    public void count(long count) {
        if(count % FLASH_DIVISOR == 0){
            FlashPanelEvent event = new FlashPanelEvent(count % (2 * FLASH_DIVISOR) == 0);
            for(Flash listener: listenerList){
                listener.flash(event);
            }
        }
    }
}
