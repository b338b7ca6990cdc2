/*
 * Map that stores values in a HashMap and keeps a second ArrayList of the same keys in natural
 * compareTo order, so keyAt, elementAt and removeElementAt address keys by sorted position. Each
 * mutating method updates both structures, and each public method synchronizes on the instance.
 * size, isEmpty and containsKey read the list, while get and containsValue read the map. values()
 * follows the sorted keys, but elementIterator, keySet and entrySet follow HashMap order.
 */
package com.welvevia.util.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>A Map that provides both the methods defined by the Java Map interface, as well as a list of methods to address
 * key order indexes.</p>
 */
public class SimpleOrderedHashMap<K extends Comparable<K>, V> implements Map<K,V>, com.welvevia.util.collections.OrderedList<K> {

    private final Map<K,V> map;
    /**
     * Holds each key once and is re-sorted whenever a new key arrives; it must hold exactly the
     * map's keys for the index methods to line up with the values.
     */
    private final List<K> orderedKeys;

    public SimpleOrderedHashMap() {
        orderedKeys = new java.util.ArrayList<K>();
        map = new HashMap<K, V>();
    }

    public SimpleOrderedHashMap(int initialCapacity, float loadFactor) {
        // initialCapacity presizes both structures; loadFactor only affects the HashMap.
        orderedKeys = new java.util.ArrayList<K>(initialCapacity);
        map = new HashMap<K, V>(initialCapacity, loadFactor);
    }


    public synchronized V put(K key, V value) {
        // indexOf is a linear equals scan. A new key is appended and the whole list sorted: with
        // keys [b, d], putting c gives [b, d, c], then [b, c, d], so keyAt(1) is c. A key already
        // present is replaced in place by the equal new object without moving. The previous value,
        // or null, comes from the map.
        int i = orderedKeys.indexOf(key);
        if (i == -1) {
            orderedKeys.add(key);
            Collections.sort(orderedKeys);
        } else {
            orderedKeys.set(i, key);
        }
        return map.put(key, value);
    }

    public synchronized V get(Object key) {
        return map.get(key);
    }

    public synchronized List<K> getKeyList() {
        List<K> result = new ArrayList<K>();
        result.addAll(orderedKeys);
        return result;
    }

    public synchronized Iterator<V> elementIterator() {
        return map.values().iterator();
    }

    public synchronized Object elementAt(int index)
            throws ArrayIndexOutOfBoundsException {
        Object key = orderedKeys.get(index);
        return map.get(key);
    }

    public synchronized Object keyAt(int index)
            throws ArrayIndexOutOfBoundsException {
        return orderedKeys.get(index);
    }

    public synchronized int getIndex(Object key) {
        return orderedKeys.indexOf(key);
    }

    public synchronized V remove(Object key) {
        // key is typed Object, so this is List.remove(Object): removal by equality, never by
        // index, even for Integer keys.
        orderedKeys.remove(key);
        return map.remove(key);
    }

    public synchronized void removeElementAt(int i) {
        // The key is read before the removal by index, because afterwards position i holds the
        // next key.
        Object key = orderedKeys.get(i);
        orderedKeys.remove(i);
        map.remove(key);
    }

    public synchronized void clear() {
        orderedKeys.clear();
        map.clear();
    }

    public synchronized int size() {
        return orderedKeys.size();
    }

    /**
     * Does nothing.
     *
     * @param capacity the number of elements
     */
    public synchronized void ensureCapacity(int capacity) {
    }

    public synchronized boolean isEmpty() {
        return orderedKeys.size() == 0;
    }

    public synchronized boolean containsKey(Object key) {
        return orderedKeys.contains(key);
    }

    public synchronized boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    public synchronized void putAll(Map<? extends K, ? extends V> inMap) {
        boolean keyChange = false;
        map.putAll(inMap);
        for (K key : inMap.keySet()) {
            // Keys already present keep their old key object in the list, unlike put; the sort
            // runs once, and only if some key was new.
            if (!orderedKeys.contains(key)) {
                orderedKeys.add(key);
                keyChange = true;
            }
        }
        if (keyChange) {
            Collections.sort(orderedKeys);
        }
    }

    public synchronized Set<K> keySet() {
        Set<K> result = new HashSet<K>();
        result.addAll(orderedKeys);
        return result;
    }

    public synchronized List<V> values() {
        List<V> result = new ArrayList<V>();
        Iterator itr = orderedKeys.iterator();
        while (itr.hasNext()) {
            result.add(map.get(itr.next()));
        }
        return result;
    }

    public synchronized Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> result = new HashSet<Map.Entry<K, V>>();
        result.addAll(map.entrySet());
        return result;
    }

}
