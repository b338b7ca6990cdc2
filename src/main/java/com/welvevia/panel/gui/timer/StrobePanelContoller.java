/*
 * Runs one shared Swing timer that alternates listeners quickly between two strobe states. Adding
 * a listener starts the timer, and removing the last listener or calling cleanUP stops it. Each
 * tick flips the StrobingAction flag, sends the new value to every Strobing listener, and then
 * sets the delay before the next flip, so the true phase is held longer than the false one.
 */
package com.welvevia.panel.gui.timer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.Timer;

public class StrobePanelContoller {
    /**
     * A true event is followed by false 100 ms later, and a false event by true 30 ms later.
     */
    final static int STROBE_ONE_DELAY = 100;
    final static int STROBE_TWO_DELAY = 30;

    private static StrobePanelContoller instance = new StrobePanelContoller();

    private ConcurrentLinkedQueue<Strobing> listenerList = new ConcurrentLinkedQueue<Strobing>();

    /**
     * The timer is created with delay 100, so the first tick comes 100 ms after start; it fires
     * false, because the flag starts true and is flipped before firing.
     */
    private Timer strobetimer = new Timer(STROBE_ONE_DELAY, new StrobePanelContoller.StrobingAction());

    /**
     * constructs a class
     */
    private StrobePanelContoller() {
    }

    public static StrobePanelContoller getInstance(){
        return instance;
    }

    public void addListener(Strobing eventListener){
        if(!listenerList.contains(eventListener)){
            listenerList.add(eventListener);
        }
        if(!strobetimer.isRunning()){
            strobetimer.start();
        }
    }

    public void removeListener(Strobing eventListener){
        // The loop runs until remove returns false, so every copy of the listener is gone before
        // the empty check.
        while(listenerList.remove(eventListener)){
        }
        //stop the timer if there are no listeners.
        if(listenerList.isEmpty() && strobetimer.isRunning()){
            strobetimer.stop();
        }
    }

    /**
     * can be used to clean up the controller
     */
    public void cleanUP(){
        listenerList.clear();
        if(strobetimer.isRunning()){
            strobetimer.stop();
        }
    }

    private void fireStrobeEvent(boolean strobe1){
        StrobePanelEvent event = new StrobePanelEvent(strobe1);
        Iterator iterator = listenerList.iterator();
        while(iterator.hasNext()){
            Strobing listener = (Strobing) iterator.next();
            listener.strobe(event);
        }

    }


    private class StrobingAction implements ActionListener {
        /**
         * The flag is kept across stop and start, so a restarted timer carries on from the last
         * state instead of starting again from true.
         */
        private boolean isStrobe1 = true;
        
        public void actionPerformed(ActionEvent evt) {
            isStrobe1 = !isStrobe1;
            
            fireStrobeEvent(isStrobe1);

            //reset the time when swapped
            if(isStrobe1){
                if(strobetimer.isRunning()){
                    strobetimer.setDelay(STROBE_ONE_DELAY);
                }
            }else{
                if(strobetimer.isRunning()){
                    strobetimer.setDelay(STROBE_TWO_DELAY);
                }
            }
        }
    }
}
