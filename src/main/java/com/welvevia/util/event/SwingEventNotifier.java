/*
 * Single-collection variant of the event notifier: listener tasks live in a HashSet, so
 * notification order is not defined, and there is no priority list. A plain ReentrantLock guards
 * the set, and add, remove and fire wait for it without a timeout, so no retry threads are
 * spawned. Firing copies the set to an array and runs each task while still holding the lock. A
 * calling-thread listener that changes registrations from inside a fire reenters the lock at once,
 * and the change applies from the next fire.
 */
package com.welvevia.util.event;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * SwingEventNotifier class is designed to be embedded in another class and to help make sending out change events easy.
 * Simply instantiate a SwingEventNotifier when you need to then call methods to add and remove listeners and a method
 * to fire the event.
 * 
 */
public abstract class SwingEventNotifier extends BaseExecutor {
    
    /**
     * Shared EventType constant, separate from EventNotifier's; this class never fires it.
     */
    public static final EventType GUI_CHANGE_EVENT = new DefaultEventType();
    /**
     * Created on first use; tasks compare by listener alone, so a listener appears at most once
     * whatever its delivery kind.
     */
    private Collection<ListenerTask> pChangeEventListeners = null;    
    /**
     * Held during fire as well as add and remove, so another thread registering while listeners
     * run waits until the fire ends.
     */
    private final ReentrantLock changeEventListenersLock = new ReentrantLock();
    
    private Collection<ListenerTask> getChangeEventListeners() {
        if (pChangeEventListeners == null) {
            pChangeEventListeners = new HashSet<ListenerTask>();
        }
        return pChangeEventListeners;
    }
    
    public void addCallingThreadListener(final CEventListener listener) {
            // If the listener is already registered under any kind, the set keeps the existing
            // entry and its kind.
            changeEventListenersLock.lock();
            try {
                ThisThreadRunnable runer = new ThisThreadRunnable(listener);
                getChangeEventListeners().add(runer);
            } finally {
                changeEventListenersLock.unlock();
            }
    }
    
    public void addEDTListener(final CEventListener listener) {
            changeEventListenersLock.lock();
            try {
                SwingRunnable runer = new SwingRunnable(listener);
                getChangeEventListeners().add(runer);
            } finally {
                changeEventListenersLock.unlock();
            }
    }
    
    public final void addWorkerListener(final CEventListener listener) {
            changeEventListenersLock.lock();
            try {
                // Worker tasks catch and log exceptions, unlike the other two kinds.
                WorkerRunnable runer = new WorkerRunnable(listener);
                getChangeEventListeners().add(runer);

            } finally {
                changeEventListenersLock.unlock();
            }
    }

