/*
 * A named, numbered IO list that holds ListEntity items and is tied to a hardware ID and an auto
 * flag. Two lists are equal when both list ID and hardware ID match, while compareTo orders them
 * by name. Items keep their insertion order with no duplicates. getListItems returns a copy of the
 * item list, so callers cannot change membership directly, and the copy constructor copies each
 * entity as well.
 */
package com.welvevia.paneldisplaycommon.ports;

import com.welvevia.adv.datatypes.ListEntity;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class IOList implements Comparable<IOList>, IOName {
    public static final String DEFAULT_LIST_NAME = "Default List";
    private String name = "";
    private int listId;
    private List<ListEntity> listItems = new ArrayList<ListEntity>();
    private boolean auto;
    private UINT32 hardwareID = new UINT32(0L);

    public IOList(String name, int listId) {
        this(name, listId, false, new UINT32(0L));
    }

    /**
     * The hardware ID object is stored as given, not copied.
     */
    public IOList(String name, int listId, boolean auto, UINT32 hID) {
        this.name = name;
        this.listId = listId;
        this.auto = auto;
        this.hardwareID = hID;
    }

    /**
     * A null source leaves the defaults: an empty name, ID 0, a zero hardware ID, no items and
     * auto set to false. The hardware ID object is shared with the source, while every ListEntity
     * is copied.
     */
    public IOList(IOList copy) {
        if (copy != null) {
            this.name = copy.getName();
            listId = copy.getListId();
            hardwareID = copy.getHardwareID();
            auto = copy.isAuto();

            List<ListEntity> copyOfList = new ArrayList<ListEntity>(copy.getListItems());
            for (ListEntity copyEntity : copyOfList) {
                listItems.add(new ListEntity(copyEntity));
            }
        }
    }

    public boolean isDefaultList() {
        return name.equals(DEFAULT_LIST_NAME);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getListId() {
        return listId;
    }

    public UINT32 getHardwareID() {
        return hardwareID;
    }

    /**
     * Any nonzero hardware ID counts as valid.
     */
    public boolean isValidIP() {
        return hardwareID.getValue() != 0;
    }

    /**
     * Returns the top two bytes of the 32-bit ID as decimal numbers, for example 0xC0A80101 gives
     * "192.168".
     */
    public String getTopTwoOctetsOfHID() {
        long key = hardwareID.getValue();

        long first = (key & 0xff000000) >> 24;
        long second = (key & 0x00ff0000) >> 16;

        return first + "." + second;
    }

    public boolean isEmpty() {
        return listItems.isEmpty();
    }

    /**
     * Duplicates are judged by ListEntity.equals, so an equal entity is silently left out.
     */
    public void addEntity(ListEntity entity) {
        if (!listItems.contains(entity))
            listItems.add(entity);
    }

    public void removeEntity(ListEntity entity) {
        listItems.remove(entity);
    }

    public void removeAll() {
        listItems.clear();
    }

    /**
     * Scans the items in order and returns the first entity whose remote port ID matches, or null
     * when none does.
     */
    public ListEntity getEntity(RemotePortID portKey) {
        ListEntity found = null;
        for (ListEntity entity : listItems) {
            if (entity.getRemotePortID().equals(portKey)) {
                found = entity;
                break;
            }
        }
        return found;
    }

    public List<ListEntity> getListItems() {
        return new ArrayList<ListEntity>(listItems);
    }

    public int getMaxSetValue() {
        int maxSetValue = 0xffff;

        for (ListEntity entity : listItems) {
            maxSetValue = Math.max(maxSetValue, entity.getPortSetPos());
        }

        return maxSetValue;
    }

    /**
     * Walks the used set IDs in ascending order and moves the candidate past each one that equals
     * it, so the result is the lowest positive value not in use. For example, used IDs {1, 2, 4}
     * give 3, and an empty list gives 1.
     */
    public int getFirstFreeSetValue() {
        // tree set will sort for us
        Set<Integer> usedSetValues = new TreeSet<Integer>();

        for (ListEntity entity : listItems) {
            usedSetValues.add(entity.getPortSetId());
        }

        int freeSetValue = 1;

        for (Integer usedValue : usedSetValues) {
            if (usedValue == freeSetValue) {
                freeSetValue++;
            }
        }

        return freeSetValue;
    }

    public int size() {
        return listItems.size();
    }

    public String toString() {
        return name + "(" + listId + ")";
    }

    public boolean equals(Object o) {
        if (o instanceof IOList) {
            IOList ioList = (IOList) o;

            return listId == ioList.listId && hardwareID.equals(ioList.hardwareID);
        }
        return false;
    }

    /**
     * Hashes only the list ID, which stays consistent with equals because equal lists share that
     * ID.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + ((Integer) listId).hashCode();
        return result;
    }

    public int compareTo(IOList o) {
        return this.name.compareTo(o.name);
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }
}
