/*
 * Keeps listeners in two collections: a priority list of listeners run on the firing thread before
 * any other, and an insertion-ordered set of tasks where each entry runs its listener on the
 * firing thread, on the Event Dispatch Thread, or on the shared worker pool. One read-write lock
 * guards both: firing holds the read lock, so several threads can fire together, while adding or
 * removing needs the write lock within 500 ms, or else the same call is retried on a new thread
 * and may take effect after it returns. Tasks compare by listener alone, so each collection holds
 * a listener at most once.
 */
package com.welvevia.util.event;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * EventNotifier class is designed to be embedded in another class and to help make sending out change events easy.
 * Simply instantiate an EventNotifier when you need to then call methods to add and remove listeners and a method to
 * fire the event.
 */
public abstract class EventNotifier extends BaseExecutor {
    
    /**
     * Shared EventType constant; this class never fires it itself.
     */
    public static final EventType GUI_CHANGE_EVENT = new DefaultEventType();
    /**
     * Created on first use; the newest entry sits at index 0.
     */
    private List<ThisThreadRunnable> pPriorityChangeEventListeners = null;
    /**
     * Created on first use with room for 500 entries; iteration follows insertion order.
     */
    private LinkedHashSet<ListenerTask> pChangeEventListeners = null;    
    private final ReadWriteLock changeEventListenersLock = new ReentrantReadWriteLock();//this is thread safe

    private LinkedHashSet<ListenerTask> getChangeEventListeners() {
        if (pChangeEventListeners == null) {
            pChangeEventListeners = new LinkedHashSet<ListenerTask>(500);
        }
        return pChangeEventListeners;
    }

    private List<ThisThreadRunnable> getPriorityChangeEventListeners() {
        if (pPriorityChangeEventListeners == null) {
            pPriorityChangeEventListeners = new ArrayList<ThisThreadRunnable>(25);
        }
        return pPriorityChangeEventListeners;
    }

    /**
     * Returns true only when the write lock is now held, which the caller must release. On timeout
     * the debug log carries a new Exception so its stack shows who waited; on interrupt the flag
     * is restored and false is returned, sending the caller down the retry path.
     */
    private boolean obtainWriteLock() {
        boolean obtainedlock = false;
        try {
            obtainedlock = changeEventListenersLock.writeLock().tryLock(500, TimeUnit.MILLISECONDS);
            if (!obtainedlock) {
                if (WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).debug("Unable to obtain write lock ", new Exception());
                }               
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return obtainedlock;

    }

    public void addCallingThreadListener(final CEventListener listener) {
        // The retry thread calls this same method, so it waits again and may spawn another thread,
        // repeating until the lock is won. A thread that is firing holds the read lock, and a read
        // lock cannot be upgraded to the write lock, so a listener registering from inside a fire
        // on that thread takes this path.
        if (!obtainWriteLock()) {
            new Thread(new Runnable() {
                public void run() {
                    if (WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).debug("Unable to obtain write lock -- addCallingThreadListener in different thread");
                    }
                    addCallingThreadListener(listener);
                }
            }).start();
        } else {
            try {
                // Goes into the ordered set, not the priority list, so it runs after every
                // priority listener. If the listener is already there under another delivery kind,
                // add keeps the old entry and its kind.
                ThisThreadRunnable runer = new ThisThreadRunnable(listener);
                getChangeEventListeners().add(runer);
            } finally {
                changeEventListenersLock.writeLock().unlock();
            }
        }
    }