    /**
     * Removed an existing event listener if it exists.
     * @param oldListener the listener to remove
     */
    public void removeListener(final CEventListener oldListener) {
            changeEventListenersLock.lock();
            try {
                // Equality ignores the task kind, so this probe removes an entry of any kind; the
                // SwingRunnable probe runs only when it found nothing.
                if (!getChangeEventListeners().remove(new WorkerRunnable(oldListener))) {
                    if (!getChangeEventListeners().remove(new SwingRunnable(oldListener))) {
                        if (WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_LISTENERS).isDebugEnabled()) {
                            WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_LISTENERS).debug("Attempt to remove listener failed: " + oldListener);
                        }
                    }
                }
            } finally {
                changeEventListenersLock.unlock();
            }
    }
    
    public void removeAllListener() {
        changeEventListenersLock.lock();
        try {
            // Only unregisters; tasks already handed to the pool or queued on the EDT still run.
            getChangeEventListeners().clear();
            
        } finally {
            changeEventListenersLock.unlock();
        }
    }
    
    public int getListenerCount() {
        int size = 0;
        changeEventListenersLock.lock();
        try {
            // Creates the empty set if none exists yet, so this is 0 before any add.
            size = getChangeEventListeners().size();
            
        } finally {
            changeEventListenersLock.unlock();
        }
        return size;
    }

    /**
     * Fire an event change.
     */
    public final void fireEventChanged(EventType eventType) {
        fireEventChanged(eventType, null);
    }

    /**
     * Fire an event change, with closure to be passed with event.
     */
    public final void fireEventChanged(EventType eventType, Object closure) {
        fireEventChanged(eventType, closure, null);
    }
    
    public void fireEventChanged(EventType eventType, Object closure, Object source) {
        changeEventListenersLock.lock();
        try {
            // Iterating a copy lets a listener on this thread add or remove listeners, through the
            // reentrant lock, without disturbing the loop.
            Object[] task = getChangeEventListeners().toArray();
            // The source defaults to this notifier. An exception from a calling-thread or inline
            // EDT listener ends the loop, skipping the remaining tasks.
            for(int i = 0; i < task.length; i++){
                ((ListenerTask)task[i]).execute(eventType, closure, source != null ? source : this);
            }
        } finally {
            changeEventListenersLock.unlock();
        }
    }

    /**
     * Execute a given runnable on the EDT.
     */
    public static void executeSwingTask(Runnable task) {
        BaseExecutor.executeSwingTask(task);
    }

    /**
     * Execute a given runnable on a worker thread.
     */
    public static void executeTask(Runnable task) {
        BaseExecutor.executeTask(task);
    }
    
    public static SwingEventNotifier newEventNotifier(){
        //SwingEventNotifier is abstract, so a concrete subclass is needed
        class EventNotifierInstance extends SwingEventNotifier{}
        return new EventNotifierInstance();
    }
    
    /**
     * equals and hashCode use only the listener; a null listener throws NullPointerException in
     * the set operations.
     */
    private abstract class ListenerTask {

        public final CEventListener listener;

        public ListenerTask(CEventListener listener) {
            this.listener = listener;
        }

        abstract void execute(EventType eventType, Object closure, Object source);

        @Override
        public boolean equals(Object o) {
            boolean isEqual = false;
            if (o instanceof ListenerTask) {
                ListenerTask task = (ListenerTask) o;
                isEqual = listener.equals(task.listener);
            }
            return isEqual;
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
        
        @Override
        public String toString() {
            return super.toString() + "\n" + listener.toString();
        }
    }

    private class WorkerRunnable extends ListenerTask {

        public WorkerRunnable(CEventListener listener) {
            super(listener);
        }

        @Override
        void execute(final EventType eventType, final Object closure, final Object source ) {
            // Renames the pool thread to "TE:" plus the firing thread's name, keeping a single
            // prefix, so firing from "main" gives "TE:main". Exceptions are caught and logged
            // inside the pool task.
            final String callingThreadName = Thread.currentThread().getName();
            SwingEventNotifier.executeTask(new Runnable() {

                public void run() {
                    try {
                        Thread.currentThread().setName(callingThreadName.startsWith("TE:") ? callingThreadName : "TE:"+callingThreadName);
                        listener.eventGenerated(eventType, closure, source);
                    } catch (Exception e) {
                        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Exception occurred", e);
                    }
                }
            });
        }
    }

    private class ThisThreadRunnable extends ListenerTask {

        public ThisThreadRunnable(CEventListener listener) {
            super(listener);
        }

        @Override
        void execute(EventType eventType, Object closure, Object source) {
            // Runs while fireEventChanged holds the lock; exceptions reach the firing caller.
            listener.eventGenerated(eventType, closure, source);
        }
    }

    private class SwingRunnable extends ListenerTask {

        public SwingRunnable(CEventListener listener) {
            super(listener);
        }

        @Override
        void execute(final EventType eventType, final Object closure, final Object source) {
            // Runs inline when fired on the EDT, else queued with invokeLater.
            SwingEventNotifier.executeSwingTask(new Runnable() {

                public void run() {
                    listener.eventGenerated(eventType, closure, source);
                }
            });
        }
    }
}


// EOF
