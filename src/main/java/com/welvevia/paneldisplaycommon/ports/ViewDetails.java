/*
 * A named view and its IO lists, put in display order when built: the list named
 * IOList.DEFAULT_LIST_NAME first, then the rest by alphanumeric name order. Equality and the hash
 * code both cover the view name and the contents of its lists.
 */
package com.welvevia.paneldisplaycommon.ports;

import com.welvevia.util.AlphanumComparator;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ViewDetails {
    private String viewName;

    private List<IOList> ioLists;

    public ViewDetails(String viewName, List<IOList> ioLists) {
        this.viewName = viewName;
        // A null argument becomes an empty list, so getIoLists never returns null.
        if (ioLists == null) {
            this.ioLists = new LinkedList<IOList>();
        } else {
            // The caller's list is kept and sorted in place rather than copied, so the caller sees
            // the new order too.
            this.ioLists = ioLists;
            // Sort the list for presentation
            Collections.sort(this.ioLists, new Comparator<IOList>() {
                private final AlphanumComparator ALPHA_COMP = new AlphanumComparator();

                public int compare(IOList o1, IOList o2) {
                    // Default list to be at top of the lists.
                    if (IOList.DEFAULT_LIST_NAME.equals(o1.getName())) {
                        return -1;
                    } else if (IOList.DEFAULT_LIST_NAME.equals(o2.getName())) {
                        return 1;
                    } else { // alphanum sort of the list names
                        IOList list1 = o1;
                        IOList list2 = o2;
                        return ALPHA_COMP.compare(list1.getName(), list2.getName());
                    }
                }
            });
        }
    }

    public List<IOList> getIoLists() {
        return ioLists;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Falls back to the first list when no ID matches, and with no lists at all, get(0) throws
     * IndexOutOfBoundsException.
     */
    public IOList getIOListById(int id) {
        for (IOList list : getIoLists()) {
            if (list.getListId() == id) return list;
        }
        return getIoLists().get(0);
    }

    public String toString() {
        return viewName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ViewDetails other = (ViewDetails) obj;
        if ((this.viewName == null) ? (other.viewName != null) : !this.viewName.equals(other.viewName)) {
            return false;
        }
        // The lists match when they are the same object, or when both are non-null and equal
        // element by element.
        if (this.ioLists != other.ioLists && (this.ioLists == null || !this.ioLists.equals(other.ioLists))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 97 * hash + (this.viewName != null ? this.viewName.hashCode() : 0);
        hash = 97 * hash + (this.ioLists != null ? this.ioLists.hashCode() : 0);
        return hash;
    }
}
