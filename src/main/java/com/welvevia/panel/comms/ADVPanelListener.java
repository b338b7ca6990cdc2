package com.welvevia.panel.comms;

import com.welvevia.adv.ADVKey;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.event.DataChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Register/remove Panels as listeners to different events from the Audio
 * Surface.
 *
 */
public final class ADVPanelListener {
    /** The register list. */
    private final Map<Long, Collection<DataChangeListener>> listenerMap =
            new ConcurrentHashMap<Long, Collection<DataChangeListener>>();

    /**
     * Second registry for keys that carry a specific path id. Entries are keyed by key value plus
     * path id, so one key value can have a separate listener set for each path.
     */
    private final Map<AlternateMapKey, Collection<DataChangeListener>> alternatelistenerMap =
            new ConcurrentHashMap<AlternateMapKey, Collection<DataChangeListener>>();

    /** The instance. */
    private static final ADVPanelListener instance = new ADVPanelListener();

    /**
     * Decides which keys survive clearListeners.
     */
    private final GlobalKeyManager global = GlobalKeyManager.getInstance();

    /**
     * Instantiates a new aDV panel listener.
     */
    private ADVPanelListener() {
    }

    /**
     * Gets the single instance of ADVPanelListener.
     *
     * @return single instance of ADVPanelListener
     */
    public static ADVPanelListener getInstance() {
        return instance;
    }

    /**
     * Clear out the listeners.
     */
    public void clearListeners() {
        // ConcurrentHashMap lets entries be removed while its key set is iterated without a
        // ConcurrentModificationException. Keys the global manager reports as global keep their
        // listeners across a clear.
        for (Long l : listenerMap.keySet()) {
            long keyId = l;
            if (!global.isGlobalKey(keyId)) {
                listenerMap.remove(keyId);
            }
        }
        // Same rule for alternate keys. The whole AlternateMapKey is passed, so the global check
        // can take the path id into account.
        for (AlternateMapKey key : alternatelistenerMap.keySet()) {
            if (!global.isGlobalKey(key)) {
                alternatelistenerMap.remove(key);
            }
        }
    }

    /**
     * Return the number of ADV objects being listened to.
     *
     * @return the listener size
     */
    public int getListenerSize() {
        // Counts registrations, not distinct keys: one listener on two keys counts as 2.
        int size = 0;
        for (Long type : listenerMap.keySet()) {
            // get can return null if another thread removes the entry after its key was read.
            if (listenerMap.get(type) != null) {
                size += listenerMap.get(type).size();
            }
        }
        return size;
    }

    /**
     * Return the number of ADV objects being listened to.
     *
     * @return the listener size
     */
    public int getAltListenerSize() {
        int size = 0;
        for (AlternateMapKey type : alternatelistenerMap.keySet()) {
            if (alternatelistenerMap.get(type) != null) {
                size += alternatelistenerMap.get(type).size();
            }
        }
        return size;
    }

    /**
     * Adds the listener.
     *
     * @param advKey the ADV Key to listen for
     * @param eventListener the Object that is listening. (usally the Model)
     * @return true, if a new alternate key has been registered
     */
    public synchronized boolean addListener(ADVKey advKey, DataChangeListener eventListener) {
        // Keys with a specific path id go only to the alternate map and never touch the plain map.
        if (advKey.hasSpecificPathId()) {
            return addAlternateListener(advKey, eventListener);
        }

        Long newKey = advKey.getKeyValue();
        Collection<DataChangeListener> listenerList = listenerMap.get(newKey);

        if (listenerList == null) {
            // LinkedHashSet keeps registration order and ignores a second add of the same
            // listener. 300 is only the initial capacity.
            listenerList = new LinkedHashSet<DataChangeListener>(300);
            listenerMap.put(newKey, listenerList);
        }
        listenerList.add(eventListener);
        // Plain keys always report false, even when this call created the entry.
        return false;
    }

