package com.welvevia.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A Circular Queue to the head of which items are added; when
 * full, the item at the tail is dropped.
 *
 * @param <T> Type of object held in the queue.
 */
public class CircularQueue<T>
{
    private transient final List<T> cList;
    private transient final int size;


    /**
     * Constructor.
     *
     * @param size The Maximum size of the Queue.
     */
    public CircularQueue(int size)
    {
        // size must be at least 1. With 0, the first add calls remove(-1) and throws
        // IndexOutOfBoundsException. A negative size makes the ArrayList constructor throw.
        this.size = size;
        cList = new ArrayList<T>(this.size);
    }

    /**
     * Add an item to the front. If we reach the size of the list,
     * the last entry will be removed.
     *
     * @param thing the item.
     */
    public void add(T thing)
    {
        // When full, the last item (the oldest) is dropped before the new one goes in at index 0.
        // With size 3, adding a, b, c, d leaves [d, c, b].
        if (cList.size() == size)
        {
            cList.remove(size - 1);
        }
        cList.add(0, thing);
    }

    /**
     * Prints out the List.
     */
    public String toString()
    {
        return "CircularQueue [cList=" + cList + "]";
    }
}
