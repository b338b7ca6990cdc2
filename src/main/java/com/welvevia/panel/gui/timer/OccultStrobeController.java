/*
 * Runs one shared Swing timer that switches listeners between two states of unequal length. Adding
 * a listener starts the timer, and removing the last listener or calling cleanUP stops it. Each
 * tick flips the OccultAction flag, sends the new value to every listener in an OccultPanelEvent,
 * and then sets the delay until the next flip.
 */
package com.welvevia.panel.gui.timer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.Timer;

public class OccultStrobeController {
    /**
     * With these delays, a true event is followed by false 1166 ms later, and a false event by
     * true 133 ms later.
     */
    final static int STROBE_ONE_DELAY = 1166;
    final static int STROBE_TWO_DELAY = 133;

    private ConcurrentLinkedQueue<Occult> listenerList = new ConcurrentLinkedQueue<Occult>();
    private static OccultStrobeController instance = new OccultStrobeController();
    /**
     * The timer is created with delay 0, so the first tick after start comes at once. That tick
     * fires false, because the flag starts true and is flipped before firing.
     */
    private final Timer occultTimer = new Timer(0, new OccultStrobeController.OccultAction());

    /**
     * constructs a class
     */
    private OccultStrobeController() {
    }

    public static OccultStrobeController getInstance(){
        return instance;
    }

    public void cleanUP(){
        listenerList.clear();
        if(occultTimer.isRunning()){
            occultTimer.stop();
        }
    }

    public void addListener(Occult eventListener){
        if(!listenerList.contains(eventListener)){
            listenerList.add(eventListener);
        }
        if(!occultTimer.isRunning()){
            occultTimer.start();
        }
    }

    public void removeListener(Occult eventListener){
        // The loop runs until remove returns false, so every copy of the listener goes; the timer
        // is then stopped if no listener is left.
        while(listenerList.remove(eventListener)){
        }
        if(listenerList.isEmpty() && occultTimer.isRunning()){
            occultTimer.stop();
        }
    }

    /**
     * The concurrent queue's iterator tolerates listeners being added or removed while an event is
     * being delivered.
     */
    private void fireStrobeEvent(boolean strobe1){
        OccultPanelEvent event = new OccultPanelEvent(strobe1);
        Iterator iterator = listenerList.iterator();
        while(iterator.hasNext()){
            Occult listener = (Occult) iterator.next();
            listener.occult(event);
        }

    }


    private class OccultAction implements ActionListener {
        /**
         * This flag lives in the single action instance, so it is kept across stop and start.
         */
        private boolean isOccult1 = true;

        public void actionPerformed(ActionEvent evt) {
            isOccult1 = !isOccult1;

            fireStrobeEvent(isOccult1);

            //reset the time when swapped
            if(isOccult1){
                if(occultTimer.isRunning()){
                    occultTimer.setDelay(STROBE_ONE_DELAY);
                }
            }else{
                if(occultTimer.isRunning()){
                    occultTimer.setDelay(STROBE_TWO_DELAY);
                }
            }
        }
    }

}