    /**
     * Adds an alternate listener for ADV key
     *
     * @param advKey the ADV Key to listen for
     * @param eventListener the Object that is listening. (usally the Model)
     * @return true, if a new key has been registered
     */
    public synchronized boolean addAlternateListener(ADVKey advKey,
                                        DataChangeListener eventListener) {
        AlternateMapKey key = new AlternateMapKey(advKey
                .getKeyValue(), advKey.getPathId());

        // Decided before the put so the result is true only when this call created the key/path
        // entry.
        boolean isKeyKnown = alternatelistenerMap.containsKey(key);

        Collection<DataChangeListener> listenerList;

        if (isKeyKnown) {
            listenerList = alternatelistenerMap.get(key);
        } else {
            listenerList = new LinkedHashSet<DataChangeListener>(300);
            alternatelistenerMap.put(key, listenerList);
        }
        listenerList.add(eventListener);
        return !isKeyKnown;
    }

    /**
     * Gets the aDV ke ys.
     *
     * @return the aDV keys
     */
    public List<ADVKey> getADVKeys() {
        // Snapshot of the keys at this moment. Each ADVKey is rebuilt from the long value alone,
        // so no path id is set.
        Object[] a = listenerMap.keySet().toArray();
        int numNew = a.length;
        Long[] keysLong = new Long[numNew];
        System.arraycopy(a, 0, keysLong, 0, numNew);

        List<ADVKey> keys = new ArrayList<ADVKey>();
        for (int i = 0; i < keysLong.length; i++) {
            keys.add(new ADVKey(keysLong[i]));
        }

        return keys;
    }

    /**
     * Gets the aDV ke ys.
     *
     * @return the aDV keys
     */
    public List<ADVKey> getAlternativeADVKeys() {
        Object[] a = alternatelistenerMap.keySet().toArray();
        int numNew = a.length;
        AlternateMapKey[] keysLong = new AlternateMapKey[numNew];
        System.arraycopy(a, 0, keysLong, 0, numNew);
        List<ADVKey> keys = new ArrayList<ADVKey>();
        ADVKey newKey;
        for (int i = 0; i < keysLong.length; i++) {
            // The path id is restored so these keys can match caller keys with a path id in
            // filterListeningKeys.
            newKey = new ADVKey(keysLong[i].getKeyValue());
            newKey.setPathId(keysLong[i].getAlternatePathID());
            keys.add(newKey);
        }
        return keys;
    }

    /**
     * Gets the aDV listeners.
     *
     * @param key
     * @return the aDV listeners
     */
    public Collection<DataChangeListener> getADVListeners(ADVKey key) {
        Long newKey = key.getKeyValue();
        // Returns the stored set itself, or null when nothing is registered. Any path id on the
        // key is ignored here.
        return listenerMap.get(newKey);
    }

    /**
     * Gets the aDV listeners.
     *
     * @param advKey
     * @return the aDV listeners
     */
    public Collection<DataChangeListener> getAlternateADVListeners(ADVKey advKey) {
        AlternateMapKey key = new AlternateMapKey(advKey
                .getKeyValue(), advKey.getPathId());
        // Both key value and path id must match, otherwise null.
        return alternatelistenerMap.get(key);
    }

    /**
     * Removes the listener.
     *
     * @param advKeys the ADV keys that this object is to remove from its list
     *            of listeners.
     * @param eventListener the Object that was registered as a listener to the
     *            list of keys. This should be removed.
     */
    public void removeListener(Collection<ADVKey> advKeys,
            DataChangeListener eventListener) {

        for (ADVKey advKey : advKeys) {
            removeListener(advKey, eventListener);
        }
    }

    /**
     * Removes the listener for the ADV Key object
     *
     * @param advKey the ADV keya to remove this listener
     * @param eventListener the Object that was registered to listen to this ADV
     *            key.
     * @return true, if a key has been removed from the alternate listener map
     */

    public synchronized boolean removeListener(ADVKey advKey, DataChangeListener eventListener) {
        if (advKey.hasSpecificPathId()) {
            return removeAlternateListener(advKey, eventListener);
        }
        Long newKey = advKey.getKeyValue();
        Collection<DataChangeListener> listenerList = listenerMap
                .get(newKey);
        // When the last listener leaves, the key is dropped so getADVKeys stops reporting it.
        // Plain keys always return false.
        if (listenerList != null) {
            listenerList.remove(eventListener);
            if (listenerList.isEmpty()) {
                listenerMap.remove(newKey);
            }
        }
        return false;
    }

