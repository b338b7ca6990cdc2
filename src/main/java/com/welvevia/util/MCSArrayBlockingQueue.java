package com.welvevia.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * A bounded queue whose consumer takes everything queued in one batch. Elements offered without
 * notify are held until a notify (an offer with notify, or forceNotify), so that a burst of
 * updates is handed over together.
 */
public class MCSArrayBlockingQueue<E> extends ArrayBlockingQueue<E> {

    private static final long serialVersionUID = 1L;

    private final Object notifyLock = new Object();
    /**
     * Set by a notify and cleared when retrieveAll hands over a batch.
     */
    private boolean notified;

    public MCSArrayBlockingQueue(int capacity) {
        super(capacity);
    }

    public MCSArrayBlockingQueue(int capacity, boolean fair) {
        super(capacity, fair);
    }

    /**
     * Queues the element at the tail, releasing the queue to retrieveAll when notifyNow is set.
     * Returns false when the queue is full.
     */
    public boolean offer(E element, boolean notifyNow) {
        boolean added = offer(element);
        signal(notifyNow);
        return added;
    }

    /**
     * Removes a queued element equal to this one, then queues it at the tail.
     */
    public boolean offerAndReplace(E element, boolean notifyNow) {
        remove(element);
        return offer(element, notifyNow);
    }

    /**
     * Removes a queued element equal to this one, releasing the queue when notifyNow is set.
     */
    public boolean remove(E element, boolean notifyNow) {
        boolean removed = remove(element);
        signal(notifyNow);
        return removed;
    }

    /**
     * Releases what is queued to retrieveAll.
     */
    public void forceNotify() {
        signal(true);
    }

    private void signal(boolean notifyNow) {
        synchronized (notifyLock) {
            notified |= notifyNow;
            if (notified) {
                notifyLock.notifyAll();
            }
        }
    }

    /**
     * Blocks until the queue has been notified and holds an element, then drains it, oldest
     * first.
     */
    public Collection<E> retrieveAll() throws InterruptedException {
        synchronized (notifyLock) {
            while (!notified || isEmpty()) {
                notifyLock.wait();
            }
            notified = false;
        }
        Collection<E> all = new ArrayList<E>(size());
        drainTo(all);
        return all;
    }
}
