/*
 * Keeps one EventNotifier per EventType, created on the first listener for that type. The
 * constructor flag fixes delivery for every listener: true registers them to run on the thread
 * that fires, false on the shared worker pool. Lookups and registration synchronize on this
 * object, but firing runs outside that monitor.
 */
package com.welvevia.util.event;

import java.util.HashMap;

public class ConstrainedEventNotifier implements ConstrainedInterface {

    private HashMap<EventType, EventNotifier> listeners = new HashMap<EventType, EventNotifier>();
    private boolean useSwingEventLoop = true;
    
    public synchronized int getListenerCount(EventType event){
        int count = 0;
        if(listeners.containsKey(event)){
            EventNotifier notifier = listeners.get(event);
            count = notifier.getListenerCount();
        }
        return count;
    }
    
    public ConstrainedEventNotifier(){
        this(true);
    }
    
    public ConstrainedEventNotifier(boolean useSwingEventLoop){
        this.useSwingEventLoop = useSwingEventLoop;
    }
        
    public synchronized void addListener(CEventListener listener, EventType event) {
        // Registration may finish after this call returns, because the notifier retries on a new
        // thread when its write lock is not free within 500 ms.
        if(listeners.containsKey(event)){
            EventNotifier notifier = listeners.get(event);
            if(useSwingEventLoop){
                notifier.addCallingThreadListener(listener); 
            } else {
               notifier.addWorkerListener( listener);
            }
        } else {
            EventNotifier notifier = EventNotifier.newEventNotifier();   
            if(useSwingEventLoop){
                notifier.addCallingThreadListener(listener);
            } else {
                notifier.addWorkerListener(listener);
            }
            listeners.put(event, notifier);
        }
    }

    public synchronized void removeListener(CEventListener listener, EventType event) {
        // Unknown events are ignored; an emptied notifier stays mapped, so getListenerCount then
        // reports 0.
        if(listeners.containsKey(event)){
            EventNotifier notifier = listeners.get(event);
            notifier.removeListener(listener);           
        } 
    }

    public void fireEventChanged(EventType event, Object closure, Object source){
        EventNotifier notifier;
        synchronized(this){
            notifier = listeners.get(event);
        }
        if(notifier != null){
            notifier.fireEventChanged(event, closure, source);          
        }
    }
    
}