    /**
     * Removes the listener for the ADV Key object
     *
     * @param advKey the ADV key to remove this listener
     * @param eventListener the Object that was registered to listen to this ADV key.
     * @return true, if a key has been removed from the alternate listener map
     */

    public boolean removeAlternateListener(ADVKey advKey,
                                           DataChangeListener eventListener) {
        AlternateMapKey key = new AlternateMapKey(advKey
                .getKeyValue(), advKey.getPathId());

        // Returns true only when the last listener leaves and the key/path entry is dropped.
        if (alternatelistenerMap.containsKey(key)) {
            Collection<DataChangeListener> listenerList = alternatelistenerMap
                    .get(key);
            listenerList.remove(eventListener);
            if (listenerList.isEmpty()) {
                alternatelistenerMap.remove(key);
                return true; // A key has been removed.
            }
        }
        return false;
    }

    /**
     * Prints the.
     */
    public void print() {
        if (WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug("Registered Keys  --> \n"
                                                                      + listenerMap);
            WelveviaLogger
                    .getLogger(LoggingCategory.DIAGNOSTICS)
                    .debug("\nRegistered Alternate Keys  -->  --> \n"
                           + alternatelistenerMap);
        }
    }

    /**
     * Takes the passed in ADV keys and checks to see if there are any ADV keys
     * in the keysToCheckList list that the Panel is no longer listening for ADV
     * Data from the Audio Surface. If the panel no longer listens to these ADV
     * keys, then these are placed into the ADV keys list which is returned.
     *
     * @param keysToCheckList the keys list to confirm if the Panel Listener is
     *            listening for ADV Objects from the audio surface.
     * @return the Array list of ADV keys that the panel is currently no listening
     *         to ADV Data for.
     */
    public List<ADVKey> filterListeningKeys(Collection<ADVKey> keysToCheckList) {
        List<ADVKey> noLongerListeningList = new ArrayList<ADVKey>();
        // Both snapshots are taken once before the loop. Membership relies on ADVKey.equals
        // against the rebuilt keys.
        List<ADVKey> currentAlternateKeys = getAlternativeADVKeys();
        List<ADVKey> currentADVKeys = getADVKeys();
        for (ADVKey advKey : keysToCheckList) {
            if (advKey.hasSpecificPathId()) {
                if (!(currentAlternateKeys.contains(advKey))) {
                    noLongerListeningList.add(advKey);
                }
            } else {
                if (!(currentADVKeys.contains(advKey))) {
                    noLongerListeningList.add(advKey);
                }
            }
        }
        return noLongerListeningList;
    }

    /**
     * Composite map key of key value and path id. As a non-static inner class it holds the owning
     * ADVPanelListener, which is part of equality and hash; with the single instance, that never
     * tells two keys apart.
     */
    public class AlternateMapKey {
        private final long keyValue;
        private final int alternatePathID;

        public AlternateMapKey(long keyValue, int alternatePathID) {
            super();
            this.keyValue = keyValue;
            this.alternatePathID = alternatePathID;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + alternatePathID;
            // Folds the 64-bit value into an int by XORing its high and low halves, e.g.
            // 0x1_00000002 gives 1 ^ 2 = 3.
            result = prime * result + (int) (keyValue ^ (keyValue >>> 32));
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Exact class match rather than instanceof, so a subclass instance never equals a
            // plain key.
            if (getClass() != obj.getClass()) {
                return false;
            }
            AlternateMapKey other = (AlternateMapKey) obj;
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (alternatePathID != other.alternatePathID) {
                return false;
            }
            if (keyValue != other.keyValue) {
                return false;
            }
            return true;
        }

        public long getKeyValue() {
            return keyValue;
        }

        public int getAlternatePathID() {
            return alternatePathID;
        }

        private ADVPanelListener getOuterType() {
            return ADVPanelListener.this;
        }

        @Override
        public String toString() {
            return "AlternateMapKey [keyValue=" + keyValue
                   + ", alternatePathID=" + alternatePathID + "]";
        }
    }
}