    /**
     * As soon as an Event is fired it all the listeners on this thread are notified. <p/> The Difference in Priority
     * and not is that this listener is notified first in the current thread follow by others
     *
     * @param listener {@link CEventListener}
     */
    public void addCallingThreadListenertoTop(final CEventListener listener) {
        if (!obtainWriteLock()) {
            new Thread(new Runnable() {
                public void run() {
                    if (WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).isDebugEnabled()) {
                       WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).debug("Unable to obtain write lock -- addCallingThreadListenertoTop in different thread");
                    }
                    addCallingThreadListenertoTop(listener);
                }
            }).start();
        } else {
            try {
                ThisThreadRunnable runer = new ThisThreadRunnable(listener);
                // Each new priority listener goes in front: adding A then B gives [B, A], so B
                // runs first. A listener may be both here and in the ordered set, and is then
                // notified twice.
                if (!getPriorityChangeEventListeners().contains(runer)) {
                    getPriorityChangeEventListeners().add(0, runer);
                }
            } finally {
                changeEventListenersLock.writeLock().unlock();
            }
        }
    }

    /**
     * As soon as an Event is fired the listener is notified on the EDT. <p/> If the event is fired on the EDT the
     * listener runs straight away, otherwise it is queued with invokeLater.
     *
     * @param listener {@link CEventListener}
     */
    public void addEDTListener(final CEventListener listener) {
        if (!obtainWriteLock()) {
            new Thread(new Runnable() {
                public void run() {
                    if (WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).debug("Unable to obtain write lock -- addEDTListener in different thread");
                    }
                    addEDTListener(listener);
                }
            }).start();
        } else {
            try {
                // When fired on the EDT the listener runs inside fireEventChanged; from another
                // thread it is queued with invokeLater and runs later on the EDT.
                SwingRunnable runer = new SwingRunnable(listener);
                getChangeEventListeners().add(runer);
            } finally {
                changeEventListenersLock.writeLock().unlock();
            }
        }
    }

    /**
     * A thread is taken from the worker pool to notify the listener that an event as been fired.
     *
     * @param listener {@link CEventListener} that needs to be notified
     */
    public final void addWorkerListener(final CEventListener listener) {
        if (!obtainWriteLock()) {
            new Thread(new Runnable() {
                public void run() {
                    if (WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).debug("Unable to obtain write lock -- addWorkerListener in different thread");
                    }

                    addWorkerListener(listener);
                }
            }).start();
        } else {
            try {
                // Delivery goes through BaseExecutor's pool, which may run the task on the firing
                // thread when saturated.
                WorkerRunnable runer = new WorkerRunnable(listener);
                getChangeEventListeners().add(runer);

            } finally {
                changeEventListenersLock.writeLock().unlock();
            }
        }
    }

    /**
     * Removes an existing event listener if it exists. <p/> The priority listeners are tried first, then the other
     * listener types. <p/> Logs a debug message if the listener was not found.
     *
     * @param oldListener the listener to remove
     */
    public void removeListener(final CEventListener oldListener) {
        if (!obtainWriteLock()) {
            new Thread(new Runnable() {
                public void run() {
                    if (WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.EVENT_NOTIFER).debug("Unable to obtain write lock -- removeListener in different thread");
                    }
                    removeListener(oldListener);
                }
            }).start();
        } else {

            try {
                // Because equality ignores the task kind, the WorkerRunnable probe removes a set
                // entry of any kind, and the later probes run only when it found nothing. A
                // listener held in both collections loses only its priority entry per call.
                if (!getPriorityChangeEventListeners().remove(new ThisThreadRunnable(oldListener))) {
                    if (!getChangeEventListeners().remove(new WorkerRunnable(oldListener))) {
                        if (!getChangeEventListeners().remove(new SwingRunnable(oldListener))) {
                            if (!getChangeEventListeners().remove(new ThisThreadRunnable(oldListener))) {
                                if (WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_LISTENERS).isDebugEnabled()) {
                                    WelveviaLogger.getLogger(LoggingCategory.ADV_DATA_LISTENERS).debug("Attempt to remove listener failed: " + oldListener);
                                }
                            }
                        }
                    }
                }
            } finally {
                changeEventListenersLock.writeLock().unlock();
            }
        }
    }

    public int getListenerCount() {
        int size = 0;
        changeEventListenersLock.readLock().lock();
        try {
            // A listener held in both collections is counted twice.
            size = getPriorityChangeEventListeners().size() + getChangeEventListeners().size();

        } finally {
            changeEventListenersLock.readLock().unlock();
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
        changeEventListenersLock.readLock().lock();
        try {
            // The notifier itself is the source when none is given.
            Object eventSource = source != null ? source : this;
            // Priority listeners run synchronously first, in list order. An exception from any
            // calling-thread listener leaves this method and skips the rest, with the finally
            // releasing the lock.
            Iterator iterator = getPriorityChangeEventListeners().iterator();
            while(iterator.hasNext()) {
                ListenerTask task = (ThisThreadRunnable)iterator.next();
                task.execute(eventType, closure, eventSource);
            }
            // Each task runs or dispatches by its kind, in insertion order; the read lock stays
            // held while calling-thread listeners run and while tasks are handed off.
            for (ListenerTask task : getChangeEventListeners()) {
                task.execute(eventType, closure, eventSource);
            }
        } finally {
            changeEventListenersLock.readLock().unlock();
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

    public static EventNotifier newEventNotifier() {
        //EventNotifier is abstract, so a concrete subclass is needed
        class EventNotifierInstance extends EventNotifier {
        }
        return new EventNotifierInstance();
    }

    /**
     * Pairs a listener with a delivery kind. equals and hashCode use only the listener, so tasks
     * of different kinds for one listener match each other in the collections, and a null listener
     * fails with NullPointerException in the hashed set.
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
              return  listener.hashCode();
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
        void execute(final EventType eventType, final Object closure, final Object source) {
            // The firing thread's name is copied so the pool thread can be renamed "TE:" plus that
            // name without doubling the prefix: firing from main gives "TE:main", and firing again
            // from that worker keeps "TE:main". The name is not restored, so the pool thread keeps
            // it until its next such task.
            final String callingThreadName = Thread.currentThread().getName();
            EventNotifier.executeTask(new Runnable() {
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
            // Runs inside fireEventChanged under its read lock; exceptions propagate to the firing
            // caller.
            listener.eventGenerated(eventType, closure, source);
        }
    }

    private class SwingRunnable extends ListenerTask {

        public SwingRunnable(CEventListener listener) {
            super(listener);
        }

        @Override
        void execute(final EventType eventType, final Object closure, final Object source) {
            // Runs inline when fired on the EDT, otherwise queued with invokeLater; exceptions are
            // not caught here.
            EventNotifier.executeSwingTask(new Runnable() {
                public void run() {
                    listener.eventGenerated(eventType, closure, source);
                }
            });
        }
    }
}


// EOF
